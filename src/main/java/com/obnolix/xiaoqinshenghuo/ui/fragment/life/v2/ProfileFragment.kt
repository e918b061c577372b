/*
 * Shows and edits the current user's life profile: avatar, nickname, ID, slogan, birthday and
 * location. The member comes from the "member" argument or from a fetch by uid, then bindData
 * fills the views and asks the member API for the birthday display mode. Nickname and slogan edits
 * go through ModifyFragment for a result, while birthday and location go through dialogs that post
 * updateUserInfo requests. Each accepted change is written into the shared member and broadcast on
 * the event bus, and avatar changes come back in as an event. Async callbacks check isDestroyView
 * before touching views.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.DataModel
import com.obnolix.xiaoqinshenghuo.model.MemberIsAcEntity
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity
import com.obnolix.xiaoqinshenghuo.model.passport.UserInfoModel
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import com.obnolix.xiaoqinshenghuo.widget.dialog.BirthdayDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.CityDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.ConfirmDialog
import java.util.Date
import kotlinx.android.synthetic.main.fragment_profile.*
import per.goweii.actionbarex.common.OnActionBarChildClickListener

/**
 * Acts as its own click listener for every editable row, so onClick dispatches on the clicked view
 * id.
 */
class ProfileFragment : SupportFragment(), View.OnClickListener {

    /**
     * Stays null until the argument is read or the fetch succeeds, so every access goes through
     * safe calls.
     */
    private var member: LifeMemberEntity? = null
    /**
     * Birthday display mode: 0 formats the timestamp as yyyy-MM-dd, and any other value shows the
     * server's Chinese birthday string. It is set from perfectMember and overwritten by the
     * birthday dialog.
     */
    private var mode: Int = 0
    /**
     * Stays false unless the isAc check succeeds, and is handed to BirthdayDialog.
     */
    private var isAc: Boolean = false
    /**
     * The two request codes must differ, because onFragmentResult tells the two ModifyFragment
     * results apart only by these values.
     */
    private val requestNickCode = 0x01
    private val requestSloganCode = 0x02

    /**
     * Returning true is what lets onEventBusCome receive the avatar change event.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_profile
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toolbar.titleTextView.paint.typeface = Typeface.DEFAULT_BOLD
        toolbar.setOnLeftIconClickListener(object : OnActionBarChildClickListener {
            override fun onClick(v: View) {
                pop()
            }
        })
        // The member is first read from the "member" argument. It is fetched by the current
        // user's uid only when this field is still null, and bindData runs either way once the
        // member is known.
        member = arguments?.getParcelable("member")
        if (member == null) {
            //查询个人信息
            ApiHelper.getLifeApi().queryMemberById(MyApplication.getUserInfo()?.getUid(), MyApplication.getUserInfo()?.getUid())
                .compose(Transformer.switchSchedulers(loadingView))
                .subscribe(object : DataObserver<LifeMemberEntity>() {
                    // A failed fetch closes the profile, since there is no member to show.
                    override fun onError(errorMsg: String) {
                        // Late responses after the view is gone are dropped, because the synthetic
                        // view references would no longer be usable.
                        if (isDestroyView) return
                        pop()
                    }

                    override fun onSuccess(data: LifeMemberEntity?) {
                        if (isDestroyView) return
                        member = data
                        bindData()
                    }

                })
        } else {
            member = arguments?.getParcelable("member")
            bindData()
        }

        //检查实名认证
        ApiHelper.getMemberApi().isAc("live")
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<MemberIsAcEntity>() {
                // Errors are ignored, so isAc keeps its default of false.
                override fun onError(errorMsg: String) {
                }

                override fun onSuccess(data: MemberIsAcEntity?) {
                    if (isDestroyView) return
                    isAc = data?.isAc == true
                    // The notice appears only when the user is verified and the server also sets
                    // show to true.
                    if (data?.isAc == true && data.show == true) {
                        val dialog = ConfirmDialog.newInstance("提示", "你已通过实名认证\n生日信息自动完善", "知道了")
                        dialog.show(childFragmentManager, "ConfirmDialog")
                    }
                }
            })
    }

    /**
     * Click listeners are attached only here, so taps before the member is known do nothing. It
     * ends by starting the perfectMember request that decides how the birthday is shown.
     */
    private fun bindData() {
        iv_avatar.setOnClickListener(this)
        ll_nick.setOnClickListener(this)
        ll_id.setOnClickListener(this)
        ll_slogan.setOnClickListener(this)
        ll_birthday.setOnClickListener(this)
        ll_locate.setOnClickListener(this)
        tv_id.text = member?.getId()
        tv_nickname.text = member?.getNickName()
        tv_slogan.text = member?.getProfile()
        if (!member?.getFace().isNullOrEmpty()) {
            GlideLoader.loadAvatar(_mActivity, member?.getFace(), iv_avatar)
        }
        // A missing province or city becomes an empty string, so the two parts are joined with no
        // separator.
        tv_locate.text = "${member?.getProvince() ?: ""}${member?.getCity() ?: ""}"
        ApiHelper.getMemberApi().perfectMember()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<UserInfoModel>() {
                override fun onError(errorMsg: String) {
                }

                override fun onSuccess(t: UserInfoModel?) {
                    if (isDestroyView) return
                    // A missing response or field falls back to mode 0, the Gregorian format.
                    mode = t?.getIs_chinese_birthday() ?: 0
                    // A null member also passes this test, since null differs from 0L, and the
                    // timestamp then falls back to 0.
                    if (member?.getBirthday() != 0L) {
                        // The member stores seconds while the formatters take milliseconds, so for
                        // example 86400 becomes 86400000.
                        val birthday = (member?.getBirthday() ?: 0L) * 1000
                        val date = mode == 0
                        // The first part is the date, or the Chinese birthday with commas turned
                        // into hyphens. Then comes a slash, the star sign, a line break and the
                        // label chosen by the visibility code 0, 1 or 2.
                        tv_birthday.text =
                            "${if (date) ProjectUtils.formatTimestamp(birthday, "yyyy-MM-dd") else t?.getChinese_birthday()?.replace(",", "-")}/${ProjectUtils.starSignByTimestamp(birthday)}\n${when (member?.isAgeDisclosed()) {
                                0 -> "公开可见"
                                1 -> "好友可见(互相关注)"
                                2 -> "仅自己可见"
                                else -> ""
                            }}"
                    }
                }
            })
    }

    override fun onEventBusCome(event: Event<*>?) {
        super.onEventBusCome(event)
        // Event code TIMELINE_AVATAR_CHANGED carries the new avatar as a String. Data of any other type sets the face
        // to null.
        if (event?.getCode() == EventCode.TIMELINE_AVATAR_CHANGED) {
            member?.setFace(event.getData() as? String)
            // The avatar is reloaded even when the new face is null.
            GlideLoader.loadAvatar(_mActivity, member?.getFace(), iv_avatar)
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // The request codes tell the two ModifyFragment results apart. Only RESULT_OK applies the
        // "data" value and broadcasts it, with code TIMELINE_NICK_CHANGED for the nickname and
        // TIMELINE_SLOGAN_CHANGED for the slogan.
        if (requestCode == requestNickCode) {
            if (resultCode == Activity.RESULT_OK) {
                member?.setNickName(data?.getString("data"))
                tv_nickname.text = member?.getNickName()
                EventBusUtil.sendEvent(Event(EventCode.TIMELINE_NICK_CHANGED, member?.getNickName()))
            }
        } else if (requestCode == requestSloganCode) {
            if (resultCode == Activity.RESULT_OK) {
                member?.setProfile(data?.getString("data"))
                tv_slogan.text = member?.getProfile()
                EventBusUtil.sendEvent(Event(EventCode.TIMELINE_SLOGAN_CHANGED, member?.getProfile()))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens PictureFragment in avatar mode, passing the current face and member id.
            R.id.iv_avatar -> {
                val bundle = Bundle()
                bundle.putBoolean("isAvatar", true)
                bundle.putString("avatar", member?.getFace())
                bundle.putString("memberId", member?.getMemberId())
                val fragment = PictureFragment()
                fragment.arguments = bundle
                start(fragment)
            }
            R.id.ll_nick -> {
                val bundle = Bundle()
                // Type 0 asks ModifyFragment for a nickname, and its result returns under
                // requestNickCode.
                bundle.putInt("type", 0)
                bundle.putString("data", member?.getNickName())
                val fragment = ModifyFragment()
                fragment.arguments = bundle
                startForResult(fragment, requestNickCode)
            }
            R.id.ll_id -> {
                // The ID row only shows a toast and cannot be edited.
                ToastUtils.showCustomToast(_mActivity, "用户ID不可修改")
            }
            R.id.ll_slogan -> {
                val bundle = Bundle()
                // Type 1 asks ModifyFragment for the slogan, and its result returns under
                // requestSloganCode.
                bundle.putInt("type", 1)
                bundle.putString("data", member?.getProfile())
                val fragment = ModifyFragment()
                fragment.arguments = bundle
                startForResult(fragment, requestSloganCode)
            }
            R.id.ll_birthday -> {
                // The dialog gets the stored birthday in seconds, the visibility code, the current
                // mode and the verification flag. Missing values default to 0.
                val dialog = BirthdayDialog.newInstance(member?.getBirthday() ?: 0L, member?.isAgeDisclosed() ?: 0, mode, isAc)
                dialog?.setOnBirthdayPickedListener(object : BirthdayDialog.OnBirthdayPickedListener {
                    override fun birthdayPicked(type: Int, m: Int, date: Date) {
                        // Mode changes before the request is sent, so it keeps the picked value
                        // even if the update fails.
                        mode = m
                        // Date.time is in milliseconds, and updateUserBirthday divides it back to
                        // seconds for the request and the member.
                        updateUserBirthday(date.time, mode, type)
                    }
                })
                dialog?.show(childFragmentManager, "birthday")
            }
            R.id.ll_locate -> {
                val dialog = CityDialog.newInstance(member?.getProvince(), member?.getCity(), member?.getCounty())
                dialog?.setOnCityPickedListener(object : CityDialog.onCityPickedListener {
                    override fun cityPicked(province: String, city: String, district: String) {
                        updateUserLocate(province, city, district)
                    }
                })
                dialog?.show(childFragmentManager, "locate")
            }
        }
    }

    /**
     * 修改生日信息
     */
    private fun updateUserBirthday(birthday: Long, m: Int, type: Int) {
        // The body sends the birthday in seconds, the visibility as isAgeDisclosed and the display
        // mode as isChineseBirthday.
        ApiHelper.getLifeApi().updateUserInfo(RequestBodyFactory.buildRequestBody(mapOf("id" to MyApplication.getUserInfo().getUid(), "isAgeDisclosed" to type, "birthday" to birthday / 1000, "isChineseBirthday" to m)))
            .compose(Transformer.switchSchedulers(loadingView))
            .subscribe(object : CommonObserver<DataModel>() {
                override fun onError(errorMsg: String) {
                    // On failure the member is left unchanged and only the error message is shown.
                    ToastUtils.showCustomToast(_mActivity, errorMsg)
                }

                override fun onSuccess(t: DataModel?) {
                    // Only the view update is guarded. The text is always the yyyy-MM-dd form
                    // whatever m was, followed by the star sign and visibility label.
                    if (!isDestroyView) tv_birthday.text = "${ProjectUtils.formatTimestamp(birthday, "yyyy-MM-dd")}/${ProjectUtils.starSignByTimestamp(birthday)}\n" +
                            "${when (type) {
                                0 -> "公开可见"
                                1 -> "好友可见(互相关注)"
                                2 -> "仅自己可见"
                                else -> ""
                            }}"
                    // The member is updated even after the view is destroyed, so the broadcast
                    // event still carries the new values.
                    member?.setAgeDisclosed(type)
                    member?.setBirthday(birthday / 1000)
                    // Event code TIMELINE_BIRTHDAY_CHANGED carries the whole updated member.
                    EventBusUtil.sendEvent(Event(EventCode.TIMELINE_BIRTHDAY_CHANGED, member))
                }
            })
    }

    /**
     * 修改城市信息
     */
    private fun updateUserLocate(province: String, city: String, district: String) {
        // The district is sent under the key "county", matching the member's county field.
        ApiHelper.getLifeApi().updateUserInfo(RequestBodyFactory.buildRequestBody(mapOf("id" to MyApplication.getUserInfo().getUid(), "province" to province, "city" to city, "county" to district)))
            .compose(Transformer.switchSchedulers(loadingView))
            .subscribe(object : CommonObserver<DataModel>() {
                override fun onError(errorMsg: String) {
                    ToastUtils.showCustomToast(_mActivity, errorMsg)
                }

                override fun onSuccess(t: DataModel?) {
                    // The member fields are set before the guarded view update, so they change
                    // even when the view is already gone.
                    member?.setProvince(province)
                    member?.setCity(city)
                    member?.setCounty(district)
                    // This line joins province and city with a space and leaves out the district.
                    // The member still records all three, and event code TIMELINE_LOCATE_CHANGED sends it.
                    if (!isDestroyView) tv_locate.text = "$province $city"
                    EventBusUtil.sendEvent(Event(EventCode.TIMELINE_LOCATE_CHANGED, member))
                }
            })
    }
}
