/*
 * Text detail screen that binds TextDetailsModel and a ClickProxy into its layout after the view
 * loads. The layout's click bindings call the proxy: practise opens the NoteDetailsActivity route
 * with no extras, while explain and record have empty bodies and do nothing.
 */
package cn.galsatia.mooocat.activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.databinding.ActivityTextDetailsBinding;
import cn.galsatia.mooocat.vm.TextDetailsModel;

public class TextDetailsActivity extends BaseDataBindingActivity<ActivityTextDetailsBinding> {
    @Override
    public void onBeforeLoadView() {

    }

    @Override
    public void onAfterLoadView() {
        mDataBinding.setViewModel(obtainViewModel(this));
        mDataBinding.setClick(new ClickProxy());

    }

    /**
     * ViewModelProvider returns the model instance tied to this activity.
     */
    public TextDetailsModel obtainViewModel(FragmentActivity activity){
        return new ViewModelProvider(activity).get(TextDetailsModel.class);
    }
    /**
     * An inner class, so its methods can call the activity's gotoPage.
     */
    public class ClickProxy{
        public void practise(){
            gotoPage("/activity/NoteDetailsActivity");
        }
        public void explain(){

        }
        public void record(){

        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_text_details;
    }
}
