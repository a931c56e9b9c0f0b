// Stand-in for the smart-pen SDK's PenStatus (the SDK is not served): the connected pen's name, MAC, memory
// and battery, one instance for the process.
package com.tqltech.tqlpencomm.bean;

public class PenStatus {
    private static final PenStatus INSTANCE = new PenStatus();
    public String mPenName;
    public String mPenMac;
    public int mPenMemory;
    public int mPenBattery = 100;

    public static PenStatus getInstance() {
        return INSTANCE;
    }
}
