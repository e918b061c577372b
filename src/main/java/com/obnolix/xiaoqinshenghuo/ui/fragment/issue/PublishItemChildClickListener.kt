/*
 * Handles taps on child views of the publish media grid, reading and changing the fragment's
 * shared publishMediaAdapter. A tap on the cover acts on the entity's type: the add slot opens a
 * camera/gallery sheet, a picture opens the previewer over every picture, and a video opens the
 * edit preview with its local paths. A tap on the delete view removes that item from the adapter.
 * The fragment's adapter must exist before any click arrives.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.liteav.demo.videoediter.TCEditPreviewActivity
import com.tencent.qcloud.xiaozhibo.R
import com.obnolix.xiaoqinshenghuo.model.PublishMediaEntity
import com.obnolix.xiaoqinshenghuo.ui.activity.PicturePreviewActivity
import com.obnolix.xiaoqinshenghuo.utils.PictureSelectorHelper
import com.obnolix.xiaoqinshenghuo.widget.dialog.SimpleActionSheetDialog
import java.io.Serializable

internal class PublishItemChildClickListener(private val fragment: PublishFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_cover -> {
                // Every item is cast to PublishMediaEntity, so any other kind of item in the
                // adapter throws here.
                val mediaEntity: PublishMediaEntity = fragment.publishMediaAdapter.data[position] as PublishMediaEntity
                // 0: add button, 1: picture, 2: video
                when (mediaEntity.type) {
                    0 -> {
                        // Only fragment type 1 reacts to the add slot; for any other type, tapping
                        // it does nothing here.
                        if (fragment.type == 1) {
                            val dialog: SimpleActionSheetDialog = SimpleActionSheetDialog.newInstance(arrayListOf<CharSequence>("拍一张", "从相册选择"))
                            dialog.setOnActionSheetMenuItemClickListener(object : SimpleActionSheetDialog.OnActionSheetMenuItemClickListener {
                                override fun onItemClick(position: Int) {
                                    when (position) {
                                        0 -> PictureSelectorHelper.pickPictureByCamera(fragment)
                                        // The gallery pick is capped by the adapter's remaining
                                        // count, so the selection cannot push the grid past its
                                        // limit.
                                        1 -> PictureSelectorHelper.pickPictureByGallery(fragment, fragment.publishMediaAdapter.getRemainderCount())
                                    }
                                }
                            })
                            dialog.show(fragment.childFragmentManager, "SimpleActionSheetDialog")
                        }
                    }
                    1 -> {
                        // Collects only the picture entities (type 1), in adapter order; the add
                        // slot and videos are left out.
                        val urls: MutableList<Any> = mutableListOf<Any>().also { mutableList ->
                            mutableList.addAll(fragment.publishMediaAdapter.data.filter { (it as PublishMediaEntity).type == 1 }.toMutableList())
                        }
                        val intent = Intent(fragment._mActivity, PicturePreviewActivity::class.java)
                                .putExtra("position", position)
                                .putExtra("data", urls as Serializable)
                        fragment.startActivity(intent)
                    }
                    2 -> {
                        // This is the same entity as mediaEntity above, read again at the same
                        // position.
                        val localMediaEntity: PublishMediaEntity = fragment.publishMediaAdapter.data[position] as PublishMediaEntity
                        val intent = Intent(fragment.requireContext(), TCEditPreviewActivity::class.java)
                        // If the entity has no video, both path extras are put as null.
                        intent.putExtra("key_video_editer_path", localMediaEntity.video?.localVideoPath)
                        intent.putExtra("coverpath", localMediaEntity.video?.localCoverPath)
                        fragment.startActivity(intent)
                    }
                }
            }
            com.obnolix.xiaoqinshenghuo.R.id.iv_del -> {
                // The adapter removes the item itself, so this listener holds no list of its own
                // to update.
                fragment.publishMediaAdapter.removeMedia(position)
            }
        }
    }
}
