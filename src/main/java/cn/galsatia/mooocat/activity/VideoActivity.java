/*
 * Plays the video named by the path extra in a VideoView. Playback starts as soon as the view is
 * set up and stops when the activity is destroyed.
 */
package cn.galsatia.mooocat.activity;

import android.net.Uri;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.base.ViewBaseBean;
import cn.galsatia.mooocat.databinding.ActivityVideoBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 播放讲解视频或书写示范，path 为视频地址
 */
@Route(path = "/activity/VideoActivity")
public class VideoActivity extends BaseDataBindingActivity<ActivityVideoBinding> {
    /**
     * Read with Uri.parse, so it must be a URI string the VideoView can open.
     */
    @Autowired
    String path;

    @Override
    public void onBeforeLoadView() {
    }

    @Override
    public void onAfterLoadView() {
        // An empty ViewBaseBean gives the title binding a non-null object with default fields.
        mDataBinding.setTitle(new ViewBaseBean());
        mDataBinding.videoView.setVideoURI(Uri.parse(path));
        mDataBinding.videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before super.onDestroy, while the binding still refers to the view.
        mDataBinding.videoView.stopPlayback();
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video;
    }
}
