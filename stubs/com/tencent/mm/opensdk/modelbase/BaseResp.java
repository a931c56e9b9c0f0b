// Stand-in for the WeChat OpenSDK (a sign-in service: the WeChat app and its OAuth server can't be had here): WeChat's answer.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    /**
     * Only three codes are defined here; the library also defines ERR_COMM, ERR_SENT_FAILED and
     * ERR_UNSUPPORT.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String errStr;

    public abstract int getType();
}
