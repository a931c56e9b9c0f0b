/*
 * Shows practice records as a three-column grid of textbooks, loaded through RecordAllModel. The
 * three injected strings choose the title and which loader runs. Results come back through the
 * model's status LiveData and are appended to the adapter in handleStatus. Tapping a textbook
 * opens PractiseRecordActivity with that textbook's id, name and column, plus the userId passed in
 * here.
 */
package cn.galsatia.mooocat.activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.adapter.BaseRecycleViewAdapter;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.bean.api.ApiRecordAllBean;
import cn.galsatia.mooocat.databinding.ActivityPractiseRecordBinding;
import cn.galsatia.mooocat.vm.RecordAllModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;

/**
 * 练习记录总览：自己的记录（userId 为空）、老师的某个学生的记录（userId），或老师的评测记录（textbookColumn 为 "3"）
 */
@Route(path = "/activity/PractiseAllRecordActivity")
public class PractiseAllRecordActivity extends BaseDataBindingActivity<ActivityPractiseRecordBinding> {
    /**
     * Empty means the signed-in user's own records. A non-empty value loads that student's records
     * and is forwarded on taps as studentId.
     */
    @Autowired
    String userId = "";
    @Autowired
    String title = "";
    @Autowired
    String textbookColumn = "";

    private RecordAllModel recordAllModel;
    private BaseRecycleViewAdapter mAdapter;

    @Override
    public void onBeforeLoadView() {
        recordAllModel = obtainViewModel(this);
        // An empty title leaves whatever title the model already has.
        if (!TextUtils.isEmpty(title)) recordAllModel.setTitle(title);
        // Passed on whether or not it is empty.
        recordAllModel.setTextbookColumn(textbookColumn);
    }

    @Override
    public void onAfterLoadView() {
        mDataBinding.setViewModel(recordAllModel);
        mDataBinding.recordAllRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts with no items; rows are added only when status 0 arrives.
        mAdapter = new BaseRecycleViewAdapter<>(null, R.layout.item_record_all, BR.allRecordItem);
        mAdapter.setOnItemClickListener((binding, i) -> {
            // Position i indexes the model's list, so the adapter must hold the same list in the
            // same order.
            ApiRecordAllBean.TextboodListBean bean = recordAllModel.getTextList().get(i);
            ARouter.getInstance().build("/activity/PractiseRecordActivity")
                    .withString("textbookId", bean.getId() + "")
                    .withString("studentId", userId)
                    .withString("title", bean.getTextbookName())
                    .withString("textbookColumn", bean.getTextbookColumn())
                    .navigation();
        });
        mDataBinding.recordAllRecycler.setAdapter(mAdapter);
        recordAllModel.getStatus().observe(this, data -> handleStatus(data.type));
        // Column "3" takes priority over userId. When both are set, getPractiseTextBook runs and
        // userId is used only when forwarding taps.
        if ("3".equals(textbookColumn)) {
            recordAllModel.getPractiseTextBook();
        } else if (TextUtils.isEmpty(userId)) {
            recordAllModel.getData();
        } else {
            recordAllModel.getStudentData(userId);
        }
    }

    @Override
    protected void handleStatus(int status) {
        super.handleStatus(status);
        // A status 0 that arrives with a null list adds nothing.
        if (status == 0 && recordAllModel.getTextList() != null) {
            mAdapter.addItems(recordAllModel.getTextList());
        }
    }

    public RecordAllModel obtainViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(RecordAllModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_practise_record;
    }
}
