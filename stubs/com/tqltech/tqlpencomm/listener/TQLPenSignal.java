// Stand-in for the smart-pen SDK's TQLPenSignal (the SDK is a device's and is not served): the listener that
// the app registers on PenCommAgent, where the pen's connection, dots and answers arrive.
package com.tqltech.tqlpencomm.listener;

import com.tqltech.tqlpencomm.BLEException;
import com.tqltech.tqlpencomm.bean.Dot;
import com.tqltech.tqlpencomm.bean.ElementCode;
import com.tqltech.tqlpencomm.bean.PenStatus;

public interface TQLPenSignal {
    void onConnected();

    void onDisconnected();

    void onConnectFailed();

    void onReceiveDot(Dot dot);

    void onFinishedOfflineDownload(boolean bIsCompleted);

    void onPenTimetickSetupResponse(boolean bIsSuccess);

    void onWriteCmdResult(int requestResult);

    void onReceivePresssureValue(int minValue, int maxValue);

    void onReceiveElementCode(ElementCode elementCode, long l);

    void onReceiveOfflineStrokes(Dot dot);

    void onOfflineDataList(int i);

    void onReceiveOfflineProgress(int onReceiveOfflineProgress);

    void onPenAutoPowerOnSetUpResponse(boolean b);

    void onReceivePenAutoPowerOnModel(boolean b);

    void onPenChangeLedColorResponse(boolean b);

    void onPenPauseOfflineDataTransferResponse(boolean b);

    void onPenBeepSetUpResponse(boolean b);

    void onReceivePenBeepModel(boolean b);

    void onPenFactoryResetSetUpResponse(boolean b);

    void onPenDotTypeResponse(boolean b);

    void onReceivePenDotType(int dotPosType);

    void onPenWriteCustomerIDResponse(boolean bIsSuccess);

    void onReceivePenAllStatus(PenStatus penStatus);

    void onReceivePenType(String penType);

    void onReceivePenTypeInt(int penType);

    void onReceivePenDataType(byte dataType);

    void onReceivePenFlashType(int sdSize, int BLEspeed);

    void onReceivePenMac(String penMac);

    void onReceivePenTime(long penTime);

    void onReceivePenAutoOffTime(int penAutoOffTime);

    void onReceivePenName(String penName);

    void onReceivePenMcuVersion(String penMcuVersion);

    void onReceivePenBtFirmware(String penBtFirmware);

    void onReceivePenSensitivity(int penSensitivity);

    void onReceivePenLedConfig(int ledConfig);

    void onReceivePenBuzzerBuzzes(boolean buzzesOn);

    void onReceivePenHandwritingColor(int penHandwritingColor);

    void onReceivePenMcuTestCode(String testStartDateTime, boolean testResult, String mcuTestCode);

    void onReceivePenCustomer(String penCustomerID);

    void onReceivePenBattery(int cutoffValue, boolean isLowPower);

    void onLensOffsetSwitchCallback(boolean b);

    void onPenSensitivitySetUpResponse(boolean b);

    void onPenAutoShutdownSetUpResponse(boolean b);

    void onStartOfflineDownload(boolean b);

    void onStopOfflineDownload(boolean b);

    void onPenDeleteOfflineDataResponse(boolean b);

    void onPenContinueOfflineDataTransferResponse(boolean b);

    void onReceiveInvalidCodeReportingRange(byte[] bytes);

    void onReceiveInvalidSetCode(boolean b);

    void onReceiveInvalidReqCode(boolean b);

    void onReceivePenEnableLed(boolean b);

    void onPenNameSetupResponse(boolean b);

    void onReceivePenMemory(int free_memory);

    void onException(BLEException e);

    void onReceivePenBothCommandData(byte[] bytes);
}
