/*
 * Shows a three-column province, city and district picker, fills it from a server call, and
 * reports the chosen names and ids to a listener. convertView builds the wheels and ends by
 * calling getAreaData, which loads the nested Area tree into areaArrayList and fills the three
 * label lists behind the wheels. Turning a wheel rebuilds every column below it from that tree and
 * resets their positions to 0, so the three positions keep pointing along one branch. The confirm
 * button walks that branch by those positions and passes names and ids to the listener set with
 * setSelectAreaListenter.
 */
package com.obnolix.xiaoqinshenghuo.coupon.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.interceptor.Transformer;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedAreaListenter;
import com.obnolix.xiaoqinshenghuo.coupon.model.Area;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.widget.MyLoadingDialog;
import com.obnolix.xiaoqinshenghuo.widget.superdialog.WaitprogressDailog;

import java.util.ArrayList;
import java.util.List;

public class AreaDialog extends BaseNiceDialog {

    /**
     * Label lists behind the three wheels. Each refill clears and refills the list in place, then
     * sets a new adapter on its wheel.
     */
    final List<String> provinceItems = new ArrayList<>();
    final List<String> cityItems = new ArrayList<>();
    final List<String> areaItems = new ArrayList<>();

    /**
     * Static, so the activity from the latest newInstance call is shared by every instance.
     * convertView and onSuccess use the attached activity, and this is cleared in onDestroy while
     * it still holds this dialog's activity.
     */
    private static Activity mContext;
    private WheelView wheelViewProvince;
    private WheelView wheelViewCity;
    private WheelView wheelViewArea;

    /**
     * Index into areaArrayList, then into the chosen province's children, then into that city's
     * children. A change at a higher level resets the lower ones to 0.
     */
    private int currentProvincePosition;
    private int currentCityPosition;
    private int currentAreaPosition;

    private MyLoadingDialog mDialog;
    /**
     * Province tree from the last successful fetch. It is empty until onSuccess runs, so
     * confirming before then makes get throw and shows the error toast.
     */
    private final List<Area> areaArrayList = new ArrayList<>();

    private OnSelectedAreaListenter onSelectedAreaListenter;

    /**
     * Only stores the activity in the static field. The Bundle carries no arguments, and all
     * picker data comes from the server once convertView runs.
     */
    public static AreaDialog newInstance(Activity dialogContext) {
        mContext = dialogContext;
        Bundle args = new Bundle();
        AreaDialog fragment = new AreaDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSelectAreaListenter(OnSelectedAreaListenter onSelectedAreaListenter) {
        this.onSelectedAreaListenter = onSelectedAreaListenter;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_area;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        mDialog = new MyLoadingDialog(getActivity());
        wheelViewProvince = holder.getView(R.id.wheelview_province);
        wheelViewCity = holder.getView(R.id.wheelview_city);
        wheelViewArea = holder.getView(R.id.wheelview_area);

        // 设置是否循环
        wheelViewProvince.setCyclic(false);
        wheelViewCity.setCyclic(false);
        wheelViewArea.setCyclic(false);

        //关闭弹窗
        holder.<ImageView>getView(R.id.back).setOnClickListener(view -> {
            dismiss();
        });
        holder.<TextView>getView(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A level with no children leaves empty names and -1 ids below it. For example,
                // province 2 whose city 0 has an empty child list gives real province and city
                // values, with area_name "" and area_id -1.
                try {
                    String province_name = areaArrayList.get(currentProvincePosition).getLocal_name();
                    String city_name = "", area_name = "";
                    if (areaArrayList.get(currentProvincePosition).getChildren() != null && areaArrayList.get(currentProvincePosition).getChildren().size() > 0) {
                        city_name = areaArrayList.get(currentProvincePosition).getChildren().get(currentCityPosition).getLocal_name();
                        if (areaArrayList.get(currentProvincePosition).getChildren().get(currentCityPosition).getChildren() != null && areaArrayList.get(currentProvincePosition).getChildren().get(currentCityPosition).getChildren().size() > 0) {
                            area_name = areaArrayList.get(currentProvincePosition).getChildren().get(currentCityPosition).getChildren().get(currentAreaPosition).getLocal_name();
                        }
                    }
                    int province_id = areaArrayList.get(currentProvincePosition).getId();
                    int city_id = -1, area_id = -1;
                    if (areaArrayList.get(currentProvincePosition).getChildren() != null && areaArrayList.get(currentProvincePosition).getChildren().size() > 0) {
                        city_id = areaArrayList.get(currentProvincePosition).getChildren().get(currentCityPosition).getId();
                        if (areaArrayList.get(currentProvincePosition).getChildren().get(currentCityPosition).getChildren() != null && areaArrayList.get(currentProvincePosition).getChildren().get(currentCityPosition).getChildren().size() > 0) {
                            area_id = areaArrayList.get(currentProvincePosition).getChildren().get(currentCityPosition).getChildren().get(currentAreaPosition).getId();
                        }
                    }
                    // Any exception in the lookups or this call lands in the catch, which shows
                    // the toast and closes the dialog. That includes an index past the end of a
                    // child list or an unset listener.
                    onSelectedAreaListenter.onSuccess(province_name, city_name, area_name, province_id, city_id, area_id);
                } catch (Exception e) {
                    ToastUtils.showShort("数据异常,请重试!");
                    dismiss();
                    e.printStackTrace();
                }

                dismiss();
            }
        });

        // 省的数据
        wheelViewProvince.setAdapter(new ArrayWheelAdapter<>(provinceItems));
        // 选中和未选中的文字颜色
        wheelViewProvince.setTextColorCenter(getResources().getColor(R.color.color_agree));
        wheelViewProvince.setTextColorOut(getResources().getColor(R.color.color_black_33));
        wheelViewProvince.setTextSize(16F);
        wheelViewProvince.setLineSpacingMultiplier(2.5f);
        wheelViewProvince.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                try {
                    // The index is stored first because the area loop below reads the field. A
                    // province whose children are null throws in the first loop, and an empty
                    // child list throws at get(currentCityPosition). Both are caught, which closes
                    // the dialog.
                    currentProvincePosition = index;
                    cityItems.clear();
                    for (Area.CityDTO city : areaArrayList.get(index).getChildren()) {
                        cityItems.add(city.getLocal_name());
                    }
                    wheelViewCity.setAdapter(new ArrayWheelAdapter<>(cityItems));
                    wheelViewCity.setCurrentItem(0);

                    currentCityPosition = 0;
                    areaItems.clear();
                    for (Area.CityDTO.AreaDTO area : areaArrayList.get(currentProvincePosition).getChildren().get(currentCityPosition).getChildren()) {
                        areaItems.add(area.getLocal_name());
                    }

                    wheelViewArea.setAdapter(new ArrayWheelAdapter<>(areaItems));
                    wheelViewArea.setCurrentItem(0);

                    currentAreaPosition = 0;
                } catch (Exception e) {
                    ToastUtils.showShort("数据异常,请重试!");
                    dismiss();
                    e.printStackTrace();
                }
            }
        });

        // 城市的数据
        wheelViewCity.setAdapter(new ArrayWheelAdapter<>(cityItems));
        // 选中和未选中的文字颜色
        wheelViewCity.setTextColorCenter(getResources().getColor(R.color.color_agree));
        wheelViewCity.setTextColorOut(getResources().getColor(R.color.color_black_33));
        wheelViewCity.setTextSize(16F);
        wheelViewCity.setLineSpacingMultiplier(2.5f);
        wheelViewCity.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                try {
                    // Only the area column depends on the city, so only it is rebuilt. The
                    // province index comes from the field the province listener set.
                    currentCityPosition = index;
                    areaItems.clear();
                    for (Area.CityDTO.AreaDTO area : areaArrayList.get(currentProvincePosition).getChildren().get(currentCityPosition).getChildren()) {
                        areaItems.add(area.getLocal_name());
                    }

                    wheelViewArea.setAdapter(new ArrayWheelAdapter<>(areaItems));
                    wheelViewArea.setCurrentItem(0);

                    currentAreaPosition = 0;
                } catch (Exception e) {
                    ToastUtils.showShort("数据异常,请重试!");
                    dismiss();
                    e.printStackTrace();
                }
            }
        });

        // 地区的数据
        wheelViewArea.setAdapter(new ArrayWheelAdapter<>(areaItems));
        // 选中和未选中的文字颜色
        wheelViewArea.setTextColorCenter(getResources().getColor(R.color.color_agree));
        wheelViewArea.setTextColorOut(getResources().getColor(R.color.color_black_33));
        wheelViewArea.setTextSize(16F);
        wheelViewArea.setLineSpacingMultiplier(2.5f);
        wheelViewArea.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The deepest column has nothing below it, so only its index is recorded.
                currentAreaPosition = index;
            }
        });

        //获取地址数据
        getAreaData();
    }

    private void getAreaData() {
        // The waiting dialog shown here is closed in both onError and onSuccess.
        WaitprogressDailog.createLoadingDialog(getFragmentManager(),"正在获取数据...");
        // Read once while the dialog is attached, for the runOnUiThread call in the success
        // callback.
        final Activity activity = getActivity();
        ApiHelper.getFileApi().getArea()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<Area>>() {
                    // On failure only the waiting dialog closes. The wheels stay empty and the
                    // picker stays open.
                    @Override
                    protected void onError(String errorMsg) {
                        WaitprogressDailog.cancelDialog();
                    }

                    @Override
                    protected void onSuccess(List<Area> item) {
                        try {
                            // The tree is replaced rather than appended, and all positions reset
                            // to 0 to match the first entries that will be shown.
                            areaArrayList.clear();
                            areaArrayList.addAll(item);

                            currentProvincePosition = 0;
                            currentCityPosition = 0;
                            currentAreaPosition = 0;
                            provinceItems.clear();
                            for (Area area : item) {
                                provinceItems.add(area.getLocal_name());
                            }
                            wheelViewProvince.setAdapter(new ArrayWheelAdapter<>(provinceItems));

                            // Fills the city and area columns from the first province and its
                            // first city, matching the zeroed positions. A response with no
                            // provinces, or whose first province has no cities, fails inside this
                            // block.
                            activity.runOnUiThread(() -> {
                                cityItems.clear();
                                for (Area.CityDTO city : item.get(0).getChildren()) {
                                    cityItems.add(city.getLocal_name());
                                }
                                wheelViewCity.setAdapter(new ArrayWheelAdapter<>(cityItems));

                                areaItems.clear();
                                for (Area.CityDTO.AreaDTO area : item.get(0).getChildren().get(0).getChildren()) {
                                    areaItems.add(area.getLocal_name());
                                }
                                wheelViewArea.setAdapter(new ArrayWheelAdapter<>(areaItems));

                            });

                        } catch (Exception e) {
                            ToastUtils.showShort("数据异常,请重试!");
                            dismiss();
                            e.printStackTrace();
                        }
                        // Runs after the try, so the waiting dialog closes whether filling the
                        // wheels succeeded or not.
                        WaitprogressDailog.cancelDialog();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If a later newInstance call has stored a different activity, that value is left in
        // place.
        if (mContext == getActivity()) {
            mContext = null;
        }
    }

}
