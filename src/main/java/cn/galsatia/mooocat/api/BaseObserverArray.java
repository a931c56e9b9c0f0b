/*
 * Applies BaseObserver's unwrapping to list responses. Code 0 passes the data list to
 * onHandleSuccess, and any other code passes the message to onHandleError. Stream errors reach
 * onHandleError and then reset the page flag and cached dots on the application's
 * getTqlListener().
 */
package cn.galsatia.mooocat.api;

import android.util.Log;

import cn.galsatia.mooocat.MyApplication;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseObserverArray<T> implements Observer<BaseEntityArray<T>> {

    /**
     * Uses the same tag as BaseObserver, so both classes log under one name.
     */
    private static final String TAG = "BaseObserver";

    protected BaseObserverArray() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
    @Override
    public void onError(Throwable e) {
        Log.e(TAG,"报错了! error:" +e.toString());
        // onHandleError runs before the listener reset, so the subclass sees the listener state as
        // it was at the moment of failure.
        onHandleError(e.toString());
        MyApplication.INSTANCE.getTqlListener().setIsGoingPage(false);
        MyApplication.INSTANCE.getTqlListener().getCacheDot().clear();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(BaseEntityArray<T> baseEntity) {
        try {
            if (baseEntity.getCode() == 0 ) {
                onHandleSuccess(baseEntity.getData());
            }else {
                Log.e(TAG, "onNext: "+baseEntity.getCode());
                onHandleError(baseEntity.getMsg());
            }
        }catch (Exception e){
            Log.e(TAG, "onNext: 解析异常" );
            onHandleError(e.toString());
        }
    }


    /**
     * 成功后的回调
     *
     * @param entity
     */
    protected abstract void onHandleSuccess(List<T> entity);

    /**
     * 失败后的回调
     *
     * @param msg
     */
    protected abstract void onHandleError(String msg);
}
