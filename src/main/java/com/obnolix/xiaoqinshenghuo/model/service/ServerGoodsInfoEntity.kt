/*
 * Holds one service-type goods record, parsed by Gson from the JSON keys named in each
 * @SerializedName, and carries it between Android components through a hand-written Parcelable.
 * The outer entity nests lists of Gallery images and ServerSku entries, where each ServerSku may
 * carry one Spec. It also holds event SKU data from EventGoodSkuEntity and EventSkuEntity. Each
 * writeToParcel emits fields in a fixed sequence, and the matching CREATOR.createFromParcel reads
 * them back in that same sequence, so the two sides of each type must be edited together. Nullable
 * numbers and objects are preceded by an int flag of 1 or 0, and lists by a flag followed by their
 * size.
 */
package com.obnolix.xiaoqinshenghuo.model.service

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnolix.xiaoqinshenghuo.model.EventGoodSkuEntity
import com.obnolix.xiaoqinshenghuo.model.EventSkuEntity

/**
 * 服务类商品信息实体
 */
data class ServerGoodsInfoEntity(
        @SerializedName("address")
        val address: String?,
        @SerializedName("could_return")
        val couldReturn: Int,
        @SerializedName("distance")
        val distance: String?,
        @SerializedName("gallery_list")
        val galleryList: List<Gallery>?,
        @SerializedName("goods_gallery_list")
        val goodsGalleryList:List<Gallery>?,
        @SerializedName("goods_attr")
        val goodsAttr: Int,
        @SerializedName("goods_id")
        val goodsId: Int,
        @SerializedName("goods_name")
        val goodsName: String?,
        @SerializedName("intro")
        val intro: String?,
        @SerializedName("intro_img")
        val introImg: String?,
        @SerializedName("is_point")
        val isPoint:Int?,
        @SerializedName("is_zc")
        val is_zc: Int?,
        @SerializedName("residue_seconds")
        val residue_seconds: Long?,
        @SerializedName("cancel_left_time")
        val cancel_left_time: Long?,
        @SerializedName("recommend_id")
        val recommend_id: Int?,
        @SerializedName("lat")
        var lat: Double,
        @SerializedName("lon")
        var lon: Double,
        @SerializedName("self_operated")
        var selfOperated: Int,
        @SerializedName("seller_id")
        var sellerId: Int,
        @SerializedName("seller_name")
        var sellerName: String?,
        @SerializedName("seller_phone")
        var sellerPhone: String?,
        @SerializedName("server_sku_list")
        val serverSkuList: List<ServerSku>?,
        @SerializedName("goods_sku_list")
        val eventGoodsSkuList: List<EventGoodSkuEntity>?,
        @SerializedName("goods_activity_vo")
        val event:EventSkuEntity?,
        @SerializedName("simple_intro")
        val simpleIntro: String?,
        @SerializedName("sku_id")
        val skuId: String?,
        @SerializedName("disabled")
        val disabled: Int,
        @SerializedName("market_enable")
        val marketEnable: Int,
        @SerializedName("point_num")
        val pointNum: Int?,
        @SerializedName("point_price")
        val pointPrice: String?,
        @SerializedName("thumbnail")
        val thumbnail: String?
) : Parcelable {
    // One image entry in galleryList or goodsGalleryList. Every field is nullable, so each Int is
    // written behind a presence flag, while each String relies on Parcel.writeString, which
    // records null by itself.
    data class Gallery(
        @SerializedName("big")
        val big: String?,
        @SerializedName("goods_id")
        val goodsId: Int?,
        @SerializedName("img_id")
        val imgId: Int?,
        @SerializedName("isdefault")
        val isdefault: Int?,
        @SerializedName("original")
        val original: String?,
        @SerializedName("small")
        val small: String?,
        @SerializedName("sort")
        val sort: Int?,
        @SerializedName("thumbnail")
        val thumbnail: String?,
        @SerializedName("tiny")
        val tiny: String?
    ):Parcelable{
        /**
         * Writes nine values in declaration order. For example, goodsId = 12 produces the ints 1
         * and 12, while a null goodsId produces a single 0 and no value. That is why
         * createFromParcel reads the flag before deciding whether to read a second int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(big)
            if (goodsId != null) {
                parcel.writeInt(1)
                parcel.writeInt(goodsId)
            }else{
                parcel.writeInt(0)
            }
            if (imgId != null) {
                parcel.writeInt(1)
                parcel.writeInt(imgId)
            }else{
                parcel.writeInt(0)
            }
            if (isdefault != null) {
                parcel.writeInt(1)
                parcel.writeInt(isdefault)
            }else{
                parcel.writeInt(0)
            }
            parcel.writeString(original)
            parcel.writeString(small)
            if (sort != null) {
                parcel.writeInt(1)
                parcel.writeInt(sort)
            }else{
                parcel.writeInt(0)
            }
            parcel.writeString(thumbnail)
            parcel.writeString(tiny)
        }

        /**
         * Returns 0 because no field holds a file descriptor, which is the only content flag
         * Parcelable defines.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcelable lookup expects, and it lets outer code call Gallery.createFromParcel
         * directly, as the list loops further down do.
         */
        companion object CREATOR : Parcelable.Creator<Gallery> {
            /**
             * Reads values positionally, in the exact order writeToParcel wrote them. The argument
             * list must also follow the constructor's parameter order, because no named arguments
             * are used. The inner readInt in each conditional runs only when the flag just read
             * was nonzero.
             */
            override fun createFromParcel(parcel: Parcel): Gallery {
                return Gallery(
                    parcel.readString(),
                    if (parcel.readInt()!=0) parcel.readInt() else null,
                    if (parcel.readInt()!=0) parcel.readInt() else null,
                    if (parcel.readInt()!=0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()!=0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Supplies the typed array Android needs when reading an array of Gallery; every slot
             * starts null and is filled by the caller.
             */
            override fun newArray(size: Int): Array<Gallery?> {
                return arrayOfNulls(size)
            }
        }

    }

    // One SKU of the service. It keeps a parallel set of child_* limits and prices beside the
    // sku_* ones, holds date ranges as the raw strings the server sends, and may have an optional
    // Spec. count is its only var, so it can be changed after parsing.
    data class ServerSku(
            @SerializedName("account_limit")
            val accountLimit: Int,
            @SerializedName("adult_limit")
            val adultLimit: Int?,
            @SerializedName("child_limit")
            val childLimit: Int?,
            @SerializedName("child_point_num")
            val childPointNum: Int?,
            @SerializedName("child_point_price")
            val childPointPrice: Double?,
            @SerializedName("child_sku_account_price")
            val childSkuAccountPrice: Double?,
            @SerializedName("child_sku_enroll_price")
            val childSkuEnrollPrice: Double?,
            @SerializedName("child_sku_offset_price")
            val childSkuOffsetPrice: Double?,
            @SerializedName("child_sku_payback")
            val childSkuPayback: Double?,
            @SerializedName("child_sku_spr_price")
            val childSkuSprPrice: Double?,
            @SerializedName("goods_id")
            val goodsId: Int,
            @SerializedName("point_num")
            val pointNum: Int?,
            @SerializedName("point_price")
            val pointPrice: Double?,
            @SerializedName("range_end_date")
            val rangeEndDate: String?,
            @SerializedName("range_start_date")
            val rangeStartDate: String?,
            @SerializedName("seller_id")
            val sellerId: Int,
            @SerializedName("server_sku_id")
            val serverSkuId: Int,
            @SerializedName("sku_id")
            val skuId: Int,
            @SerializedName("server_time")
            val serverTime: String?,
            @SerializedName("sku_account_price")
            val skuAccountPrice: Double?,
            @SerializedName("sku_enroll_price")
            val skuEnrollPrice: Double?,
            @SerializedName("sku_offset_price")
            val skuOffsetPrice: Double?,
            @SerializedName("sku_payback")
            val skuPayback: Double?,
            @SerializedName("sku_spr_price")
            val skuSprPrice: Double?,
            @SerializedName("spec")
            val spec: Spec?,
            @SerializedName("sub_type")
            val subType: Int,
            @SerializedName("time_range")
            val timeRange: Int,
            @SerializedName("market_enable")
            val marketEnable: Int,
            @SerializedName("spec_text")
            val specText: String?,
            @SerializedName("enable_quantity")
            val enable_quantity:Int?,
            @SerializedName("count")
            var count:Int? //31
    ):Parcelable{
        // Serialises all 31 constructor fields in constructor order. Non-null Ints such as
        // accountLimit, goodsId, sellerId, serverSkuId and skuId are written bare. Each nullable
        // Int or Double gets a 1/0 flag first, so a null price costs one int and a present price
        // costs one int plus one double.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(accountLimit)
            if (adultLimit != null) {
                parcel.writeInt(1)
                parcel.writeInt(adultLimit)
            }else{
                parcel.writeInt(0)
            }
            if (childLimit != null) {
                parcel.writeInt(1)
                parcel.writeInt(childLimit)
            }else{
                parcel.writeInt(0)
            }
            if (childPointNum != null) {
                parcel.writeInt(1)
                parcel.writeInt(childPointNum)
            }else{
                parcel.writeInt(0)
            }
            if (childPointPrice != null) {
                parcel.writeInt(1)
                parcel.writeDouble(childPointPrice)
            }else{
                parcel.writeInt(0)
            }

            // The child prices follow one another as flag/double pairs. A reader that skipped one
            // flag would take the double's bytes as the next flag and misread everything after it.
            if (childSkuAccountPrice != null) {
                parcel.writeInt(1)
                parcel.writeDouble(childSkuAccountPrice)
            }else{
                parcel.writeInt(0)
            }

            if (childSkuEnrollPrice != null) {
                parcel.writeInt(1)
                parcel.writeDouble(childSkuEnrollPrice)
            }else{
                parcel.writeInt(0)
            }

            if (childSkuOffsetPrice != null) {
                parcel.writeInt(1)
                parcel.writeDouble(childSkuOffsetPrice)
            }else{
                parcel.writeInt(0)
            }

            if (childSkuPayback != null) {
                parcel.writeInt(1)
                parcel.writeDouble(childSkuPayback)
            }else{
                parcel.writeInt(0)
            }

            if (childSkuSprPrice != null) {
                parcel.writeInt(1)
                parcel.writeDouble(childSkuSprPrice)
            }else{
                parcel.writeInt(0)
            }

            parcel.writeInt(goodsId)
            if (pointNum != null) {
                parcel.writeInt(1)
                parcel.writeInt(pointNum)
            }else{
                parcel.writeInt(0)
            }

            if (pointPrice != null) {
                parcel.writeInt(1)
                parcel.writeDouble(pointPrice)
            }else{
                parcel.writeInt(0)
            }

            // The date strings and serverTime go through writeString, which encodes null on its
            // own, so no flag precedes them.
            parcel.writeString(rangeEndDate)
            parcel.writeString(rangeStartDate)
            parcel.writeInt(sellerId)
            parcel.writeInt(serverSkuId)
            parcel.writeInt(skuId)
            parcel.writeString(serverTime)

            if (skuAccountPrice != null) {
                parcel.writeInt(1)
                parcel.writeDouble(skuAccountPrice)
            }else{
                parcel.writeInt(0)
            }

            if (skuEnrollPrice != null) {
                parcel.writeInt(1)
                parcel.writeDouble(skuEnrollPrice)
            }else{
                parcel.writeInt(0)
            }

            if (skuOffsetPrice != null) {
                parcel.writeInt(1)
                parcel.writeDouble(skuOffsetPrice)
            }else{
                parcel.writeInt(0)
            }

            if (skuPayback != null) {
                parcel.writeInt(1)
                parcel.writeDouble(skuPayback)
            }else{
                parcel.writeInt(0)
            }

            if (skuSprPrice != null) {
                parcel.writeInt(1)
                parcel.writeDouble(skuSprPrice)
            }else{
                parcel.writeInt(0)
            }

            // The nested Spec is written inline into the same parcel rather than through
            // writeParcelable, so no class name is stored. The reader must call
            // Spec.createFromParcel at exactly this position after it sees flag 1.
            if (spec != null) {
                parcel.writeInt(1)
                spec.writeToParcel(parcel, 0)
            }else{
                parcel.writeInt(0)
            }

            // subType, timeRange and marketEnable are non-null Ints and are written without a
            // flag.
            parcel.writeInt(subType)
            parcel.writeInt(timeRange)
            parcel.writeInt(marketEnable)
            parcel.writeString(specText)

            if (enable_quantity != null) {
                parcel.writeInt(1)
                parcel.writeInt(enable_quantity)
            }else{
                parcel.writeInt(0)
            }

            if (count != null) {
                parcel.writeInt(1)
                // count is a var property, so Kotlin will not smart-cast it after the null check
                // above. Unlike the val fields, its value has to be asserted with !! here.
                parcel.writeInt(count!!)
            }else{
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ServerSku> {
            /**
             * Rebuilds a ServerSku by consuming the parcel in write order. The first readInt is
             * accountLimit itself, and every later flagged field reads its 1/0 marker first.
             * Dropping or reordering any argument shifts all the following reads and assigns the
             * rest to the wrong fields.
             */
            override fun createFromParcel(parcel: Parcel): ServerSku {
                return ServerSku(
                    parcel.readInt(),
                    if (parcel.readInt()!=0) parcel.readInt() else null,
                    if (parcel.readInt()!=0) parcel.readInt() else null,
                    if (parcel.readInt()!=0) parcel.readInt() else null,
                    if (parcel.readInt()!=0) parcel.readDouble() else null,
                    if (parcel.readInt()!=0) parcel.readDouble() else null,
                    if (parcel.readInt()!=0) parcel.readDouble() else null,
                    if (parcel.readInt()!=0) parcel.readDouble() else null,
                    if (parcel.readInt()!=0) parcel.readDouble() else null,
                    if (parcel.readInt()!=0) parcel.readDouble() else null,
                    parcel.readInt(),
                    if (parcel.readInt()!=0) parcel.readInt() else null,
                    if (parcel.readInt()!=0) parcel.readDouble() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt()!=0) parcel.readDouble() else null,
                    if (parcel.readInt()!=0) parcel.readDouble() else null,
                    if (parcel.readInt()!=0) parcel.readDouble() else null,
                    if (parcel.readInt()!=0) parcel.readDouble() else null,
                    if (parcel.readInt()!=0) parcel.readDouble() else null,
                    if (parcel.readInt()!=0) Spec.createFromParcel(parcel) else null,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt()!=0) parcel.readInt() else null,
                    if (parcel.readInt()!=0) parcel.readInt() else null
                )
            }

            /**
             * Typed array factory required by Parcelable.Creator; its slots start null.
             */
            override fun newArray(size: Int): Array<ServerSku?> {
                return arrayOfNulls(size)
            }
        }

    }

    // A name and value pair describing a SKU's specification. Both default to null, so callers can
    // build it with either one omitted. It is parcelled as two nullable strings with no flags.
    data class Spec(
            @SerializedName("spec_name")
            val spec_name: String?=null,
            @SerializedName("spec_value")
            val spec_value: String?=null
    ):Parcelable{
        /**
         * The field order here, name then value, must match the two readString calls in
         * createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(spec_name)
            parcel.writeString(spec_value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Spec> {
            /**
             * Because writeToParcel stores no presence marker, this always reads exactly two
             * strings, so callers such as ServerSku handle the flag for the whole Spec themselves.
             */
            override fun createFromParcel(parcel: Parcel): Spec {
                return Spec(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Spec?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Writes the outer entity in constructor order. The flagged blocks for galleryList and
    // goodsGalleryList come first, so a reader must finish both nested lists before it reaches
    // goodsAttr.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeInt(couldReturn)
        parcel.writeString(distance)

        // Lists are written in three parts: a flag, the size, then each item's own record. Two
        // images write 1, 2, Gallery, Gallery; an empty list writes 1, 0; a null list writes only
        // 0. This keeps empty and null distinct after reading.
        if (galleryList != null) {
            parcel.writeInt(1)
            parcel.writeInt(galleryList.size)
            for (item in galleryList){
                item.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }

        if (goodsGalleryList != null) {
            parcel.writeInt(1)
            parcel.writeInt(goodsGalleryList.size)
            for (item in goodsGalleryList){
                item.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }

        parcel.writeInt(goodsAttr)
        parcel.writeInt(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(intro)
        parcel.writeString(introImg)

        if (isPoint != null) {
            parcel.writeInt(1)
            parcel.writeInt(isPoint)
        }else{
            parcel.writeInt(0)
        }

        if (is_zc != null) {
            parcel.writeInt(1)
            parcel.writeInt(is_zc)
        }else{
            parcel.writeInt(0)
        }

        // residue_seconds and cancel_left_time are Longs written with writeLong, so the reader
        // must use readLong at these two positions, not readInt.
        if (residue_seconds != null) {
            parcel.writeInt(1)
            parcel.writeLong(residue_seconds)
        }else{
            parcel.writeInt(0)
        }

        if (cancel_left_time != null) {
            parcel.writeInt(1)
            parcel.writeLong(cancel_left_time)
        }else{
            parcel.writeInt(0)
        }

        if (recommend_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(recommend_id)
        }else{
            parcel.writeInt(0)
        }

        // lat and lon are non-null Doubles, written without a presence flag.
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeInt(selfOperated)
        parcel.writeInt(sellerId)
        parcel.writeString(sellerName)
        parcel.writeString(sellerPhone)

        if (serverSkuList != null) {
            parcel.writeInt(1)
            parcel.writeInt(serverSkuList.size)
            for (item in serverSkuList){
                item.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }

        // Event SKUs are written through EventGoodSkuEntity's own writeToParcel, so their layout
        // is defined there. It must match that class's CREATOR, which createFromParcel calls at
        // the same position.
        if (eventGoodsSkuList != null) {
            parcel.writeInt(1)
            parcel.writeInt(eventGoodsSkuList.size)
            for (item in eventGoodsSkuList){
                item.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }

        // The event object follows the same flag-then-inline-record pattern that ServerSku uses
        // for Spec.
        if (event != null) {
            parcel.writeInt(1)
            event.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }


        parcel.writeString(simpleIntro)
        parcel.writeString(skuId)
        parcel.writeInt(disabled)
        parcel.writeInt(marketEnable)
        if (pointNum != null) {
            parcel.writeInt(1)
            parcel.writeInt(pointNum)
        }else{
            parcel.writeInt(0)
        }
        // pointPrice at this level is declared String?, so it goes through writeString with no
        // flag, whereas ServerSku.pointPrice is a flagged Double.
        parcel.writeString(pointPrice)
        parcel.writeString(thumbnail)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServerGoodsInfoEntity> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each inline if-block and read
         * call consumes the parcel in argument order. That order must match both the write order
         * above and the constructor's parameter order.
         */
        override fun createFromParcel(parcel: Parcel): ServerGoodsInfoEntity {
            return ServerGoodsInfoEntity(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                 if(parcel.readInt()!=0){
                     // size is read only after a nonzero flag, then exactly size Gallery records
                     // are consumed. A size of 0 yields an empty ArrayList rather than null.
                     val size = parcel.readInt()
                     val list = arrayListOf<Gallery>()
                     for (i in 0 until size){
                         list.add(Gallery.createFromParcel(parcel))
                     }
                     list
                 } else null,

                if(parcel.readInt()!=0){
                    // Same layout as the galleryList block, read into a separate list that becomes
                    // goodsGalleryList.
                    val size = parcel.readInt()
                    val list = arrayListOf<Gallery>()
                    for (i in 0 until size){
                        list.add(Gallery.createFromParcel(parcel))
                    }
                    list
                } else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()!=0) parcel.readInt() else null,
                if(parcel.readInt()!=0) parcel.readInt() else null,
                if(parcel.readInt()!=0) parcel.readLong() else null,
                if(parcel.readInt()!=0) parcel.readLong() else null,
                if (parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()!=0){
                    // Each ServerSku record, including any nested Spec, is consumed inside
                    // ServerSku.createFromParcel. The outer loop therefore starts each iteration
                    // at the next SKU's first field.
                    val size = parcel.readInt()
                    val list = arrayListOf<ServerSku>()
                    for (i in 0 until size){
                        list.add(ServerSku.createFromParcel(parcel))
                    }
                    list
                } else null,
                if(parcel.readInt()!=0){
                    val size = parcel.readInt()
                    val list = arrayListOf<EventGoodSkuEntity>()
                    for (i in 0 until size){
                        // Uses EventGoodSkuEntity's explicit CREATOR, which must read exactly the
                        // bytes its writeToParcel wrote, or every later field here would be
                        // misaligned.
                        list.add(EventGoodSkuEntity.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null,
                if(parcel.readInt()!=0) EventSkuEntity.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Typed array factory required by Parcelable.Creator; its slots start null and are filled
         * by the caller.
         */
        override fun newArray(size: Int): Array<ServerGoodsInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
