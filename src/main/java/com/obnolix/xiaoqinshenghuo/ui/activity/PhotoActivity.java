/*
 * Hosts PhotoFragment in fl_container with swipe-back from either edge, and handles the
 * storage-permission result for the picture selector. For APPLY_STORAGE_PERMISSIONS_CODE, each
 * grant entry is checked on its own: a granted entry clears the selector's image cache directory,
 * and a denied one shows the picture_jurisdiction toast. Other request codes get only the
 * superclass handling.
 */
package com.obnolix.xiaoqinshenghuo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseSwipeBackActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.issue.PhotoFragment;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class PhotoActivity extends BaseSwipeBackActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PhotoActivity.class);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_photo;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        PhotoFragment fragment = findFragment(PhotoFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.fl_container, PhotoFragment.newInstance());
        }
        // 左右两侧均可滑动返回
        getSwipeBackLayout().setEdgeOrientation(SwipeBackLayout.EDGE_ALL);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super runs first so a fragment that made the request still receives the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 存储权限申请
            case PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE:
                // With several permissions, the loop can both clear the cache and show the toast,
                // once per entry. An empty array from an interrupted request does neither.
                for (int i : grantResults) {
                    if (i == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
                    } else {
                        ToastUtils.showShort(getString(R.string.picture_jurisdiction));
                    }
                }
                break;
            default:
                break;
        }
    }
}
