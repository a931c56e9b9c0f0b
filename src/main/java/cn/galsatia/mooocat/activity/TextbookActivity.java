/*
 * Lists textbooks or students in a four-column grid. The type decides the item layout, which
 * TextBookModel loader runs, and where a tap navigates. Each loader reports through the status
 * LiveData with a value that names the list it filled: 0 for books, 1 for teacher textbooks and 2
 * for students. handleStatus appends that list and toggles the empty placeholder. Click listeners
 * index the model's lists by position, so the adapter must hold the same list in the same order.
 */
package cn.galsatia.mooocat.activity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.adapter.BaseRecycleViewAdapter;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.bean.api.ApiBookDataBean;
import cn.galsatia.mooocat.bean.api.ApiStudioListBean;
import cn.galsatia.mooocat.bean.api.ApiTeacherTextBookBean;
import cn.galsatia.mooocat.databinding.ActivityTextBookBinding;
import cn.galsatia.mooocat.event.DeviceChangedBtnEvent;
import cn.galsatia.mooocat.vm.TextBookModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 教材列表。type：0 校区教材、1 普通教材（学生），4 我的模板字、3 评测考核（老师），5 老师的学生
 */
@Route(path = "/activity/TextbookActivity")
public class TextbookActivity extends BaseDataBindingActivity<ActivityTextBookBinding> {
    /**
     * Also forwarded unchanged as the type extra by gotoTextbook.
     */
    @Autowired
    int type;

    private TextBookModel textBookModel;
    private BaseRecycleViewAdapter mAdapter;

    @Override
    public void onBeforeLoadView() {
        textBookModel = obtainViewModel(this);
        // The title depends on type, so it is set before the layout is bound.
        textBookModel.setTitle(type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseConnectStatusChanged(DeviceChangedBtnEvent event) {
        textBookModel.mViewBean.titleBean.setRightOrange();
    }

    @Override
    public void onAfterLoadView() {
        mDataBinding.setViewModel(textBookModel);
        mDataBinding.textBookRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Example: type 3 uses teacher items and a tap opens TextbookTeacherActivity. Type 4 uses
        // the same items but opens TextCurriculumActivity. Types 0, 1 and any unlisted value fall
        // through to default and pass type to getWordData.
        switch (type) {
            case 3:
            case 4:
                mAdapter = new BaseRecycleViewAdapter<>(null, R.layout.item_text_book_techer, BR.teacherItem);
                mAdapter.setOnItemClickListener((binding, i) -> {
                    ApiTeacherTextBookBean bean = textBookModel.getTeacherData().get(i);
                    gotoTextbook(type == 3 ? "/activity/TextbookTeacherActivity" : "/activity/TextCurriculumActivity",
                            bean.getId(), bean.getTextbookName());
                });
                textBookModel.getTeacherWordData();
                break;
            case 5:
                mAdapter = new BaseRecycleViewAdapter<>(null, R.layout.item_text_book_studio, BR.studioItem);
                mAdapter.setOnItemClickListener((binding, i) -> {
                    // No textbookColumn is sent, so PractiseAllRecordActivity loads this student's
                    // records by userId.
                    ApiStudioListBean bean = textBookModel.getStudioData().get(i);
                    ARouter.getInstance().build("/activity/PractiseAllRecordActivity")
                            .withString("userId", bean.getId())
                            .withString("title", bean.getUserName())
                            .navigation();
                });
                textBookModel.getTeacherStudioData();
                break;
            default:
                mAdapter = new BaseRecycleViewAdapter<>(null, R.layout.item_text_book, BR.item);
                mAdapter.setOnItemClickListener((binding, i) -> {
                    ApiBookDataBean bean = textBookModel.getData().get(i);
                    gotoTextbook("/activity/TextCurriculumActivity", bean.getId(), bean.getTextbookName());
                });
                textBookModel.getWordData(type);
                break;
        }
        mDataBinding.textBookRecyclerView.setAdapter(mAdapter);
        textBookModel.getStatus().observe(this, baseMutualData -> handleStatus(baseMutualData.type));
    }

    /**
     * The textbook id is sent as a string, and type passes through unchanged so the next page sees
     * the same list kind.
     */
    private void gotoTextbook(String path, int textbookId, String title) {
        ARouter.getInstance().build(path)
                .withString("textbookId", textbookId + "")
                .withInt("type", type)
                .withString("title", title)
                .navigation();
    }

    @Override
    protected void handleStatus(int status) {
        super.handleStatus(status);
        switch (status) {
            case 0:
                mAdapter.addItems(textBookModel.getData());
                // Every branch refreshes the placeholder after adding, so the empty view reflects
                // the count after the load.
                nullView();
                break;
            case 1:
                mAdapter.addItems(textBookModel.getTeacherData());
                nullView();
                break;
            case 2:
                mAdapter.addItems(textBookModel.getStudioData());
                nullView();
                break;
        }
    }

    private void nullView() {
        // The placeholder shows only when the adapter holds no items, for example after a load
        // that returns an empty list.
        mDataBinding.nullRecycler.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public TextBookModel obtainViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(TextBookModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_text_book;
    }
}
