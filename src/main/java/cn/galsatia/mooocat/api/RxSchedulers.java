/*
 * Returns a transformer that subscribes on the IO scheduler and delivers results on the Android
 * main thread.
 */
package cn.galsatia.mooocat.api;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求在 IO 线程执行，结果回到主线程
 */
public class RxSchedulers {
    public static <T> ObservableTransformer<T, T> compose() {
        // subscribeOn moves the upstream work to IO, and observeOn switches only the downstream
        // callbacks to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
