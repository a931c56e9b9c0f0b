// Stand-in for the WeChat OpenSDK (a sign-in service: the WeChat app and its OAuth server can't be had here): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
