/*
 * Shows the signed-in member's profile and lets the user edit each item in it. Data is loaded on
 * first lazy init, and again on later visits once an AUTH_STATE_CHANGED event has arrived. Three
 * requests fill the view and the fields genderPosition, birthday, mode, ageType, workPosition,
 * avatar and isAc. Those fields then seed the gender, work and birthday dialogs, so a dialog
 * opened before its request returns starts from the defaults. Each edit is sent to the server
 * first, and the view and fields change only when the request succeeds, after which an event-bus
 * event announces the change. The nickname comes back through fragment result code 1, the avatar
 * through the picture selector's activity result, and WeChat binding through a ShareSDK
 * authorization followed by a server bind call.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.config.PictureConfig
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.api.ApiUrl
import com.obnolix.xiaoqinshenghuo.api.PassportApi
import com.obnolix.xiaoqinshenghuo.api.UploadHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.DataModel
import com.obnolix.xiaoqinshenghuo.model.MemberIsAcEntity
import com.obnolix.xiaoqinshenghuo.model.UpdateValues
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel
import com.obnolix.xiaoqinshenghuo.model.passport.UserInfoModel
import com.obnolix.xiaoqinshenghuo.model.passport.WeChatModel
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.ModifyFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment
import com.obnolix.xiaoqinshenghuo.utils.PictureSelectorHelper
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import com.obnolix.xiaoqinshenghuo.widget.dialog.BirthdayDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.ConfirmDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.SimpleActionSheetDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.SimpleActionSheetDialog2
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_my_profile.*
import per.goweii.actionbarex.common.OnActionBarChildClickListener
import java.util.Date
import java.util.HashMap

/**
 * Implements View.OnClickListener itself, so a single onClick sorts every profile row tap by view
 * id.
 */
class MyProfileFragment : SupportFragment() ,View.OnClickListener {
    /**
     * -1 means unknown. The values 0 and 1 match the server's sex codes "0" and "1" and are also
     * the indexes of the two gender-sheet options, so a sheet position can be sent straight back
     * as a code.
     */
    var genderPosition = -1
    /**
     * Birthday in seconds, as the server returns it, or 0 when the server value is empty. The
     * birthday picker compares it against date.time/1000, so it must stay in seconds.
     */
    var birthday = 0L
    /**
     * Set only by event code AUTH_STATE_CHANGED and never cleared, so once set, every later return to this
     * page refetches the profile.
     */
    private var isReload: Boolean= false

    /**
     * Sends the toolbar's left icon to pop() and routes all ten rows through this fragment's
     * onClick.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setOnLeftIconClickListener(object : OnActionBarChildClickListener {
            override fun onClick(view: View) {
                pop()
            }
        })
        ll_avatar.setOnClickListener(this)
        ll_nick.setOnClickListener(this)
        ll_phone.setOnClickListener(this)
        ll_gender.setOnClickListener(this)
        ll_age.setOnClickListener(this)
        ll_work.setOnClickListener(this)
        ll_login_pwd.setOnClickListener(this)
        ll_real_auth.setOnClickListener(this)
        ll_wx_bind.setOnClickListener(this)
        ll_pay_pwd.setOnClickListener(this)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_my_profile

    @Suppress("UNREACHABLE_CODE")
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        fetchProfile()
        ApiHelper.getLifeApi()
                .queryMemberById(MyApplication.getUserInfo()?.uid, MyApplication.getUserInfo()?.uid)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : DataObserver<LifeMemberEntity>() {
                    override fun onSuccess(data: LifeMemberEntity?) {
                        // A response can arrive after the view is destroyed; returning here keeps
                        // the callback away from synthetic view references that no longer exist.
                        if (isDestroyView) return
                        // A null record or a null flag leaves ageType at 0, and so does a failed
                        // request, whose onError does nothing.
                        ageType = data?.isAgeDisclosed ?: 0
                    }

                    override fun onError(errorMsg: String?) {
                    }
                })
    }

    /**
     * Age-disclosure flag from the member record. It is handed to BirthdayDialog and sent back as
     * isAgeDisclosed.
     */
    var ageType = 0
    /**
     * The first load happens in onLazyInitView. This path only reloads after an AUTH_STATE_CHANGED event has
     * been received.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if(isReload){
            fetchProfile()
        }
    }

    /**
     * Real-name state from isAc("member"). It is false until that request succeeds. It is passed
     * to the gender sheet and the birthday dialog, and it decides whether the real-auth row shows
     * a toast or opens the auth page.
     */
    var isAc = false
    /**
     * Starts two independent requests in no fixed order. Only the profile request drives
     * loadingView; failures of either request are ignored and leave the current view as it is.
     */
    private fun fetchProfile() {
        ApiHelper.getMemberApi()
                .perfectMember()
                .compose(Transformer.switchSchedulers(loadingView))
                .subscribe(object : CommonObserver<UserInfoModel>() {
                    override fun onSuccess(t: UserInfoModel?) {
                        if (t == null) return
                        if (isDestroyView) return
                        GlideLoader.loadAvatar(_mActivity, t.face, iv_avatar)
                        // For example, sex "1" gives 1 and "0" gives 0, while null or any other
                        // string gives -1, which leaves the gender sheet without a preselected
                        // option.
                        genderPosition = if ("1" == t.sex) 1 else if ("0" == t.sex) 0 else -1
                        birthday = if(t.birthday.isNullOrEmpty()){0L}else{t.birthday.toLong()}
                        avatar=t.face
                        mode = t.is_chinese_birthday
                        // Looks for the position in works of the occupation text t.msn. If there
                        // is no match, workPosition keeps its previous value, which is -1 on the
                        // first load.
                        works.withIndex().forEach {
                            if (it.value == t.msn) {
                                workPosition = it.index
                                return@forEach
                            }
                        }
                        tv_nick.text = t.nickname
                        tv_phone.text = t.mobile
                        // In each of these rows, the start drawable is the red hint icon when the
                        // value is missing and 0 (none) when it is present; the end drawable is
                        // always the arrow.
                        tv_phone.setCompoundDrawablesRelativeWithIntrinsicBounds(if (t.mobile?.isNotEmpty() == true) 0 else R.mipmap.tishi_red, 0, R.mipmap.ic_life_arrow_right, 0)
                        tv_gender.text = if ("1" == t.sex) "女" else if ("0" == t.sex) "男" else ""
                        tv_gender.setCompoundDrawablesRelativeWithIntrinsicBounds(if ("1" == t.sex || "0" == t.sex) 0 else R.mipmap.tishi_red, 0, R.mipmap.ic_life_arrow_right, 0)
                        // The server value is in seconds and ageByTimestamp takes milliseconds, so
                        // 1000 seconds becomes 1000000 before the age is computed.
                        tv_age.text = if (t.birthday?.isNotEmpty() == true) "${ProjectUtils.ageByTimestamp(t.birthday.toLong() * 1000)}岁" else ""
                        tv_age.setCompoundDrawablesRelativeWithIntrinsicBounds(if (t.birthday?.isNotEmpty() == true) 0 else R.mipmap.tishi_red, 0, R.mipmap.ic_life_arrow_right, 0)
                        tv_work.text = t.msn
                        tv_work.setCompoundDrawablesRelativeWithIntrinsicBounds(if (t.msn?.isNotEmpty() == true) 0 else R.mipmap.tishi_red, 0, R.mipmap.ic_life_arrow_right, 0)
                        // Whether the account is bound comes from the app-wide cached user info,
                        // not from this response. Only a bound account shows wechat_nickname;
                        // otherwise the row shows the bind prompt.
                        tv_wx_name.text= if(MyApplication.getUserInfo()?.is_bind() == true){
                            t.wechat_nickname?:""
                        }else{
                            "去绑定"
                        }
                        // The dot depends on the cached user's need-change-password flag and marks
                        // the login-password row.
                        tv_dot.visibility = if (MyApplication.getUserInfo()?.isNeed_change_pwd() == true) View.VISIBLE else View.GONE
                    }

                    override fun onError(errorMsg: String?) {
                    }
                })
        ApiHelper.getMemberApi()
                .isAc("member")
                .compose(Transformer.switchSchedulers())
                .subscribe(
                        object : DataObserver<MemberIsAcEntity>() {
                            override fun onSuccess(data: MemberIsAcEntity?) {
                                if (isDestroyView) return
                                isAc = data?.isAc ?: false
                                // The notice appears only when both the isAc and show flags are
                                // true. A null response sets isAc to false and shows nothing.
                                if (data?.isAc == true && data.show) {
                                    ConfirmDialog.newInstance("提示", "你已通过实名认证\n性别和年龄信息自动完善", "知道了")
                                            .show(childFragmentManager, "ConfirmDialog")
                                }
                            }

                            override fun onError(errorMsg: String?) {
                            }
                        })
    }

    /**
     * Built anew on each open, so it uses `genderPosition` and `isAc` as they are at that
     * moment.
     */
    private val genderDialog: SimpleActionSheetDialog2 get() = run {
        SimpleActionSheetDialog2.newInstance("选择性别", arrayListOf("男", "女"),genderPosition, isAc ).also {
            it.setOnActionSheetMenuItemClickListener(
                object :
                    SimpleActionSheetDialog2.OnActionSheetMenuItemClickListener {
                    override fun onItemClick(position: Int) {
                        ApiHelper.getMemberApi()
                            .updateSex(if (position == 0) "0" else "1")
                            .compose(Transformer.switchSchedulers(loadingView))
                            .subscribe(object : CommonObserver<DataModel>() {
                                override fun onSuccess(t: DataModel?) {
                                    if (isDestroyView) return
                                    ToastUtils.showCustomToast(_mActivity,"修改成功！")
                                    tv_gender.text = if (position == 1) "女" else "男"
                                    genderPosition = position
                                    // After a successful choice the hint icon is cleared and only
                                    // the right arrow stays.
                                    tv_gender.setCompoundDrawablesWithIntrinsicBounds(
                                        0,
                                        0,
                                        R.mipmap.ic_life_arrow_right,
                                        0
                                    )
                                    // Code MEMBER_INFO_CHANGED is sent after every gender, work and birthday
                                    // change. Nickname and avatar changes send UPDATE_USER_INFO instead.
                                    EventBusUtil.sendEvent(Event<Any>(EventCode.MEMBER_INFO_CHANGED))
                                }

                                override fun onError(errorMsg: String?) {
                                }
                            })
                    }
                })
        }
    }

    /**
     * The order of this list defines the workPosition indexes. Its labels are what the server
     * stores and returns as msn, and fetchProfile matches against them by equality.
     */
    val works = arrayListOf<CharSequence>("在职","退休","宝妈","个体")
    /**
     * Like the gender sheet, this one is built anew on each open with the current `workPosition`.
     */
    private val workDialog: SimpleActionSheetDialog2 get() = run {
        // Passes false where the gender sheet passes isAc, so real-name state never affects this
        // sheet.
        SimpleActionSheetDialog2.newInstance("选择职业", works , workPosition, false ).also {
            it.setOnActionSheetMenuItemClickListener(
                object :
                    SimpleActionSheetDialog2.OnActionSheetMenuItemClickListener {
                    override fun onItemClick(position: Int) {
                        ApiHelper.getMemberApi()
                            .updateOccupation(
                                UpdateValues(works[position].toString()))
                            .compose(Transformer.switchSchedulers(loadingView))
                            .subscribe(object : CommonObserver<DataModel>() {
                                override fun onSuccess(t: DataModel?) {
                                    if (isDestroyView) return
                                    ToastUtils.showCustomToast(_mActivity,"修改成功！")
                                    tv_work.text = works[position]
                                    workPosition = position
                                    tv_work.setCompoundDrawablesWithIntrinsicBounds(
                                        0,
                                        0,
                                        R.mipmap.ic_life_arrow_right,
                                        0
                                    )
                                    EventBusUtil.sendEvent(Event<Any>(EventCode.MEMBER_INFO_CHANGED))
                                }

                                override fun onError(errorMsg: String?) {
                                }
                            })
                    }
                })
        }
    }

    /**
     * Face URL. fetchProfile sets it, and the upload chain sets it before calling updateFace, so
     * that request's onSuccess can load the new image from it.
     */
    private var avatar = ""

    /**
     * -1 means no occupation matched yet; the work sheet receives it as the current position.
     */
    var workPosition = -1

    /**
     * Calendar flag from is_chinese_birthday. It seeds BirthdayDialog and is sent back as
     * isChineseBirthday.
     */
    var mode=0
    @Suppress("UNREACHABLE_CODE")
    override fun onClick(v: View?) {
        @Suppress("UNREACHABLE_CODE")
        when (v?.id) {
            R.id.ll_avatar -> {//修改头像
                SimpleActionSheetDialog.newInstance(arrayListOf("拍一张", "从相册选择")).also {
                    it.setOnActionSheetMenuItemClickListener(
                        object :
                            SimpleActionSheetDialog.OnActionSheetMenuItemClickListener {
                            override fun onItemClick(position: Int) {
                                when (position) {
                                    // The camera and gallery results both return through
                                    // onActivityResult under PictureConfig request codes.
                                    0 -> PictureSelectorHelper.pickPictureByCamera(this@MyProfileFragment)
                                    1 -> PictureSelectorHelper.pickPictureByGallery(this@MyProfileFragment)
                                }
                            }
                        })
                }.show(childFragmentManager, "SimpleActionSheetDialog")
            }
            R.id.ll_nick -> {//修改昵称
                // Opens ModifyFragment in nickname mode (type 0) with the current text. Its result
                // returns as request code 1 in onFragmentResult.
                val fragment = ModifyFragment::class.java.newInstance()
                fragment.arguments = Bundle().apply {
                    putInt("type", 0)
                    putString("data", tv_nick.text?.toString() ?: "")
                    putBoolean("isMyProfile", true)
                }
                startForResult(fragment, 1)
            }
            R.id.ll_phone -> {//修改手机号
                // Phone change and the password pages open as web pages. They return no result
                // here, so the view refreshes only through a later fetchProfile.
                start(StoreHtmlFragment.newInstance(ApiUrl.CHANGE_MOBILE_PHONE))
            }
            R.id.ll_gender -> {//修改性别
                genderDialog.show(childFragmentManager, "SimpleActionSheetDialog2")
            }
            R.id.ll_age -> {//修改年龄
                BirthdayDialog.newInstance(birthday, ageType,mode,isAc).also {
                    it.setOnBirthdayPickedListener(object : BirthdayDialog.OnBirthdayPickedListener {
                        override fun birthdayPicked(ageType: Int, mode: Int, date: Date) {
                            // Skips the request when nothing changed. The millisecond date is
                            // divided down to seconds, so a pick of 1000500 ms matches a stored
                            // birthday of 1000 when mode and ageType are also equal.
                            if (this@MyProfileFragment.mode == mode && this@MyProfileFragment.birthday==date.time/1000&&this@MyProfileFragment.ageType==ageType) return
                            // The fields are updated only once the request succeeds.
                            ApiHelper.getLifeApi().updateUserInfo(
                                RequestBodyFactory.buildRequestBody(mapOf(
                                    "id" to MyApplication.getUserInfo().uid,
                                    "isAgeDisclosed" to ageType,
                                    "isChineseBirthday" to mode,
                                    "birthday" to date.time/1000
                                )))
                                    .compose(Transformer.switchSchedulers(loadingView))
                                    .subscribe(object : CommonObserver<DataModel>() {
                                        override fun onSuccess(t: DataModel?) {
                                            // The fields are assigned before the isDestroyView
                                            // check, so they are kept even if the view is gone
                                            // when the response arrives.
                                            this@MyProfileFragment.mode = mode
                                            this@MyProfileFragment.birthday = date.time/1000
                                            this@MyProfileFragment.ageType = ageType
                                            if (isDestroyView) return
                                            ToastUtils.showCustomToast(_mActivity,"修改成功！")
                                            // date.time is already in milliseconds, so unlike in
                                            // fetchProfile there is no multiplication by 1000
                                            // here.
                                            tv_age.text = "${ProjectUtils.ageByTimestamp(date.time)}岁"
                                            tv_age.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                0, 0,
                                                R.mipmap.ic_life_arrow_right,
                                                0
                                            )
                                            EventBusUtil.sendEvent(Event<Any>(EventCode.MEMBER_INFO_CHANGED))
                                        }
                                        override fun onError(errorMsg: String?) {
                                        }
                                    })
                        }
                    })
                }.show(childFragmentManager, "BirthdayDialog")
            }
            R.id.ll_work -> {//修改职业
                workDialog.show(childFragmentManager, "SimpleActionSheetDialog2")
            }
            R.id.ll_login_pwd -> {//修改登录密码
                start(StoreHtmlFragment.newInstance(ApiUrl.CHANGE_LOGIN_PASSWORD))
            }
            R.id.ll_real_auth -> {//实名认证
                // Uses the isAc value from the most recent successful fetch; a tap before that
                // request returns takes the else branch.
                if (isAc) {
                    ToastUtils.showCustomToast(context,"已通过实名认证")
                } else {
                    start(StoreHtmlFragment.newInstance(ApiUrl.REAL_AUTH))
                }
            }
            R.id.ll_wx_bind -> {//绑定微信
                // getRegister receives the tapped row so it can disable the row while
                // authorization is in progress.
                if( MyApplication.getUserInfo()?.is_bind() == true){
                    ToastUtils.showCustomToast(context,"您已绑定微信！")
                }else{
                    getRegister(v)
                }
            }
            R.id.ll_pay_pwd -> {
                ApiHelper.getMemberApi()
                    .isSetPaypassword()
                    .compose(Transformer.switchSchedulers(loadingView))
                    .subscribe(object : CommonObserver<String>() {
                        override fun onSuccess(t: String?) {
                            if (isDestroyView) return
                            // The server answers with a string. Only the exact value "true" opens
                            // the change page; null or any other value opens the initialize page.
                            if (t == "true") {
                                // 修改支付密码
                                start(StoreHtmlFragment.newInstance(ApiUrl.CHANGE_PAY_PASSWORD))
                            } else {
                                // 初始化支付密码
                                start(StoreHtmlFragment.newInstance(ApiUrl.INIT_PAY_PASSWORD))
                            }
                        }

                        override fun onError(errorMsg: String?) {
                        }
                    })
            }
        }
    }

    /**
     * Opts into the base class's event-bus registration; without it, onEventBusCome is never
     * called and isReload never becomes true.
     */
    override fun isRegisterEventBus() = true

    /**
     * Only sets the flag; the reload itself happens on the next onSupportVisible.
     */
    override fun onEventBusCome(event: Event<*>?) {
        super.onEventBusCome(event)
        if (event?.code == EventCode.AUTH_STATE_CHANGED) {
            isReload = true
        }
    }

    /**
     * Request code 1 carries the edited nickname back from ModifyFragment. Code 2 with RESULT_OK
     * marks the cached user as WeChat-bound. Other codes, and any result other than RESULT_OK, are
     * ignored.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    tv_nick.text = data?.getString("data")
                    // A nickname change sends UPDATE_USER_INFO rather than MEMBER_INFO_CHANGED.
                    EventBusUtil.sendEvent(Event<Any>(EventCode.UPDATE_USER_INFO))
                }
            }
            2 -> {
                if(resultCode == Activity.RESULT_OK){
                    MyApplication.getUserInfo()?.set_bind(true)
                }
            }
        }
    }

    /**
     * Handles both camera and gallery picks the same way, through a two-step upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST, PictureConfig.REQUEST_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    val paths = PictureSelectorHelper.obtainMultipleResult(data)
                    // Only the first selected path is used. An empty result list, or an empty
                    // path, stops with a toast before any upload starts.
                    val path = paths.firstOrNull() ?: ""
                    if (path.isEmpty()) {
                        ToastUtils.showCustomToast(_mActivity,"文件路径错误")
                        return
                    }
                    ApiHelper.getFileApi()
                        .uploadPhoto(UploadHelper.getMultipartPartImage("file", emptyMap(), path))
                        .flatMap {
                            if (it.url.isNullOrEmpty()) {
                                return@flatMap Observable.error<DataModel>(IllegalArgumentException())
                            } else {
                                // Assigned inside the stream before updateFace runs, so onSuccess
                                // can load the new image from avatar.
                                avatar=it.url
                                return@flatMap ApiHelper.getMemberApi().updateFace(it.url)
                            }
                        }
                        .compose(Transformer.switchSchedulers(loadingView))
                        .subscribe(object : CommonObserver<DataModel>() {
                            override fun onSuccess(t: DataModel?) {
                                // Unlike the other callbacks, this one has no isDestroyView check.
                                GlideLoader.loadUrlImage(context, avatar, iv_avatar)
                                EventBusUtil.sendEvent(Event<Any>(EventCode.UPDATE_USER_INFO))
                            }

                            override fun onError(errorMsg: String) {
                                ToastUtils.showCustomToast(_mActivity,errorMsg)
                            }
                        })
                }
            }
        }
    }

    /**
     * Binds the current account to WeChat. ShareSDK authorization runs first, then the returned
     * profile is sent to binderWx. The row stays disabled and loadingView stays visible until one
     * of the listener callbacks clears them.
     */
    private fun getRegister(clickView: View?) {
        clickView?.isEnabled = false
        loadingView.showLoadingView()
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        wechat.SSOSetting(false)
        wechat.removeAccount(true)
        wechat.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, res: HashMap<String, Any>) {
                if (isDestroyView) return
                // View changes are posted with runOnUiThread because these listener callbacks are
                // not assumed to run on the main thread.
                _mActivity.runOnUiThread { clickView?.isEnabled = true }
                // For an empty result the toast is shown and the loading view is hidden on
                // this path.
                if (res.isEmpty()) {
                    _mActivity.runOnUiThread { loadingView.hideLoadingView() }
                    ToastUtils.showCustomToast(_mActivity,"授权信息有误")
                } else {
                    // The unionid, openid, nickname, headimgurl and sex entries are all read with
                    // !!, so a non-empty result is expected to contain every one of them.
                    val unionid = res["unionid"]!!.toString()
                    val openid = res["openid"]!!.toString()
                    val weChat = WeChatModel().also {
                        it.unionid = res["unionid"]!!.toString()
                        it.openid = res["openid"]!!.toString()
                        it.nickname = res["nickname"]!!.toString()
                        it.headimgurl = res["headimgurl"]!!.toString()
                        it.sex = res["sex"]!!.toString()
                    }
                    // An empty unionid stops before the server call, with the same handling as an
                    // empty result.
                    if (StringUtils.isEmpty(unionid)) {
                        _mActivity.runOnUiThread { loadingView.hideLoadingView() }
                        ToastUtils.showCustomToast(_mActivity,"授权信息有误")
                    } else {
                        // Sends the whole WeChatModel as a JSON string under the single key
                        // info_json.
                        RxHttpUtils.createApi(PassportApi::class.java)
                            .binderWx(hashMapOf<String, Any>("info_json" to GsonUtils.toJson(weChat)))
                            .compose(Transformer.switchSchedulers())
                            .subscribe(object : CommonObserver<RegisterUserModel>() {
                                override fun onError(errorMsg: String) {
                                    if (isDestroyView) return
                                    loadingView.hideLoadingView()
                                    ToastUtils.showCustomToast(_mActivity,errorMsg)
                                }

                                override fun onSuccess(t: RegisterUserModel?) {
                                    if (isDestroyView) return
                                    loadingView.hideLoadingView()
                                    ToastUtils.showCustomToast(_mActivity,"绑定成功！")
                                    // Updates the cached user info so the next tap on the bind row
                                    // shows the already-bound toast and the row keeps the
                                    // nickname.
                                    MyApplication.getUserInfo()?.set_bind(true)
                                    MyApplication.getUserInfo()?.username = weChat.nickname
                                    tv_wx_name.text = weChat.nickname
                                }

                                // Returns true, and this observer's onError shows the error
                                // message itself.
                                override fun isHideToast(): Boolean = true
                            })
                    }
                }
            }

            // On an authorization error, only the row and the loading view are restored; no
            // message is shown.
            override fun onError(platform: Platform?, i: Int, throwable: Throwable) {
                if (isDestroyView) return
                _mActivity.runOnUiThread {
                    clickView?.isEnabled = true
                    loadingView.hideLoadingView()
                }
            }

            // On cancel, the row and the loading view are restored the same way as on error.
            override fun onCancel(platform: Platform?, i: Int) {
                if (isDestroyView) return
                _mActivity.runOnUiThread {
                    clickView?.isEnabled = true
                    loadingView.hideLoadingView()
                }
            }
        })
        // Starts the authorization; the outcome arrives in the listener set above.
        wechat.showUser(null)
    }

    companion object {
        /**
         * Creates the fragment by reflection with an empty arguments Bundle. No other arguments
         * are needed, because the screen reads everything from the server and from MyApplication.
         */
        fun newInstance(): MyProfileFragment {
            val fragment = MyProfileFragment::class.java.newInstance()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
