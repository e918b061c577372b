/*
 * Holds one note record as parsed from JSON, with each constructor parameter bound to a JSON key
 * by its SerializedName, and lets that record travel between Android components as a Parcelable.
 * Gson fills the primary constructor. writeToParcel then flattens every field into a Parcel in one
 * fixed sequence. CREATOR.createFromParcel rebuilds the object through the Parcel constructor,
 * which must read the same sequence. The var fields, such as the counters, follow, ispraised and
 * the video URLs, can change after parsing, and writeToParcel writes whatever they hold at that
 * moment.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 我的笔记【实体】Record
 */
data class NoteRecordEntity(@SerializedName("face") val face: String?,
                            @SerializedName("goodsId") val goodsId: String?,
                            @SerializedName("goodsName") val goodsName: String?,
                            @SerializedName("address") val address: String?,
                            @SerializedName("browse") val browse: String?,
                            @SerializedName("browseNum") val browseNum: Int,
                            @SerializedName("commentNum") var commentNum: Int,
                            @SerializedName("cover") val cover: String?,
                            @SerializedName("datajson") val datajson: String?,
                            @SerializedName("disable") val disable: Int,
                            @SerializedName("follow") var follow: Int,
                            @SerializedName("id") val id: String?,
                            @SerializedName("intelligentAuditStatus") val intelligentAuditStatus: Int?,
                            @SerializedName("intelligentAuditView") val intelligentAuditView: String?,
                            @SerializedName("islive") val islive: Int,
                            @SerializedName("ispraised") var ispraised: Int,
                            @SerializedName("liveId") val liveId: String?,
                            @SerializedName("manualAuditStatus") val manualAuditStatus: Int?,
                            @SerializedName("manualAuditView") val manualAuditView: String?,
                            @SerializedName("mobile") val mobile: String?,
                            @SerializedName("musicUrl") val musicUrl: String?,
                            @SerializedName("musicId") val musicId: String?,
                            @SerializedName("musicName") val musicName: String?,
                            @SerializedName("nickName") val nickName: String?,
                            @SerializedName("praisedNum") var praisedNum: Int,
                            @SerializedName("livePraisedNum") var livePraisedNum: Int,
                            @SerializedName("liveBrowseNum") var liveBrowseNum: Int,
                            @SerializedName("createTime") val createTime: Long?,
                            @SerializedName("shareNum") val shareNum: Int,
                            @SerializedName("text") val text: String?,
                            @SerializedName("title") val title: String?,
                            @SerializedName("topic") val topic: String?,
                            @SerializedName("topicNames") val topicNames: String?,
                            @SerializedName("topics") val topics: String?,
                            @SerializedName("type") val type: Int,
                            @SerializedName("userId") val userId: String?,
                            @SerializedName("videoDuration") val videoDuration: Long?,
                            @SerializedName("videoLiveUrl") val videoLiveUrl: String?,
                            @SerializedName("videoPlayUrl") var videoPlayUrl: String?,
                            @SerializedName("videoStatus") val videoStatus: Int,
                            @SerializedName("videoStreamId") val videoStreamId: String?,
                            @SerializedName("videoImGroupid") val videoImGroupid: String?,
                            @SerializedName("videoUrl") var videoUrl: String?,
                            @SerializedName("pkId") val pkId: String? = null,
                            var vote: VoteEntity? = null,
                            var isLiveWithGoods: Int? = 0,
                            var isCached: Boolean = false/*缓存标识*/) : Parcelable/*内容实体类*/ {
    //将Parcelable中存储的数据读取出来，封装到实体类对应的属性中---------------->反序列化 Note：顺序要跟下面write中的顺序保存一致，包括空值处理
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<VoteEntity>(VoteEntity::class.java.classLoader),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readByte() != 0.toByte()) {
    }

    //完成对象的序列化，第二个可选参数flags表示的是该对象的标志位---------------->序列化
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        //将实体类对应的属性作为parcel写入参数，完成序列化
        parcel.writeString(face)
        // Each writeString here pairs with a readString at the same position in the Parcel
        // constructor. Parcel writes a null String as a null marker and reads it back as null, so
        // the nullable String fields need no extra handling.
        parcel.writeString(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(address)
        parcel.writeString(browse)
        // Non-null Int fields use writeInt and readInt with no null marker. If one of these is
        // moved or changed to another write type without the same change on the reading side,
        // every field after it is read from the wrong bytes.
        parcel.writeInt(browseNum)
        parcel.writeInt(commentNum)
        parcel.writeString(cover)
        parcel.writeString(datajson)
        parcel.writeInt(disable)
        parcel.writeInt(follow)
        parcel.writeString(id)
        // Nullable Int goes through writeValue, which writes a type tag before the value, so null
        // survives the round trip. The reader casts with as? Int, so a null intelligentAuditStatus
        // comes back as null rather than 0.
        parcel.writeValue(intelligentAuditStatus)
        parcel.writeString(intelligentAuditView)
        parcel.writeInt(islive)
        parcel.writeInt(ispraised)
        parcel.writeString(liveId)
        parcel.writeValue(manualAuditStatus)
        parcel.writeString(manualAuditView)
        parcel.writeString(mobile)
        parcel.writeString(musicUrl)
        parcel.writeString(musicId)
        parcel.writeString(musicName)
        parcel.writeString(nickName)
        // These three counters are var, so a praise or view count updated locally after parsing is
        // what gets written here.
        parcel.writeInt(praisedNum)
        parcel.writeInt(livePraisedNum)
        parcel.writeInt(liveBrowseNum)
        // createTime is a nullable Long, so it is written with writeValue and read back with
        // readValue and as? Long, and a missing timestamp stays null.
        parcel.writeValue(createTime)
        parcel.writeInt(shareNum)
        parcel.writeString(text)
        parcel.writeString(title)
        parcel.writeString(topic)
        parcel.writeString(topicNames)
        parcel.writeString(topics)
        parcel.writeInt(type)
        parcel.writeString(userId)
        // videoDuration follows the same nullable Long scheme as createTime.
        parcel.writeValue(videoDuration)
        parcel.writeString(videoLiveUrl)
        parcel.writeString(videoPlayUrl)
        parcel.writeInt(videoStatus)
        parcel.writeString(videoStreamId)
        parcel.writeString(videoImGroupid)
        parcel.writeString(videoUrl)
        // pkId defaults to null in the primary constructor but is always written here. On the
        // reading side it is the fourth readString after the readInt for videoStatus.
        parcel.writeString(pkId)
        // vote is written as a nested Parcelable with the same flags. The reader uses
        // readParcelable with VoteEntity's class loader, so this write must stay between pkId and
        // isLiveWithGoods.
        parcel.writeParcelable(vote, flags)
        // isLiveWithGoods defaults to 0 but is typed Int?, so it uses writeValue like the other
        // nullable Ints and can come back as null.
        parcel.writeValue(isLiveWithGoods)
        // isCached is stored as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        parcel.writeByte(if (isCached) 1 else 0)
    }

    // Returns 0 because none of the written fields carries a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 不需关联一个对象生成数组
     */
    companion object CREATOR : Parcelable.Creator<NoteRecordEntity> {
        /**
         * Android locates this companion through the static CREATOR field that a companion object
         * named CREATOR produces. This method hands the Parcel to the secondary constructor, which
         * reads the fields back in write order.
         */
        override fun createFromParcel(parcel: Parcel): NoteRecordEntity {
            return NoteRecordEntity(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, which the framework fills
         * when it unparcels an array of these records.
         */
        override fun newArray(size: Int): Array<NoteRecordEntity?> {
            return arrayOfNulls(size)
        }
    }
}
