/*
 * Fragment base that calls the ViewLoader hooks onBeforeLoadView, onLoadView and onAfterLoadView
 * in that order while creating its view. Showing and hiding a loading indicator is left to
 * subclasses.
 */
package cn.galsatia.mooocat.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.galsatia.mooocat.interfaces.ViewLoader;

/**
 * description: BaseFragment
 */
public abstract class BaseFragment extends Fragment implements ViewLoader {


    protected final String TAG = BaseFragment.class.getSimpleName();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        onBeforeLoadView();
        View view = onLoadView(inflater, container);
        onAfterLoadView();
        return view;
    }

    public abstract void showLoading(String text);

    public abstract void dismissLoading();

    public View onLoadView(LayoutInflater inflater, ViewGroup container) {
        // Inflates without a parent, so the layout's root layout params are not applied;
        // BaseDataBindingFragment overrides this.
        return inflater.inflate(getLayoutResId(), null);
    }

    public void showToast(String msg){
        // Skipped when the fragment has no activity; the application context is used so the toast
        // does not hold the activity.
        if (getActivity()!=null) Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

}
