/*
 * Describes one option as an icon resource id, a title and a live flag, and builds option lists
 * through static factories. getDefaultData chooses between getTestData and getData. It does so by
 * reading the app-wide ParamModel from MyApplication and comparing it with the running app's
 * version code.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.model.product.ParamModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 小视频上传方式
 */
public class OperationTypeModel {

    private Integer imageRes;
    private String title;
    private boolean live;

    /**
     * Leaves live at false; only the three-argument constructor can set it.
     */
    public OperationTypeModel(Integer imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }

    public OperationTypeModel(Integer imageRes, String title, boolean live) {
        this.imageRes = imageRes;
        this.title = title;
        this.live = live;
    }

    public Integer getImageRes() {
        return imageRes;
    }

    public void setImageRes(Integer imageRes) {
        this.imageRes = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public static List<OperationTypeModel> getDefaultData(){
        // Starting from getTestData means a list is still returned when neither branch below runs.
        List<OperationTypeModel> list = getTestData();

        ParamModel paramModel = MyApplication.getParamModel();

        // A missing ParamModel, or an empty status or level, falls back to the test list. This
        // check has to come first because the else-if parses the level.
        if (paramModel == null
                || StringUtils.isEmpty(paramModel.getAndroidStatus())
                || StringUtils.isEmpty(paramModel.getAndroidLv())) {
            list = OperationTypeModel.getTestData();
        } else if (StringUtils.equals("1", paramModel.getAndroidStatus())
                || Integer.parseInt(paramModel.getAndroidLv()) > AppUtils.getAppVersionCode()) {
            // Reached when status is "1", in which case parseInt is skipped by short-circuit, or
            // when the parsed level exceeds the version code. With level "12" and version code 10,
            // getData is used; level "8" keeps the initial list. A non-numeric level throws
            // NumberFormatException.
            list = OperationTypeModel.getData();
        }
        return list;
    }
    /**
     * Each factory returns a new mutable ArrayList of four entries built with the two-argument
     * constructor, so none is marked live.
     */
    public static List<OperationTypeModel> getTestData() {
        List<OperationTypeModel> list = new ArrayList<>();
        list.add(new OperationTypeModel(R.mipmap.xc_icon, "相册"));
        list.add(new OperationTypeModel(R.mipmap.ljpz_icon, "立即拍照"));
        list.add(new OperationTypeModel(R.mipmap.scsp_icon, "上传视频"));
        list.add(new OperationTypeModel(R.mipmap.cjsp_icon, "创建视频"));
        return list;
    }

    public static List<OperationTypeModel> getData() {
        List<OperationTypeModel> list = new ArrayList<>();
        list.add(new OperationTypeModel(R.mipmap.xc_icon, "相册"));
        list.add(new OperationTypeModel(R.mipmap.ljpz_icon, "立即拍照"));
        list.add(new OperationTypeModel(R.mipmap.scsp_icon, "上传视频"));
        list.add(new OperationTypeModel(R.mipmap.cjsp_icon, "创建视频"));
        return list;
    }

}
