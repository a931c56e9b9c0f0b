/*
 * Shows one textbook's learning records as a left list of entries and a five-column grid of
 * records on the right. textbookColumn comes from the route extras along with the other @Autowired
 * fields. It decides which loader RecordOneModel runs, which item layout the grid uses and which
 * extras a grid tap sends to NoteDetailsActivity. handleStatus treats status 0 as new left data
 * and 1 as new right data; it copies each list into its adapter and toggles the empty view.
 */
package cn.galsatia.mooocat.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.adapter.BaseRecycleViewAdapter;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.bean.api.ApiRecordRightBean;
import cn.galsatia.mooocat.bean.itembean.TextCurriculumLeftItemBean;
import cn.galsatia.mooocat.databinding.ActivityRecordPractiseBinding;
import cn.galsatia.mooocat.surfaceview.util.LogUtils;
import cn.galsatia.mooocat.surfaceview.util.SystemUtil;
import cn.galsatia.mooocat.vm.RecordOneModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * 单个书本学习记录
 */
@Route(path = "/activity/PractiseRecordActivity")
public class PractiseRecordActivity extends BaseDataBindingActivity<ActivityRecordPractiseBinding> {

    private RecordOneModel recordOneModel;
    private BaseRecycleViewAdapter leftAdapter;
    private BaseRecycleViewAdapter rightAdapter;
    /**
     * Filled from the intent extra of the same name; when a key is absent the declared default
     * stays (null here, "" for the last three).
     */
    @Autowired
    String textbookId;
    @Autowired
    String regionId;
    @Autowired
    String studentId = "";
    @Autowired
    String title = "";
    @Autowired
    String textbookColumn = "";
    @Override
    public void onBeforeLoadView() {
        recordOneModel = obtainViewModel(this);
        // Column "3" loads the teacher list by textbookId alone; every other value loads by
        // textbook, region and student.
        if ("3".equals(textbookColumn)) {
            recordOneModel.getLeftTeacherWordData(textbookId);
        } else {
            recordOneModel.getLeftWordData(textbookId, regionId, studentId);
        }
        // Column and title are handed to the model, which the layout reads through setViewModel.
        recordOneModel.setTextbookColumn(textbookColumn);
        recordOneModel.setTitle(title);
    }

    @Override
    public void onAfterLoadView() {
        mDataBinding.setViewModel(recordOneModel);
        leftView();
        rightView();
        recordOneModel.getStatus().observe(this, status -> handleStatus(status.type));
    }

    private void leftView() {
        mDataBinding.recordOntTextLeftRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters start on the model's lists, and handleStatus later clears and refills
        // them.
        leftAdapter = new BaseRecycleViewAdapter<>(recordOneModel.getLiftData(), R.layout.item_text_curriculum_left, BR.curriculumLeftItem);
        mDataBinding.recordOntTextLeftRecycler.setAdapter(leftAdapter);
        // A tap selects entry i through the teacher or student path, then redraws all rows to show
        // the selection.
        leftAdapter.setOnItemClickListener((binding, i) -> {
            if (textbookColumn.equals("3")){
                recordOneModel.selectedLeftData_Teacher(i);
            }else {
                recordOneModel.selectedLeftData(i);
            }
            leftAdapter.notifyDataSetChanged();
        });
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.recordOntTextLeftRecycler.getLayoutParams();
        // The left list and the right container both take the shared SystemUtil.layoutHeight.
        layoutParams.height = SystemUtil.layoutHeight;
        mDataBinding.recordOntTextLeftRecycler.setLayoutParams(layoutParams);
    }

    private void rightView() {
        // The 5 columns here match the width / 5 used below.
        mDataBinding.recordOntTextRightRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        // Columns "0" and "1" share one layout and send the model's practice time. Column "2" uses
        // the second layout and the free-record type. Column "3" sends the tapped record's own
        // result URL, page, textbook and time instead of region and student.
        switch (textbookColumn) {
            case "0":
            case "1":
                rightAdapter = new BaseRecycleViewAdapter<>(recordOneModel.getRightData(), R.layout.item_text_record_right, BR.recordLeftItem);
                rightAdapter.setOnItemClickListener((binding, i) -> {
                    LogUtils.e("regionId:" + recordOneModel.getRightData().get(i).getRegionId());
                    LogUtils.e("studentId:" + studentId);
                    LogUtils.e("practiceTime:" + recordOneModel.getPracticeTime());
                    ARouter.getInstance().build("/activity/NoteDetailsActivity")
                            .withString("regionId", recordOneModel.getRightData().get(i).getRegionId() + "")
                            .withString("studentId", studentId)
                            .withString("practiceTime", recordOneModel.getPracticeTime())
                            .withInt("type", NoteDetailsActivity.TYPE_STUDENT_TEXTBOOKS_RECORD)
                            .navigation();
                });
                break;
            case "2":
                rightAdapter = new BaseRecycleViewAdapter<>(recordOneModel.getRightData(), R.layout.item_text_record_right2, BR.recordLeftItem);
                rightAdapter.setOnItemClickListener((binding, i) -> ARouter.getInstance().build("/activity/NoteDetailsActivity")
                        .withInt("type", NoteDetailsActivity.TYPE_STUDENT_FREE_RECORD)
                        .withString("regionId", recordOneModel.getRightData().get(i).getRegionId() + "")
                        .withString("studentId", studentId)
                        .withString("practiceTime", recordOneModel.getPracticeTime())
                        .navigation());
                break;
            case "3":
                rightAdapter = new BaseRecycleViewAdapter<>(recordOneModel.getRightData(), R.layout.item_text_record_right2, BR.recordLeftItem);
                rightAdapter.setOnItemClickListener((binding, i) -> ARouter.getInstance().build("/activity/NoteDetailsActivity")
                        .withInt("type", NoteDetailsActivity.TYPE_TEACHER_EXAMINATION_RECORD)
                        .withString("resultUrl", recordOneModel.getRightData().get(i).getResultUrl())
                        .withString("textbookPageId", recordOneModel.getRightData().get(i).getTextbookPageId() + "")
                        .withString("textbookId", recordOneModel.getRightData().get(i).getTextbookId() + "")
                        .withString("practiceTime", recordOneModel.getRightData().get(i).getPracticeTime() + "")
                        .navigation());
                break;

        }
        mDataBinding.recordOntTextRightRecycler.setAdapter(rightAdapter);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.recordOntTextRelativeLayout.getLayoutParams();
        layoutParams.height = SystemUtil.layoutHeight;
        mDataBinding.recordOntTextRelativeLayout.setLayoutParams(layoutParams);
        if (!textbookColumn.equals("2") && !textbookColumn.equals("3")) {
            // Width is read in a posted runnable because it is known only after layout, e.g. a
            // 1000 px container with 35 dp = 70 px gives (1000 - 70) / 5 = 186 px per cell.
            mDataBinding.recordOntTextRelativeLayout.post(() -> {
                int width = mDataBinding.recordOntTextRelativeLayout.getWidth() - SystemUtil.dip2px(this, 35);
                rightAdapter.setListsWidth(width / 5);
                rightAdapter.notifyDataSetChanged();
            });
        } else {
            // Columns "2" and "3" drop the container background and skip the cell-width step.
            mDataBinding.recordOntTextRelativeLayout.setBackground(null);
        }

    }

    /**
     * The empty view follows the right grid: visible at zero items, gone otherwise.
     */
    private void nullView() {
        if (rightAdapter.getItemCount() == 0) {
            mDataBinding.nullRecycler.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.nullRecycler.setVisibility(View.GONE);
        }
    }


    @Override
    protected void handleStatus(int status) {
        super.handleStatus(status);
        switch (status) {
            case 0:
                List<TextCurriculumLeftItemBean> left = recordOneModel.getLiftData();
                // The adapter is cleared before refilling so repeated updates do not stack
                // entries; a null or empty list leaves it empty.
                leftAdapter.removeData();
                if (left != null && left.size() > 0) {
                    leftAdapter.addItems(left);
                }
                //没有数据显示
                if (leftAdapter.getItemCount() == 0) {
                    mDataBinding.nullRecycler.setVisibility(View.VISIBLE);

                }
                break;
            case 1:
                List<ApiRecordRightBean> right = recordOneModel.getRightData();
                // Cleared first for the same reason as the left list, then nullView sets the empty
                // view from the new count.
                rightAdapter.removeData();
                if (right != null && right.size() > 0) {
                    rightAdapter.addItems(right);
                }
                nullView();
                break;
        }

    }

    /**
     * Scoped to the activity, so the instance survives configuration changes.
     */
    public RecordOneModel obtainViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(RecordOneModel.class);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_record_practise;
    }
}
