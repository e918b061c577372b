// Stand-in for the RxHttpUtils library (com.allen.library, not served): posts multipart parts to
// a full URL.
package com.allen.library.upload;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface UploadFileApi {

    @Multipart
    @POST
    Observable<ResponseBody> uploadFiles(@Url String uploadUrl, @Part List<MultipartBody.Part> parts);
}
