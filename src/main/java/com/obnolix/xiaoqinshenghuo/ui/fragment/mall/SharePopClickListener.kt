/*
 * Handles taps in the share popup. It closes the popup first. Position 0 calls share2Wx(0).
 * Position 1 shows the poster image, building the poster through the goods API first when the
 * fragment holds none. The result comes back through PosterDataObserver, which fills the
 * fragment's poster and opens the popup. Any other position only closes the popup.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall

import android.view.View
import com.allen.library.interceptor.Transformer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.widget.SharePop

class SharePopClickListener(val fragment: GoodsInfoFragment, private val sharePop: SharePop) :
    BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        sharePop.dismiss()
        when (position) {
            0 -> fragment.share2Wx(0)
            1 -> {
                if(fragment.poster.isEmpty()){
                    // With no SKU list, the id becomes the string "null", because toString runs on
                    // the nullable value.
                    ApiHelper.getServerGoodsApi().buildPoster(fragment.info?.skuList?.firstOrNull()?.skuId.toString())
                        .compose(Transformer.switchSchedulers(fragment.loadingView))
                        .subscribe(PosterDataObserver(this))
                }else{
                    fragment.showImagePop()
                }
            }
        }
    }
}
