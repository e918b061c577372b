/*
 * Lets the user choose an address on a Baidu map and returns it to the calling fragment. initMap
 * starts a LocationClient that reports a fix every second to MyLocationListener. Each fix moves
 * the location dot; the first fix also zooms to the spot and takes the fix's address. Taps on the
 * map or a POI start a reverse geocode, and a successful result moves a single marker there and
 * replaces address with the first nearby POI's address. The toolbar's right text hands address
 * back under "arg_tag" with RESULT_OK.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue;

import android.os.Bundle;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 定位
 *
 */
public class LocateFragment extends BaseFragment implements BaiduMap.OnMapClickListener, OnGetGeoCoderResultListener {


    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.mMapView)
    MapView mMapView;


    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private BDLocationListener myListener = new MyLocationListener();
    /**
     * Makes the camera move and the address read happen on one fix only; later fixes just update
     * the location dot.
     */
    private boolean isFirstLoc = true;
    /**
     * Latest point, overwritten by every fix and every tap; updateMapState places its marker here.
     */
    private LatLng mCurrentPt;
    private GeoCoder mSearch = null;
    private BitmapDescriptor mBitmap = BitmapDescriptorFactory
            .fromResource(R.mipmap.icon_marka);
    /**
     * Starts empty, so pressing done before any address arrives returns an empty string.
     */
    private String address = "";

    public static LocateFragment newInstance() {
        Bundle args = new Bundle();
        LocateFragment fragment = new LocateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // Sends whatever address holds at the press, whether it came from the first fix or the
        // last tap.
        mToolbar.getRightTextView().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("arg_tag", address);
            setFragmentResult(RESULT_OK, bundle);
            pop();
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initMap();
    }


    private void initMap() {
        // The map and its click listener are set up before the location client starts, so the
        // first fix and first tap find mBaiduMap ready.
        mBaiduMap = mMapView.getMap();
        //普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);


        //普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 设置地图点击监听
        mBaiduMap.setOnMapClickListener(this);

        // 声明LocationClient类
        mLocationClient = new LocationClient(_mActivity);
        // 配置
        initLocation();
        // 注册监听函数
        mLocationClient.registerLocationListener(myListener);
        // The listener is registered before start so fixes from the start reach it;
        // requestLocation then asks for one right away.
        mLocationClient.start();
        // 请求定位
        mLocationClient.requestLocation();

        // 地理编码查询
        mSearch = GeoCoder.newInstance();
        //设置监听
        mSearch.setOnGetGeoCodeResultListener(this);

    }

    private void initLocation() {
        // With a scan span of 1000 ms the client keeps calling onReceiveLocation about once a
        // second until stop in onDestroy.
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 设置定位模式：高精度
        option.setCoorType("bd09ll");
        // 设置返回经纬度坐标类型：百度经纬度坐标
        option.setScanSpan(1000);
        // 设置发起定位请求的间隔，单位ms
        option.setIsNeedAddress(true);
        // 设置需要地址信息
        option.setOpenGps(true);
        // 设置使用gps
        option.setLocationNotify(true);
        // 设置当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);
        // 设置需要位置描述
        option.setIsNeedLocationPoiList(true);
        // 设置需要周边的POI信息
        option.setIgnoreKillProcess(false);
        // 设置stop的时候杀死定位进程
        option.setOpenGps(true);
        // 设置使用gps
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        // 设置过滤gps仿真结果
        mLocationClient.setLocOption(option);

    }


    public class MyLocationListener implements BDLocationListener {


        @Override
        public void onReceiveLocation(BDLocation location) {
            // Each fix overwrites mCurrentPt, including a point the user just tapped.
            mCurrentPt = new LatLng(location.getLatitude(), location.getLongitude());
            // The accuracy circle comes from the fix radius; direction is a fixed 100 rather than
            // a reading from the fix.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // isFirstLoc is cleared before the type check, so an error on the first fix is not
            // retried and address stays as it was.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus((builder.build())));
                // GPS, network and offline fixes give the address; the three error types only show
                // a toast, and any other type does nothing.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                    address = location.getAddrStr();
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    address = location.getAddrStr();
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                    address = location.getAddrStr();
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    ToastUtils.showShort("服务器错误，请检查");
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    ToastUtils.showShort("网络错误，请检查");
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    ToastUtils.showShort("手机模式错误，请检查是否飞行");
                }
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        LogUtils.e("map click", latLng.longitude + "," + latLng.latitude);
        mCurrentPt = latLng;
        // 反地理编码查询
        reverseGeoCode(latLng);
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
        // A POI tap uses the POI's own position as the query point.
        mCurrentPt = mapPoi.getPosition();
        LogUtils.e("MapPoi click", mCurrentPt.longitude + "," + mCurrentPt.latitude);
        reverseGeoCode(mCurrentPt);
    }

    /**
     * 反Geo搜索
     */
    private void reverseGeoCode(LatLng latLng) {
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        // radius 50 bounds the POI search around the point and pageNum 0 requests the first page.
        reverseGeoCodeOption.location(latLng)
                // 可以通过newVersion设置是否返回地址的语义化,
                // 通过radius设置获取地址的范围
                .newVersion(1).radius(50).pageNum(0);

        // The query is asynchronous; its answer arrives in onGetReverseGeoCodeResult.
        mSearch.reverseGeoCode(reverseGeoCodeOption);
    }

    /**
     * 在当前位置显示标记
     */
    private void updateMapState() {
        MarkerOptions option = new MarkerOptions().position(mCurrentPt).icon(mBitmap);
        // Clearing first leaves a single marker on the map.
        mBaiduMap.clear();
        mBaiduMap.addOverlay(option);
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

        // On a null result or any error the map and address are left unchanged.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showShort("抱歉，未能找到结果");
        } else {
            // Clearing removes the previous tap's marker; the map then jumps to the result without
            // animation.
            mBaiduMap.clear();
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.icon_marka);
            MarkerOptions option = new MarkerOptions().position(result.getLocation()).icon(bitmap);
            mBaiduMap.addOverlay(option);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));

            List<PoiInfo> poiList = result.getPoiList();
            if (CheckUtils.isEmpty(poiList)){
                ToastUtils.showShort("周边没有poi");
            }else {
                // address takes the first POI's address rather than one for the tapped point
                // itself; with no POIs it keeps its previous value.
                address = poiList.get(0).getAddress();
            }

            // A fresh descriptor is made for each result and recycled once the overlay has been
            // added.
            bitmap.recycle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView must get the fragment's resume and pause calls to manage its rendering.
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
        // Nulling mMapView afterwards makes this block run once; location updates stop and the
        // geocoder is destroyed before the map view.
        if (mMapView != null) {
            // 退出时销毁定位
            mLocationClient.stop();
            mSearch.destroy();
            mBaiduMap.setMyLocationEnabled(false);
            mMapView.onDestroy();
            mMapView = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_locate;
    }
}
