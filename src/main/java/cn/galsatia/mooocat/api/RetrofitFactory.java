/*
 * Builds one shared RetrofitService on first use. It uses an OkHttp client with 10-second connect
 * and read timeouts and a token-header interceptor, Gson conversion, and RxJava2 call adapters
 * returning Observables.
 */
package cn.galsatia.mooocat.api;

import cn.galsatia.mooocat.BuildConfig;
import cn.galsatia.mooocat.surfaceview.util.SharedPreferenceUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求：服务器地址为 BuildConfig.URL_BASE，可由系统属性 mooocat.server 指定；每个请求带上登录的 token
 */
public class RetrofitFactory {
    private static RetrofitService sService;

    /**
     * synchronized, so concurrent first calls build only one instance. The base URL and client are
     * fixed when that first call runs.
     */
    public static synchronized RetrofitService getInstance() {
        if (sService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", SharedPreferenceUtil.getString("user_token", "")).build()))
                    .build();
            sService = new Retrofit.Builder()
                    .baseUrl(System.getProperty("mooocat.server", BuildConfig.URL_BASE))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RetrofitService.class);
        }
        return sService;
    }
}
