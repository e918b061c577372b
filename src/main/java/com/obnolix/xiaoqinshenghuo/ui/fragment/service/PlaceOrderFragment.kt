/*
 * Runs a booking checkout screen for a service item. The user picks a spec, a day, a time slot and
 * adult or child counts, and the screen shows the price, the coupon discount and the points before
 * the order is submitted. Data starts from the item in the arguments and passes through bindSku,
 * which resets the selection and calls queryDates. Choosing a day loads its slots through
 * queryTimes, and choosing a slot fills the sku ids and calls queryCoupons. Every change to
 * counts, points or coupons ends in setFinalAmount, and placeOrder sends the same shared fields to
 * the server.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.allen.library.interceptor.Transformer
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.kongzue.dialog.v3.CustomDialog
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.service.DatesAdapter
import com.obnolix.xiaoqinshenghuo.adapter.service.SpecAdapter
import com.obnolix.xiaoqinshenghuo.adapter.service.TimesAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.coupon.model.Coupon
import com.obnolix.xiaoqinshenghuo.model.service.DateCheckEntity
import com.obnolix.xiaoqinshenghuo.model.service.PaymentInfoEntity
import com.obnolix.xiaoqinshenghuo.model.service.ServerAutoCouponEntity
import com.obnolix.xiaoqinshenghuo.model.service.ServerDateEntity
import com.obnolix.xiaoqinshenghuo.model.service.ServerGoodsInfoEntity
import com.obnolix.xiaoqinshenghuo.model.service.ServerTimeEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ordering.JFPopupWindow
import com.obnolix.xiaoqinshenghuo.ordering.SelectCouponFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.widget.CenterLayoutManager
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView
import com.obnolix.xiaoqinshenghuo.widget.ServiceStepper
import com.obnolix.xiaoqinshenghuo.widget.dialog.PriceDetailsDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.ServiceDatePickerDialog
import com.zzhoujay.richtext.RichText
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import me.yokeyword.fragmentation.ISupportFragment
import org.json.JSONArray
import org.json.JSONObject
import per.goweii.actionbarex.common.ActionBarCommon
import per.goweii.actionbarex.common.OnActionBarChildClickListener

/**
 * The whole checkout state lives in mutable fields, so the order of writes matters. bindSku clears
 * the date, slot and amount fields first, the adapter callbacks then fill them, and setFinalAmount
 * and the three request builders read them. Views are looked up by id through requireView on every
 * use, so any method here that touches the UI must run only while the fragment's view exists.
 */
class PlaceOrderFragment : SupportFragment(), View.OnClickListener {

    /**
     * Spec chips are shown only when goodsAttr is 1. The callback switches currentSkuPosition and
     * rebinds the whole screen for the tapped spec.
     */
    private val specAdapter: SpecAdapter by lazy { SpecAdapter() }
    /**
     * The date strip holds at most four days. Each entry caches its slot list once queryTimes has
     * loaded it, so later taps skip the request.
     */
    private val datesAdapter: DatesAdapter by lazy { DatesAdapter() }
    /**
     * Total for the adult (or single-type) units at the current count. In cash mode it is count
     * times skuEnrollPrice, so 2 units at 50 give 100.0. In points mode it is count times
     * pointPrice, the cash paid on top of the points.
     */
    var adultAmount = 0.00
    /**
     * Counterpart of adultAmount for child units. It is written only by the child stepper, or by
     * the adult stepper when subType is 0.
     */
    var childAmount = 0.00
    /**
     * Points needed for the adult count, computed as count times pointNum; 2 units at 300 give
     * 600. Together with childPoint it forms the points totals shown by setFinalAmount.
     */
    var adultPoint = 0
    var childPoint = 0
    /**
     * Index of the chosen spec in data.serverSkuList. It starts from the clickPosition argument,
     * and every price, request and check reads the sku at this index with getOrNull, so an index
     * out of range yields null and the step is skipped.
     */
    var currentSkuPosition = 0
    /**
     * The only day format in this class. It is used for sub_time, for the stale-reply checks in
     * queryTimes, for matching fullDays and for findDatePosition, so two dates count as the same
     * day when their yyyy-MM-dd strings match.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    /**
     * Cash taken off by the applied coupons: the first coupon's coupon_price times the number of
     * coupons.
     */
    private var discountPrice = 0.00
    /**
     * Minimum amount, after the point deduction, that the coupons need. setFinalAmount drops the
     * coupons once the amount falls below it.
     */
    private var discountFullPrice = 0.00
    /**
     * mc_id of the first applied coupon as a string. Empty means no coupon applies, and
     * setFinalAmount then resets the other discount fields and the coupon list.
     */
    private var discountId = ""
    private var discountName = ""
    /**
     * Points picker. It is created in onViewCreated with 1000 and opened by queryIntegral only
     * when the available points reach 1000.
     */
    private var jfPopupWindow: JFPopupWindow? = null
    /**
     * Calendar dialog for days outside the strip. It is built in onActivityCreated, bindSku sets
     * its selectable range, and queryDates supplies its day schemes.
     */
    private var serviceDatePickerDialog: ServiceDatePickerDialog? = null
    /**
     * Slots for the checked day, two per row. Its callback records the chosen slot and the sku ids
     * that belong to it.
     */
    val timesAdapter: TimesAdapter by lazy { TimesAdapter() }
    /**
     * Lazy, so context is read on first use in onViewCreated, once the fragment is attached. It
     * also scrolls a tapped date to the centre of the strip.
     */
    val centerLayoutManager: CenterLayoutManager by lazy {
        CenterLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
    }

    /**
     * Cash deducted by the points chosen in the popup: points divided by 1000, so 3000 points give
     * 3.0. It is subtracted in setFinalAmount and from the amount passed to the coupon screen.
     */
    private var pointPrice = 0.00
    /**
     * Last known points figure: the sku's pointNum after bindSku, then the balance returned by
     * queryIntegral.
     */
    private var pointValue: Int = 0
    /**
     * Text for the purchase notice dialog, rendered as rich text by showPolicyDialog.
     */
    private var policyContent: String = ""

    /**
     * Item passed in by newInstance. When it is missing, most steps below return early through
     * their ?. chains.
     */
    private val data: ServerGoodsInfoEntity? by lazy {
        arguments?.getParcelable<ServerGoodsInfoEntity>("data")
    }
    /**
     * Chooses which stepper starts at 1 in bindSku: 1 means adult, 0 means child. Any other value,
     * including the default -1, leaves both at 0.
     */
    private val clickBy: Int by lazy { arguments?.getInt("clickBy") ?: -1 }
    /**
     * Points-exchange mode, fixed for the whole screen. It acts like a checked cb_jf box, and it
     * also hides that box and the coupon row.
     */
    private val isPoint: Boolean by lazy { arguments?.getBoolean("isPoint") ?: false }

    /**
     * Label of the chosen slot. Empty means no slot, which blocks coupon lookup, the points popup
     * and ordering.
     */
    var timeStage = ""
    /**
     * Chosen day as yyyy-MM-dd. queryTimes compares it with its own day to decide whether a reply
     * still belongs to the visible day.
     */
    var subTime = ""
    /**
     * Ids of the adult (or any non-child) sku in the chosen slot, sent as server_sub_id and
     * sku_id. The two child fields below hold the same for personType 1.
     */
    var serverSkuSuId = ""
    var childServerSkuSuId = ""
    var skuId = ""
    var childSkuId = ""
    /**
     * Position of the chosen slot in timesAdapter, or -1 when none is chosen. placeOrder uses it
     * to lower that slot's remaining places.
     */
    var currentTimesPosition = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.rv_specs).run {
            specAdapter.run {
                // A spec tap goes through bindSku, which also clears the day, slot and amounts
                // chosen for the previous spec.
                callback = { position ->
                    currentSkuPosition = position
                    bindSku(specAdapter.data.getOrNull(position))
                }
            }
            adapter = specAdapter
            // A flexbox layout wraps the spec chips across rows.
            layoutManager = FlexboxLayoutManager(context)
        }

        requireView().findViewById<RecyclerView>(R.id.rv_dates).run {
            // Kept because inside datesAdapter.run, this refers to the adapter, while the scroll
            // call needs the RecyclerView.
            val recyclerView = this
            datesAdapter.run {
                // A date tap sets subTime and clears the slot, because slots belong to one day.
                // The slot list comes from the date's cache when loaded, otherwise from
                // queryTimes, which fills that cache.
                clickCallback = { position ->
                    centerLayoutManager.smoothScrollToPosition(recyclerView, RecyclerView.State(), position)
                    val date = datesAdapter.data[position]
                    subTime = sdf.format(date.date)
                    timeStage = ""
                    currentTimesPosition = -1
                    if (date.isLoad) {
                        // These are the slots cached from an earlier load of this day, so no
                        // request is repeated.
                        timesAdapter.setNewData(date.times)
                    } else {
                        // Passing position and day lets queryTimes discard the reply if the strip
                        // or the selection changed in the meantime.
                        queryTimes(position, date.skuId, subTime)
                    }
                }
            }
            adapter = datesAdapter
            // Change animations are turned off next, so notifyItemChanged on a check toggle
            // redraws in place without the cross-fade.
            layoutManager = centerLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        requireView().findViewById<RecyclerView>(R.id.rv_times).run {
            timesAdapter.run {
                // For personType 1 the ids go to the child fields and for any other type to the
                // adult fields; a null id becomes an empty string. The coupon request follows
                // because the slot is the last input it requires.
                callback = { position ->
                    currentTimesPosition = position
                    val time = timesAdapter.data[position]
                    timeStage = time.timeStage ?: ""
                    time.skuList.forEach { sku ->
                        if (sku.personType == 1) {
                            childServerSkuSuId = sku.serverSubId?.toString() ?: ""
                            childSkuId = sku.skuId?.toString() ?: ""
                        } else {
                            serverSkuSuId = sku.serverSubId?.toString() ?: ""
                            skuId = sku.skuId?.toString() ?: ""
                        }
                    }
                    queryCoupons()
                }
            }
            adapter = timesAdapter
            // Two slots per row.
            layoutManager = GridLayoutManager(context, 2)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        //topbar 回退
        requireView().findViewById<ActionBarCommon>(R.id.toolbar)
            .setOnLeftIconClickListener(OnActionBarChildClickListener { pop() })

        // All six of these views route to onClick, which switches on the view id.
        requireView().findViewById<TextView>(R.id.tv_date_more).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_discount).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_buy_rule).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_details).setOnClickListener(this)
        requireView().findViewById<RoundTextView>(R.id.tv_place_order).setOnClickListener(this)
        requireView().findViewById<RoundTextView>(R.id.tv_integral).setOnClickListener(this)

        // Toggling points payment rebinds only the current sku's labels and totals. bindSkuPrice
        // does not recompute adultAmount or childAmount itself; only the stepper listeners write
        // them.
        requireView().findViewById<CheckBox>(R.id.cb_jf).setOnCheckedChangeListener { _, _ ->
            bindSkuPrice(data?.serverSkuList?.getOrNull(currentSkuPosition))
        }

        // point is the text picked in the popup. It is shown on tv_integral, and queryCoupons and
        // queryIntegral later read it back from that view as the point field.
        jfPopupWindow = JFPopupWindow(_mActivity, 1000).apply {
            setOnFilterItemClick(JFPopupWindow.OnFilterItemClick { point ->
                requireView().findViewById<RoundTextView>(R.id.tv_integral).text =
                    point
                // Dividing by 1000.0 keeps the fraction, so "1500" gives 1.5.
                pointPrice = point.toInt() / 1000.0
                setFinalAmount()
            })
        }
    }

    /**
     * Rebuilds the totals from the shared fields and decides whether the coupon still applies.
     * amount is adult plus child minus the point deduction. The coupon comes off only while amount
     * reaches the threshold and cb_jf is unchecked. Example: adultAmount 100, childAmount 0 and
     * pointPrice 2.0 give amount 98; two coupons of 10 with threshold 90 then give finalAmount
     * 78.0.
     */
    private fun setFinalAmount() {
        if (isPoint || requireView().findViewById<CheckBox>(R.id.cb_jf).isChecked) {
            // In points mode the points total and cash top-up replace the plain total line.
            requireView().findViewById<TextView>(R.id.tv_point).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_point_price).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_summary_title).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_price_symbol).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_final_amount).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_point).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_point_price).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_summary_title).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_price_symbol).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_final_amount).visibility = View.VISIBLE
        }
        // Shows adultPoint plus childPoint followed by "积分可兑换".
        requireView().findViewById<TextView>(R.id.tv_point_exchange).text = "${adultPoint + childPoint}积分可兑换"

        // The point deduction is applied before the threshold test, so choosing points can push
        // the amount below a coupon's threshold.
        val amount = adultAmount + childAmount - pointPrice
        var finalAmount = amount

        // The discount needs a coupon, an amount at or above its threshold and cb_jf unchecked.
        // Points payment and coupons are never combined in this sum.
        if (discountId.isNotEmpty() && amount >= discountFullPrice) {
            if (!requireView().findViewById<CheckBox>(R.id.cb_jf).isChecked) {
                finalAmount -= discountPrice
            }
        }

        // The display is clamped at 0, so a discount larger than the amount shows 0.00.
        // finalAmount itself can stay negative for the checks below.
        requireView().findViewById<TextView>(R.id.tv_final_amount).text =
            ProjectUtils.buildAmountSizeSpan(if (finalAmount < 0) 0.00 else finalAmount, 14)
        // tv_point shows the points total and tv_point_price the cash top-up; both replace the
        // plain total in points mode.
        requireView().findViewById<TextView>(R.id.tv_point).text = "${adultPoint + childPoint}积分"
        requireView().findViewById<TextView>(R.id.tv_point_price).text =
            "+￥${ProjectUtils.scaleAmount(if (finalAmount < 0) 0.0 else finalAmount)}"
        // The cash top-up line is hidden when nothing is left to pay in cash.
        requireView().findViewById<TextView>(R.id.tv_point_price).visibility =
            if (finalAmount > 0 && (isPoint || requireView().findViewById<CheckBox>(R.id.cb_jf).isChecked)) View.VISIBLE else View.GONE

        // This block decides whether the coupon survives. It is kept while amount reaches the
        // threshold or cb_jf is checked; otherwise every discount field and the coupon list are
        // wiped. The outer else is reached when finalAmount is negative, unless isPoint is set
        // with a positive points total, and it also hides the details link.
        if (finalAmount >= 0 || (isPoint && adultPoint + childPoint > 0)) {
            requireView().findViewById<TextView>(R.id.tv_details).visibility = View.VISIBLE
            if (discountId.isNotEmpty()) {
                if (amount >= discountFullPrice || requireView().findViewById<CheckBox>(R.id.cb_jf).isChecked) {
                    // Several coupons show as the name followed by "  xN", so two coupons read
                    // "name  x2".
                    requireView().findViewById<TextView>(R.id.tv_discount).text =
                        discountName + (if (coupons.size > 1) "  x${coupons.size}" else "")
                } else {
                    // Once cleared, a coupon does not come back by itself when the amount rises
                    // again. It returns only through queryCoupons, which the stepper listeners
                    // call after each change.
                    requireView().findViewById<TextView>(R.id.tv_discount).text =
                        ""
                    discountId = ""
                    discountName = ""
                    discountPrice = 0.00
                    discountFullPrice = 0.00
                    coupons.clear()
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_discount).text =
                    ""
                discountId = ""
                discountName = ""
                discountPrice = 0.00
                discountFullPrice = 0.00
                coupons.clear()
            }
        } else {
            // INVISIBLE rather than GONE keeps the link's space in the layout.
            requireView().findViewById<TextView>(R.id.tv_details).visibility = View.INVISIBLE;
            requireView().findViewById<TextView>(R.id.tv_discount).text =
                ""
            discountId = ""
            discountName = ""
            discountPrice = 0.00
            discountFullPrice = 0.00
            coupons.clear()
        }
    }

    /**
     * Runs after onViewCreated, so the adapters and the points box are already wired. The picker
     * and the stepper listeners are set up here before bindData, because the first bindSku
     * configures the picker's range.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Replaces the field's default with the spec the caller tapped; 0 when the argument is
        // absent.
        currentSkuPosition = arguments?.getInt("clickPosition") ?: 0
        serviceDatePickerDialog = ServiceDatePickerDialog.newInstance().apply {
            // A day picked in the dialog is merged into the strip. A day already present is simply
            // checked. Otherwise it is appended while there are fewer than 4 days, or it replaces
            // the fourth, and the strip is re-sorted. Example: strip 3, 5, 7, 9 and pick 6 gives
            // 3, 5, 7, 6, then 3, 5, 6, 7, and index 2 is checked.
            dateCallback = { date ->
                date?.let {
                    // The match is by yyyy-MM-dd string, not by timestamp.
                    val i = findDatePosition(it.date)
                    if (i >= 0 && datesAdapter.data.size > i) {
                        datesAdapter.notifyCheckChanged(i)
                    } else {
                        if (datesAdapter.data.size < 4) {
                            datesAdapter.addData(it)
                        } else {
                            datesAdapter.setData(3, it)
                        }
                        // The strip is sorted in place by epoch millis, so it stays in calendar
                        // order after an append or a replacement.
                        if (datesAdapter.data.size > 1) {
                            datesAdapter.data.sortWith { p0, p1 ->
                                p0 ?: return@sortWith 0
                                p1 ?: return@sortWith 0
                                return@sortWith p0.date.time.compareTo(
                                    p1.date.time
                                );
                            }
                        }
                        // The position is looked up again because sorting may have moved the new
                        // day.
                        val i = findDatePosition(it.date)
                        if (i >= 0 && datesAdapter.data.size > i) {
                            datesAdapter.notifyCheckChanged(i)
                        }
                    }
                }
            }
        }

        // The adult stepper drives the adult side. For subType 0 it also recomputes the child side
        // from sp_child, so both sides use the same price source after a points toggle. Cash
        // example: 2 adults at 50 and 1 child at 30 give 100.0 and 30.0. After each change it
        // refreshes the totals and asks for coupons again.
        requireView().findViewById<ServiceStepper>(R.id.sp_adult)
            .setOnValueChangeListener(object : ServiceStepper.OnValueChangeListener {
                override fun onChanged(value: Int) {
                    data?.serverSkuList?.getOrNull(currentSkuPosition)?.let {
                        // subType 0 carries separate adult and child prices. Any other subType has
                        // a single price and uses only the adult stepper.
                        if (it.subType == 0) {
                            // Cash mode uses the enrolment price per unit. Points mode uses
                            // pointPrice, the cash part of a points purchase.
                            adultAmount = if (!isPoint && !requireView().findViewById<CheckBox>(R.id.cb_jf).isChecked) {
                                value * (it.skuEnrollPrice ?: 0.0)
                            } else {
                                value * (it.pointPrice ?: 0.0)
                            }
                            val childCount = requireView().findViewById<ServiceStepper>(R.id.sp_child).value
                            childAmount = if (!isPoint && !requireView().findViewById<CheckBox>(R.id.cb_jf).isChecked) {
                                childCount * (it.childSkuEnrollPrice ?: 0.0)
                            } else {
                                childCount * (it.childPointPrice ?: 0.0)
                            }

                            // Points are counted in both modes, so switching to points payment
                            // shows them at once.
                            adultPoint = value * (it.pointNum ?: 0)
                            childPoint = childCount * (it.childPointNum ?: 0)
                        } else {
                            adultAmount = if (!isPoint && !requireView().findViewById<CheckBox>(R.id.cb_jf).isChecked) {
                                value * (it.skuEnrollPrice ?: 0.0)
                            } else {
                                value * (it.pointPrice ?: 0.0)
                            }

                            adultPoint = value * (it.pointNum ?: 0)
                        }
                        setFinalAmount()
                        queryCoupons()
                    }
                }

                // Called when the user goes past max. bindSku sets max from the sku limits, and
                // placeOrder lowers it to the remaining places.
                override fun overMax(max: Int) {
                    ToastUtils.showShort("不能增加数量了哦～")
                }
            })

        // The child stepper changes only the child side; it is visible only for subType 0 specs.
        requireView().findViewById<ServiceStepper>(R.id.sp_child)
            .setOnValueChangeListener(object : ServiceStepper.OnValueChangeListener {
                override fun onChanged(value: Int) {
                    data?.serverSkuList?.getOrNull(currentSkuPosition)?.let {
                        childAmount = if (!isPoint && !requireView().findViewById<CheckBox>(R.id.cb_jf).isChecked) {
                            value * (it.childSkuEnrollPrice ?: 0.0)
                        } else {
                            value * (it.childPointPrice ?: 0.0)
                        }

                        // Child points are count times childPointNum, so 3 children at 200 give
                        // 600.
                        childPoint = value * (it.childPointNum ?: 0)
                        setFinalAmount()
                        queryCoupons()
                    }
                }

                override fun overMax(max: Int) {
                    ToastUtils.showShort("不能增加数量了哦～")
                }
            })

        // This call must follow the setup above, because bindData reaches bindSku, which
        // configures the picker and starts queryDates.
        bindData()
    }

    /**
     * Fills the title and shows the spec chips only when goodsAttr is 1, with the caller's
     * position preselected. It binds the current sku in both cases. A missing sku still goes
     * through bindSku with null, which shows zero prices, greys the order button and skips
     * queryDates.
     */
    private fun bindData() {
        requireView().findViewById<TextView>(R.id.tv_service_title).text = data?.goodsName

        if (data?.goodsAttr == 1) {
            specAdapter.lastCheckPosition = currentSkuPosition
            specAdapter.setNewData(data?.serverSkuList)
            bindSku(data?.serverSkuList?.getOrNull(currentSkuPosition))
        } else {
            bindSku(data?.serverSkuList?.getOrNull(currentSkuPosition))
        }

        // The button reads "立即兑换" in points mode and "提交订单" otherwise; bindSkuPrice sets it again
        // on every points toggle.
        requireView().findViewById<RoundTextView>(R.id.tv_place_order)
            .text = if (isPoint || requireView().findViewById<CheckBox>(R.id.cb_jf).isChecked) "立即兑换" else "提交订单"
    }

    /**
     * Refreshes the price and point labels and which rows are visible, without resetting the
     * selection the way bindSku does. It is called when the points box is toggled.
     */
    private fun bindSkuPrice(sku: ServerGoodsInfoEntity.ServerSku?) {
        if (sku?.subType == 0) {
            requireView().findViewById<TextView>(R.id.tv_adult_price).text =
                ProjectUtils.buildAmount2Int(sku?.skuEnrollPrice ?: 0.0).toString()
            requireView().findViewById<TextView>(R.id.tv_child_price).text =
                ProjectUtils.buildAmount2Int(sku?.childSkuEnrollPrice ?: 0.0).toString()

            requireView().findViewById<TextView>(R.id.tv_adult_title).text =
                "成人"
            requireView().findViewById<TextView>(R.id.tv_adult_point).text =
                "${sku?.pointNum ?: 0}积分"
            requireView().findViewById<TextView>(R.id.tv_adult_point_price).text =
                "+￥${ProjectUtils.scaleAmount(sku?.pointPrice ?: 0.0)}"
            // The cash top-up line is hidden only when pointPrice is exactly 0.0.
            requireView().findViewById<TextView>(R.id.tv_adult_point_price).visibility =
                if (sku?.pointPrice == 0.0) View.GONE else View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_child_point).text =
                "${sku?.childPointNum ?: 0}积分"
            requireView().findViewById<TextView>(R.id.tv_child_point_price).text =
                "+￥${ProjectUtils.scaleAmount(sku?.childPointPrice ?: 0.0)}"
            requireView().findViewById<TextView>(R.id.tv_child_point_price).visibility =
                if (sku?.childPointPrice == 0.0) View.GONE else View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_adult_price).text =
                ProjectUtils.buildAmount2Int(sku?.skuEnrollPrice ?: 0.0).toString()
            requireView().findViewById<TextView>(R.id.tv_adult_title).text =
                "单价"
            requireView().findViewById<TextView>(R.id.tv_adult_point).text =
                "${sku?.pointNum ?: 0}积分"
            requireView().findViewById<TextView>(R.id.tv_adult_point_price).text =
                "+￥${ProjectUtils.scaleAmount(sku?.pointPrice ?: 0.0)}"
            requireView().findViewById<TextView>(R.id.tv_adult_point_price).visibility =
                if (sku?.pointPrice == 0.0) View.GONE else View.VISIBLE
        }

        // Three layouts are possible. isPoint shows the point rows and hides the points box and
        // the coupon row. Otherwise cb_jf chooses between point rows and cash rows, and the coupon
        // row appears only for cash. The points box itself appears only when the item's isPoint is
        // 1.
        if (isPoint) {
            requireView().findViewById<LinearLayout>(R.id.ll_adult_point).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_child_point).visibility = View.VISIBLE

            requireView().findViewById<LinearLayout>(R.id.ll_adult_price).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_child_price).visibility = View.GONE

            requireView().findViewById<ConstraintLayout>(R.id.cl_jf).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_discount).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_adult_point).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_child_point).visibility = View.GONE

            requireView().findViewById<LinearLayout>(R.id.ll_adult_price).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_child_price).visibility = View.VISIBLE

            requireView().findViewById<ConstraintLayout>(R.id.cl_jf).visibility =
                if (data?.isPoint == 1) View.VISIBLE else View.GONE
            if (requireView().findViewById<CheckBox>(R.id.cb_jf).isChecked) {
                requireView().findViewById<LinearLayout>(R.id.ll_adult_point).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_child_point).visibility =
                    View.VISIBLE

                requireView().findViewById<LinearLayout>(R.id.ll_adult_price).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_child_price).visibility =
                    View.GONE

                requireView().findViewById<LinearLayout>(R.id.ll_discount).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_adult_point).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_child_point).visibility =
                    View.GONE

                requireView().findViewById<LinearLayout>(R.id.ll_adult_price).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_child_price).visibility =
                    View.VISIBLE

                requireView().findViewById<LinearLayout>(R.id.ll_discount).visibility =
                    View.VISIBLE
            }
        }

        requireView().findViewById<RoundTextView>(R.id.tv_place_order)
            .text = if (isPoint || requireView().findViewById<CheckBox>(R.id.cb_jf).isChecked) "立即兑换" else "提交订单"

        requireView().findViewById<ServiceStepper>(R.id.sp_adult)
            .value = requireView().findViewById<ServiceStepper>(R.id.sp_adult)
            .value

        requireView().findViewById<ServiceStepper>(R.id.sp_child)
            .value = requireView().findViewById<ServiceStepper>(R.id.sp_child)
            .value

        // The totals are rebuilt from the amount fields as they currently stand.
        setFinalAmount()
    }

    /**
     * Resets the selection for a new spec, rebuilds the screen for it, then loads its days.
     * Amounts, day, slot and sku ids are cleared first, so a slot chosen under the previous spec
     * is not carried over. Stepper max is 1 when accountLimit is 0; otherwise it is the sku's own
     * limit, falling back to Int.MAX_VALUE for subType 0 and to 100 for other subTypes.
     */
    fun bindSku(sku: ServerGoodsInfoEntity.ServerSku?) {
        adultAmount = 0.00
        childAmount = 0.00
        subTime = ""
        timeStage = ""
        serverSkuSuId = ""
        childServerSkuSuId = ""
        skuId = ""
        childSkuId = ""
        currentTimesPosition = -1

        if (sku?.subType == 0) {
            requireView().findViewById<TextView>(R.id.tv_adult_price).text =
                ProjectUtils.buildAmount2Int(sku?.skuEnrollPrice ?: 0.0).toString()
            requireView().findViewById<ServiceStepper>(R.id.sp_adult).max =
                if (sku?.accountLimit == 0) 1 else sku?.adultLimit ?: Int.MAX_VALUE
            // clickBy 1 starts the adult count at 1; any other value starts it at 0.
            requireView().findViewById<ServiceStepper>(R.id.sp_adult).value =
                if (clickBy == 1) 1 else 0

            requireView().findViewById<TextView>(R.id.tv_child_price).text =
                ProjectUtils.buildAmount2Int(sku?.childSkuEnrollPrice ?: 0.0).toString()
            requireView().findViewById<ServiceStepper>(R.id.sp_child).max =
                if (sku?.accountLimit == 0) 1 else sku?.childLimit ?: Int.MAX_VALUE
            // clickBy 0 starts the child count at 1, so at most one stepper begins at 1.
            requireView().findViewById<ServiceStepper>(R.id.sp_child).value =
                if (clickBy == 0) 1 else 0

            requireView().findViewById<View>(R.id.view_type).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_child).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_adult_title).text = "成人"
            requireView().findViewById<TextView>(R.id.tv_adult_point).text =
                "${sku?.pointNum ?: 0}积分"
            requireView().findViewById<TextView>(R.id.tv_adult_point_price).text =
                "+￥${ProjectUtils.scaleAmount(sku?.pointPrice ?: 0.0)}"
            requireView().findViewById<TextView>(R.id.tv_adult_point_price).visibility =
                if (sku?.pointPrice == 0.0) View.GONE else View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_child_point).text =
                "${sku?.childPointNum ?: 0}积分"
            requireView().findViewById<TextView>(R.id.tv_child_point_price).text =
                "+￥${ProjectUtils.scaleAmount(sku?.childPointPrice ?: 0.0)}"
            requireView().findViewById<TextView>(R.id.tv_child_point_price).visibility =
                if (sku?.childPointPrice == 0.0) View.GONE else View.VISIBLE

        } else {
            requireView().findViewById<TextView>(R.id.tv_adult_price).text =
                ProjectUtils.buildAmount2Int(sku?.skuEnrollPrice ?: 0.0).toString()
            requireView().findViewById<ServiceStepper>(R.id.sp_adult).max =
                if (sku?.accountLimit == 0) 1 else sku?.adultLimit ?: 100
            requireView().findViewById<ServiceStepper>(R.id.sp_adult).value =
                if (clickBy == 1) 1 else 0
            // Single-price specs have no child units. The hidden child stepper is set to 0, and
            // the request builders leave it out for these specs.
            requireView().findViewById<ServiceStepper>(R.id.sp_child).value = 0

            requireView().findViewById<View>(R.id.view_type).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_child).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.tv_adult_title).text = "单价"
            requireView().findViewById<TextView>(R.id.tv_adult_point).text =
                "${sku?.pointNum ?: 0}积分"
            requireView().findViewById<TextView>(R.id.tv_adult_point_price).text =
                "+￥${ProjectUtils.scaleAmount(sku?.pointPrice ?: 0.0)}"
            requireView().findViewById<TextView>(R.id.tv_adult_point_price).visibility =
                if (sku?.pointPrice == 0.0) View.GONE else View.VISIBLE
        }
        // Same row rules as bindSkuPrice, except that the cb_jf state is not consulted here.
        if (isPoint) {
            requireView().findViewById<LinearLayout>(R.id.ll_adult_point).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_child_point).visibility = View.VISIBLE

            requireView().findViewById<LinearLayout>(R.id.ll_adult_price).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_child_price).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_discount).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.cl_jf).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_adult_point).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_child_point).visibility = View.GONE

            requireView().findViewById<LinearLayout>(R.id.ll_adult_price).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_child_price).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_discount).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cl_jf).visibility =
                if (data?.isPoint == 1) View.VISIBLE else View.GONE
            // cl_integral is the reverse of cl_jf: it is shown only when the item does not offer
            // points payment.
            requireView().findViewById<ConstraintLayout>(R.id.cl_integral).visibility =
                if (data?.isPoint == 1) View.GONE else View.VISIBLE
        }

        // accountLimit 0 means one booking per account per slot. The notice is shown, the steppers
        // above were capped at 1, and queryTimes sets such skus' residue to 1.
        if (sku?.accountLimit == 0) {
            requireView().findViewById<TextView>(R.id.tv_buy_limit_desc).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_buy_limit_desc).text =
                "同一时段，每个ID只能预约一次哦～"
        } else {
            requireView().findViewById<TextView>(R.id.tv_buy_limit_desc).text =
                "同一时段，每个ID无限次预约哦～"
            requireView().findViewById<TextView>(R.id.tv_buy_limit_desc).visibility =
                View.GONE
        }

        // Reset to the sku's per-unit points until queryIntegral reports a balance.
        pointValue = sku?.pointNum ?: 0

        // timeRange 1 limits the picker to the sku's own range. Any other value opens it from
        // today to the same day a year ahead, and timeRange 0 also selects the weekly-schedule
        // branch in queryDates.
        if (sku?.timeRange == 1) {
            // The range strings are passed to the picker as given by the sku.
            serviceDatePickerDialog?.setTimeRang(sku?.rangeStartDate ?: "", sku?.rangeEndDate ?: "")
        } else {
            // The open range runs from today to the same date next year, both formatted as
            // yyyy-MM-dd.
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            end.add(Calendar.YEAR, 1)
            serviceDatePickerDialog?.setTimeRang(sdf.format(start.time), sdf.format(end.time))
        }

        sku?.let {
            // Skipped for a null sku, so the strip keeps the days it already shows.
            queryDates(it.serverSkuId.toString(), it.timeRange == 0)
        }
        // Only marketEnable 1 gets the active button colour. Other values grey the button and show
        // a delisted toast.
        if (sku?.marketEnable == 1) {
            requireView().findViewById<RoundTextView>(R.id.tv_place_order)
                .setBackGroundColor(Color.parseColor("#FFF08300"))
        } else {
            requireView().findViewById<RoundTextView>(R.id.tv_place_order)
                .setBackGroundColor(Color.parseColor("#cccccc"))
            ToastUtils.showShort("服务已下架")
        }
    }

    /**
     * Loads the bookable days for one spec and fills both the strip (four days at most) and the
     * picker's schemes. With isLong the server returns weekday rules and full days, and the days
     * are generated here; otherwise it returns dated entries with residue counts and slot lists.
     * Afterwards the first day with places is checked and its slots are loaded. Errors are
     * ignored, leaving the strip unchanged.
     */
    private fun queryDates(skuId: String, isLong: Boolean) {
        ApiHelper.getServerGoodsApi()
            .queryDatesById(data?.goodsId.toString(), skuId)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<ServerDateEntity>() {
                override fun onSuccess(it: ServerDateEntity?) {
                    // This local shadows the fragment's data property; until the end of onSuccess,
                    // data means the list of days built here.
                    val data = if (isLong) {
                        val list = mutableListOf<DateCheckEntity>();
                        val calendar = Calendar.getInstance()
                        // 按星期排期：从今天起 28 天内匹配可预约日期，最多保留 4 个
                        if (!it?.serverDays.isNullOrEmpty()) {
                            // On the first pass the calendar stays on today, and each later pass
                            // moves it one day ahead, so today plus the next 27 days are scanned.
                            for (i in 28 downTo 1) {
                                if (i != 28) calendar.add(Calendar.DATE, 1);
                                // java.util.Calendar counts Sunday as 1 and Saturday as 7. Minus
                                // one gives Sunday 0, Monday 1 up to Saturday 6, and the filter
                                // maps 0 to the server's week 7. Example: a Wednesday gives 3 and
                                // matches serverDays with week 3.
                                val week = calendar.get(Calendar.DAY_OF_WEEK) - 1;

                                // Each matching weekday rule adds one entry. A day listed in
                                // fullDays gets residue 0 and any other day Int.MAX_VALUE, which
                                // counts as available.
                                it?.serverDays?.filter { day ->
                                    if (week == 0) day.week == 7 else day.week == week
                                }?.forEach { _ ->
                                    list.add(
                                        DateCheckEntity(
                                            calendar.time,
                                            skuId,
                                            it?.fullDays?.find { time ->
                                                time == sdf.format(calendar.time)
                                            }?.let { 0 } ?: Int.MAX_VALUE,
                                            false,
                                            emptyList(),
                                            false
                                        )
                                    );
                                }

                                // The fourth position keeps only an available day. A full fourth
                                // day is removed and scanning continues, so full days can fill the
                                // first three positions but a fourth is kept only when bookable.
                                // Example: A full, B, C full, D full, E gives A, B, C, E.
                                if (list.size == 4) {
                                    if (list[3].residueCount > 0) {
                                        break
                                    }
                                    list.removeAt(3)
                                }
                            }
                        }

                        // The picker receives every full day, with residue 0, plus the weekdays to
                        // open; a null week falls back to 1.
                        serviceDatePickerDialog?.setSchemes2(
                            skuId,
                            it?.fullDays?.map { time ->
                                DateCheckEntity(
                                    sdf.parse(time) ?: Date(),
                                    skuId,
                                    0,
                                    false,
                                    emptyList(),
                                    isLong
                                )
                            } ?: emptyList(),
                            it?.serverDays?.map { day -> day.week ?: 1 } ?: emptyList()
                        )

                        // The mutable list is copied to a read-only one for the strip.
                        list.toList()
                    } else {
                        // Dated mode: one entry per server day, with its residue (Int.MAX_VALUE
                        // when null) and the slot list the server sent for that day.
                        val list = it?.serverDays?.map { day ->
                            val entity = DateCheckEntity(
                                sdf.parse(day.day) ?: Date(),
                                skuId,
                                day.residueCount ?: Int.MAX_VALUE,
                                false,
                                day.times ?: emptyList(),
                                isLong
                            )
                            entity
                        } ?: emptyList()
                        serviceDatePickerDialog?.setSchemes(list)
                        list
                    }

                    // The strip shows at most the first four days; the picker was given its own
                    // data above.
                    datesAdapter.setNewData(
                        if (data.size > 4) data.subList(0, 4) else data
                    )

                    // The first day checked is the earliest with residue above 0. When no day has
                    // places, index 0 is still used for subTime and its slots, but it is left
                    // unchecked.
                    val index = datesAdapter.data.indexOfFirst { date -> date.residueCount > 0 }

                    if (datesAdapter.data.isNotEmpty()) {
                        val i = index.takeIf { it != -1 } ?: 0
                        subTime = sdf.format(datesAdapter.data[i].date)
                        datesAdapter.data[i].isChecked = index != -1
                        datesAdapter.notifyItemChanged(i)

                        // Slots come from the day's cache when already loaded, otherwise from
                        // queryTimes.
                        if (datesAdapter.data[i].isLoad) {
                            timesAdapter.setNewData(datesAdapter.data[i].times)
                        } else {
                            queryTimes(
                                i, skuId, sdf.format(datesAdapter.data[i].date)
                            )
                        }
                    }
                }

                override fun onError(errorMsg: String?) {
                }
            })
    }

    /**
     * Fetches the slots for one day and stores them on the strip entry at position, so later taps
     * on that day reuse them. The reply is dropped when that entry no longer holds the same sku
     * and day, for example after a spec switch or a strip re-sort. Errors are ignored and the
     * entry stays unloaded, so tapping the day again retries.
     */
    fun queryTimes(position: Int, skuId: String, day: String) {
        ApiHelper.getServerGoodsApi()
            .queryTimesByDay(skuId, day)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<MutableList<ServerTimeEntity>>() {
                override fun onSuccess(it: MutableList<ServerTimeEntity>?) {
                    val date = datesAdapter.data.getOrNull(position)
                    // Replies can arrive after the strip was replaced or reordered, so the entry's
                    // sku and day must still match the request.
                    if (date == null || date.skuId != skuId || sdf.format(date.date) != day) return
                    datesAdapter.data[position].isLoad = true
                    datesAdapter.data[position].times = it ?: emptyList()
                    // Skus limited to one booking per account get residue 1 whatever the server
                    // sent. The cached times refer to the same list, so the cache carries this
                    // change as well.
                    it?.forEach { time ->
                        time.skuList.forEach { sku ->
                            sku.residueCount = if (sku.accountLimit == 0) 1 else sku.residueCount
                        }
                    }
                    // The cache is filled even when the user has moved to another day; only the
                    // visible list is left untouched.
                    if (subTime != day) return
                    timesAdapter.setNewData(
                        datesAdapter.data[position].times
                    )
                }

                override fun onError(errorMsg: String?) {
                }
            })
    }

    /**
     * Coupons currently applied, from the automatic lookup or from the selection screen. Both
     * places that fill it derive the discount fields from its first element and its size.
     */
    private val coupons = ArrayList<Coupon.DataDTO>()
    /**
     * Asks the server which coupons apply to the current selection and replaces the applied ones
     * with the answer. It runs silently: it returns without a message until a spec on sale, a day,
     * a slot and at least one unit are set. The body mirrors placeOrder's, so the server sees the
     * same sku_list; point is the popup's choice or "0".
     */
    fun queryCoupons() {
        data ?: return
        val sku = data?.serverSkuList?.getOrNull(currentSkuPosition) ?: return

        if (sku.marketEnable == 0) {
            return
        }
        if (subTime.isEmpty()) {
            return
        }
        if (timeStage.isEmpty()) {
            return
        }
        if (sku?.subType == 0) {
            if (requireView().findViewById<ServiceStepper>(R.id.sp_adult).value == 0
                &&
                requireView().findViewById<ServiceStepper>(R.id.sp_child).value == 0
            ) {
                return
            }
        } else {
            if (requireView().findViewById<ServiceStepper>(R.id.sp_adult).value == 0) {
                return
            }
        }

        val mParams = HashMap<String, Any?>().apply {
            this["client"] = "NATIVE"
            this["way"] = "BUY_NOW"
            this["server_sku_id"] = sku.serverSkuId
            this["goods_id"] = data?.goodsId.toString()
            this["goods_type"] = 3
            this["phone"] = requireView().findViewById<AppCompatEditText>(R.id.edt_tel).text.toString()
            this["point"] = if (requireView().findViewById<RoundTextView>(R.id.tv_integral).text.isNotEmpty()) {
                requireView().findViewById<RoundTextView>(R.id.tv_integral).text.toString()
            } else {
                "0"
            }
            this["seller_id"] = data?.sellerId.toString()
            // One sku_list entry per stepper with a count above 0, carrying the slot's ids for
            // that person type. Example: 2 adults and 0 children give a single entry with num 2
            // and the adult ids.
            this["sku_list"] = JSONArray().apply {
                if (sku?.subType == 0) {
                    if (requireView().findViewById<ServiceStepper>(R.id.sp_adult).value > 0) {
                        put(JSONObject().apply {
                            put("num", requireView().findViewById<ServiceStepper>(R.id.sp_adult).value)
                            put("server_sub_id", serverSkuSuId)
                            put("sku_id", skuId)
                        })
                    }
                    if (requireView().findViewById<ServiceStepper>(R.id.sp_child).value > 0) {
                        put(JSONObject().apply {
                            put("num", requireView().findViewById<ServiceStepper>(R.id.sp_child).value)
                            put("server_sub_id", childServerSkuSuId)
                            put("sku_id", childSkuId)
                        })
                    }
                } else {
                    if (requireView().findViewById<ServiceStepper>(R.id.sp_adult).value > 0) {
                        put(JSONObject().apply {
                            put("num", requireView().findViewById<ServiceStepper>(R.id.sp_adult).value)
                            put("server_sub_id", serverSkuSuId)
                            put("sku_id", skuId)
                        })
                    }
                }
            }
            // sub_time is the yyyy-MM-dd day and time_stage the slot label chosen by the user.
            this["sub_time"] = subTime
            this["time_stage"] = timeStage
        }

        ApiHelper.getServerGoodsApi()
            .setOrderingCoupon(RequestBodyFactory.buildRequestBody(mParams))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<ServerAutoCouponEntity?>() {
                override fun onSuccess(it: ServerAutoCouponEntity?) {
                    // Replies that arrive after the view is gone are dropped, because
                    // setFinalAmount needs requireView.
                    if (isDestroyView) return
                    coupons.clear()
                    coupons.addAll(it?.memberCoupons ?: emptyList())
                    // Example: two coupons with coupon_price 10 and threshold 90 give
                    // discountPrice 20.0 and discountFullPrice 90.0. An empty reply clears
                    // discountId, so setFinalAmount resets the rest.
                    discountId = coupons.firstOrNull()?.let { dto -> (dto.mc_id ?: 0).toString() } ?: ""
                    discountPrice = (coupons.firstOrNull()?.coupon_price ?: 0.00) * coupons.size
                    discountName = coupons.firstOrNull()?.title ?: ""
                    discountFullPrice = coupons.firstOrNull()?.coupon_threshold_price ?: 0.00
                    setFinalAmount()
                }

                override fun onError(errorMsg: String?) {
                }
            })
    }

    /**
     * Checks the selection like the order button, with messages, then asks how many points can be
     * used for it, including the applied coupons. The popup opens under tv_integral only when the
     * answer is at least 1000, the same factor pointPrice divides by.
     */
    private fun queryIntegral() {
        data ?: return
        val sku = data?.serverSkuList?.getOrNull(currentSkuPosition) ?: return

        if (sku.marketEnable == 0) {
            ToastUtils.showShort("服务已下架")
            return
        }

        if (subTime.isEmpty()) {
            ToastUtils.showShort("请选择预约时间")
            return
        }
        if (timeStage.isEmpty()) {
            ToastUtils.showShort("请选择预约时段")
            return
        }
        if (sku?.subType == 0) {
            if (requireView().findViewById<ServiceStepper>(R.id.sp_adult).value == 0
                &&
                requireView().findViewById<ServiceStepper>(R.id.sp_child).value == 0
            ) {
                ToastUtils.showShort("选择数量不正确")
                return
            }
        } else {
            if (requireView().findViewById<ServiceStepper>(R.id.sp_adult).value == 0) {
                ToastUtils.showShort("选择数量不正确")
                return
            }
        }

        val mParams = HashMap<String, Any?>().apply {
            this["client"] = "NATIVE"
            this["way"] = "BUY_NOW"
            this["server_sku_id"] = sku.serverSkuId
            this["goods_id"] = data?.goodsId.toString()
            // No coupons is sent as a one-element array holding 0; otherwise the list of mc_id
            // values is sent.
            this["mc_ids"] = if (coupons.isEmpty()) intArrayOf(0) else coupons.map { it.mc_id }
            this["phone"] = requireView().findViewById<AppCompatEditText>(R.id.edt_tel).text.toString()
            this["point"] = if (requireView().findViewById<RoundTextView>(R.id.tv_integral).text.isNotEmpty()) {
                requireView().findViewById<RoundTextView>(R.id.tv_integral).text.toString()
            } else {
                "0"
            }
            this["seller_id"] = data?.sellerId.toString()
            this["sku_list"] = JSONArray().apply {
                if (sku?.subType == 0) {
                    if (requireView().findViewById<ServiceStepper>(R.id.sp_adult).value > 0) {
                        put(JSONObject().apply {
                            put("num", requireView().findViewById<ServiceStepper>(R.id.sp_adult).value)
                            put("server_sub_id", serverSkuSuId)
                            put("sku_id", skuId)
                        })
                    }
                    if (requireView().findViewById<ServiceStepper>(R.id.sp_child).value > 0) {
                        put(JSONObject().apply {
                            put("num", requireView().findViewById<ServiceStepper>(R.id.sp_child).value)
                            put("server_sub_id", childServerSkuSuId)
                            put("sku_id", childSkuId)
                        })
                    }
                } else {
                    if (requireView().findViewById<ServiceStepper>(R.id.sp_adult).value > 0) {
                        put(JSONObject().apply {
                            put("num", requireView().findViewById<ServiceStepper>(R.id.sp_adult).value)
                            put("server_sub_id", serverSkuSuId)
                            put("sku_id", skuId)
                        })
                    }
                }
            }
            this["sub_time"] = subTime
            this["time_stage"] = timeStage
        }

        ApiHelper.getServerGoodsApi()
            .queryServerGoodsIntegral(RequestBodyFactory.buildRequestBody(mParams))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<Int>() {
                override fun onSuccess(it: Int?) {
                    if (isDestroyView) return
                    // A null answer counts as 0 and opens no popup.
                    pointValue = it ?: 0

                    if (jfPopupWindow != null && pointValue >= 1000) {
                        jfPopupWindow?.setPoint(pointValue)
                        jfPopupWindow?.showAsDropDown(requireView().findViewById<RoundTextView>(R.id.tv_integral))
                    }
                }

                override fun onError(errorMsg: String?) {
                }
            })
    }

    /**
     * Shows the purchase notice titled "购买须知" with policyContent rendered as rich text. Tapping
     * the content area closes it, and the dialog is also cancelable.
     */
    private fun showPolicyDialog() {
        CustomDialog.build(
            (_mActivity as AppCompatActivity),
            R.layout.layout_goumaixieyi,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog?, v: View) {
                    v.findViewById<View>(R.id.cl_content).setOnClickListener { dialog?.doDismiss() }
                    (v.findViewById<View>(R.id.tv_content) as TextView).let {
                        RichText.from(policyContent).bind(_mActivity).into(it)
                    }
                    (v.findViewById<View>(R.id.tv_title) as TextView).run {
                        text = "购买须知"
                    }
                }
            }).setAlign(CustomDialog.ALIGN.DEFAULT).setCancelable(true).show()
    }

    /**
     * Returns the index of the strip entry on the same calendar day, or -1 when none. The fold
     * keeps the last match, so with duplicate days the later one wins. Example: days 3rd, 5th and
     * 7th with a time on the 5th give 1.
     */
    private fun findDatePosition(it: Date) = datesAdapter.data.foldIndexed(-1) { i, date, item ->
        if (sdf.format(item.date) == sdf.format(it)) i else date
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_date_more -> {
                serviceDatePickerDialog?.show(
                    childFragmentManager, "ServiceDatePickerDialog"
                )
            }
            // Opens coupon selection only when at least one unit is chosen. It passes the cash
            // total after the point deduction and the current coupons, and the result returns to
            // onFragmentResult under request code 1.
            R.id.tv_discount -> {
                val sku = data?.serverSkuList?.getOrNull(currentSkuPosition) ?: return
                sku.let { sku ->
                    val discountPositiveValue =
                        adultAmount + childAmount - pointPrice
                    if (sku.subType == 0) {
                        if (requireView().findViewById<ServiceStepper>(R.id.sp_adult).value > 0 || requireView().findViewById<ServiceStepper>(
                                R.id.sp_child
                            ).value > 0
                        ) {
                            startForResult(
                                SelectCouponFragment.newInstance(
                                    data?.goodsId ?: 0,
                                    data?.sellerId ?: 0,
                                    discountPositiveValue, coupons
                                ), 1
                            )
                        }
                    } else {
                        if (requireView().findViewById<ServiceStepper>(R.id.sp_adult).value > 0) {
                            startForResult(
                                SelectCouponFragment.newInstance(
                                    data?.goodsId ?: 0,
                                    data?.sellerId ?: 0,
                                    discountPositiveValue, coupons
                                ), 1
                            )
                        }
                    }
                }
            }
            R.id.tv_buy_rule -> {
                showPolicyDialog()
            }
            // The details dialog gets per-unit prices and counts rather than totals. The coupon
            // name is blanked in cb_jf mode because setFinalAmount applies no discount there.
            R.id.tv_details -> {
                val sku = data?.serverSkuList?.getOrNull(currentSkuPosition) ?: return
                sku.let {
                    PriceDetailsDialog.newInstance(
                        it.subType,
                        it.skuEnrollPrice ?: 0.0,
                        requireView().findViewById<ServiceStepper>(R.id.sp_adult).value,
                        it.childSkuEnrollPrice ?: 0.0,
                        requireView().findViewById<ServiceStepper>(R.id.sp_child).value,
                        if (requireView().findViewById<CheckBox>(R.id.cb_jf).isChecked) "" else discountName,
                        discountPrice,
                        coupons.size,
                        pointPrice,
                        isPoint || requireView().findViewById<CheckBox>(R.id.cb_jf).isChecked,
                        it.pointNum ?: 0,
                        it.pointPrice ?: 0.0,
                        it.childPointNum ?: 0,
                        it.childPointPrice ?: 0.0
                    )
                        .show(childFragmentManager, "PriceDetailsDialog")
                }
            }
            // The points popup needs a server check first, so it opens only through queryIntegral.
            R.id.tv_integral -> {
                queryIntegral()
            }
            // The checks run in a fixed order and show one message at a time: delisted spec,
            // missing day, missing slot, then no units.
            R.id.tv_place_order -> {
                data ?: return
                val sku = data?.serverSkuList?.getOrNull(currentSkuPosition) ?: return
                if (sku.marketEnable == 0) {
                    ToastUtils.showShort("当前规格已下架，请选择其他规格吧～")
                    return
                }
                if (subTime.isEmpty()) {
                    ToastUtils.showShort("请选择预约时间")
                    return
                }
                if (timeStage.isEmpty()) {
                    ToastUtils.showShort("请选择预约时段")
                    return
                }
                if (sku?.subType == 0) {
                    if (requireView().findViewById<ServiceStepper>(R.id.sp_adult).value == 0
                        &&
                        requireView().findViewById<ServiceStepper>(R.id.sp_child).value == 0
                    ) {
                        ToastUtils.showShort("请至少选择一个数量")
                        return
                    }
                } else {
                    if (requireView().findViewById<ServiceStepper>(R.id.sp_adult).value == 0) {
                        ToastUtils.showShort("请至少选择一个数量")
                        return
                    }
                }


                // Points orders first call the points home endpoint and place the order only when
                // that call succeeds. Its payload is ignored, and a failure stops the order
                // without a message.
                if (isPoint || requireView().findViewById<CheckBox>(R.id.cb_jf).isChecked) {
                    ApiHelper.getPointApi()
                        .getInegralHomeData()
                        .compose(Transformer.switchSchedulers())
                        .subscribe(object : CommonObserver<Any?>() {
                            override fun onSuccess(it: Any?) {
                                if (isDestroyView) return
                                placeOrder(sku)
                            }

                            override fun onError(errorMsg: String?) {
                            }
                        })
                } else {
                    placeOrder(sku)
                }
            }
        }
    }

    /**
     * Submits the order for the current selection and opens the page for the outcome. Points
     * orders send use_point 1 and no coupons; cash orders send mc_ids. After success it clears the
     * coupon state and lowers the chosen slot's remaining places here, so the screen stays
     * consistent without reloading the slots.
     */
    fun placeOrder(sku: ServerGoodsInfoEntity.ServerSku) {
        val mParams = HashMap<String, Any?>().apply {
            this["client"] = "NATIVE"
            this["way"] = "BUY_NOW"
            this["server_sku_id"] = sku.serverSkuId
            this["goods_id"] = data?.goodsId.toString()
            this["phone"] = requireView().findViewById<AppCompatEditText>(R.id.edt_tel).text.toString()
            this["seller_id"] = data?.sellerId.toString()
            if (isPoint || requireView().findViewById<CheckBox>(R.id.cb_jf).isChecked) {//积分支付
                this["use_point"] = 1
            } else {
                // Same encoding as queryIntegral: no coupons becomes an array holding a single 0.
                this["mc_ids"] = if (coupons.isEmpty()) intArrayOf(0) else coupons.map { it.mc_id }
            }
            this["sku_list"] = JSONArray().apply {
                if (sku?.subType == 0) {
                    if (requireView().findViewById<ServiceStepper>(R.id.sp_adult).value > 0) {
                        put(JSONObject().apply {
                            put("num", requireView().findViewById<ServiceStepper>(R.id.sp_adult).value)
                            put("server_sub_id", serverSkuSuId)
                            put("sku_id", skuId)
                        })
                    }
                    if (requireView().findViewById<ServiceStepper>(R.id.sp_child).value > 0) {
                        put(JSONObject().apply {
                            put("num", requireView().findViewById<ServiceStepper>(R.id.sp_child).value)
                            put("server_sub_id", childServerSkuSuId)
                            put("sku_id", childSkuId)
                        })
                    }
                } else {
                    if (requireView().findViewById<ServiceStepper>(R.id.sp_adult).value > 0) {
                        put(JSONObject().apply {
                            put("num", requireView().findViewById<ServiceStepper>(R.id.sp_adult).value)
                            put("server_sub_id", serverSkuSuId)
                            put("sku_id", skuId)
                        })
                    }
                }
            }
            this["sub_time"] = subTime
            this["time_stage"] = timeStage
            // The remark is sent both in the body and as the first argument of the call below.
            this["remark"] = requireView().findViewById<AppCompatEditText>(R.id.edt_remark).text.toString()
        }

        // Unlike the background lookups, this request passes loadingView to the scheduler
        // transformer.
        ApiHelper.getServerGoodsApi()
            .createServerGoodsOrder(
                requireView().findViewById<AppCompatEditText>(R.id.edt_remark).text.toString(),
                RequestBodyFactory.buildRequestBody(mParams)
            )
            .compose(Transformer.switchSchedulers(loadingView))
            .subscribe(object : DataObserver<PaymentInfoEntity>() {
                override fun onSuccess(it: PaymentInfoEntity?) {
                    // A total of "0.00" or "0.0" means nothing is left to pay. Points orders then
                    // go straight to the orders list and cash orders to the paid page; any other
                    // total opens the payment page. The comparison is on the string exactly as the
                    // server formats it.
                    if (it?.priceDetail?.totalPrice == "0.00" || it?.priceDetail?.totalPrice == "0.0") {
                        if (isPoint) {
                            ToastUtils.showShort("兑换成功")
                            start(ServiceOrdersFragment.newInstance())
                        } else {
                            ToastUtils.showShort("订单支付成功")
                            start(
                                StoreHtmlFragment.newInstance(
                                    ProjectUtils.formatPaySucUrl(
                                        "3",
                                        it
                                    )
                                )
                            )
                        }
                    } else {
                        ToastUtils.showShort("订单提交成功")
                        start(
                            StoreHtmlFragment.newInstance(
                                ProjectUtils.formatPayUrl(
                                    "3",
                                    it,
                                    false
                                )
                            )
                        )
                    }

                    // Clearing discountId is enough, because setFinalAmount wipes the other
                    // discount fields and the coupon list whenever discountId is empty.
                    discountId = ""
                    setFinalAmount()

                    // Updates the booked slot's stock here, and only when the slot index is valid.
                    // Example: residue 5 with 2 adults and 1 child becomes 2; a null residue
                    // starts from Int.MAX_VALUE.
                    if (timesAdapter.data.size > currentTimesPosition && currentTimesPosition >= 0) {

                        timesAdapter.data[currentTimesPosition].residueCount =
                            (timesAdapter.data[currentTimesPosition].residueCount
                                ?: Int.MAX_VALUE) - requireView().findViewById<ServiceStepper>(R.id.sp_adult).value - requireView().findViewById<ServiceStepper>(
                                R.id.sp_child
                            ).value
                        // Each person-type sku loses its own count and caps its stepper at what
                        // remains; an adult sku with residue 3 after booking 2 leaves 1, so max
                        // becomes 1. Types other than 0 and 1 are charged the adult count.
                        timesAdapter.data[currentTimesPosition].skuList.forEach { sku ->
                            when (sku.personType) {
                                0 -> {
                                    sku.residueCount = (sku.residueCount
                                        ?: Int.MAX_VALUE) - requireView().findViewById<ServiceStepper>(R.id.sp_adult).value

                                    requireView().findViewById<ServiceStepper>(R.id.sp_adult).max =
                                        sku.residueCount ?: Int.MAX_VALUE
                                }
                                1 -> {
                                    sku.residueCount = (sku.residueCount
                                        ?: Int.MAX_VALUE) - requireView().findViewById<ServiceStepper>(R.id.sp_child).value

                                    requireView().findViewById<ServiceStepper>(R.id.sp_child).max =
                                        sku.residueCount ?: Int.MAX_VALUE
                                }
                                else -> {
                                    sku.residueCount = (sku.residueCount
                                        ?: Int.MAX_VALUE) - requireView().findViewById<ServiceStepper>(R.id.sp_adult).value

                                    requireView().findViewById<ServiceStepper>(R.id.sp_adult).max =
                                        sku.residueCount ?: Int.MAX_VALUE
                                }
                            }
                        }

                        // A slot with no places left is deselected by clearing timeStage and the
                        // sku ids, so the order button asks for a slot again; subTime is kept.
                        if ((timesAdapter.data[currentTimesPosition].residueCount
                                ?: Int.MAX_VALUE) <= 0
                        ) {
                            timeStage = ""
                            serverSkuSuId = ""
                            childServerSkuSuId = ""
                            skuId = ""
                            childSkuId = ""
                        }

                        // Redraws only the booked slot.
                        timesAdapter.notifyItemChanged(currentTimesPosition)
                    }
                }

                override fun onError(errorMsg: String?) {
                }
            })
    }

    /**
     * Coupons chosen on the selection screen replace the current ones and turn points payment off,
     * because the two are not combined.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                if (resultCode == ISupportFragment.RESULT_OK) {
                    (data?.getSerializable("data") as? ArrayList<Coupon.DataDTO>)?.let {
                        coupons.clear()
                        coupons.addAll(it)
                        discountId = coupons.firstOrNull()?.let { dto -> (dto.mc_id ?: 0).toString() } ?: ""
                        discountPrice = (coupons.firstOrNull()?.coupon_price ?: 0.00) * coupons.size
                        discountName = coupons.firstOrNull()?.title ?: ""
                        discountFullPrice = coupons.firstOrNull()?.coupon_threshold_price ?: 0.00
                        requireView().findViewById<LinearLayout>(R.id.ll_discount).visibility = View.VISIBLE
                        // Unchecking fires the box's listener only when it was checked, which then
                        // rebinds the labels through bindSkuPrice.
                        requireView().findViewById<CheckBox>(R.id.cb_jf).isChecked = false
                        setFinalAmount()
                    }
                }
            }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_place_order

    companion object {
        /**
         * Builds the fragment with its arguments. clickBy -1 starts both counts at 0,
         * clickPosition picks the spec, and isPoint opens the screen in points-exchange mode.
         */
        fun newInstance(
            data: ServerGoodsInfoEntity?,
            clickBy: Int = -1, clickPosition: Int = 0,
            isPoint: Boolean = false
        ) =
            PlaceOrderFragment::class.java.newInstance().apply {
                arguments = Bundle().apply {
                    putParcelable("data", data)
                    putInt("clickBy", clickBy)
                    putInt("clickPosition", clickPosition)
                    putBoolean("isPoint", isPoint)
                }
            }
    }
}
