package app.network;

import com.tornetra.data.model.response.SchoolsResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Fetches the school list; the vendor string goes out as the "value" query parameter.
 */
public interface SchoolsService {

    @GET("schools/mobileapp")
    Single<SchoolsResponse> schools(@Query("value") String vendor);
}
