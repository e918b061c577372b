/*
 * Shows a Baidu map centered on a single point, with a marker, at zoom 16. The coordinates arrive
 * as strings in the arguments, are parsed in init and default to 0 when missing or empty. initMap
 * then adds the marker and sets the map status without animation, and the lifecycle methods
 * forward to the MapView.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue;

import android.os.Bundle;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 导航
 */
public class NavigationFragment extends BaseFragment {


    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.mMapView)
    MapView mMapView;
    /**
     * Left at 0 when an argument is missing, so the no-argument factory shows the point at
     * latitude 0, longitude 0.
     */
    private double lat = 0;
    private double lon = 0;


    public static NavigationFragment newInstance() {
        Bundle args = new Bundle();
        NavigationFragment fragment = new NavigationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static NavigationFragment newInstance(String lat, String lon) {

        Bundle args = new Bundle();

        NavigationFragment fragment = new NavigationFragment();
        // Strings are stored as given; init parses them.
        args.putString("arg_lat", lat);
        args.putString("arg_lon", lon);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both factories set a Bundle, so getArguments is non-null; a non-numeric string makes
        // parseDouble throw NumberFormatException.
        String str = getArguments().getString("arg_lat");
        if (!StringUtils.isEmpty(str)){
            lat=Double.parseDouble(str);
        }
        String str1 = getArguments().getString("arg_lon");
        if (!StringUtils.isEmpty(str1)){
            lon=Double.parseDouble(str1);
        }

        initMap();
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // 获取BaiduMap实例
        BaiduMap baiduMap = mMapView.getMap();
        //目标位置：当前经纬度
        //缩放大小：越大越精细
        LatLng latLng = new LatLng(lat, lon);
        MapStatus mapStatus = new MapStatus.Builder()
                .target(latLng).zoom(16).build();
        // The marker is added before the status is set; both use the same latLng.
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(com.obnolix.xiaoqinshenghuo.R.mipmap.mark);
        MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmap);
        baiduMap.addOverlay(option);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));


    }


    @Override
    public void onResume() {
        super.onResume();
        // MapView needs the fragment's resume, pause and destroy calls forwarded to it.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mMapView) {
            mMapView.onDestroy();
        }
    }

    @Override
    public int getLayoutResId() {
        return com.obnolix.xiaoqinshenghuo.R.layout.fragment_navigation;
    }
}
