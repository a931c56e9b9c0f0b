/*
 * Teacher screen showing the pages of textbook textbookId in a horizontal list. It asks
 * TextBookModel to load them, and when the model's status reports 3, it appends the teacher list
 * and toggles an empty-state view. Tapping a page opens NoteDetailsActivity in teacher examination
 * mode with that page's fields, then passes the page's section, owner, book and page to the
 * application's TQL listener. A DeviceChangedBtnEvent turns the title's right icon orange.
 */
package cn.galsatia.mooocat.activity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.MyApplication;
import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.adapter.BaseDecoration;
import cn.galsatia.mooocat.adapter.BaseRecycleViewAdapter;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.bean.api.ApiTeacherListBean;
import cn.galsatia.mooocat.databinding.ActivityTextBookBinding;
import cn.galsatia.mooocat.event.DeviceChangedBtnEvent;
import cn.galsatia.mooocat.surfaceview.util.SystemUtil;
import cn.galsatia.mooocat.vm.TextBookModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Other screens open this page through this route path, passing type, textbookId and title.
 */
@Route(path = "/activity/TextbookTeacherActivity")
public class TextbookTeacherActivity extends BaseDataBindingActivity<ActivityTextBookBinding> {
    private TextBookModel textBookModel;
    /**
     * These three fields are filled from the intent extras of the same names and stay 0 or null
     * when an extra is absent.
     */
    @Autowired
    int type;
    @Autowired
    String textbookId;
    @Autowired
    String title;
    BaseRecycleViewAdapter mAdapter;
    @Override
    public void onBeforeLoadView() {
        textBookModel = obtainViewModel(this);
        // type goes to setTitle and the title string to setViewTitle.
        textBookModel.setTitle(type);
        textBookModel.setViewTitle(title);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseConnectStatusChanged(DeviceChangedBtnEvent event) {
        textBookModel.mViewBean.titleBean.setRightOrange();
    }
    @Override
    public void onAfterLoadView() {
        // Loading only starts here; the result comes back through the status observer as type 3.
        textBookModel.getTextBookPage(textbookId);
        mDataBinding.setViewModel(textBookModel);
        mDataBinding.textBookRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
//添加分隔线
        mDataBinding.textBookRecyclerView.addItemDecoration(new BaseDecoration(this,LinearLayoutManager.HORIZONTAL, SystemUtil.dip2px(this,60),0,0, 0));
        // The adapter is built over getData(), but the click handler indexes getTeacherLisBean().
        // Positions in the two must refer to the same page.
        mAdapter = new BaseRecycleViewAdapter<>(textBookModel.getData(), R.layout.item_text_book_text, BR.itemTea);
        mAdapter.setOnItemClickListener((binding, i) -> {
            ApiTeacherListBean bean = textBookModel.getTeacherLisBean().get(i);
            // The numeric textbook id and page number are sent as strings. The width and height
            // are sent as ints.
            ARouter.getInstance().build("/activity/NoteDetailsActivity")
                    .withString("textbookId", bean.getTextbookId() + "")
                    .withString("pageNumber", bean.getPageNumer() + "")
                    .withString("pageUrl", bean.getPageUrl())
                    .withInt("pageWidth", bean.getPageWidth())
                    .withInt("pageHeight", bean.getPageHeigth())
                    .withString("title", bean.getTextbookName())
                    .withInt("type", NoteDetailsActivity.TYPE_TEACHER_EXAMINATION)
                    .navigation();
            // This runs after the navigation call, on the same tapped item.
            MyApplication.INSTANCE.getTqlListener().setBookPage(
                    bean.getSection(), bean.getOwner(), bean.getBook(), bean.getPage());
        });
        mDataBinding.textBookRecyclerView.setAdapter(mAdapter);
        textBookModel.getStatus().observe(this, baseMutualData -> {
            //3显示数据
            handleStatus(baseMutualData.type);
        });

    }
    @Override
    protected void handleStatus(int type) {
        super.handleStatus(type);
        switch (type) {
            // Non-empty data is appended without clearing first. nullView runs in every case, so
            // null or empty data shows the empty view when the adapter has no rows.
            case 3: //显示数据
                List<ApiTeacherListBean> data = textBookModel.getTeacherLisBean();
                if (data != null && data.size() > 0) {
                    mAdapter.addItems(data);
                }
                nullView();
                break;
        }
    }
    private void nullView() {
        // The empty view is visible only when the adapter holds zero items.
        if (mAdapter.getItemCount() == 0) {
            mDataBinding.nullRecycler.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.nullRecycler.setVisibility(View.GONE);
        }
    }
    public TextBookModel obtainViewModel(FragmentActivity activity){
        return new ViewModelProvider(activity).get(TextBookModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_text_book;
    }
}
