// Stand-in for the smart-pen SDK's BLEScanner (the SDK is not served): the scan listener type.
package com.tqltech.tqlpencomm;

import android.bluetooth.BluetoothDevice;

public class BLEScanner {
    public interface OnBLEScanListener {
        void onScanResult(BluetoothDevice device, int rssi, byte[] scanRecord);

        void onScanFailed(BLEException e);
    }
}
