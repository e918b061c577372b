/*
 * Caps the number of flexbox lines: the base class lays out every line unlimited, and the list it
 * returns is then truncated to the limit stored here.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

 public class FlexBoxLayoutMaxLinesManager extends FlexboxLayoutManager {
     public FlexBoxLayoutMaxLinesManager(Context context, int flexDirection, int flexWrap) {
         super(context, flexDirection, flexWrap);
         // keep the line limit here and disable it in the base class
         setMaxLine(super.getMaxLine());
         super.setMaxLine(-1);
     }

     public FlexBoxLayoutMaxLinesManager(Context context) {
         this(context, FlexDirection.ROW, FlexWrap.WRAP);
     }
     private int maxLines = -1;

     @Override
     public void setMaxLine(int maxLines) {
         this.maxLines = maxLines;
     }

     public int getMaxLines() {
         return maxLines;
     }

     @Override
     public List<FlexLine> getFlexLinesInternal() {
         List<FlexLine> fullLines = super.getFlexLinesInternal();
         int size = fullLines.size();
         // drop the lines beyond the limit
         if(maxLines > 0 && size > maxLines) {
             List<FlexLine> leftLines = fullLines.subList(maxLines,size);
             // Clearing the subList view removes lines from the returned list itself; with 5 lines
             // and maxLines 2, indices 2 to 4 are removed.
             leftLines.clear();
         }
         return fullLines;
     }
     @Override
     @Deprecated
     public int getMaxLine() {
         // Always -1, so this getter reports no limit; the real limit is read through getMaxLines.
         return -1;
     }
 }
