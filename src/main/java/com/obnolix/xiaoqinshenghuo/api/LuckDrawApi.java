/*
 * Declares three GET calls under temp/ that take no arguments: one for an activity window flag and
 * two for a luck-draw code.
 */
package com.obnolix.xiaoqinshenghuo.api;

import com.obnolix.xiaoqinshenghuo.model.LuckDrawEntity;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * obtainLuckDrawCode and queryLuckDrawCode parse the same LuckDrawEntity from different paths.
 */
public interface LuckDrawApi {

    @GET("temp/note_window")
    Observable<BaseResponse<Integer>> queryActivityWindow();

    @GET("temp/get_code")
    Observable<BaseResponse<LuckDrawEntity>> obtainLuckDrawCode();

    @GET("temp/select_code")
    Observable<BaseResponse<LuckDrawEntity>> queryLuckDrawCode();

}
