/*
 * Fragment base that inflates the subclass layout into mDataBinding and hides the loading
 * indicator whenever the fragment stops.
 */
package cn.galsatia.mooocat.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * description: BaseDataBindingFragment
 */
public abstract class BaseDataBindingFragment<V extends ViewDataBinding> extends BaseFragment {

    protected final String TAG = BaseDataBindingFragment.class.getSimpleName();
    protected V mDataBinding;

    @Override
    public View onLoadView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        mDataBinding.executePendingBindings();
        return mDataBinding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
