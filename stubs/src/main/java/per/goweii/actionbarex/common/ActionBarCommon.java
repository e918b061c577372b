// Stand-in for the ActionBarEx library (per.goweii.actionbarex, not served): the common title bar:
// a left icon (a back arrow unless ab_leftIcon says otherwise; id R.id.abtn_left), a centred title,
// and on the right a text and an icon. Attributes ab_titleText, ab_leftIcon, ab_rightText and
// ab_rightIcon set them from a layout.
package per.goweii.actionbarex.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import per.goweii.actionbarex.ActionBarEx;
import per.goweii.actionbarex.R;

public class ActionBarCommon extends ActionBarEx {

    private ImageView mLeftIconView;
    private TextView mTitleTextView;
    private TextView mRightTextView;
    private ImageView mRightIconView;

    public ActionBarCommon(Context context) {
        this(context, null);
    }

    public ActionBarCommon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionBarCommon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout bar = getTitleBar();
        bar.setMinimumHeight(dp(48));

        mLeftIconView = new ImageView(context);
        mLeftIconView.setId(R.id.abtn_left);
        mLeftIconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mLeftIconView.setPadding(dp(12), 0, dp(12), 0);
        bar.addView(mLeftIconView, new FrameLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleTextView = new TextView(context);
        mTitleTextView.setId(R.id.abtv_title);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleTextView.setTextColor(Color.parseColor("#333333"));
        mTitleTextView.setGravity(Gravity.CENTER);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        FrameLayout.LayoutParams titleLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleLp.leftMargin = dp(56);
        titleLp.rightMargin = dp(56);
        bar.addView(mTitleTextView, titleLp);

        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(right, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mRightTextView = new TextView(context);
        mRightTextView.setId(R.id.abtv_right);
        mRightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightTextView.setTextColor(Color.parseColor("#333333"));
        mRightTextView.setGravity(Gravity.CENTER_VERTICAL);
        mRightTextView.setPadding(dp(12), 0, dp(12), 0);
        right.addView(mRightTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mRightIconView = new ImageView(context);
        mRightIconView.setId(R.id.abtn_right);
        mRightIconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mRightIconView.setPadding(dp(12), 0, dp(12), 0);
        right.addView(mRightIconView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        int leftIcon = R.drawable.actionbarex_ic_back;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ActionBarCommon, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.ActionBarCommon_ab_leftIcon)) {
                leftIcon = a.getResourceId(R.styleable.ActionBarCommon_ab_leftIcon, 0);
            }
            mTitleTextView.setText(a.getString(R.styleable.ActionBarCommon_ab_titleText));
            mRightTextView.setText(a.getString(R.styleable.ActionBarCommon_ab_rightText));
            int rightIcon = a.getResourceId(R.styleable.ActionBarCommon_ab_rightIcon, 0);
            if (rightIcon != 0) {
                mRightIconView.setImageResource(rightIcon);
            }
        } finally {
            a.recycle();
        }
        if (leftIcon != 0) {
            mLeftIconView.setImageResource(leftIcon);
        } else {
            mLeftIconView.setVisibility(View.GONE);
        }
    }

    public ImageView getLeftIconView() {
        return mLeftIconView;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public TextView getRightTextView() {
        return mRightTextView;
    }

    public ImageView getRightIconView() {
        return mRightIconView;
    }

    public void setOnLeftIconClickListener(OnActionBarChildClickListener listener) {
        mLeftIconView.setOnClickListener(listener == null ? null : listener::onClick);
    }

    public void setOnRightTextClickListener(OnActionBarChildClickListener listener) {
        mRightTextView.setOnClickListener(listener == null ? null : listener::onClick);
    }

    public void setOnRightIconClickListener(OnActionBarChildClickListener listener) {
        mRightIconView.setOnClickListener(listener == null ? null : listener::onClick);
    }
}
