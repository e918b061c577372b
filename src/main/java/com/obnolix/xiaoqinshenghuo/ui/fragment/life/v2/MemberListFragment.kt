/*
 * Shows one paged list of members. The type argument picks the kind of list (follow, fans, friend
 * or phone contacts), and the memberId argument picks whose list it is; memberListInstance sets
 * both. onViewCreated wires the adapter, row clicks and the refresh and load-more listeners.
 * onLazyInitView sets up search or the contact preload and calls srl.autoRefresh, and the refresh
 * listener then runs loadData, which picks the endpoint by type and fills the adapter. The fields
 * page, keyword and mobiles are shared between these listeners and loadData, while follow and
 * remark actions call the server and then patch only the affected row.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.kongzue.dialog.v3.CustomDialog
import com.permissionx.guolindev.PermissionX
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.MembersAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.api.MemberApi
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.BaseSupportFragment
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.live.LivePlayer3Activity
import com.obnolix.xiaoqinshenghuo.model.DataModel
import com.obnolix.xiaoqinshenghuo.model.income.MemberHomeModel
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberDataEntity
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.utils.QRCodeUtil
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import com.obnolix.xiaoqinshenghuo.widget.dialog.RemarkDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.SimpleActionSheetDialog
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_member_list.*
import org.json.JSONArray

class MemberListFragment : SupportFragment() , PlatformActionListener{

    /**
     * Page number sent as "current". It is set to 1 on refresh, incremented on load-more and
     * decremented again when a load-more request fails.
     */
    private var page = 1
    /**
     * Search text applied on the next loadData. Only the debounced search stream sets it, so it
     * stays empty for fans and contact lists.
     */
    private var keyword = ""

    /**
     * Falls back to -1 only when there is no arguments bundle; that value matches no branch in
     * loadData, so no request is built.
     */
    private val type by lazy { arguments?.getInt("type") ?: -1}
    /**
     * Whose list is shown. It is compared with the logged-in uid to decide whether search is
     * visible and whether count-change events are posted.
     */
    private val memberId by lazy { arguments?.getString("memberId") ?: ""}
    val membersAdapter by lazy { MembersAdapter() }

    companion object {
        // type: 0:关注 1：粉丝 2：好友 3：通讯录
        fun memberListInstance(type: Int, memberId: String): MemberListFragment {
            // Packs type and memberId into the arguments bundle that the lazy type and memberId
            // fields read back.
            val memberListFragment = MemberListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("memberId", memberId)
            memberListFragment.arguments = bundle
            return memberListFragment
        }
        /**
         * The four list kinds accepted as type; loadData has one branch for each.
         */
        const val MEMBER_LIST_TYPE_FOllOW = 0
        const val MEMBER_LIST_TYPE_FANS = 1
        const val MEMBER_LIST_TYPE_FRIEND = 2
        const val MEMBER_LIST_TYPE_CONTACT = 3
    }

    override fun getLayoutResId() = R.layout.fragment_member_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv_list.adapter = membersAdapter
        rv_list.layoutManager = LinearLayoutManager(rv_list.context)
        // Tapping a row opens that member's live room when liveId is set; otherwise it posts a
        // StartBrotherEvent on the event bus carrying the member's timeline fragment.
        membersAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = membersAdapter.data[position] as LifeMemberEntity
            if (bean.liveId != null) {
                LivePlayer3Activity.startLivePlayerWithId(this, bean.liveId.toString())
            } else {
                EventBusUtil.sendEvent(Event(eventCode(), StartBrotherEvent(TimelineFragment.timelineInstance(membersAdapter.data[position].userId) as BaseSupportFragment)))
            }
        }
        membersAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // The follow button id comes from another module's R class. When both follow and
                // fans are 1, an action sheet asks for confirmation first, because follow() turns
                // the follow flag off in that state; in every other state follow() runs at once.
                com.tencent.qcloud.xiaozhibo.R.id.tv_follow -> {
                    var bean = membersAdapter.data[position] as LifeMemberEntity
                    if (bean.follow == 1 && bean.fans == 1) {
                        var sheetDialog = SimpleActionSheetDialog.newInstance("你们当前为互相关注，是否取消关注该用户？", arrayListOf("取消关注"))
                        sheetDialog.setOnActionSheetMenuItemClickListener(object : SimpleActionSheetDialog.OnActionSheetMenuItemClickListener {
                            override fun onItemClick(index: Int) {
                                follow(view, position)
                            }
                        })
                        sheetDialog.show(childFragmentManager, "SimpleActionSheetDialog")
                    } else {
                        follow(view, position)
                    }
                }
                // Opens a remark dialog prefilled with the current remark name, or empty when
                // there is none, and passes the entered text to remark() for the same position.
                R.id.iv_remark -> {
                    var bean = membersAdapter.data[position] as LifeMemberEntity
                    var remarkDialog = RemarkDialog.newInstance(bean.remarkName?: "")
                    remarkDialog.setCallback {
                        remark(it, position)
                    }
                    remarkDialog.show(childFragmentManager, "RemarkDialog")
                }
            }
        }
        // Without contact permission, this asks for it and, once granted, reads the numbers into
        // mobiles and refreshes so the contact query uses them. With permission already granted,
        // it fetches the invitation URL and shows the share dialog when that URL is non-empty.
        // loadData's empty state switches this button's label to the invite text.
        tv_view.setOnClickListener {
            if (PermissionX.isGranted(_mActivity, Manifest.permission.READ_CONTACTS)) {
                RxHttpUtils.createApi(MemberApi::class.java)
                    .memberHome
                    .compose(Transformer.switchSchedulers(loadingView))
                    .subscribe(object : CommonObserver<MemberHomeModel>() {
                        override fun onError(errorMsg: String?) {
                            ToastUtils.showCustomToast(_mActivity,errorMsg)
                        }
                        override fun onSuccess(t: MemberHomeModel?) {
                            t?.invitation_url?.let {
                                if (it.isNotEmpty()) {
                                    showShareImg(it)
                                }
                            }
                        }
                    })
            } else {
                PermissionX.init(this).permissions(Manifest.permission.READ_CONTACTS).request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        mobiles = ProjectUtils.queryContacts(_mActivity)
                        srl.autoRefresh()
                    } else {
                        ToastUtils.showCustomToast(_mActivity,"用户拒绝授权")
                    }
                }
            }
        }
        // Refresh restarts at page 1 so loadData replaces the list; load-more advances the page so
        // loadData appends.
        srl.setOnRefreshListener {
            page = 1
            loadData()
        }
        srl.setOnLoadMoreListener {
            page++
            loadData()
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        if ((type != MEMBER_LIST_TYPE_FOllOW) && (type != MEMBER_LIST_TYPE_FRIEND)) { // 0：关注 2：好友
            ll_search.visibility = View.GONE
            // Preload the contact phone numbers when the permission is already granted
            if (type == MEMBER_LIST_TYPE_CONTACT && PermissionX.isGranted(_mActivity, Manifest.permission.READ_CONTACTS)) {
                // The contact read runs on the io scheduler. On success the numbers are stored; on
                // failure mobiles stays empty. Either way the first refresh starts here instead of
                // at the end of this method.
                Observable.fromCallable { ProjectUtils.queryContacts(_mActivity) }
                    .subscribeOn(Schedulers.io())
                    .compose(Transformer.switchSchedulers())
                    .subscribe(object : CommonObserver<String>() {
                        override fun onSuccess(t: String?) {
                            mobiles = t ?: ""
                            srl.autoRefresh()
                        }

                        override fun onError(errorMsg: String?) {
                            srl.autoRefresh()
                        }
                    })
                // The first load waits for the numbers, so it never sends the placeholder.
                return
            }
        } else {
            // Only the friend list shows the remark control in its rows.
            membersAdapter.showRemark = type == MEMBER_LIST_TYPE_FRIEND

            // Search is offered only on the logged-in user's own follow or friend list.
            ll_search.visibility = if (memberId == MyApplication.getUserInfo()?.uid) View.VISIBLE else View.GONE
            iv_clear.setOnClickListener {
                et_search.setText(R.string.empty_string)
            }
            // Each text change emits the new text. Debounce waits until typing has paused for 500
            // ms, so a burst of keystrokes leads to one refresh with the final text, and that
            // refresh resets page to 1. Clearing the field emits an empty string, which drops the
            // keyword filter.
            Observable
                .create(ObservableOnSubscribe<String> { emitter ->
                    et_search.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                        }

                        override fun afterTextChanged(s: Editable?) {
                            iv_clear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                            emitter.onNext(s.toString())
                        }

                    })
                })
                .debounce(500, TimeUnit.MILLISECONDS)
                .compose(Transformer.switchSchedulers())
                .subscribe(Consumer<String> {
                    keyword = it
                    srl.autoRefresh()
                })
        }

        // Reached by every type except a contact list whose permission was already granted; for a
        // contact list without permission, mobiles is still empty here.
        srl.autoRefresh()
    }

    /**
     * Comma-separated phone numbers from ProjectUtils.queryContacts. It stays empty until a
     * contact read succeeds, and only loadData's contact branch reads it.
     */
    private var mobiles = ""
    /**
     * Builds the query for the current page and type and hands the response to the adapter. It is
     * called only by the refresh and load-more listeners, after they have set page.
     */
    private fun loadData() {
        var map = HashMap<String, Any>()
        map["current"] = page
        // This page size has to match the < 20 check in onSuccess that detects the last page.
        map["size"] = 20
        map["userId"] = MyApplication.getUserInfo()?.uid ?: ""
        map["followUserId"] = memberId
        // A keyword filters the results, and the keyboard is hidden because the request was
        // started by typing.
        if (keyword.length > 0) {
            map["keyword"] = keyword
            hideSoftInput()
        }

        var observable: Observable<BaseResponse<LifeMemberDataEntity>>? = null

        // Follow and fans lists pass the map as it is. Friend and contact lists send it as a
        // request body to queryFriends: friends add isFrients = 1, and contacts add the mobiles
        // array instead.
        when (type) {
            MEMBER_LIST_TYPE_FOllOW -> {
                observable = ApiHelper.getLifeApi().queryFollows(map)
            }
            MEMBER_LIST_TYPE_FANS -> {
                observable = ApiHelper.getLifeApi().queryFans(map)
            }
            MEMBER_LIST_TYPE_FRIEND -> {
                map["isFrients"] = 1
                observable = ApiHelper.getLifeApi().queryFriends(RequestBodyFactory.buildRequestBody(map))
            }
            MEMBER_LIST_TYPE_CONTACT -> {
                var mobilesArray: JSONArray
                // With no numbers, the array holds a single 0 rather than being empty. Otherwise
                // each comma-separated entry becomes one element, so "a,b" becomes ["a","b"].
                if (mobiles.isEmpty()) {
                    mobilesArray = JSONArray().put(0)
                } else {
                    mobilesArray = JSONArray()
                    for (mobile in mobiles.split(",")) {
                        mobilesArray.put(mobile)
                    }
                }
                map["mobiles"] = mobilesArray
                observable = ApiHelper.getLifeApi().queryFriends(RequestBodyFactory.buildRequestBody(map))
            }
        }

        // observable is null only when type matches none of the four constants; then nothing is
        // sent and srl is not finished.
        observable?.compose(Transformer.switchSchedulers())
            ?.subscribe(object : DataObserver<LifeMemberDataEntity>() {
                override fun onError(errorMsg: String?) {
                    // A failed first page only ends the refresh. A failed later page also undoes
                    // the page++ from load-more, so the next load-more asks for the same page
                    // again.
                    if (page == 1) {
                        srl.finishRefresh()
                    } else {
                        srl.finishLoadMore()
                        page--
                    }
                }

                override fun onSuccess(data: LifeMemberDataEntity?) {
                    // Page 1 replaces the adapter contents and later pages append; a null records
                    // list appends nothing.
                    if (page == 1) {
                        membersAdapter.setNewData(data?.records)
                        srl.finishRefresh()
                    } else {
                        membersAdapter.addData(data?.records?: listOf())
                        srl.finishLoadMore()
                    }

                    // Fewer than 20 records marks the end. With 45 members, pages 1 and 2 return
                    // 20 each and page 3 returns 5, which stops load-more; with exactly 40, a
                    // third request returning 0 is needed before it stops.
                    if ((data?.records?.size ?: 0) < 20) {
                        srl.finishLoadMoreWithNoMoreData()
                    }

                    // Only the contact list uses the empty layout. With permission granted, its
                    // texts switch to the invite wording, so tv_view then takes the invitation
                    // path; without permission, the layout keeps its own texts and tv_view asks
                    // for permission.
                    if (type == MEMBER_LIST_TYPE_CONTACT) {
                        if (membersAdapter.data.isNullOrEmpty()) {
                            layout_empty.visibility = View.VISIBLE
                            if (PermissionX.isGranted(_mActivity, Manifest.permission.READ_CONTACTS)) {
                                iv_empty.setImageResource(R.mipmap.ic_life_member_list_empty)
                                tv_empty.text = "通讯录中暂无好友在玩"
                                tv_empty_sub.text = "邀请他们一起来玩吧！"
                                tv_view.text = "邀请好友"
                            }
                        } else {
                            layout_empty.visibility = View.GONE
                        }
                    }
                }
            })
    }

    /**
     * Toggles following the member at position. The clicked view stays disabled until the request
     * ends, so repeated taps cannot overlap. praiseId is the target member and userId the
     * logged-in user. On success only the local flag flips (1 to 0, any other value to 1) and just
     * that row is rebound.
     */
    fun follow(clickView: View, position: Int) {
        clickView.isEnabled = false
        var bean = membersAdapter.data[position] as LifeMemberEntity
        var map = HashMap<String, Any>()
        map["praiseId"] = bean.userId ?: ""
        map["userId"] = MyApplication.getUserInfo()?.uid ?: ""
        ApiHelper.getLifeApi().follow(RequestBodyFactory.buildRequestBody(map))
                .compose(Transformer.switchSchedulers())
                .subscribe(object: CommonObserver<DataModel>() {
                    override fun isHideToast(): Boolean {
                        return true
                    }

                    override fun onError(errorMsg: String?) {
                        clickView.isEnabled = true
                        ToastUtils.showCustomToast(_mActivity,errorMsg)
                    }

                    override fun onSuccess(t: DataModel?) {
                        clickView.isEnabled = true
                        bean.follow = if (bean.follow == 1) 0 else 1
                        notifyNumberChange()
                        membersAdapter.notifyItemChanged(position)
                    }

                })
    }

    /**
     * Posts the follow/fans count event only when memberId equals the logged-in uid; on other
     * members' lists nothing is posted.
     */
    private fun notifyNumberChange() {
        if (memberId == MyApplication.getUserInfo()?.uid) {
            EventBusUtil.sendEvent(Event<Any>(EventCode.TIMELINE_FOLLOW_FANS_NUM_CHANGE))
        }
    }

    /**
     * Sends the member's id, the logged-in uid and the remark text. On success it stores the new
     * name on the row's entity and rebinds that row.
     */
    fun remark(remark:String, position:Int) {
        var bean = membersAdapter.data[position] as LifeMemberEntity
        ApiHelper.getLifeApi().updateRemark(bean.userId?: "" , MyApplication.getUserInfo()?.uid?: "", remark)
                .compose(Transformer.switchSchedulers())
                .subscribe(object: CommonObserver<DataModel>() {
                    override fun onError(errorMsg: String?) {
                        ToastUtils.showCustomToast(_mActivity,errorMsg)
                    }

                    override fun onSuccess(t: DataModel?) {
                        bean.remarkName = remark
                        membersAdapter.notifyItemChanged(position)
                    }
                })
    }

    /**
     * Builds the invitation dialog with the user's avatar, the final invitation code, and a 400 by
     * 400 QR image of the invite URL with "?invitation=" and the code appended, so inviteUrl U and
     * code C encode U?invitation=C. The save button builds the invitation image from the same code
     * and URL, shares it to WeChat and closes the dialog.
     */
    fun showShareImg(inviteUrl:String) {
        var dialog = CustomDialog.build(_mActivity as AppCompatActivity, R.layout.layout_invitation, object: CustomDialog.OnBindView{
            override fun onBind(dialog: CustomDialog?, v: View?) {
                val headimgImageView = v!!.findViewById<View>(R.id.headimg) as CircleImageView
                val info = MyApplication.getUserInfo()
                GlideLoader.loadUrlImage(_mActivity, info!!.face, headimgImageView)
                val qr = v!!.findViewById<View>(R.id.qrcode) as? ImageView
                val code = v!!.findViewById<View>(R.id.code) as? TextView
                code!!.text = MyApplication.finalInvitationCode
                val url = inviteUrl + "?invitation=" + MyApplication.finalInvitationCode
                qr!!.setImageBitmap(QRCodeUtil.createQRImage(url, 400, 400))
                v!!.findViewById<View>(R.id.save).setOnClickListener {
                    val bm = QRCodeUtil.saveInvivationImg(_mActivity, MyApplication.finalInvitationCode, url)
                    shareInvitationCode2WeChat(bm!!)
                    dialog?.doDismiss()
                }
                v!!.findViewById<View>(R.id.close).setOnClickListener { dialog?.doDismiss() }
            }
        })
        dialog.setAlign(CustomDialog.ALIGN.DEFAULT).show()
    }



    /**
     * Shares the bitmap to WeChat as an image through ShareSDK, with this fragment as the
     * listener. The three listener callbacks below are empty, so the share outcome changes no
     * state.
     */
    fun shareInvitationCode2WeChat(bitmap: Bitmap) {
        val sp = Platform.ShareParams()
        sp.setImageData(bitmap)
        sp.setShareType(Platform.SHARE_IMAGE)
        val wx = ShareSDK.getPlatform(Wechat.NAME)
        wx.platformActionListener = this
        wx.share(sp)
    }

    override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {

    }

    override fun onCancel(platform: Platform?, action: Int) {

    }

    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {

    }
}
