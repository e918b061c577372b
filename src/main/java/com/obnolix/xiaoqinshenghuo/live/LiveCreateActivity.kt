/*
 * Sets up a live broadcast as a chain of network steps, each started from the previous step's
 * success callback: fetch a signature for the current user, load the member profile, log in to
 * MLVBLiveRoom, upload the cover image, resolve tag topics, create the live record and fetch a
 * push URL. Inputs come from the launching intent's extras (cover, title, show_location, goods,
 * tag) and from MyApplication's user info, which the profile step updates with face and nickname.
 * A failure in any request shows a toast and finishes the activity. On full success it opens
 * LivePublisherActivity with the room, push URL and display details, sets RESULT_OK and finishes.
 * The pos and builder fields carry the tag walk's state across the recursive createTopic calls.
 */
package com.obnolix.xiaoqinshenghuo.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.allen.library.exception.ApiException
import com.allen.library.interceptor.Transformer
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo
import com.tencent.qcloud.ugckit.module.record.LivePublishLayout
import com.tencent.qcloud.ugckit.module.upload.cos.TransferUploadObject
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity
import com.obnolix.xiaoqinshenghuo.model.life.LifeTopicEntity
import com.obnolix.xiaoqinshenghuo.model.live.TIMSigEntity
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.utils.SPUtils
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils

import io.reactivex.Observable

/**
 * Beyond its layout it has no interaction of its own; it stays open only while the requests run,
 * and each terminal error callback as well as the final success calls finish.
 */
class LiveCreateActivity : AppCompatActivity() {

    /**
     * Index of the tag createTopic is handling; it is advanced before each recursive call and
     * never reset, so the walk relies on it starting at 0.
     */
    private var pos = 0
    /**
     * Collects topic ids, each followed by a comma, for example "5,8,"; it is handed as-is to
     * createTopic's callback and never cleared.
     */
    private val builder = StringBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_create)
        // The signature request is the first step; nothing else starts until it succeeds, and a
        // failure closes the activity with the server message.
        ApiHelper.getLifeApi().queryTIMSig(MyApplication.getUserInfo().uid).compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<TIMSigEntity>() {
                override fun onError(errorMsg: String) {
                    ToastUtils.showCustomToast(this@LiveCreateActivity, errorMsg)
                    finish()
                }

                override fun onSuccess(tim: TIMSigEntity) {
                    // Hands the signature on so the login can combine it with the profile data
                    // fetched next.
                    loginTim(tim)
                }
            })
    }


    /**
     * Loads the member profile, passing the same uid for both arguments, then logs in to the live
     * room with the signature from onCreate; the rest of the creation flow is nested inside the
     * login's success callback.
     */
    private fun loginTim(timSigEntity: TIMSigEntity) {
        ApiHelper.getLifeApi().queryMemberById(
            MyApplication.getUserInfo()?.uid ?: "",
            MyApplication.getUserInfo()?.uid ?: ""
        ).compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<LifeMemberEntity>() {
                // data may be null; then avatar and name reach the login as null and also
                // overwrite the cached user info with null.
                override fun onSuccess(data: LifeMemberEntity?) {
                    val info = LoginInfo()
                    // sdkappid arrives as text and is parsed here; a non-numeric value throws
                    // NumberFormatException inside this callback.
                    info.sdkAppID = timSigEntity.sdkappid.toInt()
                    info.userID = MyApplication.getUserInfo().uid
                    info.userSig = timSigEntity.usersig
                    info.userAvatar = data?.face
                    info.userName = data?.nickName
                    // Caching face and nickname in the shared user info is what later supplies
                    // user_headpic and user_nick for the publisher screen.
                    MyApplication.getUserInfo()?.face = data?.face
                    MyApplication.getUserInfo()?.nickname = data?.nickName
                    MLVBLiveRoom.sharedInstance(this@LiveCreateActivity)
                        .login(info, object : IMLVBLiveRoomListener.LoginCallback {
                            override fun onError(errCode: Int, errInfo: String) {
                                ToastUtils.showCustomToast(this@LiveCreateActivity, errInfo)
                                finish()
                            }

                            // Only after login succeeds is the "cover" extra uploaded; the list
                            // holds exactly that one entry, which is null if the extra is missing.
                            override fun onSuccess() {
                                TransferUploadObject(this@LiveCreateActivity).transferImages(
                                    arrayListOf(
                                        intent.getStringExtra("cover")
                                    ),
                                    object : TransferUploadObject.OnTransferImageCallback {
                                        override fun transferCallback(result: MutableList<String>) {
                                            // An empty result means the upload produced no URL,
                                            // and the flow stops in the else branch.
                                            if (result.isNotEmpty()) {
                                                val isLocation =
                                                    intent.getBooleanExtra("show_location", false)
                                                val goodsExtra =
                                                    intent.getParcelableArrayListExtra<LivePublishLayout.LiveGoods>(
                                                        "goods"
                                                    )
                                                val userId = MyApplication.getUserInfo()?.uid
                                                val room_title = intent.getStringExtra("title")
                                                // Only the first uploaded URL is used as the cover,
                                                // both in the request and in the publisher extras.
                                                val pur_url = result.first()
                                                val user_headpic =
                                                    MyApplication.getUserInfo()?.face
                                                val user_nick =
                                                    MyApplication.getUserInfo()?.nickname
                                                val tagExtra =
                                                    intent.getParcelableArrayListExtra<LivePublishLayout.LiveTag>(
                                                        "tag"
                                                    ) ?: emptyList()
                                                // Maps the selected goods to their ids; a missing
                                                // goods extra gives an empty list, so liveGoods is
                                                // sent in every case.
                                                val liveCartList = goodsExtra?.map {
                                                    it.goods_id
                                                } ?: emptyList<String>()
                                                val params = hashMapOf<String, Any?>()
                                                // address is added only when the user chose to show
                                                // location; otherwise the key is absent from the
                                                // request.
                                                if (isLocation) {
                                                    val city = SPUtils.getStrSharePre(
                                                        this@LiveCreateActivity, "city"
                                                    )
                                                    params["address"] = city
                                                }
                                                params["cover"] = pur_url
                                                params["title"] = room_title ?: ""
                                                // type is sent as the fixed value 3 for every live
                                                // created here.
                                                params["type"] = 3
                                                params["userId"] = userId ?: ""
                                                params["liveGoods"] = liveCartList
                                                // Topic resolution has to finish before createLive,
                                                // because the topic ids go into the same params map
                                                // that createLive sends.
                                                createTopic(tagExtra) {
                                                    if (it.isNotEmpty()) {
                                                        // it is the shared builder, sent with its trailing
                                                        // comma, for example "5,8,"; when no tag yields an
                                                        // id the topics key is left out.
                                                        params["topics"] = it.toString()
                                                    }
                                                    // Declared outside the chain so the flatMap can
                                                    // record the ids from createLive and the subscriber
                                                    // can read them afterwards.
                                                    var liveRoomId = ""
                                                    var liveNoteId = ""
                                                    ApiHelper.getLifeApi()
                                                        .createLive(
                                                            RequestBodyFactory.buildRequestBody(params)
                                                        )
                                                        .flatMap { resp ->
                                                            if (resp.isSuccess) {
                                                                // Runs only when createLive reports success; the new
                                                                // live id and group id are stored, and the group id
                                                                // keys the push-URL request together with the
                                                                // current time in whole seconds, for example
                                                                // 12345678 ms becomes 12345.
                                                                liveNoteId = resp.data.id ?: ""
                                                                liveRoomId =
                                                                    resp.data.videoImGroupid ?: ""
                                                                ApiHelper.getLifeApi().queryPushUrl(
                                                                    liveRoomId,
                                                                    System.currentTimeMillis()
                                                                            / 1000
                                                                )
                                                            } else {
                                                                // A failed createLive turns into an error carrying
                                                                // the server message, so the push-URL request is
                                                                // skipped and the subscriber's onError shows
                                                                // resp.msg.
                                                                Observable.error(
                                                                    ApiException(
                                                                        Throwable(resp.msg),
                                                                        1000
                                                                    )
                                                                )
                                                            }
                                                        }
                                                        .compose(Transformer.switchSchedulers())
                                                        .subscribe(object :
                                                            DataObserver<String>() {
                                                            // An error from either createLive or queryPushUrl
                                                            // ends here and closes the screen.
                                                            override fun onError(errorMsg: String?) {
                                                                ToastUtils.showCustomToast(
                                                                    this@LiveCreateActivity,
                                                                    errorMsg
                                                                )
                                                                finish()
                                                            }

                                                            // it is the push URL returned by queryPushUrl;
                                                            // liveRoomId and liveNoteId were already set by the
                                                            // flatMap before this callback runs.
                                                            override fun onSuccess(it: String?) {
                                                                // user_location is read again from preferences
                                                                // whether or not show_location was set, while
                                                                // live_cart is true only when at least one goods
                                                                // item was passed in.
                                                                startActivity(
                                                                    Intent(
                                                                        this@LiveCreateActivity,
                                                                        LivePublisherActivity::class.java
                                                                    )
                                                                        .putExtra(
                                                                            "live_room_id",
                                                                            liveRoomId
                                                                        )
                                                                        .putExtra(
                                                                            "live_pusher_url",
                                                                            it
                                                                        )
                                                                        .putExtra(
                                                                            "live_note_id",
                                                                            liveNoteId
                                                                        )
                                                                        .putExtra(
                                                                            "user_id",
                                                                            userId
                                                                        )
                                                                        .putExtra(
                                                                            "room_title",
                                                                            room_title
                                                                        )
                                                                        .putExtra(
                                                                            "cover_pic",
                                                                            pur_url
                                                                        )
                                                                        .putExtra(
                                                                            "user_headpic",
                                                                            user_headpic
                                                                        )
                                                                        .putExtra(
                                                                            "user_nick",
                                                                            user_nick
                                                                        )
                                                                        .putExtra(
                                                                            "user_location",
                                                                            SPUtils.getStrSharePre(
                                                                                this@LiveCreateActivity,
                                                                                "city"
                                                                            )
                                                                        )
                                                                        .putExtra(
                                                                            "live_cart",
                                                                            !goodsExtra.isNullOrEmpty()
                                                                        )
                                                                )
                                                                // RESULT_OK tells the caller the live was created,
                                                                // just before this screen closes behind the
                                                                // publisher.
                                                                setResult(Activity.RESULT_OK)
                                                                finish()
                                                            }
                                                        })
                                                }
                                            } else {
                                                // The cover upload gave no URL, so a fixed message
                                                // is shown and the setup is abandoned.
                                                ToastUtils.showCustomToast(
                                                    this@LiveCreateActivity, "直播封面上传失败了哦～"
                                                )
                                                finish()
                                            }
                                        }
                                    })
                            }
                        })
                }

                // A failed profile fetch stops the flow before login.
                override fun onError(errorMsg: String?) {
                    ToastUtils.showCustomToast(this@LiveCreateActivity, errorMsg)
                    finish()
                }
            })
    }

    /**
     * Back is ignored, so the user cannot leave mid-setup; the activity closes only through the
     * finish calls in the request callbacks.
     */
    override fun onBackPressed() {
    }

    /**
     * Walks the tags one by one, looking up or creating a topic for tags without an id,
     * and collects the topic ids as a comma-separated list before calling [callback].
     */
    fun createTopic(tags: List<LivePublishLayout.LiveTag>, callback: ((StringBuilder) -> Unit)) {
        // With no tags the callback gets the empty builder at once and pos stays 0.
        if (tags.isEmpty()) {
            callback(builder)
        } else {
            // Tags are handled strictly one at a time; each recursion starts only after the
            // previous tag's request returns, so ids stay in tag order.
            val tag = tags[pos]
            // Tags without an id have to be resolved on the server; tags that already carry one
            // are appended directly in the else branch.
            if (tag.id.isNullOrEmpty()) {
                ApiHelper.getLifeApi()
                    .queryTopicByName(tag.tag)
                    .flatMap { resp ->
                        if (resp.isSuccess && resp.data != null) {
                            // An existing topic with that name is reused; any other response,
                            // including a success with null data, falls through to creating a
                            // topic with type 4.
                            Observable.just(resp)
                        } else {
                            // tags[pos] is the same tag as tag, since pos only changes once the
                            // subscriber has run.
                            ApiHelper.getLifeApi()
                                .createTopic(
                                    RequestBodyFactory.buildRequestBody(
                                        mapOf("name" to tags[pos].tag, "type" to 4)
                                    )
                                )
                        }
                    }
                    .compose(Transformer.switchSchedulers())
                    .subscribe(object : DataObserver<LifeTopicEntity>() {

                        // A failed lookup or create skips this tag without adding an id, then
                        // continues or ends the walk exactly as a success would.
                        override fun onError(errorMsg: String?) {
                            if (pos == tags.size - 1) {
                                callback(builder)
                            } else {
                                pos++
                                createTopic(tags, callback)
                            }
                        }

                        override fun onSuccess(t: LifeTopicEntity) {
                            // For example, tags [A with id "5", B without id that resolves to
                            // topic 8] leave builder as "5,8,".
                            builder.append(t.id).append(",")
                            // The callback fires once, after the last index is handled, so the
                            // caller always sees the complete list.
                            if (pos == tags.size - 1) {
                                callback(builder)
                            } else {
                                pos++
                                createTopic(tags, callback)
                            }
                        }
                    })
            } else {
                // An id already on the tag is used without any request.
                builder.append(tag.id).append(",")
                if (pos == tags.size - 1) {
                    callback(builder)
                } else {
                    pos++
                    createTopic(tags, callback)
                }
            }
        }
    }

}
