/*
 * Shows a price breakdown in an action sheet, built only from the values that newInstance stores
 * in the fragment arguments. When the activity is created, the dialog reads those arguments back,
 * fills the price rows and sets which rows are visible. Type 0 shows separate adult and child
 * rows, and any other type shows a single unit-price row. isPoint switches each row between a cash
 * price and a points-plus-cash price. The discount and platform integral rows appear only when
 * they have a value, so the dialog must be created through newInstance for any row to show data.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils

class PriceDetailsDialog: SupportActionSheetDialog() {
    companion object {
        /**
         * Stores every value in the argument Bundle under string keys, and onActivityCreated reads
         * them back by the same keys, so a renamed key here must also be renamed there.
         */
        fun newInstance(
            type: Int,
            adultPrice: Double,
            adultNumber: Int,
            childPrice: Double,
            childNumber: Int,
            discountName: String,
            discountPrice: Double,
            discountNumber: Int,
            integralPrice:Double,
            isPoint: Boolean,
            adultPoint: Int,
            adultPointPrice: Double,
            childPoint: Int,
            childPointPrice: Double
        ): PriceDetailsDialog {
            val result = PriceDetailsDialog()
            val args = Bundle()
            args.putInt("type", type)
            args.putDouble("adultPrice", adultPrice)
            args.putInt("adultNumber", adultNumber)
            args.putDouble("childPrice", childPrice)
            args.putInt("childNumber", childNumber)
            args.putString("discountName", discountName)
            args.putDouble("discountPrice", discountPrice)
            args.putInt("discountNumber", discountNumber)
            args.putDouble("integralPrice", integralPrice)
            args.putBoolean("isPoint", isPoint)
            args.putInt("adultPoint", adultPoint)
            args.putDouble("adultPointPrice", adultPointPrice)
            args.putInt("childPoint", childPoint)
            args.putDouble("childPointPrice", childPointPrice)
            result.arguments = args
            return result
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every view is looked up as nullable, so a view missing from the layout is skipped rather
        // than causing a crash.
        val ivClose: View? = findViewById(R.id.iv_close)
        ivClose?.setOnClickListener { dismiss() }
        val llAdultHead: LinearLayout? = findViewById(R.id.ll_adult_head)
        val tvAdultText: TextView? = findViewById(R.id.tv_adult_text)
        val tvAdultPrice: TextView? = findViewById(R.id.tv_adult_price)
        val tvAdultNumber: TextView? = findViewById(R.id.tv_adult_number)
        val llChildHead: LinearLayout? = findViewById(R.id.ll_child_head)
        val tvChildPrice: TextView? = findViewById(R.id.tv_child_price)
        val tvChildNumber: TextView? = findViewById(R.id.tv_child_number)
        val llDiscount: LinearLayout? = findViewById(R.id.ll_discount)
        val tvDiscountPrice: TextView? = findViewById(R.id.tv_discount_price)
        val tvDiscountName: TextView? = findViewById(R.id.tv_discount_name)
        val llPlatformIntegral: LinearLayout? = findViewById(R.id.ll_platform_integral)
        val tvPlatformIntegralPrice: TextView? = findViewById(R.id.tv_platform_integral_price)

        // The elvis defaults apply only when arguments is null; a key that is missing from a
        // present Bundle still reads as false, 0 or 0.0.
        val isPoint = arguments?.getBoolean("isPoint") ?: false
        val adultPoint = arguments?.getInt("adultPoint") ?: 0
        val adultPointPrice = arguments?.getDouble("adultPointPrice") ?: 0.0
        val childPoint = arguments?.getInt("childPoint") ?: 0
        val childPointPrice = arguments?.getDouble("childPointPrice") ?: 0.0

        // The default of 1 applies only when there are no arguments; a Bundle without this key
        // yields 0, which also hides the count suffix below.
        val discountNumber = arguments?.getInt("discountNumber") ?: 1
        // Only 0 selects the adult/child layout; every other value, and a null from missing
        // arguments, falls to the unit-price branch.
        when (arguments?.getInt("type")) {
            0 -> {
                tvAdultText?.text = "成人"
                tvAdultPrice?.text = ProjectUtils.buildAmountSizeSpan(arguments?.getDouble("adultPrice") ?: 0.0, 13)
                findViewById<TextView>(R.id.tv_adult_point)?.text = "${adultPoint}积分"
                findViewById<TextView>(R.id.tv_adult_point_price)?.text = "+￥${adultPointPrice}"
                // The cash supplement is shown only when it is positive. For example, 100 points
                // with 0.0 cash shows just "100积分", while 5.0 cash adds "+￥5.0", because the
                // Double is printed as is.
                findViewById<TextView>(R.id.tv_adult_point_price)?.visibility = if (adultPointPrice> 0) View.VISIBLE else View.GONE
                tvAdultNumber?.text = "x${arguments?.getInt("adultNumber")}"
                tvChildPrice?.text = ProjectUtils.buildAmountSizeSpan(arguments?.getDouble("childPrice") ?: 0.0, 13)
                findViewById<TextView>(R.id.tv_child_point)?.text = "${childPoint}积分"
                findViewById<TextView>(R.id.tv_child_point_price)?.text = "+￥${childPointPrice}"
                findViewById<TextView>(R.id.tv_child_point_price)?.visibility = if (childPointPrice> 0) View.VISIBLE else View.GONE
                tvChildNumber?.text = "x${arguments?.getInt("childNumber")}"
                // Each row switches as a whole between its cash-price block and its points block.
                if (isPoint) {
                    findViewById<View>(R.id.ll_adult_price)?.visibility = View.GONE
                    findViewById<View>(R.id.ll_adult_point_price)?.visibility = View.VISIBLE
                    findViewById<View>(R.id.ll_child_price)?.visibility = View.GONE
                    findViewById<View>(R.id.ll_child_point_price)?.visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.ll_adult_price)?.visibility = View.VISIBLE
                    findViewById<View>(R.id.ll_adult_point_price)?.visibility = View.GONE
                    findViewById<View>(R.id.ll_child_price)?.visibility = View.VISIBLE
                    findViewById<View>(R.id.ll_child_point_price)?.visibility = View.GONE
                }
                // Each head row is hidden when its count is zero. For example, adultNumber 2 and
                // childNumber 0 shows the adult row only, and 0 and 0 hides both.
                if (arguments?.getInt("adultNumber") == 0) {
                    if (arguments?.getInt("childNumber") == 0) {
                        llAdultHead?.visibility = View.GONE
                        llChildHead?.visibility = View.GONE
                    } else {
                        llAdultHead?.visibility = View.GONE
                        llChildHead?.visibility = View.VISIBLE
                    }
                } else if (arguments?.getInt("childNumber") == 0) {
                    llAdultHead?.visibility = View.VISIBLE
                    llChildHead?.visibility = View.GONE
                } else {
                    llAdultHead?.visibility = View.VISIBLE
                    llChildHead?.visibility = View.VISIBLE
                }
            }
            else -> {
                // This branch hides the child row and relabels the adult row as unit price, so the
                // child price, points and count are never written.
                llChildHead?.visibility = View.GONE
                tvAdultText?.text = "单价"
                tvAdultPrice?.text = ProjectUtils.buildAmountSizeSpan(arguments?.getDouble("adultPrice") ?: 0.0, 13)
                findViewById<TextView>(R.id.tv_adult_point)?.text = "${adultPoint}积分"
                findViewById<TextView>(R.id.tv_adult_point_price)?.text = "+￥${adultPointPrice}"
                findViewById<TextView>(R.id.tv_adult_point_price)?.visibility = if (adultPointPrice> 0) View.VISIBLE else View.GONE
                tvAdultNumber?.text = "x${arguments?.getInt("adultNumber")}"
                if (isPoint) {
                    findViewById<View>(R.id.ll_adult_price)?.visibility = View.GONE
                    findViewById<View>(R.id.ll_adult_point_price)?.visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.ll_adult_price)?.visibility = View.VISIBLE
                    findViewById<View>(R.id.ll_adult_point_price)?.visibility = View.GONE
                }
            }
        }

        // A null or empty name hides the row, because a null comparison is not equal to false.
        // With discountNumber 3 the label reads "name  x3", and with 1 it is the name alone.
        if (arguments?.getString("discountName")?.isEmpty() == false) {
            llDiscount?.visibility = View.VISIBLE
            tvDiscountName?.text = (arguments?.getString("discountName") ?: "") + if (discountNumber > 1) "  x${discountNumber}" else ""
            tvDiscountPrice?.text = ProjectUtils.buildAmountSizeSpan(arguments?.getDouble("discountPrice") ?: 0.0, 13)
        } else {
            llDiscount?.visibility = View.GONE
        }

        // The integral row is shown only for an amount above zero; zero and negative amounts hide
        // it.
        if ((arguments?.getDouble("integralPrice") ?: 0.0) > 0) {
            llPlatformIntegral?.visibility = View.VISIBLE
            tvPlatformIntegralPrice?.text = ProjectUtils.buildAmountSizeSpan(arguments?.getDouble("integralPrice") ?: 0.0, 13)
        } else {
            llPlatformIntegral?.visibility = View.GONE
        }
    }

    override fun layoutResId(): Int = R.layout.dialog_price_details
}
