/*
 * Response wrapper that narrows the inherited data-list accessors to LiveModel entries, storing
 * the list as given.
 */
package com.obnolix.xiaoqinshenghuo.model.live;

import com.obnolix.xiaoqinshenghuo.observer.BaseResponseInfo;

import java.util.List;

public class LiveInfo extends BaseResponseInfo {
	private List<LiveModel> dataList;
	@Override
	public List<LiveModel> getDataList() {
		return dataList;
	}
	@Override
	public void setDataList(List dataList) {
		this.dataList = dataList;
	}
}
