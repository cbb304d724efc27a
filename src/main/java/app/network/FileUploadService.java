/*
 * Declares a file upload that posts a prebuilt RequestBody to an absolute or relative URL supplied
 * for each call.
 */
package app.network;

import com.tornetra.data.model.UploadFileResponseNwModel;

import okhttp3.RequestBody;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface FileUploadService {

    @POST
    Single<UploadFileResponseNwModel> uploadFile(@Url String url, @Body RequestBody requestBody);
}
