// Stand-in for the WeChat OpenSDK (a sign-in service: the WeChat app and its OAuth server can't be had here). WeChat counts as installed when a
// package com.tencent.mm is. A sign-in request is answered as the WeChat app does: it starts the calling
// app's wxapi.WXEntryActivity with an auth code from WeChat's OAuth server (the server stand-in, through the
// system property mooocat.wechat), which handleIntent turns into a SendAuth.Resp.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

public class WXAPIFactory {
    private static final String EXTRA_CODE = "_wxapi_sendauth_resp_token";
    private static final String EXTRA_STATE = "_wxapi_sendauth_resp_state";
    private static final String OAUTH_SERVER = System.getProperty("mooocat.wechat", "https://api.weixin.qq.com/");

    /**
     * checkSignature is ignored here, where the library verifies the WeChat app's signing
     * certificate.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                // Always true here, and the id is not read; the library returns false when the
                // WeChat app is missing or fails the signature check.
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Only sign-in requests are handled here. The library also sends share and other
                // requests, and rejects a request whose checkArgs fails, such as a missing scope.
                if (!(req instanceof SendAuth.Req) || !isWXAppInstalled()) return false;
                String state = ((SendAuth.Req) req).state;
                // The user agrees at once, and the code comes from WeChat's OAuth server.
                new Thread(() -> {
                    try (Scanner answer = new Scanner(new URL(OAUTH_SERVER + "connect/oauth2/authorize?appid=" + appId).openStream(), "UTF-8")) {
                        String code = new JSONObject(answer.useDelimiter("\\A").next()).getString("code");
                        Intent intent = new Intent().setComponent(new ComponentName(context.getPackageName(),
                                context.getPackageName() + ".wxapi.WXEntryActivity"))
                                .putExtra(EXTRA_CODE, code)
                                .putExtra(EXTRA_STATE, state)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
                    } catch (IOException | JSONException e) {
                        Log.e("WXAPI", "no auth code", e);
                    }
                }).start();
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_CODE)) return false;
                SendAuth.Resp resp = new SendAuth.Resp();
                // Always ERR_OK here, so cancel and denial never reach the handler, and onReq is
                // never called; the library reads the result that WeChat put in the intent.
                resp.errCode = BaseResp.ErrCode.ERR_OK;
                resp.code = intent.getStringExtra(EXTRA_CODE);
                resp.state = intent.getStringExtra(EXTRA_STATE);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
