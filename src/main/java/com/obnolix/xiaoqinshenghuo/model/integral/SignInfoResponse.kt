/*
 * Maps the sign-in JSON through Gson's @SerializedName keys onto Kotlin properties, and flattens
 * the same state into a Parcel and back. writeToParcel and the Parcel constructor walk the fields
 * in one fixed order, and the nested PointTaskSettingVo and PointAwardSettingVo repeat that
 * pattern for their own fields, travelling as Parcelables inside the outer parcel. Each CREATOR
 * companion is what Android uses to rebuild an object, so the outer read reaches the nested
 * CREATORs through readParcelable. Ints default to 0 and references to null when a key is missing.
 */
package com.obnolix.xiaoqinshenghuo.model.integral

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Sign-in state of the member (MemberApi.querySignInfo): streaks, points and the task settings.
 * Passed between the integral pages as a Parcelable; the sign page updates the counters in place
 * after a successful sign, so they are vars.
 */
class SignInfoResponse() : Parcelable {
    /**
     * Property initializers run because the class has a no-arg primary constructor, so Gson leaves
     * 0 or null for any key the JSON lacks.
     */
    @SerializedName("continuous_sign_in_day")
    var continuousSignInDay: Int = 0

    /**
     * The snake_case Kotlin name is kept as is; the JSON key is fixed by the annotation, so
     * renaming the property alone does not change parsing.
     */
    @SerializedName("continuous_sign_in_day_hd")
    var continuous_sign_in_day_hd: Int = 0

    @SerializedName("sign_in_day")
    var signInDay: Int = 0

    /** 1 when today is signed. */
    @SerializedName("is_sign_in")
    var isSignIn: Int = 0

    @SerializedName("sign_in_point")
    var signInPoint: Int = 0

    @SerializedName("point_sum")
    var pointSum: Int = 0

    @SerializedName("point_today")
    var pointToday: Int = 0

    @SerializedName("point_accumulated")
    var pointAccumulated: Int = 0

    @SerializedName("point_user")
    var pointUser: Int = 0

    /**
     * hn_hz is the only String among the top-level scalars and goes through
     * writeString/readString, which carry null.
     */
    @SerializedName("hn_hz")
    var hn_hz: String? = null

    @SerializedName("cj_id")
    var cj_id: Int = 0

    /** Sign dates of the queried month, in seconds. */
    @SerializedName("month_sign_in_day")
    var monthSignInDay: List<Long>? = null

    /** Keys of the tasks already done today, e.g. "UPDATE_NICKNAME", "SHARE". */
    @SerializedName("point_setting_complete")
    var pointSettingComplete: List<String>? = null

    @SerializedName("point_task_setting_vo")
    var pointTaskSettingVo: PointTaskSettingVo? = null

    @SerializedName("point_award_setting_vo")
    var pointAwardSettingVo: PointAwardSettingVo? = null

    /**
     * Reads back in exactly the order writeToParcel writes. Inserting a field in one method but
     * not the other shifts every later read; an extra writeInt before hn_hz, for instance, would
     * make readString consume that int's bytes.
     */
    constructor(parcel: Parcel) : this() {
        continuousSignInDay = parcel.readInt()
        continuous_sign_in_day_hd = parcel.readInt()
        signInDay = parcel.readInt()
        isSignIn = parcel.readInt()
        signInPoint = parcel.readInt()
        pointSum = parcel.readInt()
        pointToday = parcel.readInt()
        pointAccumulated = parcel.readInt()
        pointUser = parcel.readInt()
        hn_hz = parcel.readString()
        cj_id = parcel.readInt()
        // The list travels as a LongArray, which is Serializable; a null list writes null and
        // comes back null through the safe calls, and [10, 20] comes back as a List of 10 and 20.
        monthSignInDay = (parcel.readSerializable() as LongArray?)?.toList()
        // createStringArrayList pairs with writeStringList and returns null when null was written.
        pointSettingComplete = parcel.createStringArrayList()
        // Passing the nested class's loader lets readParcelable find its CREATOR; a null nested
        // object round-trips as null.
        pointTaskSettingVo = parcel.readParcelable(PointTaskSettingVo::class.java.classLoader)
        pointAwardSettingVo = parcel.readParcelable(PointAwardSettingVo::class.java.classLoader)
    }

    /**
     * Primitive Ints use writeInt; the nested objects are written with the same flags so they nest
     * inside this parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(continuousSignInDay)
        parcel.writeInt(continuous_sign_in_day_hd)
        parcel.writeInt(signInDay)
        parcel.writeInt(isSignIn)
        parcel.writeInt(signInPoint)
        parcel.writeInt(pointSum)
        parcel.writeInt(pointToday)
        parcel.writeInt(pointAccumulated)
        parcel.writeInt(pointUser)
        parcel.writeString(hn_hz)
        parcel.writeInt(cj_id)
        parcel.writeSerializable(monthSignInDay?.toLongArray())
        parcel.writeStringList(pointSettingComplete)
        parcel.writeParcelable(pointTaskSettingVo, flags)
        parcel.writeParcelable(pointAwardSettingVo, flags)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field Android
     * looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<SignInfoResponse> {
        override fun createFromParcel(parcel: Parcel): SignInfoResponse {
            return SignInfoResponse(parcel)
        }

        /**
         * Returns an array of nulls of the given size for the framework to fill.
         */
        override fun newArray(size: Int): Array<SignInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Daily tasks: explanation text and points of each.
     */
    class PointTaskSettingVo() : Parcelable {
        /**
         * Each task comes as an explain string and a nullable Int point pair; a null point means
         * no value came in, which is distinct from 0.
         */
        @SerializedName("update_nickname_explain")
        var updateNicknameExplain: String? = null

        @SerializedName("update_nickname_point")
        var updateNicknamePoint: Int? = null

        @SerializedName("release_explain")
        var releaseExplain: String? = null

        @SerializedName("release_point")
        var releasePoint: Int? = null

        @SerializedName("share_explain")
        var shareExplain: String? = null

        @SerializedName("share_point")
        var sharePoint: Int? = null

        @SerializedName("comment_explain")
        var commentExplain: String? = null

        @SerializedName("comment_point")
        var commentPoint: Int? = null

        @SerializedName("follow_explain")
        var followExplain: String? = null

        @SerializedName("follow_point")
        var followPoint: Int? = null

        @SerializedName("praised_explain")
        var praisedExplain: String? = null

        @SerializedName("praised_point")
        var praisedPoint: Int? = null

        @SerializedName("everyday_firstorder_explain")
        var everydayFirstorderExplain: String? = null

        @SerializedName("everyday_firstorder_point")
        var everydayFirstorderPoint: Int? = null

        /**
         * Nullable Ints go through readValue/writeValue, which store a type tag so null survives;
         * readInt could not carry null. The reads alternate explain and point in the same order as
         * writeToParcel.
         */
        constructor(parcel: Parcel) : this() {
            updateNicknameExplain = parcel.readString()
            updateNicknamePoint = parcel.readValue(Int::class.java.classLoader) as Int?
            releaseExplain = parcel.readString()
            releasePoint = parcel.readValue(Int::class.java.classLoader) as Int?
            shareExplain = parcel.readString()
            sharePoint = parcel.readValue(Int::class.java.classLoader) as Int?
            commentExplain = parcel.readString()
            commentPoint = parcel.readValue(Int::class.java.classLoader) as Int?
            followExplain = parcel.readString()
            followPoint = parcel.readValue(Int::class.java.classLoader) as Int?
            praisedExplain = parcel.readString()
            praisedPoint = parcel.readValue(Int::class.java.classLoader) as Int?
            everydayFirstorderExplain = parcel.readString()
            everydayFirstorderPoint = parcel.readValue(Int::class.java.classLoader) as Int?
        }

        /**
         * Writes the seven explain/point pairs in declaration order; the Parcel constructor must
         * mirror it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(updateNicknameExplain)
            parcel.writeValue(updateNicknamePoint)
            parcel.writeString(releaseExplain)
            parcel.writeValue(releasePoint)
            parcel.writeString(shareExplain)
            parcel.writeValue(sharePoint)
            parcel.writeString(commentExplain)
            parcel.writeValue(commentPoint)
            parcel.writeString(followExplain)
            parcel.writeValue(followPoint)
            parcel.writeString(praisedExplain)
            parcel.writeValue(praisedPoint)
            parcel.writeString(everydayFirstorderExplain)
            parcel.writeValue(everydayFirstorderPoint)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Static CREATOR for the nested class, found by the outer readParcelable through this
         * class's loader.
         */
        companion object CREATOR : Parcelable.Creator<PointTaskSettingVo> {
            override fun createFromParcel(parcel: Parcel): PointTaskSettingVo {
                return PointTaskSettingVo(parcel)
            }

            override fun newArray(size: Int): Array<PointTaskSettingVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Award tasks (invite a friend, join or start a crowdfunding): explanation text and points.
     */
    class PointAwardSettingVo() : Parcelable {
        /**
         * Three explain/point pairs, parcelled in the same way as PointTaskSettingVo.
         */
        @SerializedName("invit_friend_explain")
        var invitFriendExplain: String? = null

        @SerializedName("invit_friend_point")
        var invitFriendPoint: Int? = null

        @SerializedName("partake_funding_explain")
        var partakeFundingExplain: String? = null

        @SerializedName("partake_funding_point")
        var partakeFundingPoint: Int? = null

        @SerializedName("launch_funding_explain")
        var launchFundingExplain: String? = null

        @SerializedName("launch_funding_point")
        var launchFundingPoint: Int? = null

        /**
         * Reads the invit_friend, partake_funding and launch_funding pairs in the order
         * writeToParcel emits them.
         */
        constructor(parcel: Parcel) : this() {
            invitFriendExplain = parcel.readString()
            invitFriendPoint = parcel.readValue(Int::class.java.classLoader) as Int?
            partakeFundingExplain = parcel.readString()
            partakeFundingPoint = parcel.readValue(Int::class.java.classLoader) as Int?
            launchFundingExplain = parcel.readString()
            launchFundingPoint = parcel.readValue(Int::class.java.classLoader) as Int?
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(invitFriendExplain)
            parcel.writeValue(invitFriendPoint)
            parcel.writeString(partakeFundingExplain)
            parcel.writeValue(partakeFundingPoint)
            parcel.writeString(launchFundingExplain)
            parcel.writeValue(launchFundingPoint)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PointAwardSettingVo> {
            override fun createFromParcel(parcel: Parcel): PointAwardSettingVo {
                return PointAwardSettingVo(parcel)
            }

            override fun newArray(size: Int): Array<PointAwardSettingVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
