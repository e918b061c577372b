/*
 * A chat message list that appends each TCChatEntity passed to add and scrolls to the newest row,
 * while passing null empties the list instead. The nested adapter owns the message list. When a
 * row is bound, it builds a styled SpannableString whose colour or style span and background
 * depend on the entity's type. It also routes taps on the row's text to the listener set through
 * setOnMessageItemClickListener. Touches are kept from ancestors, measured height is capped at 650
 * pixels, only the top edge fades, and doTopGradualEffect can add a gradient mask over the top of
 * the list.
 */
package com.tencent.qcloud.xiaozhibo.common.msg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.tencent.qcloud.xiaozhibo.R;

import java.util.ArrayList;
import java.util.List;

public class MessagePanelView extends RecyclerView {
    /**
     * Kept as a field so add can scroll the list directly to the last position.
     */
    LinearLayoutManager mLayoutManager;
    private MessageAdapter messageAdapter;

    public MessagePanelView(Context context) {
        this(context, null);
    }

    public MessagePanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessagePanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mLayoutManager = new LinearLayoutManager(context);
        setLayoutManager(mLayoutManager);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setVerticalFadingEdgeEnabled(true);
        // The fade length is in pixels; the bottom fade is suppressed separately below.
        setFadingEdgeLength(50);
        // Change animations are disabled so rebinding a row updates it in place. The null check
        // covers the case where the item animator has been removed.
        if (getItemAnimator() != null) {
            ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
        }
        messageAdapter = new MessageAdapter();
        setAdapter(messageAdapter);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return super.getTopFadingEdgeStrength();
    }

    /**
     * Returning zero turns off the bottom fade, so with vertical fading enabled only the top edge
     * fades.
     */
    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0f;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs for every event, asking each ancestor not to intercept, so drags reach this
        // list rather than an enclosing scroller.
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnMessageItemClickListener(OnMessageItemClickListener onMessageItemClickListener) {
        if (messageAdapter != null) {
            messageAdapter.setOnMessageItemClickListener(onMessageItemClickListener);
        }
    }

    /**
     * Null is a reset signal that clears all messages. Otherwise the item is appended and the list
     * jumps to the last index, e.g. after the third message it scrolls to position 2.
     */
    public void add(TCChatEntity simpleMsg) {
        if (messageAdapter == null)
            return;
        if (simpleMsg == null) {
            messageAdapter.clear();
        } else {
            messageAdapter.add(simpleMsg);
            mLayoutManager.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    public interface OnMessageItemClickListener {
        /**
         * The position passed is the adapter index captured when the row was bound.
         */
        void onMessageItemClicked(TCChatEntity entity, int postion);
    }

    static class MessageAdapter extends Adapter<MessageViewHolder> {

        /**
         * Changed only through add and clear, so every change is matched by an adapter
         * notification.
         */
        private final List<TCChatEntity> messages = new ArrayList<>();

        private OnMessageItemClickListener onMessageItemClickListener;


        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new MessageViewHolder(
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listview_msg_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(MessageViewHolder messageViewHolder, final int position) {
            final TCChatEntity item = messages.get(position);
            SpannableString spannableString;
            final int type = item.getType();
            switch (type) {
                case 0:
                    // For a sender named "Ann" the span runs from 0 to 4, colouring the name and
                    // the full-width colon but not the content.
                    spannableString = new SpannableString(item.getSenderName() + "：" + item.getContent());
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5CE5FE")), 0, item.getSenderName().length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    messageViewHolder.tvMessage.setBackgroundResource(R.drawable.ugclive_msg_text_bg);
                    break;
                // Types 1 and 2 share one style: only the content, coloured over its whole length,
                // with no sender name.
                case 1:
                case 2:
                    spannableString = new SpannableString(item.getContent());
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EBEBEB")), 0, item.getContent().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    messageViewHolder.tvMessage.setText(spannableString);
                    messageViewHolder.tvMessage.setBackgroundResource(R.drawable.ugclive_msg_enter_bg);
                    break;
                case 3:
                    // Two spaces separate name and content, and the colour span covers the name
                    // alone.
                    spannableString = new SpannableString(item.getSenderName() + "  " + item.getContent());
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5CE5FE")), 0, item.getSenderName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    messageViewHolder.tvMessage.setText(spannableString);
                    messageViewHolder.tvMessage.setBackgroundResource(R.drawable.ugclive_msg_text_bg);
                    break;
                case 4:
                    spannableString = new SpannableString(item.getContent());
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FDD94A")), 0, item.getContent().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    messageViewHolder.tvMessage.setText(spannableString);
                    messageViewHolder.tvMessage.setBackgroundResource(R.drawable.ugclive_msg_notice_bg);
                    break;
                // Any other type shows the sender name bold italic rather than coloured.
                default:
                    spannableString = new SpannableString(item.getSenderName() + "  " + item.getContent());
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, item.getSenderName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    messageViewHolder.tvMessage.setBackgroundResource(R.drawable.ugclive_msg_notice_bg);
                    break;
            }
            // Every branch assigns spannableString, so this single setText covers all types.
            messageViewHolder.tvMessage.setText(spannableString);
            // A new listener is attached on each bind, replacing the one from the row's previous
            // item. Rows are only appended or all cleared, so a captured index still points at the
            // same message.
            messageViewHolder.tvMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMessageItemClickListener != null) {
                        onMessageItemClickListener.onMessageItemClicked(item, position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        public void add(TCChatEntity obj) {
            messages.add(obj);
            // Notifying just the new last index lets RecyclerView insert one row without rebinding
            // the others.
            notifyItemInserted(messages.size() - 1);
        }

        public void clear() {
            messages.clear();
            // A full refresh is used because every row is removed at once.
            notifyDataSetChanged();
        }

        public void setOnMessageItemClickListener(OnMessageItemClickListener onMessageItemClickListener) {
            this.onMessageItemClickListener = onMessageItemClickListener;
        }

        // Converts full-width characters to their half-width equivalents.
        private String ToDBC(String input) {
            // toCharArray returns a copy, so the input string itself is not modified.
            char[] c = input.toCharArray();
            for (int i = 0; i < c.length; i++) {
                if (c[i] == 12288) {
                    c[i] = (char) 32;
                    continue;
                }
                // Both bounds are exclusive, so the endpoint values are left unchanged.
                if (c[i] > 65280 && c[i] < 65375)
                    c[i] = (char) (c[i] - 65248);
            }
            return new String(c);
        }
    }

    static class MessageViewHolder extends ViewHolder {

        /**
         * Looked up once by id in the constructor, so binding needs no further view lookups.
         */
        private final TextView tvMessage;

        public MessageViewHolder(View itemView) {
            super(itemView);
            tvMessage = (TextView) itemView.findViewById(R.id.sendcontext);
        }

    }

    /**
     * These fields are shared between the decoration's onDraw and onDrawOver, which must run as a
     * pair on the same canvas.
     */
    private LinearGradient linearGradient;
    Paint mPaint;
    private int layerId;

    // Fades out the top edge of the list by masking it with a transparent-to-opaque gradient.
    public void doTopGradualEffect() {
        mPaint = new Paint();

        // DST_IN keeps the already drawn rows scaled by the gradient's alpha, so rows vanish where
        // the gradient is transparent.
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        mPaint.setXfermode(xfermode);

        // The gradient goes from transparent at y=0 to opaque at y=100. CLAMP keeps it opaque
        // below 100, so the rectangle drawn to y=200 leaves rows between 100 and 200 fully
        // visible.
        linearGradient = new LinearGradient(0, 0, 0, 100, new int[]{0x00000000, 0xff000000}, null, Shader.TileMode.CLAMP);

        ItemDecoration mTopItemDecoration = new ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, State state) {
                super.onDraw(c, parent, state);
                // onDraw runs before the children are drawn, so this offscreen layer captures the
                // rows. Its id is stored so onDrawOver can restore the canvas to this exact level.
                layerId = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), null, Canvas.ALL_SAVE_FLAG);
            }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, State state) {
                super.onDrawOver(c, parent, state);
                // onDrawOver runs after the children, so the mask applies only to the rows inside
                // the layer. restoreToCount then composites the masked layer back onto the canvas.
                mPaint.setXfermode(xfermode);
                mPaint.setShader(linearGradient);
                c.drawRect(0, 0, (float) parent.getRight(), (float) 200, mPaint);
                mPaint.setXfermode(null);
                c.restoreToCount(layerId);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        };
        addItemDecoration(mTopItemDecoration);

    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Replaces the incoming height spec with AT_MOST 650. The list therefore wraps its content
        // but never measures taller than 650 pixels, whatever the parent asked for.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(650, MeasureSpec.AT_MOST));
    }
}
