/*
 * Shows a set of images in a swipeable pager so the user can attach a goods item to any image,
 * then hands the result on. The fragment has two modes, chosen by its arguments: a "images" list
 * of path strings, or a "data" list of PublishMediaEntity. In "images" mode the confirm button
 * compresses the images, passes them to TransferUploadObject and opens PublishActivity. In "data"
 * mode it posts the edited list as an event and closes. currentPosition follows the visible page,
 * and mAdapter.imageInfo is the one list that every step reads and edits.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.allen.library.interceptor.Transformer
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.ugckit.module.upload.cos.TransferUploadObject
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.model.ImageMediaEntity
import com.obnolix.xiaoqinshenghuo.model.PublishMediaEntity
import com.obnolix.xiaoqinshenghuo.model.life.GoodsInfo
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.ui.activity.PublishActivity
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import com.obnolix.xiaoqinshenghuo.widget.ninegrid.preview.ImagePreviewAdapter

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_picture_preview.*

import top.zibin.luban.Luban

/**
 * @Description 图片预览
 */
class PicturePreviewFragment : SupportFragment() {

    companion object {
        /**
         * Every value the fragment reads comes from this bundle: "images" or "data", "position",
         * and the topic, pk and bgm strings.
         */
        fun newInstance(args: Bundle): PicturePreviewFragment {
            val fragment = PicturePreviewFragment::class.java.newInstance()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mAdapter: ImagePreviewAdapter
    /**
     * Starts from the "position" argument and changes only in the page listener, which is
     * installed only when there is more than one item. onFragmentResult attaches goods at this
     * index.
     */
    private var currentPosition: Int = 0

    /**
     * Item count of whichever list is present. "images" wins when both are given, so 3 paths give
     * 3 even if "data" is also set.
     */
    private var size: Int = 0
    /**
     * This and the other lazy strings below are not used on screen; apply forwards them unchanged
     * to PublishActivity.
     */
    val topicId: String? by lazy {
        arguments?.getString("topic_id")
    }
    val topicName: String? by lazy {
        arguments?.getString("topic_name")
    }
    val pkId: String? by lazy {
        arguments?.getString("pk_id")
    }
    val pkName: String? by lazy {
        arguments?.getString("pk_name")
    }
    val musicId: String? by lazy {
        arguments?.getString("bgm_id")
    }
    val musicName: String? by lazy {
        arguments?.getString("bgm_name")
    }
    val musicUrl: String? by lazy {
        arguments?.getString("bgm_url")
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_picture_preview
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        iv_back.setOnClickListener {
            _mActivity.finish()
        }

        val imgList = arguments?.getStringArrayList("images")
        val dataList = arguments?.getParcelableArrayList<PublishMediaEntity>("data")

        currentPosition = arguments?.getInt("position") ?: 0

        size = when {
            imgList != null -> imgList.size
            dataList != null -> dataList.size
            else -> 0
        }

        // Only "data" mode relabels the button, because there it confirms edits instead of
        // starting a publish.
        if(dataList != null){
            btn_next.setText(R.string.string_affirm)
        }

        if (size > 0) {

            if (size == 1) {
                tv_picture_count.visibility = View.GONE
            }

            // 设置适配器
            mAdapter = when {
                // Each path becomes a type-1 entity with no goods, so "images" mode always starts
                // without attached goods.
                imgList != null -> ImagePreviewAdapter(_mActivity as Context,imgList.map { PublishMediaEntity(1, ImageMediaEntity(it)) })
                dataList != null -> ImagePreviewAdapter(_mActivity, dataList)

                else -> ImagePreviewAdapter(_mActivity, emptyList())
            }

            // Removing the goods of an image makes the add button visible again, so a new goods
            // item can be chosen.
            mAdapter.setOnGoodsDelClickListener {
                tv_add.visibility = View.VISIBLE
            }

            vp_picture.adapter = mAdapter
            // Asks the pager to keep up to size pages on each side of the current one. With 4
            // items, no page is torn down while swiping.
            vp_picture.offscreenPageLimit = size
            vp_picture.currentItem = currentPosition


            if (size > 1) {
                // The counter is one-based: position 0 of 3 shows "1/3".
                tv_picture_count.text = "${currentPosition + 1}/$size"
                vp_picture.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                        mAdapter.setCurrentPosition(position)
                        tv_picture_count.text = "${position + 1}/$size"

                        // The add button is hidden while the shown image already has goods, so the
                        // button can only attach goods to an image that has none.
                        if (mAdapter.imageInfo[position].goods != null) {
                            //显示商品
                            tv_add.visibility = View.GONE
                        } else {
                            tv_add.visibility = View.VISIBLE
                        }
                    }
                })
            }

            tv_add.setOnClickListener {
                // The request code 532 must match the check in onFragmentResult.
                startForResult(PublishGoodsFragment.newInstance(), 532)
            }

            btn_next.setOnClickListener {
                // The same precedence as for size applies here: a present "images" list decides
                // the mode.
                if (imgList != null) {
                    apply()
                }else if(dataList != null){
                    // Event PUBLISH_IMAGE_CHANGE carries the edited list, including any goods, back to whoever is
                    // listening. The screen then closes.
                    EventBusUtil.sendEvent(Event(EventCode.PUBLISH_IMAGE_CHANGE, mAdapter.imageInfo))
                    _mActivity.finish()
                }
            }


        } else {
            // With no items there is nothing to confirm or attach. Hiding the add button also
            // keeps onFragmentResult from being reached, since mAdapter is never set in this case.
            btn_next.visibility = View.GONE
            tv_add.visibility = View.GONE
        }


    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 532 && resultCode == Activity.RESULT_OK) {
            val id = data?.getString("goods_id") ?: ""
            val name = data?.getString("goods_name") ?: ""
            val cover = data?.getString("goods_cover") ?: ""
            // All three goods fields must be non-empty. Otherwise the result is dropped and the
            // add button stays visible.
            if(id.isNotEmpty() && name.isNotEmpty() && cover.isNotEmpty()){
                // The goods go to the page that was visible when the add button was pressed. With
                // a single item, this is the starting position.
                mAdapter.imageInfo[currentPosition].goods = GoodsInfo(id, name, cover)
                mAdapter.setCurrentPosition(currentPosition)
                mAdapter.notifyDataSetChanged()
                tv_add.visibility = View.GONE
            }
        }
    }

    override fun initImmersionBar() {
        // The font choice is applied only where dark status-bar fonts are supported; keyboard
        // handling is enabled in both branches.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .keyboardEnable(true).init()
        } else {
            ImmersionBar.with(this).keyboardEnable(true).init()
        }

    }

    private fun apply(){
        loadingView.showLoadingView()
        val imageInfo = mAdapter.imageInfo
        // The whole path list is emitted once and compressed in one Luban call. ignoreBy(100)
        // leaves files under 100 KB as they are.
        Observable.just(imageInfo.map { it.image?.localImagePath })
                .map{
                    Luban.with(_mActivity)
                            .load(it)
                            .ignoreBy(100)
                            .get()
                }
                .map { it.map { file ->  file.absolutePath } }
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<List<String>?>() {
                    override fun onSuccess(localPaths: List<String>?) {
                        // An empty or null result means nothing can be passed on, so only the
                        // failure toast is shown.
                        if (localPaths != null && localPaths.isNotEmpty()) {
                            TransferUploadObject(_mActivity).transferImages(localPaths, object : TransferUploadObject.OnTransferImageCallback {
                                override fun transferCallback(imageList: MutableList<String>) {
                                    loadingView.dismiss()
                                    // Results are paired with images by index, so the counts must
                                    // match. For example, 3 images with 2 results shows the toast
                                    // and opens nothing.
                                    if (imageList.size == mAdapter.imageInfo.size) {
                                        val list = ArrayList<PublishMediaEntity>(imageList.size)
                                        // Each new entity keeps the compressed local path, the
                                        // returned string at the same index, and the goods
                                        // attached during preview.
                                        mAdapter.imageInfo.forEachIndexed { index, data ->
                                            list.add(PublishMediaEntity(1, ImageMediaEntity(localPaths[index], imageList[index]), null, data.goods))
                                        }

                                        // The screen is finished after the launch, so going back
                                        // from PublishActivity skips this preview.
                                        startActivity(Intent(_mActivity, PublishActivity::class.java)
                                                .putExtra("type", 1)
                                                .putExtra("topic_name", topicName)
                                                .putExtra("topic_id", topicId)
                                                .putExtra("pk_name", pkName)
                                                .putExtra("pk_id", pkId)
                                                .putExtra("bgm_id", musicId)
                                                .putExtra("bgm_name", musicName)
                                                .putExtra("bgm_url", musicUrl)
                                                .putParcelableArrayListExtra("image", list))
                                        _mActivity.finish()
                                    } else {
                                        ToastUtils.showCustomToast(_mActivity, "图片上传失败了～")
                                    }
                                }
                            })
                        } else {ToastUtils.showCustomToast(_mActivity, "图片上传失败了～")}
                    }
                    // On error the loading view is hidden and no message is shown.
                    override fun onError(errorMsg: String) {loadingView.dismiss()}
                })
    }

}
