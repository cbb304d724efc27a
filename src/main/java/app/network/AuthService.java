/*
 * Declares the login call, which posts login and password as form fields and decodes the reply
 * into AuthNwModel.
 */
package app.network;

import com.tornetra.data.model.auth.AuthNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthService {

    @FormUrlEncoded
    @POST("auth")
    Single<Response<ApiResponse<AuthNwModel>>> auth(
            @Field("login") String login,
            @Field("password") String password
    );
}
