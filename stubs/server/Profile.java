// Part of the app server's stand-in (see AppServer): the personal centre, with real changes to the stored
// users: WeChat binding, phone change, account cancel, identity switch, app version and the agreements.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Profile {
    private Profile() {
    }

    static void register(AppServer server) {
        server.open("mobile/common/get_sms_code", request -> {
            server.sendSmsCode(request.query("phoneNum"));
            return "";
        });
        server.route("mobile/individual_center/verify_old_phone", request -> {
            String phone = request.query("phoneNum");
            if (!phone.equals(request.user.get("phoneNumber").getAsString())) throw new AppServer.Refusal("不是当前绑定的手机号");
            server.checkSmsCode(phone, request.query("code"));
            return "";
        });
        server.route("mobile/individual_center/change_phone", request -> {
            String phone = request.query("phoneNum");
            if (server.find("users", "phoneNumber", phone) != null) throw new AppServer.Refusal("该手机号已被使用");
            server.checkSmsCode(phone, request.query("code"));
            request.user.addProperty("phoneNumber", phone);
            return "";
        });
        server.route("mobile/user/cancelUser", request -> {
            String phone = request.query("phoneNum");
            if (!phone.equals(request.user.get("phoneNumber").getAsString())) throw new AppServer.Refusal("不是当前绑定的手机号");
            server.checkSmsCode(phone, request.query("code"));
            server.array("users").remove(request.user);
            server.tokens.values().removeIf(user -> user == request.user);
            return "";
        });
        server.route("mobile/individual_center/bind_wechat", request -> {
            String openId = request.query("openId");
            JsonObject owner = server.find("users", "openId", openId);
            if (owner != null && owner != request.user) throw new AppServer.Refusal("该微信已绑定其他账号");
            request.user.addProperty("openId", openId);
            return "";
        });
        server.route("mobile/individual_center/unbind", request -> {
            JsonObject user = server.find("users", "id", request.query("userId"));
            if (user == null) throw new AppServer.Refusal("用户不存在");
            user.addProperty("openId", "");
            return "";
        });
        server.route("mobile/individual_center/switch_identity", request -> {
            if (!request.user.get("change").getAsBoolean()) throw new AppServer.Refusal("不能切换身份");
            request.user.addProperty("userType", "1".equals(request.query("userType")) ? "0" : "1");
            JsonObject answer = new JsonObject();
            answer.addProperty("token", server.newToken(request.user));
            answer.add("user", request.user);
            return answer;
        });
        server.route("mobile/individual_center/get_version", request -> server.data.get("version"));
        server.open("web/protocol/list_protocol", request -> {
            int type = Integer.parseInt(request.query("type"));
            JsonElement protocol = type >= 0 && type < server.array("protocols").size() ? server.array("protocols").get(type) : null;
            if (protocol == null) throw new AppServer.Refusal("协议不存在");
            return protocol;
        });
    }
}
