/*
 * Lets the user pick an office-building point near a position and returns its name and coordinates
 * to the previous fragment. A Baidu location fix or a tap on the map sets lat and lng, and
 * queryPoi then runs a paged nearby search whose results fill poiAdapter. Typing in the search box
 * switches to a keyword suggestion search in the current city, and clearing it goes back to the
 * nearby list. The fields page, lat, lng and city are shared by all of these callbacks. initMap
 * must run before onResume starts the location client, because it creates the search objects and
 * the map view.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.poi.PoiSortType
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.PoiAdapter
import com.obnolix.xiaoqinshenghuo.base.SupportFragment

import kotlinx.android.synthetic.main.fragment_location.*

import per.goweii.actionbarex.common.OnActionBarChildClickListener

class LocationFragment : SupportFragment() {
    /**
     * Zero-based page index sent to the nearby search. Load-more adds one, showLoading sets it
     * back to 0, and a failed search takes one away again.
     */
    private var page = 0
    /**
     * While lat or lng is still 0.0, queryPoi sends no request, so nothing is searched before a
     * fix or a map tap.
     */
    private var lat = 0.0
    private var lng = 0.0
    /**
     * City used for suggestion searches until a location fix reports a non-null city.
     */
    private var city: String = "成都"
    private val poiAdapter: PoiAdapter by lazy {
        PoiAdapter()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_location

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs first because the searches, map listeners and mapView set up there are needed by
        // everything below.
        initMap(savedInstanceState)
        toolbar.titleTextView.typeface = Typeface.DEFAULT_BOLD
        toolbar.setOnLeftIconClickListener(object : OnActionBarChildClickListener {
            override fun onClick(v: View) {
                pop()
            }
        })
        rv_list.apply {
            adapter = poiAdapter.apply {
                setEmptyView(R.layout.layout_empty_view, rv_list.parent as ViewGroup)
                // Returns the tapped item as arg_tag, arg_lat and arg_lon, with 0.0 for a missing
                // location. Suggestion items can have no point, so this fallback is reachable. The
                // result is set before pop so the previous fragment receives it.
                setOnItemClickListener { adapter, view, position ->
                    val item = this@LocationFragment.poiAdapter.data[position] as PoiInfo
                    val data = Bundle()
                    data.putString("arg_tag", item.name)
                    data.putDouble("arg_lat", item.location?.latitude ?: 0.0)
                    data.putDouble("arg_lon", item.location?.longitude ?: 0.0)
                    setFragmentResult(-1, data)
                    pop()
                    hideSoftInput()
                }
            }
            layoutManager = LinearLayoutManager(context)
        }
        // Hidden at first, so "empty" is not shown before any search has answered.
        poiAdapter.emptyView.visibility = View.GONE
        poiAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // page is raised before the request. On failure onGetPoiResult lowers it again, so
                // the next load-more asks for the same page.
                page++
                queryPoi()
            }

        }, rv_list)
        et_search.addTextChangedListener(object : TextWatcher {
            // Text that becomes empty restarts the nearby list from page 0. Any other text clears
            // the list and starts a suggestion search.
            override fun afterTextChanged(s: Editable?) {
                iv_clear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (s.isNullOrEmpty()) {
                    reload()
                } else {
                    showLoading()
                    querySuggest(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        iv_clear.setOnClickListener {
            // Setting the text fires the watcher above, which reloads the nearby list.
            et_search.setText(R.string.empty_string)
        }
    }

    private fun reload() {
        // showLoading must come first so the reset page 0 is the page that gets requested.
        showLoading()
        queryPoi()
    }

    private fun showLoading() {
        page = 0
        // Clears the list so new results replace the old ones instead of being added after them.
        poiAdapter.setNewData(null)
        pb_loading.visibility = View.VISIBLE
    }

    //======================================以下=百=度=地=图=相=关===================================================
    private var mLocationClient: LocationClient? = null
    /**
     * Takes one fix and then stops the client, even though the scan span is 1000 ms. It stores lat
     * and lng, draws the blue location dot, centres the map at zoom 18, shows the results panel
     * and runs the first nearby search.
     */
    private val myListener = object : BDLocationListener {
        override fun onReceiveLocation(location: BDLocation) {
            lat = location.latitude
            lng = location.longitude
            mLocationClient?.stop()
            // 构造定位数据
            val locData = MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(location.direction)
                .latitude(location.latitude)
                .longitude(location.longitude).build()
            // 设置定位数据
            mapView.map.setMyLocationData(locData)
            val position = LatLng(
                location.latitude,
                location.longitude
            )
            val mMapStatusBuilder = MapStatus.Builder()
            mMapStatusBuilder.target(position).zoom(18f)
            mapView.map.animateMapStatus(
                MapStatusUpdateFactory.newMapStatus(
                    mMapStatusBuilder.build()
                )
            )
            fl_search_result.visibility = View.VISIBLE
            // A null city keeps the previous value.
            city = location.city ?: city
            queryPoi()
        }
    }

    private fun querySuggest(query: String) {
        mSuggestionSearch?.requestSuggestion(
            SuggestionSearchOption()
                .city(city)
                .keyword(query)
        )
    }

    private fun queryPoi() {
        // Both values must be above zero. Any other position sends no request, and the spinner
        // stays as it is.
        if (lat > 0 && lng > 0) {
            // Searches a 500 m radius, limited strictly to that circle, sorted from nearest to
            // farthest, 20 per page. For example, page 2 asks for results 41–60.
            mPoiSearch?.searchNearby(
                PoiNearbySearchOption()
                    .location(LatLng(lat, lng))
                    .radius(500)
                    .radiusLimit(true)
                    .scope(2)
                    .sortType(PoiSortType.distance_from_near_to_far)
                    .keyword("写字楼")
                    .pageCapacity(20)
                    .pageNum(page)
            )
        }
    }

    private var mPoiSearch: PoiSearch? = null
    private var mSuggestionSearch: SuggestionSearch? = null
    private fun initMap(savedInstanceState: Bundle?) {
        mLocationClient = LocationClient(_mActivity)
        val option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        // bd09ll is the coordinate type the Baidu map uses, so the fix can be drawn and searched
        // without converting it.
        option.setCoorType("bd09ll")
        option.setScanSpan(1000)
        option.setIsNeedAddress(true)
        option.isOpenGps = true
        option.setLocationNotify(true)
        option.setIsNeedLocationDescribe(true)
        option.setIsNeedLocationPoiList(true)
        option.setIgnoreKillProcess(false)
        option.isOpenGps = true// 打开gps
        option.SetIgnoreCacheException(false)
        option.setEnableSimulateGps(false)
        mLocationClient?.locOption = option


        mPoiSearch = PoiSearch.newInstance()
        mPoiSearch?.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            // Success here means status 0. With points, they are added after the current list. A
            // null list ends load-more, because there are no more pages. With any other status,
            // page is lowered and load-more is marked as failed.
            override fun onGetPoiResult(poiResult: PoiResult) {
                // Results that arrive while text is in the box are dropped, so a late nearby
                // response cannot overwrite suggestions.
                if (!et_search.text.isNullOrEmpty()) {
                    return
                }
                if (poiResult.status == 0) {
                    pb_loading.visibility = View.GONE
                    if (poiResult.allPoi != null) {
                        poiAdapter.addData(poiResult.allPoi)
                        poiAdapter.loadMoreComplete()
                        // The empty view is shown only when the list is still empty after this
                        // page.
                        if (poiAdapter.data.isEmpty()) {
                            poiAdapter.emptyView.visibility = View.VISIBLE
                        }
                    } else {
                        poiAdapter.loadMoreEnd()
                    }
                } else {
                    // Example: load-more raises page from 0 to 1 and that request fails. page goes
                    // back to 0, and the next load-more asks for page 1 again.
                    page--
                    poiAdapter.loadMoreFail()
                    pb_loading.visibility = View.GONE
                    if (poiAdapter.data.isEmpty()) {
                        poiAdapter.emptyView.visibility = View.VISIBLE
                    }
                }
            }

            override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {

            }

            override fun onGetPoiDetailResult(poiDetailResult: PoiDetailSearchResult) {

            }

            override fun onGetPoiIndoorResult(indoorResult: PoiIndoorResult) {

            }
        })
        mSuggestionSearch = SuggestionSearch.newInstance()
        mSuggestionSearch?.setOnGetSuggestionResultListener(object : OnGetSuggestionResultListener {
            // Each suggestion becomes a PoiInfo holding only a name and a point, which may be
            // null. The new list replaces the old one, and load-more is ended because suggestions
            // come in a single page.
            override fun onGetSuggestionResult(suggestionResult: SuggestionResult?) {
                if (suggestionResult != null && suggestionResult.status == 0) {
                    pb_loading.visibility = View.GONE
                    poiAdapter.setNewData(suggestionResult.allSuggestions?.map { sug ->
                        val info = PoiInfo()
                        info.name = sug.key
                        info.location = sug.pt
                        return@map info
                    })
                    poiAdapter.loadMoreEnd()
                    if (poiAdapter.data.isEmpty()) {
                        poiAdapter.emptyView.visibility = View.VISIBLE
                    }
                } else {
                    // A failed suggestion search keeps whatever is listed and only shows the empty
                    // view when the list is empty.
                    pb_loading.visibility = View.GONE
                    if (poiAdapter.data.isEmpty()) {
                        poiAdapter.emptyView.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Must run before mapView.map is configured below.
        mapView.onCreate(context, savedInstanceState)
        mapView.map.mapType = BaiduMap.MAP_TYPE_NORMAL
        mapView.map.isMyLocationEnabled = true
        mapView.map.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            // Tapping a labelled map point clears the old overlays, drops a marker there and
            // reloads the nearby list around that point.
            override fun onMapPoiClick(mapPoi: MapPoi?) {
                if (mapPoi != null) {
                    mapView.map.clear()
                    //小图标
                    val bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_marka)
                    //构建MarkerOption，用于在地图上添加Marker
                    val option = MarkerOptions()
                        .position(mapPoi.position)
                        .icon(bitmap)
                    //在地图上添加Marker，并显示
                    mapView.map.addOverlay(option)
                    // Freed after addOverlay has taken the descriptor. The next tap makes a new
                    // one.
                    bitmap.recycle()
                    lat = mapPoi.position.latitude
                    lng = mapPoi.position.longitude
                    reload()
                }
            }

            // A tap on plain map ground does the same as a point tap, using the tapped
            // coordinates.
            override fun onMapClick(latLng: LatLng?) {
                if (latLng != null) {
                    mapView.map.clear()
                    //小图标
                    val bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_marka)
                    //构建MarkerOption，用于在地图上添加Marker
                    val option = MarkerOptions()
                        .position(latLng)
                        .icon(bitmap)
                    //在地图上添加Marker，并显示
                    mapView.map.addOverlay(option)
                    bitmap.recycle()
                    lat = latLng.latitude
                    lng = latLng.longitude
                    reload()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered before start, so the fix asked for by requestLocation is
        // delivered to it.
        mLocationClient?.registerLocationListener(myListener)
        mLocationClient?.start()
        mLocationClient?.requestLocation()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        //activity 暂停时同时暂停地图控件
        mLocationClient?.stop()
        mLocationClient?.unRegisterLocationListener(myListener)
        mapView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The search objects are released with the view because their listeners use views from
        // this layout.
        mPoiSearch?.destroy()
        mSuggestionSearch?.destroy()
        //activity 销毁时同时销毁地图控件
        mapView.onDestroy()
    }
}
