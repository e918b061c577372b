/*
 * Lets the user pick adult and child quantities for an event's goods, price them in cash or
 * points, apply coupons, enter contact details and then create the order. The goods entity and two
 * mode flags come in through the arguments and are read lazily. Each stepper change recomputes
 * that row's amount, points and offset, then runs queryCoupons before setFinalAmount redraws the
 * totals. The points checkbox clears coupons and calls bindPrice, and coupon choices come back
 * through onFragmentResult under request code 1. On submit the code either hands off to
 * CreateEventZCFragment, checks the points balance first, or calls placeOrder directly.
 */
package com.obnolix.xiaoqinshenghuo.integral

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.allen.library.interceptor.Transformer
import com.blankj.utilcode.util.ToastUtils
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.service.ServiceBannerAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.api.ApiUrl
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.coupon.model.Coupon
import com.obnolix.xiaoqinshenghuo.integral.model.IntegralHome
import com.obnolix.xiaoqinshenghuo.model.service.PaymentInfoEntity
import com.obnolix.xiaoqinshenghuo.model.service.ServerGoodsInfoEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ordering.SelectCouponFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralSignFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.widget.ServiceStepper
import com.obnolix.xiaoqinshenghuo.widget.dialog.AlertDialog
import com.youth.banner.Banner
import kotlinx.android.synthetic.main.fragment_jf_lyhd_submit.*

class SubmitLYHDFragment : SupportFragment(), View.OnClickListener {
  companion object {
    /**
     * The three argument keys written here must match the keys the lazy fields below read.
     */
    fun newInstance(data: ServerGoodsInfoEntity?, isPoint: Boolean = false,isZc:Boolean = false) = SubmitLYHDFragment().apply {
      arguments = Bundle().also {
        it.putParcelable("data", data)
        it.putBoolean("isPoint", isPoint)
        it.putBoolean("isZc", isZc)
      }
    }
  }

  // Unchecked generic cast of the synthetic banner view, so that setAdapter and setDatas accept
  // String pages.
  private val bannerView by lazy { banner as Banner<String, ServiceBannerAdapter> }
  private val info by lazy { arguments?.getParcelable<ServerGoodsInfoEntity>("data") }
  // getBoolean already yields false for a missing key, so the elvis only matters when arguments is
  // null.
  private val isPoint by lazy { arguments?.getBoolean("isPoint") ?: false }
  private val isZc by lazy { arguments?.getBoolean("isZc") ?: false }

  // Row totals are unit price times count, so two adults at 99.0 give adultAmount 198.0. The unit
  // price is pointPrice or skuEnrollPrice, depending on the mode at the time of the last stepper
  // change.
  private var adultAmount = 0.0
  private var adultPoint = 0
  private var childAmount = 0.0
  private var childPoint = 0

  // Offsets are unit skuOffsetPrice times count, and their sum is sent as offset_price.
  private var adultOffset = 0.0
  private var childOffset = 0.0

  // Every discount field below is derived from the first selected coupon in onFragmentResult, and
  // all of them are reset together whenever the coupons are cleared.
  private val coupons = ArrayList<Coupon.DataDTO>()
  private var discountId = ""
  private var discountName = ""
  private var discountPrice = 0.0
  private var discountFullPrice = 0.0

  override fun getLayoutResId() = R.layout.fragment_jf_lyhd_submit

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    bannerView.setAdapter(ServiceBannerAdapter()).addBannerLifecycleObserver(this)
    iv_back.setOnClickListener(this)
    tv_done.setOnClickListener(this)
    ll_discount.setOnClickListener(this)
    sp_adult.setOnValueChangeListener(object : ServiceStepper.OnValueChangeListener {
      override fun onChanged(value: Int) {
        // Index 0 is the adult SKU and index 1 is the child SKU. If the list is too short, the
        // change is ignored and the totals stay as they were.
        val info = info?.eventGoodsSkuList?.getOrNull(0)
        if (info != null) {
          // Worked example in cash mode: a value of 3 with skuEnrollPrice 50.0 gives 150.0. In
          // points mode pointPrice is the cash part paid on top of the points.
          adultAmount = value * (if (isPoint || cb_jf.isChecked) info.pointPrice ?: 0.0 else info.skuEnrollPrice
              ?: 0.0)
          adultPoint = value * (info.pointNum ?: 0)
          adultOffset = value * (info.skuOffsetPrice ?: 0.0)
          // The count is stored on the SKU object itself, because that list is sent to createAct
          // as the order lines.
          info.count = value
          // Coupons are checked before redrawing so that a coupon whose threshold is no longer met
          // is not subtracted in the shown total.
          queryCoupons()
          setFinalAmount()
        }
      }

      override fun overMax(max: Int) {
        ToastUtils.showShort("不能增加数量了哦～")
      }
    })
    sp_child.setOnValueChangeListener(object : ServiceStepper.OnValueChangeListener {
      override fun onChanged(value: Int) {
        val info = info?.eventGoodsSkuList?.getOrNull(1)
        if (info != null) {
          childAmount = value * (if (isPoint || cb_jf.isChecked) info.pointPrice ?: 0.0 else info.skuEnrollPrice
              ?: 0.0)
          childPoint = value * (info.pointNum ?: 0)
          childOffset = value * (info.skuOffsetPrice ?: 0.0)
          info.count = value
          queryCoupons()
          setFinalAmount()
        }
      }

      override fun overMax(max: Int) {
        ToastUtils.showShort("不能增加数量了哦～")
      }
    })

    // Starts every SKU at count 0 and type 0, so quantities left in the passed entity do not leak
    // into this order.
    info?.eventGoodsSkuList?.forEach {
      it.count = 0
      it.type = 0
    }

    // Points pricing and coupons are not combined here: checking the box drops every coupon, and
    // unchecking does not bring them back.
    cb_jf.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        coupons.clear()
        discountId = ""
        discountName = ""
        discountPrice = 0.0
        discountFullPrice = 0.0
      }
      bindPrice()
    }
  }

  override fun onLazyInitView(savedInstanceState: Bundle?) {
    super.onLazyInitView(savedInstanceState)

    desc.text = info?.goodsName
    bannerView.setDatas(info?.goodsGalleryList?.map { it.big })
    bannerView.setCurrentItem(1, false)
    tv_date.text = info?.event?.getBeginTime() + "至" + info?.event?.getEndTime()

    // Points-only mode hides the toggle and the coupon row. Otherwise the toggle appears only when
    // the goods has isPoint == 1.
    if (isPoint) {
      cl_jf.visibility = View.GONE
      ll_discount.visibility = View.GONE
      cl_integral.visibility = View.GONE
    } else {
      cl_jf.visibility = if (info?.isPoint == 1) View.VISIBLE else View.GONE
      ll_discount.visibility = View.VISIBLE
      cl_integral.visibility = View.GONE
    }
    sp_adult.value = 0
    sp_child.value = 0

    bindPrice()
  }

  private fun bindPrice() {
    // Rendering needs at least one SKU, and the child row is shown only when a second SKU exists.
    info?.eventGoodsSkuList?.takeIf { it.isNotEmpty() }?.run {
      val adult = info?.eventGoodsSkuList?.firstOrNull()
      tv_adult_point.text = "${adult?.pointNum}积分"
      tv_adult_point.visibility = if (isPoint || cb_jf.isChecked) View.VISIBLE else View.GONE
      tv_adult_point_price.text = if (isPoint || cb_jf.isChecked) "+￥${adult?.pointPrice}" else "￥${adult?.skuEnrollPrice}"
      // In cash mode the price label always shows. In points mode it shows only when there is a
      // cash part above 0.0.
      tv_adult_point_price.visibility = if (!(isPoint || cb_jf.isChecked) || (adult?.pointPrice
              ?: 0.0) > 0.0) View.VISIBLE else View.GONE
      tv_adult_title.text = adult?.specText

      val child = info?.eventGoodsSkuList?.getOrNull(1)
      child?.let {
        ll_child.visibility = View.VISIBLE
        tv_child_point.text = "${it.pointNum}积分"
        tv_child_point.visibility = if (isPoint || cb_jf.isChecked) View.VISIBLE else View.GONE
        tv_child_point_price.text = if (isPoint || cb_jf.isChecked) "+￥${it.pointPrice}" else "￥${it.skuEnrollPrice}"
        tv_child_point_price.visibility = if (!(isPoint || cb_jf.isChecked) || (it.pointPrice
                ?: 0.0) > 0.0) View.VISIBLE else View.GONE
        tv_child_title.text = it.specText
      }
    }
    // The coupon row is hidden whenever points pay for the order.
    if (isPoint) {
      ll_discount.visibility = View.GONE
    } else {
      ll_discount.visibility = if (cb_jf.isChecked) View.GONE else View.VISIBLE
    }
    // Re-apply the current counts so the steppers recompute amounts for the new price mode
    sp_adult.value = sp_adult.value
    sp_child.value = sp_child.value
    setFinalAmount()
  }

  private fun setFinalAmount() {
    tv_final_point.text = "${adultPoint + childPoint}积分"
    tv_final_point.visibility = if (isPoint || cb_jf.isChecked) View.VISIBLE else View.GONE
    // Only cash mode subtracts discountPrice. For example, 198.0 plus 50.0 minus 20.0 shows
    // "￥228.0".
    tv_final_point_price.text = if (isPoint || cb_jf.isChecked) "+￥${(adultAmount + childAmount)}" else "￥${(adultAmount + childAmount - discountPrice)}"
    // The price label is hidden while both row amounts are 0.0.
    tv_final_point_price.visibility = if ((adultAmount + childAmount) > 0.0) View.VISIBLE else View.GONE
    // With more than one coupon a count is appended, for example the name followed by "  x3".
    tv_discount.text = discountName + if (coupons.size > 1) "  x${coupons.size}" else ""
    tv_point_exchange.text = "${adultPoint + childPoint}积分可兑换"

    // The button label follows the mode: exchange for points, next step for the isZc flow, and
    // enroll otherwise.
    tv_done.text = if (isPoint || cb_jf.isChecked) "立即兑换" else if(isZc) "下一步" else "立即报名"
  }

  // Drops the selected coupons once the amount falls below their combined threshold
  private fun queryCoupons() {
    if (coupons.isNotEmpty()) {
      var total = 0.0
      coupons.forEach {
        // Thresholds are summed across coupons. With thresholds 100.0 and 50.0, an amount of 140.0
        // is under 150.0, so every coupon is dropped.
        total += it.coupon_threshold_price
      }
      if ((adultAmount + childAmount) < total) {
        coupons.clear()
        discountId = ""
        discountName = ""
        discountPrice = 0.0
        discountFullPrice = 0.0
        setFinalAmount()
      }
    }
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.iv_back -> dispatchPop()
      R.id.ll_discount -> {
        val amount = adultAmount + childAmount
        // The coupon picker opens only for a positive amount, and the current selection is passed
        // in so it can be shown. Request code 1 is matched in onFragmentResult.
        if (amount > 0) {
          startForResult(SelectCouponFragment.newInstance(info?.goodsId ?: 0, 0, info?.sellerId
              ?: 0, amount, coupons), 1)
        }
      }
      R.id.tv_done -> {
        info?.run {
          // Checks run in this order: name, then phone, then at least one unit. Each failure shows
          // a toast and stops.
          if (edt_name.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入姓名")
            return
          }
          if (edt_tel.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入电话")
            return
          }
          if (sp_adult.value == 0 && sp_child.value == 0) {
            ToastUtils.showShort("选择数量不正确")
            return
          }
          if(isZc){
            // Joins the coupon ids with commas and no trailing comma, so ids 5 and 7 become "5,7".
            var ids = StringBuilder()
            coupons.forEachIndexed { index, couponsDTO ->
              ids.append(couponsDTO.mc_id)
              if (index < coupons.size-1){
                ids.append(",")
              }

            }
            start(CreateEventZCFragment.newInstance(info ,edt_name.text.toString(), edt_tel.text.toString(), edt_remark.text.toString(), ids.toString(),discountPrice))
          }else {
            // The label refers to the fragment's flag, because the run receiver has its own
            // isPoint field.
            if (this@SubmitLYHDFragment.isPoint || cb_jf.isChecked) {
              val pointApi = ApiHelper.getPointApi()
              pointApi.inegralHomeData.compose(Transformer.switchSchedulers())
                  .subscribe(object : DataObserver<IntegralHome?>() {
                    override fun onSuccess(data: IntegralHome?) {
                      // The balance request is asynchronous, so its result is dropped if the view
                      // has already been destroyed.
                      if (isDestroyView) return
                      // The balance must be at least the points needed. A balance below the
                      // total takes the insufficient-points branch.
                      if ((data?.point ?: 0) >= (adultPoint + childPoint)) {
                        // An order with a cash part goes straight to placeOrder. A points-only
                        // exchange asks for confirmation first.
                        if ((adultAmount + childAmount) != 0.0) {
                          placeOrder()
                        } else {
                          val dialog = AlertDialog.newInstance("是否确认兑换", "我再看看", "立即兑换")
                          dialog.setCallback { v ->
                            when (v?.id) {
                              R.id.tv_done -> {
                                placeOrder()
                              }
                            }
                          }
                          dialog.show(childFragmentManager, "AlertDialog")
                        }
                      } else {
                        val dialog = AlertDialog.newInstance("您当前积分不足!", "知道了", "获取积分")
                        dialog.setCallback { v ->
                          when (v?.id) {
                            R.id.tv_done -> {
                              // The insufficient-points dialog's action button opens the points
                              // sign-in page.
                              start(IntegralSignFragment.newInstance(true))
                            }
                          }
                        }
                        dialog.show(childFragmentManager, "AlertDialog")
                      }
                    }

                    // Errors from the balance request are swallowed, so the button simply does
                    // nothing.
                    override fun onError(errorMsg: String?) {}
                  })
            } else {
              placeOrder()
            }
          }


        }
      }
    }
  }

  internal fun placeOrder() {
    // Each id gets a trailing comma, and the request map removes the last character before
    // sending.
    var ids = StringBuilder()
    coupons.forEach {
      ids.append(it.mc_id)
      ids.append(",")
    }
    val pointApi = ApiHelper.getPointApi()
    // total_price subtracts discountPrice. In points mode this is 0.0, because checking the box
    // clears the coupons.
    pointApi.createAct(hashMapOf(
        "goods_id" to info?.goodsId,
        "client" to "NATIVE",
        "way" to "BUY_NOW",
        "type" to 0,
        "use_point" to if (isPoint || cb_jf.isChecked) 1 else 0,
        "name" to edt_name.text.toString(),
        "phone" to edt_tel.text.toString(),
        "remark" to edt_remark.text.toString(),
        "source" to "APP",
        "mc_ids" to if (ids.isNotEmpty()) ids.deleteCharAt(ids.length - 1).toString() else "",
        "share_id" to -1,
        "offset_price" to adultOffset + childOffset,
        "total_price" to (adultAmount + childAmount - discountPrice)), info?.eventGoodsSkuList
        ?: emptyList())
        .compose(Transformer.switchSchedulers(loadingView))
        .subscribe(object : CommonObserver<PaymentInfoEntity?>() {
          override fun onSuccess(t: PaymentInfoEntity?) {
            // The string comparison works only for exactly "0.00". A free order toasts, pops this
            // page and opens the activity list, while any other total opens the payment page.
            if (t?.priceDetail?.totalPrice == "0.00") {
              ToastUtils.showShort("兑换成功！")
              pop()
              start(StoreHtmlFragment.newInstance(ApiUrl.ACTIVITY_LIST_URL + "?id=" + 0))
            } else {
              start(StoreHtmlFragment.newInstance(ProjectUtils.formatPayUrl("0", t, false)))
            }
          }

          override fun onError(errorMsg: String?) {}
        })
  }

  override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
    super.onFragmentResult(requestCode, resultCode, data)
    // Only results from the coupon picker, under request code 1, are handled, and only when the
    // picker returned RESULT_OK.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      data?.getSerializable("data")?.run {
        if (this is ArrayList<*>) {
          coupons.apply {
            clear()
            // The serializable result is cast element-unchecked to coupon entries, replacing the
            // old selection.
            addAll(this@run as ArrayList<Coupon.DataDTO>)
          }
          val first = coupons.firstOrNull()
          discountId = if (first == null) "" else (first.mc_id ?: 0).toString()
          // The first coupon's price is applied to each selected coupon, so three coupons with a
          // first price of 10.0 give 30.0.
          discountPrice = coupons.size * (first?.coupon_price ?: 0.0)
          discountName = first?.title ?: ""
          discountFullPrice = first?.coupon_threshold_price ?: 0.0
          ll_discount.visibility = View.VISIBLE
          // Unchecking fires the checkbox listener and so bindPrice. setFinalAmount still runs for
          // the case where the box was already unchecked.
          cb_jf.isChecked = false
          setFinalAmount()
        }
      }
    }
  }
}
