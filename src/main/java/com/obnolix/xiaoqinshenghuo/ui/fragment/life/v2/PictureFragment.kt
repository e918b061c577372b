/*
 * Shows a member's avatar or timeline background full screen and lets the user change it or save
 * it to the device. Arguments from the Bundle choose the mode and give the current image, member
 * id and background id. handleBtn then decides which buttons appear, comparing the logged-in uid
 * with memberId. A new avatar goes through a camera or gallery pick, a file upload and a profile
 * update. A new background comes back from BgListFragment through the fragment result. Both
 * changes are broadcast on the event bus.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.allen.library.RxHttpUtils
import com.allen.library.download.DownloadObserver
import com.allen.library.interceptor.Transformer
import com.blankj.utilcode.util.PathUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.config.PictureConfig
import com.permissionx.guolindev.PermissionX
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.api.UploadHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.DataModel
import com.obnolix.xiaoqinshenghuo.model.life.LifeWallpaperEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.utils.AlbumNotifyHelper
import com.obnolix.xiaoqinshenghuo.utils.PictureSelectorHelper
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import com.obnolix.xiaoqinshenghuo.widget.dialog.SimpleActionSheetDialog

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_picture.*

class PictureFragment : SupportFragment() {
    // Falls back to true only when the arguments Bundle itself is null; Bundle.getBoolean returns
    // false for a missing key, so a Bundle without "isAvatar" opens in background mode.
    private val isAvatar: Boolean by lazy { arguments?.getBoolean("isAvatar") ?: true }
    private val memberId: String? by lazy { arguments?.getString("memberId") }
    // backgroundId and background track the current wallpaper; onFragmentResult updates them, so a
    // later trip to the list passes the newest id.
    private var backgroundId: Int = 0
    private var background: String = ""
    // Starts as the URL from the arguments and is replaced by the uploaded URL once the upload
    // returns one.
    var avatar: String = ""
    override fun getLayoutResId(): Int {
        return R.layout.fragment_picture
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These reads must come before handleBtn on the next lines, because handleBtn decides the
        // save button from avatar.
        backgroundId = arguments?.getInt("backgroundId") ?: 0
        background = arguments?.getString("background") ?: ""
        avatar = arguments?.getString("avatar") ?: ""
        toolbar.titleTextView.typeface = Typeface.DEFAULT_BOLD
        toolbar.titleTextView.text =
            if (isAvatar) getString(R.string.profile_avatar) else getString(R.string.profile_background)
        handleBtn()
        toolbar.setOnLeftIconClickListener {
            pop()
        }
        tv_change_avatar.setOnClickListener {
            // Menu position 0 opens the camera and position 1 the gallery; both results arrive in
            // onActivityResult.
            val dialog = SimpleActionSheetDialog.newInstance(
                arrayListOf<CharSequence>("拍一张", "从相册选择")
            )
            dialog.setOnActionSheetMenuItemClickListener(object :
                SimpleActionSheetDialog.OnActionSheetMenuItemClickListener {
                override fun onItemClick(position: Int) {
                    when (position) {
                        0 -> {
                            PictureSelectorHelper.pickPictureByCamera(this@PictureFragment)
                        }
                        1 -> {
                            PictureSelectorHelper.pickPictureByGallery(this@PictureFragment)
                        }
                    }
                }
            })
            dialog.show(childFragmentManager, "SimpleActionSheetDialog")
        }
        tv_change_wallpaper.setOnClickListener {
            // Request code 222 is the value onFragmentResult checks for the chosen wallpaper.
            startForResult(BgListFragment.backgroundInstance(backgroundId), 222)
        }
        tv_save_avatar.setOnClickListener { view ->
            PermissionX.init(this).permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).request { allGranted, _, _ ->
                if (allGranted) {
                    // The button stays disabled while the download runs, so repeated taps cannot
                    // start parallel downloads; it is re-enabled on completion or on error.
                    view.isEnabled = false
                    RxHttpUtils.downloadFile(avatar).subscribe(object : DownloadObserver(
                        ProjectUtils.getFileName(avatar),
                        PathUtils.getExternalPicturesPath()
                    ) {
                        override fun onSuccess(
                            bytesRead: Long,
                            contentLength: Long,
                            progress: Float,
                            done: Boolean,
                            filePath: String
                        ) {
                            // onSuccess can be reported with partial progress; only the call with
                            // done set ends the save and shows the toast.
                            if (done) {
                                view.isEnabled = true
                                ToastUtils.showCustomToast(_mActivity,"图片保存成功")
                                // Tells the media scanner about the new file so it shows up in the
                                // device gallery.
                                AlbumNotifyHelper.notifyScanDcim(_mActivity, filePath)
                            }
                        }

                        override fun onError(errorMsg: String) {
                            ToastUtils.showCustomToast(_mActivity, errorMsg)
                            view.isEnabled = true
                        }
                    })
                } else {
                    ToastUtils.showCustomToast(_mActivity, "用户拒绝授权，无法保存图片")
                }
            }
        }
        // With no avatar URL, the placeholder view iv_avatar is shown instead of loading an empty
        // URL into iv_picture.
        if (isAvatar) {
            if (avatar.isEmpty()) {
                iv_avatar.visibility = View.VISIBLE
            } else {
                iv_avatar.visibility = View.GONE
                GlideLoader.loadUrlImage(_mActivity, avatar, iv_picture)
            }
        } else {
            iv_avatar.visibility = View.GONE
            GlideLoader.loadUrlImage(_mActivity, background, iv_picture)
        }
    }

    // Sets button visibility from the mode, ownership and the current avatar. It is called again
    // after an avatar upload, so it must depend only on current field values.
    private fun handleBtn() {
        if (isAvatar) {
            ll_avatar.visibility = View.VISIBLE
            tv_change_wallpaper.visibility = View.GONE
            // Only the owner may change the avatar. The spacer is hidden with the change button so
            // a lone save button has no gap beside it.
            if (MyApplication.getUserInfo().uid != memberId) {
                tv_change_avatar.visibility = View.GONE
                view_place_holder.visibility = View.GONE
            } else {
                tv_change_avatar.visibility = View.VISIBLE
            }
            // Saving is offered only for a remote URL; an https URL also passes because it starts
            // with "http".
            if (avatar.isEmpty() || !avatar.startsWith("http")) {
                tv_save_avatar.visibility = View.GONE
                view_place_holder.visibility = View.GONE
            } else {
                tv_save_avatar.visibility = View.VISIBLE
            }
        } else {
            ll_avatar.visibility = View.GONE
            // Only the owner of the profile gets the change-wallpaper button.
            if (MyApplication.getUserInfo().uid == memberId) {
                tv_change_wallpaper.visibility = View.VISIBLE
            } else {
                tv_change_wallpaper.visibility = View.GONE
            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // A light status bar font suits the full-screen image behind it; keyboardEnable lets the
        // bar adjust when a keyboard opens.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera and gallery picks share this handler; cancelled picks, with a result other than
        // RESULT_OK, are ignored.
        if ((requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) && resultCode == Activity.RESULT_OK) {
            val paths = PictureSelectorHelper.obtainMultipleResult(data)
            // Only the first picked path is used, and an empty selection stops here with a toast.
            val filePath = paths.firstOrNull() ?: ""
            if (filePath.isEmpty()) {
                ToastUtils.showCustomToast(_mActivity, "文件路径错误")
                return
            }
            ApiHelper.getFileApi()
                .uploadPhoto(
                    UploadHelper.getMultipartPartImage(
                        "file",
                        mapOf(),
                        filePath
                    )
                )
                .flatMap {
                    // An empty upload URL becomes an error, so the chain skips updateUserInfo and
                    // ends in onError instead of writing an empty face.
                    if (it.url.isNullOrEmpty()) {
                        Observable.error<DataModel>(IllegalArgumentException())
                    } else {
                        // The new URL is stored before the profile update, so onSuccess below can
                        // display and broadcast it.
                        avatar = it.url
                        ApiHelper.getLifeApi()
                            .updateUserInfo(
                                RequestBodyFactory.buildRequestBody(
                                    mapOf(
                                        "id" to MyApplication.getUserInfo().uid,
                                        "face" to it.url
                                    )
                                )
                            )
                    }
                }
                .compose(Transformer.switchSchedulers(loadingView))
                .subscribe(object : CommonObserver<DataModel>() {
                    override fun onError(errorMsg: String) {
                        ToastUtils.showCustomToast(_mActivity, errorMsg)
                    }

                    override fun onSuccess(t: DataModel) {
                        // Hides the placeholder, since an avatar now exists, and loads the
                        // uploaded URL.
                        iv_avatar.visibility = View.GONE
                        GlideLoader.loadUrlImage(context, avatar, iv_picture)
                        // Event TIMELINE_AVATAR_CHANGED carries the new avatar URL to the other subscribers.
                        EventBusUtil.sendEvent(Event(EventCode.TIMELINE_AVATAR_CHANGED, avatar))
                        // Keeps the cached user info in step with the server so later ownership
                        // and avatar reads see the new face.
                        MyApplication.getUserInfo()?.face = avatar
                        // Re-run so the save button reflects the new avatar, which was empty or
                        // non-http before.
                        handleBtn()
                    }
                })
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // The list answers with RESULT_OK and a LifeWallpaperEntity under the key "data"; any
        // other result leaves the current background unchanged.
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            val selected = data?.getParcelable<LifeWallpaperEntity>("data")
            if (selected != null) {
                // A null picture is stored as an empty string, while the raw value is passed to
                // Glide unchanged.
                background = selected.picture ?: ""
                backgroundId = selected.id
                GlideLoader.loadUrlImage(context, selected.picture, iv_picture)
                // Event TIMELINE_WALLPAPER_CHANGED carries the whole chosen wallpaper entity.
                EventBusUtil.sendEvent(Event(EventCode.TIMELINE_WALLPAPER_CHANGED, selected))
            }
        }
    }

    // Returning true tells SupportFragment that this fragment takes part in the event bus.
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
