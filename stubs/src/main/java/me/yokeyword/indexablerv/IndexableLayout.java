// Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv, not served): a list
// grouped by the pinyin initial (A-Z, then #) of each item's getFieldIndexBy(), with header groups
// on top, an index bar on the right that jumps to a group, and an optional centre overlay showing
// the touched index.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * refresh rebuilds one flat row list from scratch; setAdapter, setCompareMode, addHeaderAdapter,
 * setDatas and a header's notifyDataSetChanged all trigger it. Header groups come first, each a
 * title row then its items with original position -1. Then each item's upper-case pinyin is stored
 * back through setFieldPinyin and the item is grouped by its first letter, so "北京" becomes BEIJING
 * under B, while "9号" or an empty field goes under #. The TreeMap comparator puts groups in
 * alphabetical order with # last. Items keep their given order within a group unless compareMode
 * is nonzero. indexRows maps each index to its title row in insertion order; it supplies the
 * labels the IndexBar draws and the positions jumpTo scrolls to. RowAdapter treats rows with a
 * null entity as titles, and clicks read the row at the holder's current position. The IndexBar
 * gives each label the smaller of its share of the height and 1.6 times the text size, and clamps
 * a touch to the nearest label.
 */
public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private LinearLayoutManager layoutManager;
    private IndexableAdapter adapter;
    private final List<SimpleHeaderAdapter> headerAdapters = new ArrayList<>();
    private int compareMode;
    private TextView overlay;

    /** The rows: title rows (entity null) and item rows. */
    private final List<Row> rows = new ArrayList<>();
    /** Index -> row of its title, in index-bar order. */
    private final Map<String, Integer> indexRows = new LinkedHashMap<>();
    private final RowAdapter rowAdapter = new RowAdapter();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams((int) (24 * getResources().getDisplayMetrics().density),
                LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (layoutManager == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        this.adapter = adapter;
        adapter.layout = this;
        recyclerView.setAdapter(rowAdapter);
        refresh();
    }

    /** 0: items keep their given order within a letter; otherwise they are sorted by full pinyin. */
    public void setCompareMode(int mode) {
        this.compareMode = mode;
        refresh();
    }

    /** Shows the touched index in a box in the middle of the list. */
    public void setOverlayStyle_Center() {
        if (overlay != null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        overlay = new TextView(getContext());
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(32);
        overlay.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(8 * density);
        overlay.setBackground(bg);
        overlay.setVisibility(GONE);
        int size = (int) (72 * density);
        addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public <T extends IndexableEntity> void addHeaderAdapter(SimpleHeaderAdapter<T> headerAdapter) {
        headerAdapter.layout = this;
        headerAdapters.add(headerAdapter);
        refresh();
    }

    @SuppressWarnings("unchecked")
    void refresh() {
        rows.clear();
        indexRows.clear();
        for (SimpleHeaderAdapter header : headerAdapters) {
            indexRows.put(header.index, rows.size());
            rows.add(new Row(header.indexTitle, null, -1));
            for (Object item : header.datas) {
                rows.add(new Row(header.indexTitle, (IndexableEntity) item, -1));
            }
        }
        if (adapter != null) {
            List<IndexableEntity> items = adapter.getItems();
            TreeMap<String, List<Row>> groups = new TreeMap<>((a, b) -> {
                if (a.equals(b)) return 0;
                if ("#".equals(a)) return 1;
                if ("#".equals(b)) return -1;
                return a.compareTo(b);
            });
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String field = entity.getFieldIndexBy();
                String pinyin = field == null ? "" : Pinyin.toPinyin(field, "").toUpperCase();
                entity.setFieldPinyin(pinyin);
                char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
                String index = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
                List<Row> group = groups.get(index);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(index, group);
                }
                Row row = new Row(index, entity, i);
                row.pinyin = pinyin;
                group.add(row);
            }
            for (Map.Entry<String, List<Row>> e : groups.entrySet()) {
                List<Row> group = e.getValue();
                if (compareMode != 0) {
                    group.sort((a, b) -> a.pinyin.compareTo(b.pinyin));
                }
                indexRows.put(e.getKey(), rows.size());
                rows.add(new Row(e.getKey(), null, -1));
                rows.addAll(group);
            }
        }
        rowAdapter.notifyDataSetChanged();
        indexBar.invalidate();
    }

    private void jumpTo(String index) {
        Integer row = indexRows.get(index);
        if (row != null && layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(row, 0);
        }
    }

    private static final class Row {
        final String title;
        final IndexableEntity entity;
        final int originalPosition;
        String pinyin = "";

        Row(String title, IndexableEntity entity, int originalPosition) {
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == TYPE_TITLE ? adapter.onCreateTitleViewHolder(parent)
                    : adapter.onCreateContentViewHolder(parent);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.entity == null) {
                adapter.onBindTitleViewHolder(holder, row.title);
                holder.itemView.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && adapter.getTitleClickListener() != null) {
                        adapter.getTitleClickListener().onItemClick(v, pos, rows.get(pos).title);
                    }
                });
            } else {
                adapter.onBindContentViewHolder(holder, row.entity);
                holder.itemView.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && adapter.getContentClickListener() != null) {
                        Row r = rows.get(pos);
                        adapter.getContentClickListener().onItemClick(v, r.originalPosition, pos, r.entity);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : rows.size();
        }
    }

    /** The column of indexes on the right; touching one scrolls to its group. */
    private final class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IndexBar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
            paint.setColor(0xFF666666);
        }

        private List<String> indexes() {
            return new ArrayList<>(indexRows.keySet());
        }

        private float rowHeight(int count) {
            return Math.min(getHeight() / (float) Math.max(1, count), paint.getTextSize() * 1.6f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            List<String> indexes = indexes();
            float h = rowHeight(indexes.size());
            float top = (getHeight() - h * indexes.size()) / 2f;
            Paint.FontMetrics fm = paint.getFontMetrics();
            for (int i = 0; i < indexes.size(); i++) {
                float cy = top + h * i + h / 2f;
                canvas.drawText(indexes.get(i), getWidth() / 2f, cy - (fm.ascent + fm.descent) / 2f, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            List<String> indexes = indexes();
            if (indexes.isEmpty()) {
                return false;
            }
            float h = rowHeight(indexes.size());
            float top = (getHeight() - h * indexes.size()) / 2f;
            int i = (int) ((event.getY() - top) / h);
            i = Math.max(0, Math.min(indexes.size() - 1, i));
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    jumpTo(indexes.get(i));
                    if (overlay != null) {
                        overlay.setText(indexes.get(i));
                        overlay.setVisibility(VISIBLE);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    performClick();
                    // fall through
                case MotionEvent.ACTION_CANCEL:
                    if (overlay != null) {
                        overlay.setVisibility(GONE);
                    }
                    return true;
                default:
                    return true;
            }
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
