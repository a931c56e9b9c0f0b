// Stand-in for the smart-pen SDK's PenCommAgent (the SDK is a device's and is not served). It finds pens with
// the platform's Bluetooth LE scanner, "connects" to a device the adapter knows, and answers the app's calls
// through the registered TQLPenSignal listener, all on the main thread, keeping the pen's name, memory and
// offline data in PenStatus. The pen's dots are handed to that listener by whoever plays the pen.
package com.tqltech.tqlpencomm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tqltech.tqlpencomm.bean.PenStatus;
import com.tqltech.tqlpencomm.listener.TQLPenSignal;

import java.util.HashMap;
import java.util.Map;

public class PenCommAgent {
    private static PenCommAgent sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TQLPenSignal mListener;
    private ScanCallback mScanCallback;
    private boolean mConnected;
    /** The names pens were given, by their address: a pen keeps its name. */
    private final Map<String, String> mGivenNames = new HashMap<>();

    private PenCommAgent() {
    }

    public static synchronized PenCommAgent GetInstance(Context context) {
        if (sInstance == null) sInstance = new PenCommAgent();
        return sInstance;
    }

    public void setTQLPenSignalListener(TQLPenSignal listener) {
        mListener = listener;
    }

    public PenStatus getPenStatus() {
        return PenStatus.getInstance();
    }

    public boolean FindAllDevices(BLEScanner.OnBLEScanListener listener) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            listener.onScanFailed(new BLEException("Bluetooth is not available"));
            return false;
        }
        stopFindAllDevices();
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                mHandler.post(() -> listener.onScanResult(result.getDevice(), result.getRssi(),
                        result.getScanRecord() == null ? null : result.getScanRecord().getBytes()));
            }

            @Override
            public void onScanFailed(int errorCode) {
                mHandler.post(() -> listener.onScanFailed(new BLEException("scan failed: " + errorCode)));
            }
        };
        scanner.startScan(mScanCallback);
        return true;
    }

    public void stopFindAllDevices() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (mScanCallback != null && adapter != null && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(mScanCallback);
        }
        mScanCallback = null;
    }

    public boolean connect(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            answer(() -> mListener.onConnectFailed());
            return false;
        }
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        PenStatus status = PenStatus.getInstance();
        status.mPenMac = device.getAddress();
        if (mGivenNames.containsKey(status.mPenMac)) status.mPenName = mGivenNames.get(status.mPenMac);
        else if (device.getName() != null) status.mPenName = device.getName();
        mConnected = true;
        answer(() -> mListener.onConnected());
        return true;
    }

    public void disconnect() {
        if (!mConnected) return;
        mConnected = false;
        answer(() -> mListener.onDisconnected());
    }

    public void getPenUsedMemory() {
        if (mConnected) answer(() -> mListener.onReceivePenMemory(PenStatus.getInstance().mPenMemory));
    }

    public void getPenName() {
        if (mConnected) answer(() -> mListener.onReceivePenName(PenStatus.getInstance().mPenName));
    }

    public void setPenName(String name) {
        boolean ok = mConnected && name != null && !name.isEmpty();
        if (ok) {
            PenStatus.getInstance().mPenName = name;
            mGivenNames.put(PenStatus.getInstance().mPenMac, name);
        }
        answer(() -> mListener.onPenNameSetupResponse(ok));
    }

    /**
     * Deletes the offline data that the pen holds: its used memory goes back to 0.
     */
    public void RemoveOfflineData() {
        boolean ok = mConnected;
        if (ok) PenStatus.getInstance().mPenMemory = 0;
        answer(() -> {
            mListener.onPenDeleteOfflineDataResponse(ok);
            if (ok) mListener.onReceivePenMemory(0);
        });
    }

    private void answer(Runnable answer) {
        if (mListener != null) mHandler.post(answer);
    }
}
