// Stand-in for the WeChat OpenSDK (a sign-in service: the WeChat app and its OAuth server can't be had here): receives WeChat's requests and
// answers.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
