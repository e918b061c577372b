/*
 * Shows city names from a string array resource in an IndexableLayout, grouped under index
 * letters, with a "current city" header above them. init calls initIndexAbleLayout, which sets up
 * the layout manager, the pinyin dictionary, the adapter, the data, the click listeners and then
 * the header. The header's list object is shared with a delayed task that renames its single entry
 * three seconds later.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.home.CityAdapter;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.model.CityEntity;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

import per.goweii.actionbarex.common.ActionBarCommon;

public class CityFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.indexLayout)
    IndexableLayout mIndexLayout;
    /**
     * Holds the city list handed to the adapter; it is filled once in initIndexAbleLayout.
     */
    private List<CityEntity> mData;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_city;
    }

    /**
     * The arguments bundle is empty, and nothing is read back from it.
     */
    public static CityFragment newInstance() {
        Bundle args = new Bundle();
        CityFragment fragment = new CityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initIndexAbleLayout();
    }

    private void initIndexAbleLayout() {
        // 设置RecyclerView管理器
        mIndexLayout.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The city-name dictionary is registered with Pinyin before the adapter gets any data, so
        // later pinyin conversions use it.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(_mActivity)));
        // 设置比较规则
        mIndexLayout.setCompareMode(0);

        final CityAdapter adapter = new CityAdapter(_mActivity);
        // 设置适配器
        mIndexLayout.setAdapter(adapter);
        // Data is loaded after setAdapter; an empty city_array gives the adapter an empty list.
        mData = initData();
        adapter.setDatas(mData);
        mIndexLayout.setOverlayStyle_Center();
        // 设置点击事件
        adapter.setOnItemContentClickListener(new me.yokeyword.indexablerv.IndexableAdapter.OnItemContentClickListener<CityEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityEntity entity) {
                // A negative originalPosition marks a row that is not from mData, which this
                // listener reports as a header row. Otherwise originalPosition is the entry's
                // index in mData and currentPosition is its row in the sorted view.
                if (originalPosition >= 0) {
                    ToastUtils.showShort("选中:" + entity.getName() + "  当前位置:" + currentPosition + "  原始所在数组位置:" + originalPosition);
                } else {
                    ToastUtils.showShort("选中Header:" + entity.getName() + "  当前位置:" + currentPosition);
                }
            }
        });
        // 设置监听器
        adapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(View v, int currentPosition, String indexTitle) {
                ToastUtils.showShort("选中:" + indexTitle + "  当前位置:" + currentPosition);
            }
        });
        final List<CityEntity> gpsCity = iniyGPSCityDatas();
        // The header is filed under the index title "定" with the label "当前城市" and shows gpsCity's
        // entries, so changing gpsCity changes the header once it is notified.
        final SimpleHeaderAdapter gpsHeaderAdapter = new SimpleHeaderAdapter<>(adapter, "定", "当前城市", gpsCity);
        mIndexLayout.addHeaderAdapter(gpsHeaderAdapter);
        mIndexLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // get(0) relies on iniyGPSCityDatas returning exactly one entry; the placeholder
                // gets a fixed name and the header is redrawn, with no location lookup made here.
                gpsCity.get(0).setName("杭州市");
                gpsHeaderAdapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    // 解析数据
    private List<CityEntity> initData() {
        // Each string of city_array becomes a CityEntity carrying only its name, in resource
        // order.
        List<CityEntity> datas = new ArrayList<>();
        String[] array = getResources().getStringArray(R.array.city_array);
        for (String province : array) {
            CityEntity cityEntity = new CityEntity();
            cityEntity.setName(province);
            datas.add(cityEntity);
        }
        return datas;
    }

    /**
     * A one-element list holding the placeholder text that the delayed task in initIndexAbleLayout
     * replaces.
     */
    private List<CityEntity> iniyGPSCityDatas() {
        List<CityEntity> datas = new ArrayList<>();
        datas.add(new CityEntity("定位中..."));
        return datas;
    }
}
