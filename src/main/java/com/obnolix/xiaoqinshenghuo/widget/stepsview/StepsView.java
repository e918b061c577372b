/*
 * Stacks a StepsViewIndicator above a row of labels, one per step, and holds the settings that
 * both are drawn from. The chained setters only store values. drawView() passes the step count,
 * completed position and colours to the indicator and rebuilds the label row, so it must be called
 * after changing any setting.
 */
package com.obnolix.xiaoqinshenghuo.widget.stepsview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A step progress: the indicator bar over one label per step. The setters only store their
 * values; drawView() shows them. Labels of completed steps (up to the completed position) take the
 * label colour.
 */
public class StepsView extends LinearLayout {

    private final StepsViewIndicator indicator;
    private final FrameLayout labelsContainer;
    /**
     * Never null: setLabels turns null into an empty array, and drawView then shows no steps and
     * no labels.
     */
    private String[] labels = new String[0];
    private int completedPosition = 0;
    private int barColor = Color.parseColor("#E0E0E0");
    private int progressColor = Color.parseColor("#EB3B17");
    private int labelColor = Color.parseColor("#EB3B17");

    public StepsView(Context context) {
        this(context, null);
    }

    public StepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicator = new StepsViewIndicator(context);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        labelsContainer = new FrameLayout(context);
        addView(labelsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public StepsView setLabels(String[] labels) {
        // The array is kept, not copied; later edits to it show up on the next drawView.
        this.labels = labels == null ? new String[0] : labels;
        return this;
    }

    public String[] getLabels() {
        return labels;
    }

    public StepsView setCompletedPosition(int completedPosition) {
        this.completedPosition = completedPosition;
        return this;
    }

    public int getCompletedPosition() {
        return completedPosition;
    }

    public StepsView setBarColorIndicator(int barColor) {
        this.barColor = barColor;
        return this;
    }

    public StepsView setProgressColorIndicator(int progressColor) {
        this.progressColor = progressColor;
        return this;
    }

    public StepsView setLabelColorIndicator(int labelColor) {
        this.labelColor = labelColor;
        return this;
    }

    public void drawView() {
        // The step count follows the label count, so circles and labels stay one to one.
        indicator.setStepSize(labels.length);
        indicator.setCompletedPosition(completedPosition);
        indicator.setBarColor(barColor);
        indicator.setProgressColor(progressColor);
        // Old labels are removed so repeated drawView calls don't add rows.
        labelsContainer.removeAllViews();
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < labels.length; i++) {
            TextView label = new TextView(getContext());
            label.setText(labels[i]);
            label.setTextSize(12);
            label.setGravity(Gravity.CENTER);
            // Steps 0 through completedPosition take the label colour; with completedPosition 1,
            // labels 0 and 1 are coloured and the rest are grey.
            label.setTextColor(i <= completedPosition ? labelColor : Color.parseColor("#999999"));
            // Equal weights give each label 1/n of the row, the same cells the indicator centres
            // its circles in, so each label sits under its circle.
            row.addView(label, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        labelsContainer.addView(row, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
