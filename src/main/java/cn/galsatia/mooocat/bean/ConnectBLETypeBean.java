/*
 * Holds an int type together with a list of DeviceItemBean entries; the list is null until
 * something assigns it.
 */
package cn.galsatia.mooocat.bean;

import cn.galsatia.mooocat.bean.itembean.DeviceItemBean;

import java.util.List;

/**
 * 连接类型
 */

public class ConnectBLETypeBean {
    public int type;
    public List<DeviceItemBean> mDeviceData;
}
