/*
 * Two-pane curriculum screen: a left list loaded for textbookId and a five-column right grid, both
 * fed from TextCurriculumModel. The model reports through its status LiveData, where 0 rebuilds
 * the left adapter and 1 rebuilds the right one. A left tap selects an index in the model. A right
 * tap opens NoteDetailsActivity for that item's id, and in type 4 it does so only for items with
 * commits. EventBus events re-run the current left selection or turn the title's right icon
 * orange.
 */
package cn.galsatia.mooocat.activity;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.adapter.BaseRecycleViewAdapter;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.bean.itembean.TextCurriculumLeftItemBean;
import cn.galsatia.mooocat.bean.itembean.TextCurriculumRightItemBean;
import cn.galsatia.mooocat.databinding.ActivityTextcurriculumBinding;
import cn.galsatia.mooocat.event.DeviceChangedBtnEvent;
import cn.galsatia.mooocat.event.RefreshEvent;
import cn.galsatia.mooocat.surfaceview.util.SystemUtil;
import cn.galsatia.mooocat.vm.TextCurriculumModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This path is what other screens build with ARouter to open this activity with textbookId, type
 * and title extras.
 */
@Route(path = "/activity/TextCurriculumActivity")
public class TextCurriculumActivity extends BaseDataBindingActivity<ActivityTextcurriculumBinding> {

    private TextCurriculumModel textCurriculumModel;
    /**
     * The injector fills these three fields from the extras of the same names. Without those
     * extras they stay null or 0.
     */
    @Autowired
    String textbookId;
    @Autowired
    int type;
    @Autowired
    String title;

    private BaseRecycleViewAdapter leftAdapter;
    private BaseRecycleViewAdapter rightAdapter;

    @Override
    public void onBeforeLoadView() {
        // ViewModelProvider scoped to this activity returns the same model instance for its
        // lifetime. The type and title are set on it here, before any data is requested.
        textCurriculumModel = obtainViewModel(this);
        textCurriculumModel.setRightIcon(type);
        textCurriculumModel.setTitle(title);

    }

    @Override
    public void onAfterLoadView() {
        // The request only starts loading; the rows arrive later through the status observer
        // below.
        textCurriculumModel.getLeftWordData(textbookId);
        mDataBinding.setViewModel(textCurriculumModel);
        leftView();
        rightView();
        // Every status change is routed by its type into handleStatus.
        textCurriculumModel.getStatus().observe(this, baseMutualData -> {
            handleStatus(baseMutualData.type);
        });
    }
    /**
     * 刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshData(RefreshEvent msgEvent){
        // Only type 1 (submit) is handled; it repeats the selection at the model's stored
        // leftPosition.
        switch (msgEvent.type){
            case 1://提交
                // This guards against an event arriving before onBeforeLoadView has created the
                // model.
                if (textCurriculumModel!=null){
                    textCurriculumModel.selectedLeftData(textCurriculumModel.leftPosition);
                }

                break;
            default:
                break;
        }
    }
    private void leftView(){

        mDataBinding.textCurriculumLeftRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each row is bound through the BR.curriculumLeftItem variable of
        // item_text_curriculum_left.
        leftAdapter = new BaseRecycleViewAdapter<>(textCurriculumModel.getLiftData(), R.layout.item_text_curriculum_left, BR.curriculumLeftItem);
        mDataBinding.textCurriculumLeftRecycler.setAdapter(leftAdapter);

        leftAdapter.setOnItemClickListener(( binding,  i) -> {

            // The model records the tapped index first. Then the whole list is redrawn so every
            // row reflects the new selection.
            textCurriculumModel.selectedLeftData(i);
            leftAdapter.notifyDataSetChanged();

        });

        // The cast assumes the recycler's parent is a RelativeLayout and throws otherwise. The
        // height comes from SystemUtil.layoutHeight.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) mDataBinding.textCurriculumLeftRecycler.getLayoutParams();
        layoutParams.height= SystemUtil.layoutHeight;
        mDataBinding.textCurriculumLeftRecycler.setLayoutParams(layoutParams);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseConnectStatusChanged(DeviceChangedBtnEvent event) {
        // The event's content is not read; any such event sets the icon orange.
        textCurriculumModel.mViewBean.titleBean.setRightOrange();
    }
    private void rightView(){
        // The span count of 5 must match the divisor used for item widths below.
        mDataBinding.textCurriculumRightRecycler.setLayoutManager(new GridLayoutManager(this,5));
        rightAdapter = new BaseRecycleViewAdapter<>(textCurriculumModel.getRightData(), R.layout.item_text_curriculum_right, BR.curriculumRightItem);
        mDataBinding.textCurriculumRightRecycler.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(( binding,  i) -> {

            // Type 4 is review mode: a cell opens the teacher record only if getIsCommit() is
            // above 0, otherwise a toast is shown. Other types open the student view.
            if (type==4){//批阅回传

                if (textCurriculumModel.getRightData().get(i).getIsCommit()>0){
                    gotoNoteDetails(i, NoteDetailsActivity.TYPE_TEACHER_TEXTBOOKS_RECORD);
                }else {
                    showToast("该字没有提交记录");
                }

            }else {
                gotoNoteDetails(i, NoteDetailsActivity.TYPE_STUDENT_TEXTBOOKS);
            }

        });
        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) mDataBinding.textCurriculumRightRecycler.getLayoutParams();
        layoutParams.height= SystemUtil.layoutHeight;
        mDataBinding.textCurriculumRightRecycler.setLayoutParams(layoutParams);
        // Posting defers the width read until after layout, when getWidth() is no longer 0. For
        // example, at 1000 px wide with 35 dp equal to 70 px, each cell gets (1000-70)/5 = 186 px,
        // and integer division drops any remainder.
        mDataBinding.textCurriculumRightRecycler.post(new Runnable() {
            @Override
            public void run() {
                int width=mDataBinding.textCurriculumRightRecycler.getWidth()- SystemUtil.dip2px(TextCurriculumActivity.this,35.0f);
                rightAdapter.setListsWidth(width/5);
                rightAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * The parameter type shadows the field of the same name. The item id is turned into a string
     * by appending "".
     */
    private void gotoNoteDetails(int i,int type){
        ARouter.getInstance().build("/activity/NoteDetailsActivity")
                .withString("regionId",textCurriculumModel.getRightData().get(i).getId()+"")
                .withInt("type",type)
                .navigation();
    }
    @Override
    protected void handleStatus(int type) {
        super.handleStatus(type);
        // base handling runs first, then only 0 and 1 touch the adapters. Each clears its adapter
        // and adds rows only when the model's list is non-null and non-empty, so null or empty
        // data leaves an empty list.
        switch (type){
            case 0://左边

                List<TextCurriculumLeftItemBean> liftData = textCurriculumModel.getLiftData();
                leftAdapter.removeData();
                if (liftData!=null&&liftData.size()>0){
                    leftAdapter.addItems(liftData);
                }

                break;
            case 1://右边

                List<TextCurriculumRightItemBean> rightData = textCurriculumModel.getRightData();
                rightAdapter.removeData();
                if (rightData!=null&&rightData.size()>0){
                    rightAdapter.addItems(rightData);
                }
                break;

        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_textcurriculum;
    }


    /**
     * A new provider is created on each call, but for the same activity it hands back the same
     * stored TextCurriculumModel.
     */
    public TextCurriculumModel obtainViewModel(FragmentActivity activity){

        return new ViewModelProvider(activity).get(TextCurriculumModel.class);
    }

}
