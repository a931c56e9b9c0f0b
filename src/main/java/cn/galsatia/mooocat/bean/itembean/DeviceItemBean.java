/*
 * Wraps a Bluetooth device, copying its name and address into public fields once at construction,
 * so later changes to the device go unseen.
 */
package cn.galsatia.mooocat.bean.itembean;

import android.bluetooth.BluetoothDevice;

public class DeviceItemBean {
    public BluetoothDevice device;
    public String deviceName;
    public String deviceAddress;

    public DeviceItemBean(BluetoothDevice device) {
        this.device = device;
        this.deviceName = device.getName();
        this.deviceAddress = device.getAddress();
    }
}
