/*
 * Screen where the user picks goods, split across four tabs, each backed by a LiveGoodsFragment
 * created with its tab index. Goods passed in through the "data" extra as a JSON array are
 * preloaded into checkedGoods. That list is public, so other code can read or change it while the
 * screen is open. Searching reloads only the fragment on the current page with the keyword. Done
 * serializes checkedGoods with Gson and returns it as the "data" extra with RESULT_OK, while
 * cancel finishes without setting a result.
 */
package com.obnolix.xiaoqinshenghuo.live

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.google.gson.Gson
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.SimpleFragmentPagerAdapter
import com.obnolix.xiaoqinshenghuo.model.live.LiveGoodsEntity
import org.json.JSONArray

class GoodsPickerActivity : AppCompatActivity() {

    /**
     * After changing this list, call notifyDataChange so the done button's color matches the list.
     */
    val checkedGoods = arrayListOf<LiveGoodsEntity>()
    /**
     * Fragments are stored in tab order, so fragments[currentItem] in startQuery is the visible
     * page.
     */
    private val fragments = arrayListOf<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goods_picker)

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_done).setOnClickListener {
            // Gson leaves out null fields by default, so preloaded entries are serialized without
            // the fields they were built with as null.
            val data = Gson().toJson(checkedGoods)
            setResult(Activity.RESULT_OK, Intent().putExtra("data", data))
            finish()
        }
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            // Clearing the text also reloads the current page with an empty keyword, because the
            // search action below ignores empty input.
            findViewById<EditText>(R.id.edt_search).setText(R.string.empty_string)
            startQuery("")
        }
        findViewById<EditText>(R.id.edt_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                findViewById<ImageView>(R.id.iv_clear).visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        findViewById<EditText>(R.id.edt_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = findViewById<EditText>(R.id.edt_search).text
                // A search runs only on the IME search action and only when the text is not empty.
                // Returning false leaves the event unconsumed.
                if (!keyword.isNullOrEmpty()) {
                    startQuery(findViewById<EditText>(R.id.edt_search).text.toString())
                }
            }
            false
        }

        val pager = findViewById<ViewPager>(R.id.vp_goods)
        // Each title's index is the argument passed to LiveGoodsFragment.newInstance, so the order
        // of the titles sets which type each page loads.
        val list = arrayListOf("商品", "礼包", "乐园", "活动")
        list.forEachIndexed { index, _ ->
            fragments.add(LiveGoodsFragment.newInstance(index))
        }
        pager.adapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragments, list)
        // A limit of 4 keeps all four pages alive, so the fragment instances held in the list stay
        // attached while the user switches tabs.
        pager.offscreenPageLimit = 4
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                val edt_search = findViewById<EditText>(R.id.edt_search)
                when (position) {
                    0 -> edt_search.hint = "搜索商品名称"
                    1 -> edt_search.hint = "搜索礼包名称"
                    2 -> edt_search.hint = "搜索乐园名称"
                    3 -> edt_search.hint = "搜索活动名称"
                }
            }

        })
        findViewById<SlidingTabLayout>(R.id.tb_goods).setViewPager(findViewById(R.id.vp_goods))
        // Only the first tab's title is made bold.
        val tabAt = findViewById<SlidingTabLayout>(R.id.tb_goods).getTitleView(0)
        val paint = tabAt.paint
        paint.isFakeBoldText = true
        val data = intent.getStringExtra("data")
        // Each array element is read for goods_id, goods_name and type, and missing keys fall back
        // to 0 or "". Example: [{"goods_id":5,"goods_name":"A","type":1}] adds one entity with id
        // 5, name A and type 1, with the last argument true.
        if (!data.isNullOrEmpty()) {
            val jsonArray = JSONArray(data)
            for (index in 0 until jsonArray.length()) {
                val opt = jsonArray.optJSONObject(index)
                val goodId = opt.optInt("goods_id")
                val goodsName = opt.optString("goods_name")
                val type = opt.optInt("type")
                checkedGoods.add(LiveGoodsEntity("", goodId, null,
                        goodsName, null, null, null, null
                        , null, null
                        , null, null, null, null
                        , type, true))
            }
            notifyDataChange()
        }
    }


    private fun startQuery(keyword: String) {
        val pager = findViewById<ViewPager>(R.id.vp_goods)
        // The cast requires every page to be a LiveGoodsFragment.
        val findFragmentByTag = fragments[pager.currentItem] as LiveGoodsFragment
        findFragmentByTag.reload(keyword)
    }

    /**
     * The done text turns grey when nothing is selected and orange otherwise. This is its only
     * state change, since the click still returns a result when the list is empty.
     */
    fun notifyDataChange() {
        if (checkedGoods.isEmpty()) {
            findViewById<TextView>(R.id.tv_done).setTextColor(Color.parseColor("#999999"))
        } else {
            findViewById<TextView>(R.id.tv_done).setTextColor(Color.parseColor("#FFF08300"))
        }
    }
}
