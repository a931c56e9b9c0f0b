// Part of the app server's stand-in (see AppServer): WeChat's OAuth server, which gives the WeChat app a code when its user
// agrees to sign in and turns that code, once, into the WeChat user of the data; and the app's sign-in with WeChat and
// binding of a phone to it.
package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Wechat {
    private Wechat() {
    }

    static void register(AppServer server) {
        Map<String, JsonObject> accessTokens = new HashMap<>();
        Set<String> codes = ConcurrentHashMap.newKeySet();
        // The WeChat app asks for a code when its user agrees to sign in; each code is good once.
        server.open("connect/oauth2/authorize", request -> {
            JsonObject answer = new JsonObject();
            String code = UUID.randomUUID().toString().replace("-", "");
            codes.add(code);
            answer.addProperty("code", code);
            return new AppServer.Raw(answer);
        });
        // Unlike WeChat, which checks the appid and secret and also answers with expires_in,
        // refresh_token and scope, this stub ignores those parameters, answers with only
        // access_token and openid, and gives every valid code the first WeChat user of the data.
        server.open("sns/oauth2/access_token", request -> {
            if (!codes.remove(request.query("code"))) {
                JsonObject error = new JsonObject();
                error.addProperty("errcode", 40029);
                error.addProperty("errmsg", "invalid code");
                return new AppServer.Raw(error);
            }
            JsonObject wechatUser = server.array("wechat").get(0).getAsJsonObject();
            String accessToken = UUID.randomUUID().toString();
            accessTokens.put(accessToken, wechatUser);
            JsonObject answer = new JsonObject();
            answer.addProperty("access_token", accessToken);
            answer.add("openid", wechatUser.get("openid"));
            return new AppServer.Raw(answer);
        });
        // WeChat answers a bad token with an errcode object and also reads openid; this stub
        // ignores openid and throws a refusal instead.
        server.open("sns/userinfo", request -> {
            JsonObject wechatUser = accessTokens.get(request.query("access_token"));
            if (wechatUser == null) throw new AppServer.Refusal("access_token 无效");
            return new AppServer.Raw(wechatUser);
        });
        server.open("app_login", request -> {
            JsonObject user = server.find("users", "openId", request.query("openId"));
            if (user == null) throw new AppServer.Refusal("未绑定手机号");
            return server.newToken(user);
        });
        server.open("bind_user", request -> {
            String phone = request.body("phoneNumber");
            server.checkSmsCode(phone, request.body("code"));
            JsonObject user = server.find("users", "phoneNumber", phone);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("id", String.valueOf(server.array("users").size() + 1));
                user.addProperty("userType", "0");
                user.addProperty("phoneNumber", phone);
                user.addProperty("gender", "");
                birthday(user, "");
                user.addProperty("change", false);
                user.addProperty("userName", request.body("userName"));
                user.addProperty("headPic", request.body("headPic"));
                server.array("users").add(user);
            }
            user.addProperty("openId", request.body("openId"));
            return server.newToken(user);
        });
        server.route("mobile/user/add_birthday_and_gender", request -> {
            JsonObject user = server.find("users", "id", request.query("id"));
            if (user == null) throw new AppServer.Refusal("用户不存在");
            user.addProperty("gender", request.query("gender"));
            birthday(user, request.query("birthday"));
            return "";
        });
    }

    /** Keeps a user's birthday (yyyy-MM-dd, or "" for none) with the age in whole years that it gives today. */
    static void birthday(JsonObject user, String birthday) {
        user.addProperty("birthday", birthday);
        user.addProperty("age", birthday.isEmpty() ? "" : String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears()));
    }
}
