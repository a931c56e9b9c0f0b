/*
 * A dialog that either lists nearby smart pens to connect to or, when a pen is connected, shows
 * its memory use with buttons to clear offline data or disconnect. The int argument "type" picks
 * the mode in onCreate (0 means scan, anything else means connected) and the width in onStart. In
 * scan mode, scan results pass through addDevice, which filters them and drops repeats before
 * adding them to the list the adapter shares. Tapping a row stops the scan, shows a loading dialog
 * and asks the server checkPen before connecting to that address. Memory updates arrive as
 * EventBus events between onCreate and onDestroy.
 */
package cn.galsatia.mooocat.dialog;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galsatia.mooocat.MyApplication;
import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.adapter.BaseRecycleViewAdapter;
import cn.galsatia.mooocat.api.BaseObserver;
import cn.galsatia.mooocat.api.RetrofitFactory;
import cn.galsatia.mooocat.api.RxSchedulers;
import cn.galsatia.mooocat.base.BaseDialogFragment;
import cn.galsatia.mooocat.bean.ConnectBLETypeBean;
import cn.galsatia.mooocat.bean.itembean.DeviceItemBean;
import cn.galsatia.mooocat.constant.Constant;
import cn.galsatia.mooocat.databinding.DialogConnectBleBinding;
import cn.galsatia.mooocat.databinding.ItemConnectBleBinding;
import cn.galsatia.mooocat.event.ReceivePenMemoryEvent;
import cn.galsatia.mooocat.surfaceview.util.StringUtil;
import cn.galsatia.mooocat.surfaceview.util.SystemUtil;

import com.tqltech.tqlpencomm.BLEException;
import com.tqltech.tqlpencomm.BLEScanner;
import com.tqltech.tqlpencomm.bean.PenStatus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConnectBLEDialog extends BaseDialogFragment {

    BaseRecycleViewAdapter mAdapter;
    DialogConnectBleBinding mDataBinding;
    ConnectBLETypeBean mConnectBLETypeBean;
    /**
     * The MAC address serves as both key and value, because the map is used only to test whether a
     * device was already listed.
     */
    private Map<String, String> addresses = new HashMap<>();

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Type 1 uses 32% of the screen width and any other type uses 42%. On a 1920 px screen
            // that is 614 px or 806 px.
            if (getArguments().getInt("type") == 1) {
                int width = (int) (dm.widthPixels * 0.32);
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                int width = (int) (dm.widthPixels * 0.42);
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConnectBLETypeBean = new ConnectBLETypeBean();
        // Bundle.getInt returns 0 for a missing key, so a missing "type" falls into scan mode.
        mConnectBLETypeBean.type = getArguments().getInt("type");
        // This asks the pen agent for used memory. The displayed figure is refreshed whenever a
        // ReceivePenMemoryEvent is delivered to the handler below.
        MyApplication.INSTANCE.getPenAgent().getPenUsedMemory();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops memory events from reaching mDataBinding after the dialog is
        // destroyed.
        EventBus.getDefault().unregister(this);
        // A dialog closed without a pen chosen leaves no scan running.
        MyApplication.INSTANCE.getPenAgent().stopFindAllDevices();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivePenMemoryEvent(ReceivePenMemoryEvent bean) {
        // The literal "%" is passed as a format argument, so the string resource takes the percent
        // sign as a placeholder, and Html.fromHtml renders any markup in it.
        mDataBinding.rightTv.setText(Html.fromHtml(String.format(getResources().getString(R.string.device_pen_memory), bean.memory, "%")));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_connect_ble, container, false);
        // The mode bean and the shared PenStatus singleton are bound into the layout.
        mDataBinding.setType(mConnectBLETypeBean);
        mDataBinding.setPen(PenStatus.getInstance());
        initView();
        return mDataBinding.getRoot();
    }

    private void initView() {
        mDataBinding.closeImg.setOnClickListener(view -> dismiss());
        if (mConnectBLETypeBean.type == 0) {
            typeNoConnect();
        } else {
            typeYesConnect();
        }
    }

    private void typeYesConnect() {
        // The text starts from the memory value already stored in the pen status, and later events
        // overwrite it.
        mDataBinding.rightTv.setText(Html.fromHtml(String.format(getResources().getString(R.string.device_pen_memory), MyApplication.INSTANCE.getPenAgent().getPenStatus().mPenMemory, "%")));
        mDataBinding.btnNegative.setOnClickListener(view -> MyApplication.INSTANCE.getPenAgent().RemoveOfflineData());
        mDataBinding.btnPositive.setOnClickListener(view -> {
            // The flag is set before disconnect is called, so it is already true while the
            // disconnect is handled.
            Constant.ManualDisconnection = true;
            MyApplication.INSTANCE.getPenAgent().disconnect();
            dismiss();
        });
    }

    private void typeNoConnect() {
        // The list object is reused when it exists, and addresses is cleared with it so the
        // duplicate check matches what is listed.
        if (mConnectBLETypeBean.mDeviceData == null) mConnectBLETypeBean.mDeviceData = new ArrayList<>();
        else mConnectBLETypeBean.mDeviceData.clear();
        addresses.clear();

        // Every scan result goes through addDevice, and scan failures are ignored.
        MyApplication.INSTANCE.getPenAgent().FindAllDevices(new BLEScanner.OnBLEScanListener() {
            @Override
            public void onScanResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
                addDevice(device, scanRecord);
            }

            @Override
            public void onScanFailed(BLEException e) {
            }
        });

        // The adapter wraps the same list object that addDevice appends to, so additions appear
        // once the adapter is notified.
        setAdapter();
    }

    private void setAdapter() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseRecycleViewAdapter<DeviceItemBean, ItemConnectBleBinding>(mConnectBLETypeBean.mDeviceData, R.layout.item_connect_ble, BR.device);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        ViewGroup.LayoutParams layoutParams = mDataBinding.recyclerView.getLayoutParams();
        // The list gets a fixed height of 320 dp, converted to pixels for this screen.
        layoutParams.height = SystemUtil.dip2px(getContext(), 320);
        mDataBinding.recyclerView.setLayoutParams(layoutParams);

        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDataBinding.recyclerView.addItemDecoration(divider);

        mAdapter.setOnItemClickListener((binding, i) -> {
            // Row index i reads from the shared list. The device's name and MAC go into the
            // PenStatus singleton, which holds the same fields that ConnectSuccessBLEDialog
            // displays.
            BluetoothDevice device = mConnectBLETypeBean.mDeviceData.get(i).device;
            PenStatus.getInstance().mPenName = device.getName();
            PenStatus.getInstance().mPenMac = device.getAddress();
            MyApplication.INSTANCE.getPenAgent().stopFindAllDevices();
            LoadDialog.showDialog(getChildFragmentManager());
            connectPen(device.getAddress());
        });

    }

    private void connectPen(String macStr) {
        // Constant.mac keeps the address with colons for the later connect call, and only the
        // server query uses the stripped form. For example, "12:34:56:78:9A:BC" becomes
        // "123456789ABC".
        Constant.mac = macStr;
        macStr = macStr.replaceAll(":", "");

        Observable observable = RetrofitFactory.getInstance().checkPen(macStr);
        BaseObserver<String> observer = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String user) {
                // The pen is connected only after the server check succeeds, and the loading
                // dialog is not closed on this path.
                MyApplication.INSTANCE.getPenAgent().connect(Constant.mac);
            }

            @Override
            protected void onHandleError(String msg) {
                // On error the server message is shown, the loading dialog is closed, and no
                // connect is attempted.
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                LoadDialog.disDialog();
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(observer);
    }

    public void addDevice(BluetoothDevice device, byte[] scanRecord) {
        // Scan results whose record fails the isToneSmartPen check are skipped.
        if (!StringUtil.isToneSmartPen(scanRecord)) return;
        // A device reported again by repeated scan results is ignored by its address.
        if (addresses.containsKey(device.getAddress())) return;

        mConnectBLETypeBean.mDeviceData.add(new DeviceItemBean(device));
        addresses.put(device.getAddress(), device.getAddress());

        // The first device triggers a full refresh, and later devices are inserted at the last
        // index. For example, a third device calls notifyItemInserted(2).
        if (mConnectBLETypeBean.mDeviceData.size() > 1)
            mAdapter.notifyItemInserted(mConnectBLETypeBean.mDeviceData.size() - 1);
        else mAdapter.notifyDataSetChanged();
    }

}
