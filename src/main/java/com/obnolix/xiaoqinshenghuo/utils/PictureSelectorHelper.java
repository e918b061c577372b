/*
 * Starts single-image camera capture or gallery picking through PictureSelector from a Fragment,
 * and turns the result Intent into local file paths. Both pickers load images through GlideEngine
 * and request compression. The Fragment's onActivityResult must match the request code given to
 * forResult and then call obtainMultipleResult.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obnolix.xiaoqinshenghuo.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照、相册选图（单张），结果在 onActivityResult 中用 obtainMultipleResult 取路径
 */
public class PictureSelectorHelper {

    /**
     * 拍照，结果请求码 PictureConfig.REQUEST_CAMERA（909）
     */
    public static void pickPictureByCamera(Fragment fragment) {
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * 相册选一张，结果请求码 PictureConfig.CHOOSE_REQUEST（188）
     */
    public static void pickPictureByGallery(Fragment fragment) {
        pickPictureByGallery(fragment, PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Selection is single, and the camera entry inside the gallery is hidden. Passing a
     * requestCode lets one Fragment tell several pickers apart.
     */
    public static void pickPictureByGallery(Fragment fragment, int requestCode) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isCompress(true)
                .forResult(requestCode);
    }

    /**
     * 选中图片的本地路径
     */
    public static ArrayList<String> obtainMultipleResult(Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        // A null Intent or a null media list gives an empty list, never null.
        if (data == null) return paths;
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        if (list == null) return paths;
        for (LocalMedia media : list) {
            // Each path comes from getLocalMediaUrl, which prefers the compressed file, then the
            // cropped, sandbox-copied, real and original paths in that order.
            paths.add(ProjectUtils.getLocalMediaUrl(media));
        }
        return paths;
    }
}
