/*
 * Shows a store on a map. The name and coordinates arrive through the arguments bundle, and the
 * map is centred there at zoom 18 with a marker and a text bubble holding the store name. The
 * MapView lifecycle is forwarded from the dialog's onResume, onPause and onDestroyView, and the
 * view is cleared after destruction so later calls skip it.
 */
package com.obnolix.xiaoqinshenghuo.coupon.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.obnolix.xiaoqinshenghuo.R;

public class MapDialog extends BaseNiceDialog {

    private MapView mapView;
    private String shopName;
    private double lat;
    private double lon;

    /**
     * Only the store name and coordinates are put in the bundle. The context argument is not
     * stored on the dialog.
     */
    public static MapDialog newInstance(Activity context, String shopName, double lat, double lon) {
        Bundle bundle=new Bundle();
        MapDialog mapDialog=new MapDialog();
        bundle.putString("shopName",shopName);
        bundle.putDouble("lat",lat);
        bundle.putDouble("lon",lon);
        mapDialog.setArguments(bundle);


        return mapDialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_dialog_map;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Values are read from the arguments each time the view is built, so they come back with
        // the dialog if it is recreated.
        shopName=getArguments().getString("shopName");
        lat=getArguments().getDouble("lat");
        lon=getArguments().getDouble("lon");

        ImageView imageView=holder.getView(R.id.back);
        imageView.setOnClickListener(v->dismiss());

        //地图定位
        mapView=holder.getView(R.id.map_view);
        // Hides the map's built-in zoom buttons.
        mapView.showZoomControls(false);

        // 开启定位图层
        mapView.getMap().setMyLocationEnabled(true);

        //地图缩放级别设为18
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(18.0f);
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        //隐藏地图LOGO，放大和缩小按钮
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        // This single point is used for the marker, the camera target and the info window, so all
        // three coincide.
        LatLng ll=new LatLng(lat,lon);

        // 定义Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.shop_position);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(ll)
                .icon(bitmap);

        // 在地图上添加Marker，并显示
        mapView.getMap().addOverlay(option);

        //移动地图
        MapStatus mMapStatus = new MapStatus.Builder().target(ll).zoom(18).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mapView.getMap().setMapStatus(mMapStatusUpdate);


        // The bubble is a plain TextView built in code from the application context, with padding
        // of 15 by 3 and text size 14.
        TextView window=new TextView(getActivity().getApplicationContext());
        window.setGravity(Gravity.CENTER);
        window.setBackgroundResource(R.drawable.shape_category_bg);
        window.setPadding(15, 3, 15, 3);
        window.setTextSize(14);
        window.setText(shopName);

        //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
        InfoWindow mInfoWindow = new InfoWindow(window, ll, -150);
        //显示InfoWindow
        mapView.getMap().showInfoWindow(mInfoWindow);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips forwarding once onDestroyView has released the map.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            // The map is paused before the dialog's own onPause runs.
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) {
            // The location layer is turned off before the map is destroyed. Setting the field to
            // null makes later lifecycle calls skip it.
            mapView.getMap().setMyLocationEnabled(false);
            mapView.onDestroy();
            mapView = null;
        }
        super.onDestroyView();
    }
}
