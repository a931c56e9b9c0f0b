// Part of the app server's stand-in (see AppServer): sign-in, SMS codes and the signed-in user.
package server;

import com.google.gson.JsonObject;

final class Account {
    private Account() {
    }

    static void register(AppServer server) {
        server.open("get_sms_code", request -> {
            server.sendSmsCode(request.query("phoneNum"));
            return "";
        });
        server.open("login", request -> {
            String phone = request.body("phoneNumber");
            server.checkSmsCode(phone, request.body("code"));
            JsonObject user = server.find("users", "phoneNumber", phone);
            if (user == null) throw new AppServer.Refusal("用户不存在");
            return server.newToken(user);
        });
        server.route("get_user_info", request -> userInfo(request.user));
        server.route("mobile/pen_info/check_pen", request -> {
            String mac = request.query("mac");
            for (com.google.gson.JsonElement sold : server.array("pens")) {
                if (sold.getAsString().equalsIgnoreCase(mac)) return "";
            }
            throw new AppServer.Refusal("该笔不是正版点阵笔，无法连接");
        });
        server.open("logout", request -> {
            if (request.user != null) server.tokens.values().removeIf(user -> user == request.user);
            return "";
        });
    }

    static JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        info.add("change", user.get("change"));
        info.add("user", user);
        return info;
    }
}
