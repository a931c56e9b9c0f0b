/*
 * Shows help content on three levels: level 0 is a horizontal list of usage entries from
 * getUsing(), level 1 is a two-column grid of articles from getHelpArticle(), and level 2 is one
 * article's title and HTML body in a WebView. Status values 0 and 1 from the model's status
 * observer move the screen to that level. Tapping a grid item loads its article and then moves to
 * level 2. setType is the only place that changes the level: it stores it in mType, passes it to
 * the model and switches which views are shown. The back button reads mType to step back one
 * level, skipping any level whose list is empty, and closes the screen from level 0.
 */
package cn.galsatia.mooocat.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.adapter.BaseRecycleViewAdapter;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.bean.api.ApiArticleBean;
import cn.galsatia.mooocat.databinding.ActivityUsingHelpBinding;
import cn.galsatia.mooocat.vm.UsingModel;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/activity/UsingHelpActivity")
public class UsingHelpActivity extends BaseDataBindingActivity<ActivityUsingHelpBinding> {
    /**
     * Rebuilt each time setType enters level 0 or 1, so it always wraps the list shown at that
     * level; level 2 keeps the level-1 grid adapter.
     */
    private BaseRecycleViewAdapter mAdapter;
    /**
     * Current level, 0 to 2; it starts at 0 until setType runs, and leftImgOnClick reads it to
     * choose where back goes.
     */
    private int mType;
    private UsingModel usingModel;

    @Override
    public void onBeforeLoadView() {
        // Obtained before the view loads because onAfterLoadView calls the model right away.
        usingModel = obtainViewModel(this);
    }

    @Override
    public void onAfterLoadView() {
        usingModel.getData();
        mDataBinding.setViewModel(usingModel);
        // Each status update is forwarded by its type; only types 0 and 1 change the level, and
        // any other type reaches only the base class.
        usingModel.getStatus().observe(this, data -> handleStatus(data.type));

        WebSettings webSettings = mDataBinding.textContent.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置WebView属性
        mDataBinding.textContent.getSettings().setJavaScriptEnabled(true);//支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setDisplayZoomControls(false);//不显示缩放
        webSettings.setAllowFileAccess(false); // 设置不可访问本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(true); // 设置支持缩放
        webSettings.setSupportZoom(true);//是否可以缩放，默认true
        webSettings.setLoadWithOverviewMode(true);

        // With LOAD_NO_CACHE the WebView ignores its cache and loads from the network; this
        // affects resources the article HTML refers to, not the HTML string itself.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置缓存使用路径
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath()+"/webcache";
        //设置H5的缓存路径
        webSettings.setDatabasePath(cacheDirPath);
        //设置开启DOM存储
        webSettings.setDomStorageEnabled(true);
        //开启database存储
        webSettings.setDatabaseEnabled(true);

        webSettings.setSavePassword(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSaveFormData(true);
        mDataBinding.textContent.requestFocus();
        mDataBinding.textContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        mDataBinding.textContent.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        // A WebView keeps only the last client set, so MyWebViewClient is the one that handles
        // links.
        mDataBinding.textContent.setWebViewClient(new MyWebViewClient());
    }


    /**
     * A ViewModelProvider scoped to the activity gives back the same UsingModel for the activity's
     * whole life, including configuration changes.
     */
    public UsingModel obtainViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(UsingModel.class);
    }

    @Override
    protected void handleStatus(int type) {
        super.handleStatus(type);
        switch (type) {
            case 0:
                setType(0);
                break;
            case 1:
                setType(1);
                break;
        }
    }

    @Override
    protected void leftImgOnClick() {
        // Back moves up one level, skipping empty levels: at level 2 with no articles but a
        // non-empty getUsing() it goes to 0, and with both lists empty or null it finishes.
        switch (mType) {
            case 0:
                finish();
                break;
            case 1:
                if (usingModel != null && usingModel.getUsing() != null && usingModel.getUsing().size() > 0) {
                    setType(0);
                } else {
                    finish();
                }
                break;
            case 2:
                if (usingModel != null && usingModel.getHelpArticle() != null && usingModel.getHelpArticle().size() > 0) {
                    setType(1);
                } else {
                    if (usingModel != null && usingModel.getUsing() != null && usingModel.getUsing().size() > 0) {
                        setType(0);
                    } else {
                        finish();
                    }
                }
                break;
        }
    }


    /**
     * The level is stored and sent to the model before any view changes. Level 2 only toggles
     * visibility and relies on the title and content already loaded by the grid click.
     */
    private void setType(int type) {
        mType = type;
        usingModel.setViewBean(type);
        switch (type) {
            case 0:
                mDataBinding.usingLayout.setBackgroundColor(getResources().getColor(R.color.colour_fff1f0));
                mDataBinding.usingRecyclerView.setVisibility(View.VISIBLE);
                mDataBinding.usingRecyclerView2.setVisibility(View.GONE);
                mDataBinding.textTitle.setVisibility(View.GONE);
                mDataBinding.textContent.setVisibility(View.GONE);
                // The entries scroll sideways in one row.
                mDataBinding.usingRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));//横向

                // 14: binding variable id used by the item layout
                mAdapter = new BaseRecycleViewAdapter<>(usingModel.getUsing(), R.layout.item_using_help_horizontal, BR.item);
                mDataBinding.usingRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                mAdapter.setOnItemClickListener((binding, i) -> {
                    // i indexes getUsing(), the same list this adapter was built from. The
                    // id is sent as a string.
                    usingModel.getUserHelpArticle("" + usingModel.getUsing().get(i).getId());
                });
                break;
            case 1:
                mDataBinding.usingLayout.setBackgroundColor(getResources().getColor(R.color.white));
                mDataBinding.usingRecyclerView.setVisibility(View.GONE);
                mDataBinding.usingRecyclerView2.setVisibility(View.VISIBLE);
                mDataBinding.textTitle.setVisibility(View.GONE);
                mDataBinding.textContent.setVisibility(View.GONE);
                // Two columns, filled row by row.
                mDataBinding.usingRecyclerView2.setLayoutManager(new GridLayoutManager(this, 2));

                mAdapter = new BaseRecycleViewAdapter<>(usingModel.getHelpArticle(), R.layout.item_using_help_grid, BR.item);
                mDataBinding.usingRecyclerView2.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                mAdapter.setOnItemClickListener((binding, i) -> {
                    // i indexes getHelpArticle(), the same list this grid adapter was built from.
                    ApiArticleBean article = usingModel.getHelpArticle().get(i);
                    mDataBinding.textTitle.setText(article.getTitle());
                    // The charset in the MIME type tells the WebView how to read non-ASCII text in
                    // the HTML string, which is passed as it is, so "#" and "%" stay text. The content is loaded before the switch to level 2 makes
                    // the WebView visible.
                    mDataBinding.textContent.loadDataWithBaseURL(null, article.getContent(), "text/html; charset=UTF-8", "UTF-8", null);

                    setType(2);
                });
                break;
            case 2:
                // No adapter is built here, so back from level 2 rebuilds the grid through
                // setType(1).
                mDataBinding.usingLayout.setBackgroundColor(getResources().getColor(R.color.white));
                mDataBinding.usingRecyclerView.setVisibility(View.GONE);
                mDataBinding.usingRecyclerView2.setVisibility(View.GONE);
                mDataBinding.textTitle.setVisibility(View.VISIBLE);
                mDataBinding.textContent.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the WebView's own processing together with the activity.
        mDataBinding.textContent.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDataBinding.textContent.onResume();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_using_help;
    }

    /**
     * Loads every link the user taps into this same WebView and returns true to mark the load as
     * handled, so the page stays inside the screen instead of opening an outside app.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
