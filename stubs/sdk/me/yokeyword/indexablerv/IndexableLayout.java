// Stand-in for the indexablerv SDK, which no registry serves: only the members this app calls.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.AlphabeticIndex;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A list grouped by index letter with an index bar on the right. Items of the IndexableAdapter
 * are filed under the first letter (A-Z, pinyin for Chinese, else "#") of getFieldIndexBy(),
 * groups in alphabetical order with "#" last, each group led by a title row. Header adapters come
 * first. Touching the index bar jumps to that group and, after setOverlayStyle_Center(), shows
 * the letter large in the middle.
 */
public class IndexableLayout extends FrameLayout {

    public static final int MODE_FAST = 0;
    public static final int MODE_ALL_LETTERS = 1;

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final RowAdapter rowAdapter = new RowAdapter();
    private final List<IndexableHeaderAdapter> headers = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private IndexableAdapter adapter;
    private int compareMode = MODE_FAST;
    private TextView overlay;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rowAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(dp(24), LayoutParams.MATCH_PARENT, Gravity.RIGHT));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        rebuild();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headers.add(headerAdapter);
        rebuild();
    }

    /** MODE_FAST keeps the given order inside each letter group; other modes sort it by name. */
    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    public void setOverlayStyle_Center() {
        if (overlay != null) {
            return;
        }
        overlay = new TextView(getContext());
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        overlay.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(dp(8));
        overlay.setBackground(background);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(dp(80), dp(80), Gravity.CENTER));
    }

    private static AlphabeticIndex.ImmutableIndex<Object> pinyinIndex;

    static String letterOf(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "#";
        }
        String label;
        if (Build.VERSION.SDK_INT >= 24) {
            if (pinyinIndex == null) {
                pinyinIndex = new AlphabeticIndex<Object>(Locale.CHINESE)
                        .addLabels(Locale.ENGLISH).buildImmutableIndex();
            }
            label = pinyinIndex.getBucket(pinyinIndex.getBucketIndex(text.trim())).getLabel();
        } else {
            // Below API 24 this stub files an item only by its first character, so Chinese text
            // lands under "#", unlike the indexablerv library, which files Chinese text under the
            // first letter of its pinyin.
            label = text.trim().substring(0, 1).toUpperCase(Locale.ENGLISH);
        }
        return label.length() == 1 && label.charAt(0) >= 'A' && label.charAt(0) <= 'Z' ? label : "#";
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        rows.clear();
        labels.clear();
        for (IndexableHeaderAdapter header : headers) {
            if (header.index != null) {
                labels.add(header.index);
            }
            if (header.indexTitle != null) {
                rows.add(new Row(TYPE_TITLE, header.index, header.indexTitle, null, -1, null));
            }
            if (header.datas != null) {
                for (Object data : header.datas) {
                    rows.add(new Row(header.getItemViewType(), header.index, null, data, -1, header));
                }
            }
        }
        if (adapter != null && adapter.getItems() != null) {
            List<IndexableEntity> items = adapter.getItems();
            Map<String, List<Row>> groups = new LinkedHashMap<>();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity item = items.get(i);
                String letter = letterOf(item.getFieldIndexBy());
                item.setFieldPinyinIndexBy(letter);
                if (!groups.containsKey(letter)) {
                    groups.put(letter, new ArrayList<Row>());
                }
                groups.get(letter).add(new Row(TYPE_CONTENT, letter, null, item, i, null));
            }
            List<String> letters = new ArrayList<>(groups.keySet());
            Collections.sort(letters, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    return a.equals("#") ? (b.equals("#") ? 0 : 1) : b.equals("#") ? -1 : a.compareTo(b);
                }
            });
            final Collator collator = Collator.getInstance(Locale.CHINA);
            for (String letter : letters) {
                List<Row> group = groups.get(letter);
                if (compareMode != MODE_FAST) {
                    Collections.sort(group, new Comparator<Row>() {
                        @Override
                        public int compare(Row a, Row b) {
                            return collator.compare(String.valueOf(((IndexableEntity) a.data).getFieldIndexBy()),
                                    String.valueOf(((IndexableEntity) b.data).getFieldIndexBy()));
                        }
                    });
                }
                labels.add(letter);
                rows.add(new Row(TYPE_TITLE, letter, letter, null, -1, null));
                rows.addAll(group);
            }
        }
        rowAdapter.notifyDataSetChanged();
        indexBar.invalidate();
    }

    private void scrollToLabel(String label) {
        for (int i = 0; i < rows.size(); i++) {
            if (label.equals(rows.get(i).index)) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }

    private static class Row {
        final int type;
        final String index;
        final String title;
        final Object data;
        final int originalPosition;
        final IndexableHeaderAdapter header;

        Row(int type, String index, String title, Object data, int originalPosition,
            IndexableHeaderAdapter header) {
            this.type = type;
            this.index = index;
            this.title = title;
            this.data = data;
            this.originalPosition = originalPosition;
            this.header = header;
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            for (IndexableHeaderAdapter header : headers) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("no header adapter for view type " + viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.type == TYPE_CONTENT) {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row.data);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IndexableAdapter.OnItemContentClickListener listener =
                                adapter.getOnItemContentClickListener();
                        if (listener != null) {
                            listener.onItemClick(v, row.originalPosition,
                                    holder.getAdapterPosition(), row.data);
                        }
                    }
                });
            } else {
                row.header.onBindContentViewHolder(holder, row.data);
            }
        }
    }

    /** The column of index labels along the right edge. */
    private class IndexBar extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IndexBar(Context context) {
            super(context);
            paint.setColor(0xFF666666);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                    context.getResources().getDisplayMetrics()));
        }

        private float itemHeight() {
            return Math.min(paint.getTextSize() * 1.5f, (float) getHeight() / Math.max(1, labels.size()));
        }

        private float top() {
            return (getHeight() - itemHeight() * labels.size()) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float itemHeight = itemHeight();
            float top = top();
            for (int i = 0; i < labels.size(); i++) {
                canvas.drawText(labels.get(i), getWidth() / 2f,
                        top + itemHeight * i + itemHeight / 2f + paint.getTextSize() / 3f, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (labels.isEmpty()) {
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                return true;
            }
            int i = (int) ((event.getY() - top()) / itemHeight());
            String label = labels.get(Math.max(0, Math.min(labels.size() - 1, i)));
            if (overlay != null) {
                overlay.setText(label);
                overlay.setVisibility(VISIBLE);
            }
            scrollToLabel(label);
            return true;
        }
    }
}
