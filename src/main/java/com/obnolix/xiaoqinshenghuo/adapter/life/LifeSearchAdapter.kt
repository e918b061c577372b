/*
 * Renders the life search page as sections, each row holding a nested RecyclerView whose layout
 * manager, inner adapter and layout params are rebuilt on every bind from the row's type. Type 0
 * is a flex list of history strings capped at two lines, 1 is a two-column grid of topics, and 2
 * is a vertical list of hot searches on a card background. Inner item clicks are forwarded to
 * callbacks registered through the three setters, which receive the outer row position and the
 * inner position.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.life.LifeSearchModel
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.widget.FlexBoxLayoutMaxLinesManager

class LifeSearchAdapter : BaseQuickAdapter<LifeSearchModel, BaseViewHolder>(R.layout.layout_life_search_item) {

    /**
     * The callbacks are read when a click happens, so a setter called after binding still takes
     * effect; while a callback is null, its clicks are ignored.
     */
    private var onHistoryClick: ((history: String) -> Unit)? = null
    private var onHotSearchClick: ((view: View, position: Int, pos: Int) -> Unit)? = null
    private var onHotTopicClick: ((view: View, position: Int, pos: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: LifeSearchModel?) {
        holder.setText(R.id.tv_title, item?.title)
            .addOnClickListener(R.id.iv_delete)
            .setGone(R.id.iv_delete, !item?.history.isNullOrEmpty())
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_list)
        // Resets the card background and minimum height that type 2 sets, because a view recycled
        // from a hot-search row would otherwise keep them in another section.
        recyclerView.setBackgroundResource(0)
        recyclerView.minimumHeight = 0
        // type 0: search history, 1: hot topics, 2: hot searches
        when (item?.type) {
            0 -> {
                // The history title bar hides when the history list is null or empty.
                holder.getView<View>(R.id.fl_title).visibility = if (item.history.isNullOrEmpty()) View.GONE else View.VISIBLE
                val flexBoxLayoutManager = FlexBoxLayoutMaxLinesManager(mContext)
                flexBoxLayoutManager.setMaxLine(2)
                recyclerView.layoutManager = flexBoxLayoutManager
                val lifeSearchHistoryAdapter = LifeSearchHistoryAdapter(item.history)
                lifeSearchHistoryAdapter.setOnItemClickListener { _, _, position ->
                    onHistoryClick?.invoke(item.history?.get(position) ?: "")
                }
                recyclerView.adapter = lifeSearchHistoryAdapter
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // The margin comes from ProjectUtils.dp2px, truncated by toInt; all three types
                // use an 18 dp left margin and a 15 dp top margin.
                lp.leftMargin = ProjectUtils.dp2px(mContext, 18f).toInt()
                lp.topMargin = ProjectUtils.dp2px(mContext, 15f).toInt()
                recyclerView.layoutParams = lp
            }
            1 -> {
                holder.getView<View>(R.id.fl_title).visibility = View.VISIBLE
                recyclerView.layoutManager = GridLayoutManager(mContext, 2)
                val tt = LifeSearchTopicAdapter(item.topics)
                tt.setOnItemClickListener { _, view, position ->
                    onHotTopicClick?.invoke(view, holder.adapterPosition, position)
                }
                recyclerView.adapter = tt
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                lp.leftMargin = ProjectUtils.dp2px(mContext, 18f).toInt()
                lp.topMargin = ProjectUtils.dp2px(mContext, 15f).toInt()
                recyclerView.layoutParams = lp
            }
            2 -> {
                holder.getView<View>(R.id.fl_title).visibility = View.VISIBLE
                recyclerView.layoutManager = LinearLayoutManager(mContext)
                val lifeSearchHotAdapter = LifeSearchHotAdapter(item.hots)
                lifeSearchHotAdapter.setOnItemClickListener { _, view, position -> onHotSearchClick?.invoke(view, holder.adapterPosition, position) }
                recyclerView.adapter = lifeSearchHotAdapter
                recyclerView.setBackgroundResource(R.drawable.shape_search_hot_bg)
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                lp.rightMargin = ProjectUtils.dp2px(mContext,18f).toInt()
                lp.leftMargin = ProjectUtils.dp2px(mContext,18f).toInt()
                lp.topMargin = ProjectUtils.dp2px(mContext,15f).toInt()
                // Hot searches keep at least 331 dp of height and add an 18 dp right margin that
                // the other types leave at zero.
                recyclerView.minimumHeight = ProjectUtils.dp2px(mContext,331f).toInt()
                recyclerView.layoutParams = lp
            }
        }
    }

    fun setOnHistoryClick(callback: (String) -> Unit) {
        onHistoryClick = callback
    }

    fun setHotSearchClick(callback: (view: View, position: Int, pos: Int) -> Unit) {
        onHotSearchClick = callback
    }

    fun setOnHotTopicClick(callback: (view: View, position: Int, pos: Int) -> Unit) {
        onHotTopicClick = callback
    }
}
