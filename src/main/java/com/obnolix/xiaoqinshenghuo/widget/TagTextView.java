/*
 * Shows text preceded by one or more tag badges, each badge being a small inflated layout rendered
 * to a bitmap and set as an image over the tag's own characters. The text is built as all tags
 * joined in order, followed by the content, so each tag's span starts at the summed length of the
 * tags before it. The result becomes this view's text and is centred vertically.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obnolix.xiaoqinshenghuo.R;

import java.util.List;

public class TagTextView extends AppCompatTextView {

    private StringBuffer content_buffer;
    private TextView tv_tag;
    private View view;
    private Context mContext;

    public TagTextView(Context context) {
        super(context);
        mContext = context;
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Example: tags ["新","热门"] and content "abc" give "新热门abc"; the first image covers 0–1 and the
     * second covers 1–3 via getLastLength. An empty list leaves the plain content with no spans.
     */
    public void setContentAndTag(String content, List<String> tagList) {
        content_buffer = new StringBuffer();
        for (String tag : tagList) {
            content_buffer.append(tag);
        }
        content_buffer.append(content);
        SpannableString spannableString = new SpannableString(
                content_buffer);

        for (int i = 0; i < tagList.size(); i++) {
            String tag = tagList.get(i);
            // A fresh layout per tag, because each bitmap comes from that view's own drawing
            // cache.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tag_textview, null);
            tv_tag = view.findViewById(R.id.tv_tag);
            tv_tag.setText(tag);
            Bitmap bitmap = convertViewToBitmap(view);
            Drawable drawable = new BitmapDrawable(bitmap);
            // tv_tag has a nonzero size here only because convertViewToBitmap has already measured
            // and laid out its parent.
            drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());
            // ALIGN_BOTTOM aligns the image with the bottom of the line rather than the text
            // baseline.
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            int length = getLastLength(tagList, i);
            spannableString.setSpan(imageSpan, length, length + tag.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Single-tag form: the tag always comes first, so its span is simply 0 to tag.length().
     */
    public void setContentAndTag(String content, String tag) {
        content_buffer = new StringBuffer();
        content_buffer.append(tag);
        content_buffer.append(content);

        SpannableString spannableString = new SpannableString(
                content_buffer);

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tag_textview, null);
        tv_tag = view.findViewById(R.id.tv_tag);
        tv_tag.setText(tag);
        Bitmap bitmap = convertViewToBitmap(view);
        Drawable drawable = new BitmapDrawable(bitmap);
        drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        spannableString.setSpan(imageSpan, 0, tag.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    private static Bitmap convertViewToBitmap(View view) {

        // UNSPECIFIED lets the inflated layout take its natural size, since it has no parent to
        // constrain it.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // 指定整个View的大小 参数是左上角 和右下角的坐标
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // Depends on the layout pass above; without it the view has zero size and there is nothing
        // to cache.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Returns the start offset of tag x as the sum of the lengths of tags 0 to x-1, so 0 for the
     * first tag.
     */
    private int getLastLength(List<String> list, int x) {
        int length = 0;
        for (int i = 0; i < x; i++) {
            length += list.get(i).length();
        }
        return length;
    }
}
