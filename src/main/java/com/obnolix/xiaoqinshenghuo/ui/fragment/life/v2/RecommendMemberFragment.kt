/*
 * Shows a list of recommended members for the current user and lets the user follow or unfollow
 * each one, or open a member's timeline. The view setup wires one lazily created adapter to the
 * list. onLazyInitView loads the data into that adapter. follow() sends a request and, once it
 * succeeds, changes the row's follow flag locally. Tapping a row does not navigate directly: it
 * posts an event that carries a TimelineFragment built from the member's userId.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.RecommendAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent
import com.obnolix.xiaoqinshenghuo.model.DataModel
import com.obnolix.xiaoqinshenghuo.model.life.LifeRecommendEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory

/**
 * 推荐会员
 */
class RecommendMemberFragment : SupportFragment() {

    /**
     * The one adapter shared by the view setup, the loader and follow(); the positions the click
     * handlers receive index into its data list.
     */
    private val recommendAdapter by lazy { RecommendAdapter() }

    override fun getLayoutResId(): Int = R.layout.fragment_recommend_members

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.rv_list).apply {

            adapter = recommendAdapter

            layoutManager = LinearLayoutManager(context)

            // Only the child view whose id is tv_follow, taken from the other module's resources,
            // triggers follow; clicks on any other child view are ignored.
            recommendAdapter.setOnItemChildClickListener { _, v, position ->
                if (v.id == com.tencent.qcloud.xiaozhibo.R.id.tv_follow) {
                    follow(v, position)
                }
            }

            recommendAdapter.setOnItemClickListener { _, _, position ->
                val data = (recommendAdapter.data[position] as LifeRecommendEntity).userId
                // The event is posted with this fragment's eventCode(), so whichever receiver
                // handles that code performs the actual navigation.
                EventBusUtil.sendEvent(Event(eventCode(), StartBrotherEvent(TimelineFragment.timelineInstance(data))))
            }

        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The request runs when the base class calls onLazyInitView, not when the view is created.
        loadRecommend()
    }

    private fun loadRecommend(){
        // An empty string is sent as the uid when there is no user info.
        ApiHelper.getLifeApi().queryRecommend(MyApplication.getUserInfo()?.uid ?: "")
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<List<LifeRecommendEntity>>() {
                // A failed request leaves the list as it was, which is empty on the first load.
                override fun onError(errorMsg: String) {}

                override fun onSuccess(data: List<LifeRecommendEntity>?) {
                    recommendAdapter.setNewData(data)
                }
            })
    }

    private fun follow(clickView: View, position: Int) {
        // The button stays disabled while the request is in flight, so repeated taps cannot send
        // duplicate requests; both callbacks enable it again.
        clickView.isEnabled = false
        val data = recommendAdapter.data[position] as LifeRecommendEntity
        val params = HashMap<String, Any?>()
        params["praiseId"] = data.userId
        params["userId"] = MyApplication.getUserInfo()?.uid
        ApiHelper.getLifeApi().follow(RequestBodyFactory.buildRequestBody(params))
            .compose<DataModel>(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<DataModel>() {

                override fun onError(errorMsg: String) {
                    clickView.isEnabled = true
                }

                override fun onSuccess(t: DataModel?) {
                    clickView.isEnabled = true
                    // The flag is toggled locally, without reading it back from the server: 1
                    // becomes 0, and any other value, including 0, becomes 1.
                    data.follow = if (data.follow == 1) 0 else 1
                    // Only the tapped row is rebound.
                    recommendAdapter.notifyItemChanged(position)
                }
            })
    }
}
