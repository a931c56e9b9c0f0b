/*
 * Data-binding base activity that also runs the smart-pen Bluetooth connection for all screens.
 * onLoadView inflates the subclass layout into mDataBinding, and the activity registers with
 * EventBus before super.onCreate. onBaseConnectStatusChanged turns pen status events into dialogs,
 * toasts and a DeviceChangedBtnEvent. A connection goes from showConnectBLEDialog through the
 * location check and checkBLEPermissions or getPermissions to showPenDialog. That method either
 * opens the connect dialog or scans for the saved MAC, with a 20 s retry through AoToConnectPen.
 * Pen state lives in static Constant and MyApplication fields, so every open screen sees the same
 * values.
 */
package cn.galsatia.mooocat.base;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import cn.galsatia.mooocat.MyApplication;
import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.activity.NoteDetailsActivity;
import cn.galsatia.mooocat.bean.TipDialogBean;
import cn.galsatia.mooocat.constant.Constant;
import cn.galsatia.mooocat.dialog.ConnectBLEDialog;
import cn.galsatia.mooocat.dialog.ConnectSuccessBLEDialog;
import cn.galsatia.mooocat.dialog.LoadDialog;
import cn.galsatia.mooocat.dialog.ServiceHintDialog;
import cn.galsatia.mooocat.dialog.TipDialog;
import cn.galsatia.mooocat.event.DeviceChangedBtnEvent;
import cn.galsatia.mooocat.event.DeviceStatusChangedEvent;
import cn.galsatia.mooocat.interfaces.DialogListener;
import cn.galsatia.mooocat.surfaceview.util.GPSUtils;
import cn.galsatia.mooocat.surfaceview.util.LogUtils;
import cn.galsatia.mooocat.surfaceview.util.SharedPreferenceUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tqltech.tqlpencomm.BLEException;
import com.tqltech.tqlpencomm.BLEScanner;
import com.tqltech.tqlpencomm.bean.PenStatus;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 基类Activity，子类只需实现{@link BaseDataBindingActivity#getLayoutResId}。 如activity_empty。 类名:EmptyActivity
 * ，其中泛型的名字需要和ActivityEmptyBinding一致。
 */
public abstract class BaseDataBindingActivity<V extends ViewDataBinding> extends BaseActivity implements View.OnClickListener {


    /**
     * Always the base class name, whichever subclass is running.
     */
    protected final String TAG = BaseDataBindingActivity.class.getSimpleName();
    /**
     * Set in onLoadView, so it stays null until BaseActivity.onCreate has run the view hooks.
     */
    protected V mDataBinding;


    @Override
    protected void onResume() {
        super.onResume();

        // Each screen that resumes overwrites this static flag, so it is true only while the last
        // activity to resume is a NoteDetailsActivity.
        Constant.OnTheWritingAc = this instanceof NoteDetailsActivity;
    }

    @Override
    public void onLoadView() {
        // Replaces the plain content view with the bound layout whose id the subclass supplies.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // Lets LiveData bound in the layout update views while this activity is active.
        mDataBinding.setLifecycleOwner(this);
    }

    /**
     * Bound to the looper of the thread that constructs the activity; here it carries the
     * AoToConnectPen retry.
     */
    protected Handler mHandler = new Handler();
    private ConnectBLEDialog mConnectDialog;
    private ConnectSuccessBLEDialog mConnectSuccessDialog;

    /**
     * Builds a two-button TipDialog: the positive button calls rightBtn, any other button calls
     * leftBtn, and the dialog then dismisses itself. The listener is called without a null check
     * here, unlike in showTipOneBtn. Each call replaces mTipDialog, so dismissDialog reaches only
     * the latest one.
     */
    public void showTip(TipDialogBean tipDialogBean, DialogListener dialogListener) {
        mTipDialog = new TipDialog.Builder(this)
                .setTitle(tipDialogBean.title)
                .setMessage(tipDialogBean.message)
                .setNegativeButton(tipDialogBean.negativeButton)
                .setPositiveButton(tipDialogBean.positiveButton)
                .setOnButtonClickListener((dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) dialogListener.rightBtn();
                    else dialogListener.leftBtn();
                    mTipDialog.dismiss();
                })
                .create();
        mTipDialog.show();
    }

    /**
     * Same as showTip, except that the message is aligned to the left.
     */
    public void showTipLeftGravity(TipDialogBean tipDialogBean, DialogListener dialogListener) {
        mTipDialog = new TipDialog.Builder(this)
                .setTitle(tipDialogBean.title)
                .setLeftGravity()
                .setMessage(tipDialogBean.message)
                .setNegativeButton(tipDialogBean.negativeButton)
                .setPositiveButton(tipDialogBean.positiveButton)
                .setOnButtonClickListener((dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) dialogListener.rightBtn();
                    else dialogListener.leftBtn();
                    mTipDialog.dismiss();
                })
                .create();
        mTipDialog.show();
    }

    /**
     * Single cancellable dialog whose one neutral button is labelled with the bean's
     * negativeButton text. It calls leftBtn only when a listener is given.
     */
    public void showTipOneBtn(TipDialogBean tipDialogBean, DialogListener dialogListener) {
        mTipDialog = new TipDialog.Builder(this)
                .setTitle(tipDialogBean.title)
                .setMessage(tipDialogBean.message)
                .setCancelable(true)
                .setButtonType(TipDialog.ButtonType.TypeOneButton)
                .setNeutralButton(tipDialogBean.negativeButton)
                .setOnButtonClickListener((dialog, which) -> {
                    if (dialogListener != null)
                        dialogListener.leftBtn();
                    mTipDialog.dismiss();
                })
                .create();
        mTipDialog.show();
    }

    /**
     * The null checks allow this to be called before any dialog was shown, as onDestroy does.
     */
    public void dismissDialog() {
        if (mTipDialog != null) mTipDialog.dismiss();
        if (mConnectDialog != null) mConnectDialog.dismiss();
        if (mConnectSuccessDialog != null) mConnectSuccessDialog.dismiss();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate, so status events can already reach this activity while
        // the view hooks run.
        EventBus.getDefault().register(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so no status event arrives while the dialogs are being torn down.
        // Any pen scan started from this activity is stopped, with its 20 s restart.
        EventBus.getDefault().unregister(this);

        dismissDialog();
        disLoadDialog();
        if (MyApplication.INSTANCE.getPenAgent() != null) {
            MyApplication.INSTANCE.getPenAgent().stopFindAllDevices();
        }
        mHandler.removeCallbacks(AoToConnectPen);

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseConnectStatusChanged(DeviceStatusChangedEvent deviceStatusChangedEvent) {
        // The raw status is stored before any early return below, so titleBtnOrange and
        // ViewBaseBean.getRightOrange always see the latest value.
        MyApplication.mBLEStatus = deviceStatusChangedEvent.getStatus();
        switch (deviceStatusChangedEvent.getStatus()) {
            // Status 0 is handled as a disconnect. It is ignored unless the pen is marked
            // connected, so repeated 0 events give only one toast.
            case 0:
                if (!Constant.penConnected) return;
                LogUtils.i("蓝牙状态的改变 " + deviceStatusChangedEvent.getStatus());
                showToast("智能笔断开连接");
                if (mConnectSuccessDialog != null && mConnectSuccessDialog.isAdded()) {
                    mConnectSuccessDialog.dismiss();
                }
                // A disconnect the user asked for only clears the flag. Any other disconnect
                // reloads the saved MAC and, if one is stored, starts a background reconnect
                // without the dialog.
                if (Constant.ManualDisconnection) {
                    Constant.ManualDisconnection = false;
                } else {
                    Constant.mac = SharedPreferenceUtil.getString("my_pen_mac", "");
                    if (!TextUtils.isEmpty(Constant.mac))
                        showConnectBLEDialog(false);
                }
                Constant.penConnected = false;
                setRightTitleView();
                break;
            // Status 1 is handled as connected. The success dialog, saved MAC and title update
            // happen only on the first 1 after being disconnected, while an open connect dialog is
            // dismissed on every 1.
            case 1:
                if (!Constant.penConnected) {
                    LogUtils.i("蓝牙状态的改变 " + deviceStatusChangedEvent.getStatus());

                    mConnectSuccessDialog = new ConnectSuccessBLEDialog();
                    mConnectSuccessDialog.showAllowingLoss(getSupportFragmentManager(), "");
                    // Saves the MAC being connected; the status 0 branch reads it back for the
                    // automatic reconnect.
                    SharedPreferenceUtil.putString("my_pen_mac", Constant.mac);
                    Constant.penConnected = true;
                    disLoadDialog();
                    setRightTitleView();
                }
                if (mConnectDialog != null && mConnectDialog.isAdded()) {
                    mConnectDialog.dismiss();
                }
                break;
            // Status 2 is handled as a failed connection and, like status 0, is ignored when no
            // pen is marked connected.
            case 2:
                if (!Constant.penConnected) return;
                LogUtils.i("蓝牙状态的改变 " + deviceStatusChangedEvent.getStatus());
                showToast("智能笔连接失败");
                Constant.penConnected = false;
                setRightTitleView();
                disLoadDialog();
                break;
        }
    }

    protected void setRightTitleView() {
        // Posts the static connected flag so that any subscriber to DeviceChangedBtnEvent can
        // redraw its button.
        EventBus.getDefault().post(new DeviceChangedBtnEvent(Constant.penConnected));
    }

    public void disLoadDialog() {
        // Posted to the UI thread, so callers on any thread can hide the shared loading dialog.
        runOnUiThread(() -> LoadDialog.disDialog());
    }

    protected void gotoPage(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    protected void gotoPage(String path, String name, int value) {
        ARouter.getInstance().build(path).withInt(name, value).navigation();
    }

    @Override
    public void onClick(View view) {
        // All title-bar buttons share the debounce in isNotFastClick; a rejected click is dropped,
        // not queued.
        if (isNotFastClick()) {
            switch (view.getId()) {
                case R.id.title_right_img:
                    rightImgOnClick();
                    break;
                case R.id.title_left_img:
                case R.id.title_left_tv:
                    leftImgOnClick();
                    break;
                case R.id.title_btn_study:
                    titleBtnPurple();
                    break;
                case R.id.title_btn_connect:
                    titleBtnOrange();
                    break;
                case R.id.title_btn_user:
                    titleBtnGreen();
                    break;
                default:
                    break;
            }
        }
    }

    private void rightImgOnClick() {
        showToast("图表");
    }

    protected void titleBtnOrange() {
        // With status 1 the connect dialog opens with type 1. Otherwise the full connection flow
        // runs and ends by showing the connect dialog.
        if (MyApplication.mBLEStatus == 1) {
            showConnectStartDialog();
        } else {
            showConnectBLEDialog(true);
        }
    }

    protected void titleBtnGreen() {
        gotoPage("/activity/UsingHelpActivity");
    }

    protected void titleBtnPurple() {
        // An empty userId is passed as the extra.
        ARouter.getInstance().build("/activity/PractiseAllRecordActivity")
                .withString("userId", "")
                .navigation();
    }

    protected void leftImgOnClick() {
        finish();
    }

    protected String getResString(int resId) {
        return getResources().getString(resId);
    }

    /**
     * Maps a BaseMutualData type posted by a BaseViewModel to the loading dialog. API_START shows
     * it and every other value hides it; SHOW_TOAST also shows the message stored in Constant.
     */
    protected void handleStatus(int type) {
        LogUtils.i(Thread.currentThread().getName() + " 收到了 -> " + type);
        switch (type) {
            case BaseMutualData.API_START:
                showLoadDialog(getSupportFragmentManager());
                break;
            case BaseMutualData.API_EDN:
                disLoadDialog();
                break;
            case BaseMutualData.SHOW_TOAST:
                disLoadDialog();
                // An empty stored message, which BaseViewModel sets when no template matched,
                // shows no toast.
                if (!TextUtils.isEmpty(Constant.getShowToastMsg()))
                    showToast(Constant.getShowToastMsg());
                break;
            default:
                disLoadDialog();
                break;
        }
    }

    /**
     * Latest tip dialog; each showTip call overwrites it.
     */
    private TipDialog mTipDialog;

    protected void showLoadDialog(FragmentManager fragmentManager) {
        runOnUiThread(() -> LoadDialog.showDialog(fragmentManager));
    }

    protected void showLoadDialog() {
        runOnUiThread(() -> LoadDialog.showDialog(getSupportFragmentManager()));
    }

    private void showConnectDialog() {
        bundleConnectDialog(0);
    }

    /**
     * The previous connect dialog is dismissed first, so mConnectDialog tracks only one. The type
     * is passed in its arguments under "type": 0 from showConnectDialog, 1 from
     * showConnectStartDialog.
     */
    private void bundleConnectDialog(int type) {
        if (mConnectDialog != null) mConnectDialog.dismiss();
        mConnectDialog = new ConnectBLEDialog();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        mConnectDialog.setArguments(bundle);
        mConnectDialog.show(getSupportFragmentManager(), "");
    }

    private void showConnectStartDialog() {
        bundleConnectDialog(1);
    }

    /**
     * Starts the connection flow. firstConnect is reset so the next scan may connect once more,
     * and any pending retry is cancelled. With location services off, the method only offers the
     * location settings and stops; the user has to start the flow again.
     */
    protected void showConnectBLEDialog(boolean isShowDialog) {
        firstConnect = true;
        mHandler.removeCallbacks(AoToConnectPen);
        if (!GPSUtils.getGpsStatus(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog);
            builder.setTitle("需要打开定位服务")
                    .setMessage("搜索蓝牙设备需要打开定位服务")
                    .setPositiveButton("确定", (dialog, which) -> {
                        GPSUtils.goToOpenGps(this);
                        dialog.dismiss();
                    })
                    .setNegativeButton("取消", (dialog, which) ->
                            dialog.dismiss())
                    .create().show();
        } else {
            checkBLEPermissions(isShowDialog);
        }
    }

    /**
     * Turns Bluetooth on when an adapter exists and is off. Without an adapter, or without
     * BLUETOOTH_CONNECT granted, it does nothing and the caller carries on anyway.
     */
    private void checkBluetoothEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        if (adapter != null && adapter.isEnabled()) {
            //蓝牙已开启
        } else if (adapter != null) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            //启动蓝牙
            adapter.enable();
        }
    }

    private void checkBLEPermissions(boolean isShowDialog) {
        // All five location and Bluetooth permissions must be granted; if any one is missing, the
        // request flow runs instead.
        if (XXPermissions.isGranted(this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE)) {
            checkBluetoothEnable();
            showPenDialog(isShowDialog);
        } else {
            getPermissions(isShowDialog);
        }
    }

    /**
     * Lets a scan connect at most once; the scan callback may report the saved MAC several times.
     */
    private boolean firstConnect = true;

    private void showPenDialog(boolean isShowDialog) {
        // Any running scan is stopped first, so a new scan or the dialog never overlaps an old
        // one.
        MyApplication.INSTANCE.getPenAgent().stopFindAllDevices();
        if (isShowDialog) {
            showConnectDialog();
        } else {
            mHandler.removeCallbacks(AoToConnectPen);
            // Schedules AoToConnectPen 20000 ms out; the removeCallbacks just above keeps at most
            // one run pending.
            mHandler.postDelayed(AoToConnectPen, 20000);
            MyApplication.INSTANCE.getPenAgent().FindAllDevices(new BLEScanner.OnBLEScanListener() {
                @Override
                public void onScanResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    // Only the MAC in Constant.mac is accepted, and equals needs an exact match,
                    // letter case included. On the first match the scan stops, the name and MAC
                    // are stored in PenStatus, and connect is called.
                    if (device.getAddress().equals(Constant.mac)) {
                        if (firstConnect) {
                            firstConnect = false;
                            MyApplication.INSTANCE.getPenAgent().stopFindAllDevices();
                            PenStatus.getInstance().mPenName = device.getName();
                            PenStatus.getInstance().mPenMac = device.getAddress();
                            MyApplication.INSTANCE.getPenAgent().connect(Constant.mac);
                        }
                    }
                }

                @Override
                public void onScanFailed(BLEException e) {

                }
            });
        }
    }

    // 扫描超时后停止扫描并重新开始自动连接
    private Runnable AoToConnectPen = () -> {
        MyApplication.INSTANCE.getPenAgent().stopFindAllDevices();
        // showPenDialog(false) posts this runnable again, so the timeout keeps repeating while the
        // background scan runs.
        showPenDialog(false);
    };

    //获取权限
    private void getPermissions(boolean isShowDialog) {
        // The hint dialog stays up during the system prompt and is closed in each callback below,
        // except after a partial grant.
        ServiceHintDialog.ShowDialog(this);
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                // 申请多个权限
                .permission(Permission.Group.BLUETOOTH)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant stops the flow with a toast. Only a full grant turns
                        // Bluetooth on and continues to showPenDialog with the original
                        // isShowDialog.
                        if (!all) {
                            showToast("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        ServiceHintDialog.dismissDialog();
                        checkBluetoothEnable();
                        showPenDialog(isShowDialog);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user chose not to be asked again, so only the
                        // system settings page can grant the permissions.
                        if (never) {
                            showToast("被永久拒绝授权，请手动授予蓝牙权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(BaseDataBindingActivity.this, permissions);
                        } else {
                            showToast("获取蓝牙权限失败");
                        }
                        ServiceHintDialog.dismissDialog();
                    }
                });
    }

}
