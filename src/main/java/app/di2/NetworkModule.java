/*
 * Dagger module that builds the networking stack: interceptors, a cookie store, a user session,
 * two OkHttpClients and four Retrofit services. The okhttp client chains the base-URL, vendor,
 * auth-params, unauthorized and headers interceptors and adds a cookie jar. The login-okhttp
 * client chains only auth-params, headers and unauthorized. Every Retrofit service is bound to the
 * okhttp client, a Gson converter and an RxJava2 adapter on the io scheduler. Each provider method
 * builds a new object per call, and the class keeps no per-instance state, only the static header
 * map.
 */
package app.di2;

import androidx.annotation.NonNull;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import app.common.HttpClientConfigurator;
import app.config.ConfigProvider;
import app.network.ApiService;
import app.network.AuthParamsInterceptor;
import app.network.AuthService;
import app.network.BaseUrlInterceptor;
import app.network.FileUploadService;
import app.network.HeadersInterceptor;
import app.network.SchoolsService;
import app.network.UnauthorizedInterceptor;
import app.network.VendorInterceptor;
import app.session.UserSession;
import app.storage.CookieStore;
import app.storage.PersistentCookieStore;
import app.storage.PrefManager2;
import com.google.gson.Gson;
import dagger.Provides;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.inject.Named;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public final class NetworkModule {

	/**
	 * Shared by every HeadersInterceptor this module creates; the map is built once, when the
	 * class loads.
	 */
	public static final Map<String, String> defaultHeaders = MapsKt.mapOf(
			TuplesKt.to("User-Agent", "")
	);

	/**
	 * Qualified value1; both OkHttpClient providers ask for this binding. The address comes from
	 * the school.api.url system property when it is set, else from the built-in default, so
	 * setting that property before this method runs changes the value.
	 */
	@Provides
	@Named("value1-interceptor")
	public final BaseUrlInterceptor provideBaseUrlInterceptor() {
		return new BaseUrlInterceptor(System.getProperty("school.api.url", "https://school-api.example/apiv3/"));
	}

	/**
	 * Qualified value2; this one always uses the built-in address and never reads the system
	 * property.
	 */
	@Provides
	@Named("value2-interceptor")
	public final BaseUrlInterceptor provideApiBaseUrlInterceptor() {
		return new BaseUrlInterceptor("https://school-api.example/apiv3/");
	}

	/**
	 * Every call creates a new interceptor, but all of them share the static defaultHeaders map.
	 */
	@Provides
	public final HeadersInterceptor provideHeadersInterceptor() {
		return new HeadersInterceptor(defaultHeaders);
	}

	/**
	 * NONE level keeps request and response lines, headers and bodies sent through these clients
	 * out of the log.
	 */
	@Provides
	@NonNull
	public final HttpLoggingInterceptor provideLoggingInterceptor() {
		return new HttpLoggingInterceptor()
				.setLevel(HttpLoggingInterceptor.Level.NONE);
	}

	@Provides
	@NonNull
	public final CookieStore provideCookieStore(@NonNull DataStore<Preferences> dataStore) {
		// Wraps the DataStore in PrefManager2 and then in PersistentCookieStore; the result
		// becomes the cookie jar of the okhttp client.
		return new PersistentCookieStore(new PrefManager2(dataStore));
	}

	@Provides
	@NonNull
	public final AuthParamsInterceptor provideAuthParamsInterceptor(
			@NonNull UserSession userSession,
			@NonNull ConfigProvider configProvider
	) {
		// Combines the user session and the config provider; both OkHttpClients add this
		// interceptor.
		return new AuthParamsInterceptor(userSession, configProvider);
	}

	@Provides
	@Named("login-okhttp")
	@NonNull
	public final OkHttpClient provideLoginHttpClient(
			@NonNull HttpLoggingInterceptor logging,
			@NonNull HeadersInterceptor headersInterceptor,
			@NonNull AuthParamsInterceptor queryInterceptor,
			@NonNull UnauthorizedInterceptor tokenInterceptor,
			@Named("value1-interceptor") @NonNull BaseUrlInterceptor baseUrlInterceptor
	) {

		// Interceptors run in the order they are added: auth-params, then headers, then
		// unauthorized. The builder goes through addLogging first and gets 30-second connect and
		// read timeouts before prepare runs, so prepare sees those timeouts already set.
		return HttpClientConfigurator.prepare(
				HttpClientConfigurator.addLogging(
						new OkHttpClient.Builder()
								.addInterceptor(queryInterceptor)
								.addInterceptor(headersInterceptor)
								.addInterceptor(tokenInterceptor),
						logging
				)
						.connectTimeout(30L, TimeUnit.SECONDS)
						.readTimeout(30L, TimeUnit.SECONDS)
		).build();
	}

	@Provides
	@Named("okhttp")
	@NonNull
	public final OkHttpClient provideHttpClient(
			@NonNull HttpLoggingInterceptor logging,
			@NonNull HeadersInterceptor headersInterceptor,
			@NonNull AuthParamsInterceptor queryInterceptor,
			@NonNull VendorInterceptor vendorInterceptor,
			@NonNull UnauthorizedInterceptor tokenInterceptor,
			@NonNull CookieStore cookieManager,
			@Named("value1-interceptor") @NonNull BaseUrlInterceptor baseUrlInterceptor
	) {
		// Application interceptors run in the order added, so the base-URL interceptor sees each
		// request first and the headers interceptor sees it last before the network, and responses
		// pass back in reverse. Moving one changes what the later ones see. Here prepare runs
		// before the cookie jar and logging are added, while the login client adds logging before
		// prepare.
		return HttpClientConfigurator.addLogging(
				HttpClientConfigurator
						.prepare(
								new OkHttpClient.Builder()
										.addInterceptor(baseUrlInterceptor)
										.addInterceptor(vendorInterceptor)
										.addInterceptor(queryInterceptor)
										.addInterceptor(tokenInterceptor)
										.addInterceptor(headersInterceptor)
										.connectTimeout(30L, TimeUnit.SECONDS)
										.readTimeout(30L, TimeUnit.SECONDS)
						)
						.cookieJar(cookieManager)
				, logging
		).build();
	}

	@Provides
	@NonNull
	public final UserSession provideUserSession(
			@NonNull Gson gson,
			@NonNull DataStore<Preferences> dataStore
	) {
		// Builds a new UserSession from Gson and the DataStore on each call; the auth-params
		// interceptor takes a UserSession as input.
		return new UserSession(gson, dataStore);
	}

	@Provides
	@NonNull
	public final ApiService provideCoreAppApi(
			@Named("okhttp") @NonNull OkHttpClient httpClient,
			@NonNull GsonConverterFactory gsonConverterFactory
	) {
		// createWithScheduler makes every call from this service subscribe on Schedulers.io(), so
		// the request does not run on the subscribing thread. Retrofit requires the base URL to
		// end with a slash, and this one does.
		return new Retrofit.Builder()
				.addConverterFactory(gsonConverterFactory)
				.addCallAdapterFactory(
						RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
				)
				.client(httpClient)
				.baseUrl("https://school-api.example/apiv3/")
				.build()
				.create(ApiService.class);
	}

	@Provides
	@NonNull
	public final AuthService provideAuthAppApi(
			@Named("okhttp") @NonNull OkHttpClient httpClient,
			@NonNull GsonConverterFactory gsonConverterFactory
	) {
		// Same setup as the core API: the okhttp client, the Gson converter, the io scheduler and
		// the same base address.
		return new Retrofit.Builder()
				.addConverterFactory(gsonConverterFactory)
				.addCallAdapterFactory(
						RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
				)
				.client(httpClient)
				.baseUrl("https://school-api.example/apiv3/")
				.build()
				.create(AuthService.class);
	}

	@Provides
	@NonNull
	public final SchoolsService provideGlobalAppApi(
			@Named("okhttp") @NonNull OkHttpClient httpClient,
			@NonNull GsonConverterFactory gsonConverterFactory
	) {
		// Differs from the other services only in its base path, apiv/ rather than apiv3/;
		// relative endpoint paths in SchoolsService resolve against it.
		return new Retrofit.Builder()
				.addConverterFactory(gsonConverterFactory)
				.addCallAdapterFactory(
						RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
				)
				.client(httpClient)
				.baseUrl("https://school-api.example/apiv/")
				.build()
				.create(SchoolsService.class);
	}

	@Provides
	@NonNull
	public final FileUploadService provideFilesApi(
			@Named("okhttp") @NonNull OkHttpClient httpClient,
			@NonNull GsonConverterFactory gsonConverterFactory
	) {
		// Same client, converter, adapter and base address as the core API; a new Retrofit
		// instance is built on each call.
		return new Retrofit.Builder()
				.addConverterFactory(gsonConverterFactory)
				.addCallAdapterFactory(
						RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
				)
				.client(httpClient)
				.baseUrl("https://school-api.example/apiv3/")
				.build()
				.create(FileUploadService.class);
	}

}
