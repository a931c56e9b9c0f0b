/*
 * Unwraps single-object API responses for RxJava subscribers. onNext passes the data to
 * onHandleSuccess when the code is 0 and passes the message to onHandleError otherwise. Stream
 * errors also reach onHandleError, and after that the application's getTqlListener() has its page
 * flag cleared and its cached dots emptied.
 */
package cn.galsatia.mooocat.api;

import android.util.Log;

import cn.galsatia.mooocat.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {

    private static final String TAG = "BaseObserver";

    protected BaseObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG,"报错了! error:" +e.toString());
        onHandleError(e.toString());
        MyApplication.INSTANCE.getTqlListener().setIsGoingPage(false);
        MyApplication.INSTANCE.getTqlListener().getCacheDot().clear();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(BaseEntity<T> baseEntity) {
        // The catch also covers exceptions thrown inside onHandleSuccess, which are then reported
        // through onHandleError.
        try {
            if (baseEntity.getCode() == 0 ) {
                onHandleSuccess(baseEntity.getData());
            }else {
                Log.e(TAG, "onNext: "+baseEntity.getCode() );
                onHandleError(baseEntity.getMsg());
            }
        } catch (Exception e) {
            Log.e(TAG, "onNext: 解析异常" );
            onHandleError(e.toString());
        }
    }


    /**
     * 成功后的回调
     *
     * @param entity
     */
    protected abstract void onHandleSuccess(T entity);

    /**
     * 失败后的回调
     *
     * @param msg
     */
    protected abstract void onHandleError(String msg);
}
