/*
 * Three-level province, city and region picker in a bottom sheet. onActivityCreated loads the
 * region tree through CityHelper, flattens it into parallel name lists for WheelOptions, and picks
 * the starting indices. Those come either from an earlier selection or from matching the names
 * passed to newInstance. A change listener copies the wheel positions into option1 to option3, and
 * Done checks them against the loaded tree before reporting the three names. onViewCreated only
 * wires the buttons, so the data is ready only after onActivityCreated.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.tencent.liteav.audiosettingkit.R;
import com.obnolix.xiaoqinshenghuo.model.ChinaCityEntity;
import com.obnolix.xiaoqinshenghuo.utils.CityHelper;
import com.obnolix.xiaoqinshenghuo.widget.dialog.wheel.WheelOptions;

import java.util.ArrayList;
import java.util.List;

public class CityDialog extends SupportBottomSheetDialog implements View.OnClickListener {

    private onCityPickedListener onCityPickedListener;
    /**
     * -1 means nothing has been selected yet. Once set, these fields index chinaCityEntities, its
     * cities and their regions.
     */
    private int option1 = -1;
    private int option2 = -1;
    private int option3 = -1;
    /**
     * Refilled on every onActivityCreated, so its indices line up with the lists handed to the
     * wheel.
     */
    private final List<ChinaCityEntity> chinaCityEntities = new ArrayList<>();

    public static CityDialog newInstance(String province, String city, String town) {
        Bundle bundle = new Bundle();
        bundle.putString("province", province);
        bundle.putString("city", city);
        // The town is stored under "region", which is the key read back in onActivityCreated.
        bundle.putString("region", town);
        CityDialog cityDialog = new CityDialog();
        cityDialog.setArguments(bundle);
        return cityDialog;
    }

    @Override
    int layoutResId() {
        return com.obnolix.xiaoqinshenghuo.R.layout.dialog_city;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // R here is the imported class from another package, while the layout and ll_parent use
        // the app's own R by full name.
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_done).setOnClickListener(this);
        view.findViewById(com.obnolix.xiaoqinshenghuo.R.id.ll_parent).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.obnolix.xiaoqinshenghuo.R.id.ll_parent:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_done:
                // Short-circuit order matters: each get runs only after the earlier bound has
                // passed. Example: with an empty tree and the 0,0,0 fallback, 0 >= 0 returns at
                // once and the dialog stays open.
                if (option1 >= chinaCityEntities.size()
                        || option2 >= chinaCityEntities.get(option1).getCityList().size()
                        || option3 >= chinaCityEntities.get(option1).getCityList().get(option2).getCityList().size())
                    return;
                // With no listener set, Done just dismisses.
                if (onCityPickedListener != null)
                    onCityPickedListener.cityPicked(
                            chinaCityEntities.get(option1).getName(),
                            chinaCityEntities.get(option1).getCityList().get(option2).getName(),
                            chinaCityEntities.get(option1).getCityList().get(option2).getCityList().get(option3).getName()
                    );
                dismiss();
                break;
        }
    }

    public interface onCityPickedListener {
        void cityPicked(String province, String city, String town);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        WheelOptions wheelOptions = new WheelOptions(getView(), true);
        wheelOptions.getWv_option1().setOnTouchListener((v, event) -> {
            wheelOptions.getWv_option1().getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        wheelOptions.getWv_option2().setOnTouchListener((v, event) -> {
            wheelOptions.getWv_option2().getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        wheelOptions.getWv_option3().setOnTouchListener((v, event) -> {
            wheelOptions.getWv_option3().getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        wheelOptions.setItemsVisible(5);
        wheelOptions.setCyclic(false);
        wheelOptions.setAlphaGradient(true);

        List<String> items1 = new ArrayList<>();
        List<List<String>> cities = new ArrayList<>();
        // Built in step with chinaCityEntities, so towns.get(i).get(j) holds the region names of
        // city j in province i.
        List<List<List<String>>> towns = new ArrayList<>();

        chinaCityEntities.clear();
        chinaCityEntities.addAll(CityHelper.queryChinaCity(getContext()));
        for (ChinaCityEntity chinaCityEntity : chinaCityEntities) {
            items1.add(chinaCityEntity.getName());
            List<String> cs = new ArrayList<>();
            List<List<String>> ts = new ArrayList<>();
            for (ChinaCityEntity.City city : chinaCityEntity.getCityList()) {
                cs.add(city.getName());
                List<String> c = new ArrayList<>();
                for (ChinaCityEntity.City.Region region : city.getCityList()) {
                    c.add(region.getName());
                }
                ts.add(c);
            }
            cities.add(cs);
            towns.add(ts);
        }

        // The lambda's second parameter shadows the field, hence this.option2.
        wheelOptions.setOptionsSelectChangeListener((options1, option2, options3) -> {
            option1 = options1;
            this.option2 = option2;
            this.option3 = options3;
        });
        wheelOptions.setPicker(items1, cities, towns);
        // Names are matched only when nothing was selected before; a view rebuilt on the same
        // instance keeps the last picked indices.
        if (option1 == -1 && option2 == -1 && option3 == -1) {
            if (getArguments() != null) {
                String province = getArguments().getString("province", "");
                String city = getArguments().getString("city", "");
                String town = getArguments().getString("region", "");
                for (int i = 0; i < items1.size(); i++) {
                    // Matching is exact and stops at the first hit at each level. Example: a
                    // province found at index 3 with no matching city leaves option2 at -1, so all
                    // three fall back to 0. The wheel then opens on the first province, not on
                    // province 3.
                    if (province.equals(items1.get(i))) {
                        option1 = i;
                        for (int j = 0; j < cities.get(i).size(); j++) {
                            if (city.equals(cities.get(i).get(j))) {
                                option2 = j;
                                for (int k = 0; k < towns.get(i).get(j).size(); k++) {
                                    if (town.equals(towns.get(i).get(j).get(k))) {
                                        option3 = k;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
                // An unmatched name at any level resets all three indices to the first entry.
                if (option1 == -1 || option2 == -1 || option3 == -1) {
                    option1 = 0;
                    option2 = 0;
                    option3 = 0;
                }
            } else {
                option1 = 0;
                option2 = 0;
                option3 = 0;
            }
        }
        // Sets the wheels to the resolved indices; after this, the change listener is what updates
        // the fields.
        wheelOptions.setCurrentItems(option1, option2, option3);
    }

    public void setOnCityPickedListener(CityDialog.onCityPickedListener onCityPickedListener) {
        this.onCityPickedListener = onCityPickedListener;
    }
}
