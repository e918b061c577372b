package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obnolix.xiaoqinshenghuo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 可拖动的自定义view
 */
public class DragView extends RelativeLayout {
    private static final String TAG="DragView";
    private Context mContext;
    //view 宽度,高度
    private int mSelfViewWidth = 0;
    private int mSelfViewHeight = 0;

    //子view 集合
    private List<MoveLayout> mMoveLayoutList;

    private int mLocalIdentity = 0;

    // view 最小高度
    private int mMinHeight = 120;
    //view 最小宽度
    private int mMinWidth = 180;

    //删除区域 宽度，高度
    private int DELETE_AREA_WIDTH = 180;
    private int DELETE_AREA_HEIGHT = 90;

    public DragView(Context context) {
        super(context);
        init(context, this);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, this);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, this);
    }


    private void init(Context context, DragView dragView) {
        mContext = context;
        mMoveLayoutList = new ArrayList<>();
        dragView.setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The parent size is captured only during a draw pass, so children learn their bounds
        // after the first draw.
        mSelfViewWidth = getWidth();
        mSelfViewHeight = getHeight();


        //更新所有子view 的父view宽度与高度
        if (mMoveLayoutList != null) {
            int size = mMoveLayoutList.size();
            int i = 0;
            for (; i < size; i++) {

                // The parent size and delete area are pushed to every child on each draw, so later
                // size changes reach all of them.
                mMoveLayoutList.get(i).setViewWidthHeight(mSelfViewWidth, mSelfViewHeight);

                mMoveLayoutList.get(i).setDeleteWidthHeight(DELETE_AREA_WIDTH, DELETE_AREA_HEIGHT);
            }
        }

    }

    /**
     * 设置view最小高度
     */
    private void setMinHeight(int minHeight) {
        mMinHeight = minHeight;
    }

    /**
     * 设置view 最小宽度
     */
    private void setMinWidth(int minWidth) {
        mMinWidth = minWidth;
    }

    /**
     * 向DragView 添加 拖动view
     *
     * @param childView          子view
     * @param layoutLeft         子view layout_left margin
     * @param layoutTop          同上
     * @param layoutRight        同上
     * @param layoutBottom       同上
     * @param bFixedRate         是否保持原始比例
     * @param bBackgroundVisible 是否显示背景色
     */
    public void addDragView(View childView, int layoutLeft, int layoutTop,
                            int layoutRight, int layoutBottom, boolean bFixedRate,
                            boolean bBackgroundVisible) {
        // Falls back to this DragView's current minimum width and height.
        addDragView(childView, layoutLeft, layoutTop, layoutRight, layoutBottom,
                bFixedRate, bBackgroundVisible, mMinWidth, mMinHeight);
    }

    /**
     * 向DragView 添加 拖动view
     *
     * @param subViewLayoutID    子view 以xml创建的布局文件 ID
     * @param layoutLeft         子view layout_left margin
     * @param layoutTop          同上
     * @param layoutRight        同上
     * @param layoutBottom       同上
     * @param bFixedRate         是否保持原始比例
     * @param bBackgroundVisible 是否显示背景色
     */
    public void addDragView(int subViewLayoutID, int layoutLeft, int layoutTop,
                            int layoutRight, int layoutBottom, boolean bFixedRate,
                            boolean bBackgroundVisible) {
        LayoutInflater childInflater = LayoutInflater.from(mContext);
        // Inflating with a null root drops the root's layout_ attributes. The child is stretched
        // to MATCH_PARENT later anyway.
        View childView = childInflater.inflate(subViewLayoutID, null);
        addDragView(childView, layoutLeft, layoutTop, layoutRight,
                layoutBottom, bFixedRate, bBackgroundVisible);
    }

    /**
     * 向DragView 添加 拖动view
     *
     * @param childView          子view
     * @param layoutLeft         子view layout_left margin
     * @param layoutTop          同上
     * @param layoutRight        同上
     * @param layoutBottom       同上
     * @param bFixedRate         是否保持原始比例
     * @param bBackgroundVisible 是否显示背景色
     * @param minWidth           子view最小宽度
     * @param minHeight          子view最小高度
     */
    public void addDragView(View childView, int layoutLeft, int layoutTop,
                            int layoutRight, int layoutBottom, boolean bFixedRate,
                            boolean bBackgroundVisible, int minWidth, int minHeight) {

        MoveLayout tempLayout = new MoveLayout(mContext);
        tempLayout.setClickable(true);
        tempLayout.setMinHeight(minHeight);
        tempLayout.setMinWidth(minWidth);

        // The size is the span between the edges, raised to the minimum. For example, left 10 and
        // right 100 with minWidth 180 gives 180. If right is less than left, the result is also
        // minWidth.
        int tempLayoutWidth = (layoutRight - layoutLeft) >= minWidth? layoutRight - layoutLeft:minWidth;
        int tempLayoutHeight = (layoutBottom -layoutTop) >= minHeight ? layoutBottom -layoutTop : minHeight;


        LayoutParams layoutParams = new LayoutParams(tempLayoutWidth, tempLayoutHeight);
        // Only left and top margins position the view. Right and bottom serve only to compute the
        // size above.
        layoutParams.setMargins(layoutLeft, layoutTop, 0, 0);
        tempLayout.setLayoutParams(layoutParams);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View selfView = inflater.inflate(R.layout.drag_sub_view, null);

        // drag_sub_view must contain a LinearLayout with this id, or the cast or addView fails.
        LinearLayout addedView = (LinearLayout) selfView.findViewById(R.id.add_your_view_here);
        LinearLayout.LayoutParams subViewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        addedView.addView(childView, subViewParam);

        if (bBackgroundVisible) {
            // change_bg must also be a LinearLayout inside drag_sub_view.
            LinearLayout changBgView = (LinearLayout) selfView.findViewById(R.id.change_bg);
            changBgView.setBackgroundResource(R.drawable.corners_bg2);
        }

        tempLayout.addView(selfView);
        tempLayout.setFixedSize(bFixedRate);

        // Identities start at 0 and rise by one per added view within this DragView. They are
        // never reused.
        tempLayout.setIdentity(mLocalIdentity++);

        addView(tempLayout);
        // Only views added through these methods are tracked, so onDraw updates only them.
        mMoveLayoutList.add(tempLayout);
    }

    /**
     * 向DragView 添加 拖动view
     *
     * @param subViewLayoutID    子view 以xml创建的布局文件 ID
     * @param layoutLeft         子view layout_left margin
     * @param layoutTop          同上
     * @param layoutRight        同上
     * @param layoutBottom       同上
     * @param bFixedRate         是否保持原始比例
     * @param bBackgroundVisible 是否显示背景色
     * @param minWidth           子view最小宽度
     * @param minHeight          子view最小高度
     */
    public void addDragView(int subViewLayoutID, int layoutLeft, int layoutTop,
                            int layoutRight, int layoutBottom, boolean bFixedRate,
                            boolean bBackgroundVisible, int minWidth, int minHeight) {
        LayoutInflater childInflater = LayoutInflater.from(mContext);
        // Inflated without a parent, like the other layout-ID overload.
        View childView = childInflater.inflate(subViewLayoutID, null);

        addDragView(childView, layoutLeft, layoutTop, layoutRight,
                layoutBottom, bFixedRate, bBackgroundVisible, minWidth, minHeight);
    }
}
