// Part of the app server's stand-in (see AppServer): the pages a pen writes on (found by their pen page key),
// the object storage that keeps uploaded pictures and strokes, scores computed from stored strokes against the
// region's template, and the practice that students hand in.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Writing {
    static final String OSS_BUCKET = "mooocat/";
    static final String NO_TEMPLATE = "没有匹配到模板，无法评分";

    private Writing() {
    }

    static void register(AppServer server) {
        server.route("mobile/common/get_region_page", request -> {
            JsonObject region = server.find("regions", "id", request.query("regionId"));
            if (region == null) throw new AppServer.Refusal("区域不存在");
            return page(server, server.find("pages", "id", region.get("textbookPageId").getAsString()));
        });
        AppServer.Route byKey = request -> {
            for (JsonObject page : Books.rows(server, "pages")) {
                if (same(page, request.body, "section") && same(page, request.body, "owner") && same(page, request.body, "book")
                        && same(page, request.body, "page")) return page(server, page);
            }
            throw new AppServer.Refusal("未找到该页数据");
        };
        server.route("mobile/common/get_page_by_key_tmp", byKey);
        server.route("mobile/student/get_page_by_key", byKey);
        server.route("mobile/teacher/get_page_by_key", byKey);
        server.route("mobile/student/prescore", request -> score(server, request.query("url"), request.query("regionId"),
                request.query("index")));
        server.route("mobile/student/practice_save", request -> {
            for (JsonElement region : request.body.getAsJsonArray("trStudentPracticeDOS")) {
                JsonObject handIn = region.getAsJsonObject();
                save(server, request.user, handIn.get("regionId").getAsString(), handIn.get("fontPic"), handIn.getAsJsonArray("studentHandwritings"));
            }
            return "";
        });
        server.route("mobile/student/save_handwriting", request -> {
            save(server, request.user, request.body("regionId"), request.body.get("fontPic"), request.body.getAsJsonArray("studentHandwritings"));
            return "";
        });
        server.objects(OSS_BUCKET);
    }

    private static boolean same(JsonObject page, JsonObject key, String name) throws AppServer.Refusal {
        if (key == null || !key.has(name)) throw new AppServer.Refusal("缺少参数 " + name);
        return page.get(name).getAsInt() == key.get(name).getAsInt();
    }

    /** A page as the writing screen reads it: the page, its textbook's name and type, and its regions. */
    static JsonObject page(AppServer server, JsonObject page) {
        JsonObject answer = server.withUrls(page);
        JsonObject book = server.find("textbooks", "id", page.get("textbookId").getAsString());
        answer.add("textbookName", book.get("textbookName"));
        answer.addProperty("textbookType", book.get("textbookType").getAsInt());
        JsonArray regions = new JsonArray();
        for (JsonObject region : Books.rows(server, "regions")) {
            if (region.get("textbookPageId").equals(page.get("id"))) regions.add(region(server, region));
        }
        answer.add("trTextbookRegionDOS", regions);
        return answer;
    }

    /** A region as the app reads it: its boxes as the JSON text regionInfo. */
    static JsonObject region(AppServer server, JsonObject region) {
        JsonObject item = server.withUrls(region);
        item.addProperty("regionInfo", item.remove("boxes").toString());
        return item;
    }

    private static void save(AppServer server, JsonObject user, String regionId, JsonElement fontPic, JsonArray handwritings) {
        JsonObject practice = new JsonObject();
        practice.add("userId", user.get("id"));
        practice.addProperty("regionId", regionId);
        practice.addProperty("practiceTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        practice.add("fontPic", fontPic);
        practice.add("studentHandwritings", handwritings);
        server.array("practices").add(practice);
    }

    /** The template of a box: the one its region's teacher recorded last. */
    static JsonObject template(AppServer server, String regionId, String index) {
        JsonObject found = null;
        for (JsonObject template : Books.rows(server, "templates")) {
            if (template.get("regionId").getAsString().equals(regionId) && template.get("index").getAsString().equals(index)) found = template;
        }
        return found;
    }

    /** The strokes kept at an object address, each a list of dots with ab_x, ab_y, force, timelong. */
    static List<List<JsonObject>> strokes(AppServer server, String url) throws AppServer.Refusal {
        byte[] json = server.object(url);
        if (json == null) throw new AppServer.Refusal("笔迹不存在");
        List<List<JsonObject>> strokes = new ArrayList<>();
        for (JsonElement stroke : new JsonParser().parse(new String(json, StandardCharsets.UTF_8)).getAsJsonArray()) {
            List<JsonObject> dots = new ArrayList<>();
            for (JsonElement dot : stroke.getAsJsonArray()) dots.add(dot.getAsJsonObject());
            if (!dots.isEmpty()) strokes.add(dots);
        }
        return strokes;
    }

    /**
     * A plain measure of the writing against the template: stroke count, order (start points close to the
     * template's in turn), structure (overlap of the two outlines), speed and strength (ratios of time and force).
     */
    static JsonObject score(AppServer server, String url, String regionId, String index) throws AppServer.Refusal {
        JsonObject template = template(server, regionId, index);
        if (template == null) throw new AppServer.Refusal(NO_TEMPLATE);
        List<List<JsonObject>> written = strokes(server, url);
        List<List<JsonObject>> model = strokes(server, template.get("handwritingUrl").getAsString());
        int most = Math.max(written.size(), model.size());
        double strokes = Math.max(0, 100 - 25.0 * Math.abs(written.size() - model.size()));
        int inOrder = 0;
        for (int i = 0; i < Math.min(written.size(), model.size()); i++) {
            if (distance(written.get(i).get(0), model.get(i).get(0)) < 3) inOrder++;
        }
        double order = most == 0 ? 0 : 100.0 * inOrder / most;
        double[] a = outline(written), b = outline(model);
        double overlap = Math.max(0, Math.min(a[2], b[2]) - Math.max(a[0], b[0])) * Math.max(0, Math.min(a[3], b[3]) - Math.max(a[1], b[1]));
        double union = (a[2] - a[0]) * (a[3] - a[1]) + (b[2] - b[0]) * (b[3] - b[1]) - overlap;
        double structure = union <= 0 ? 100 : 100 * overlap / union;
        double speed = 100 * ratio(sum(written, "timelong", true), sum(model, "timelong", true));
        double strength = 100 * ratio(sum(written, "force", false), sum(model, "force", false));
        double[] parts = {order, structure, speed, strength, strokes, strokes};
        String[] names = {"笔顺", "结构", "速度", "力度", "笔画", "笔数"};
        int best = 0, worst = 0;
        double total = 0;
        for (int i = 0; i < parts.length; i++) {
            total += parts[i];
            if (parts[i] > parts[best]) best = i;
            if (parts[i] <= parts[worst]) worst = i;
        }
        JsonObject data = new JsonObject();
        data.addProperty("score", Math.round(total / parts.length));
        data.addProperty("orderScore", Math.round(order));
        data.addProperty("structureScore", Math.round(structure));
        data.addProperty("speedScore", Math.round(speed));
        data.addProperty("strengthScore", Math.round(strength));
        data.addProperty("strokeScore", Math.round(strokes));
        data.addProperty("penScoreValue", Math.round(strokes));
        data.addProperty("advantage", names[best] + "掌握得好");
        data.addProperty("disadvantage", names[worst] + "还需练习");
        data.addProperty("handwritingUrl", url);
        data.addProperty("regionId", regionId);
        data.addProperty("index", index);
        JsonObject coordinates = new JsonObject();
        for (String side : new String[]{"left", "top", "right", "bottom"}) coordinates.add(side, template.get(side));
        coordinates.addProperty("index", Integer.parseInt(index));
        JsonObject templateData = new JsonObject();
        templateData.add("url", template.get("handwritingUrl"));
        templateData.add("temp_coor", coordinates);
        JsonObject answer = new JsonObject();
        answer.add("score_data", data);
        answer.addProperty("actu_url", url);
        answer.add("temp_data", templateData);
        answer.addProperty("display", 0);
        return answer;
    }

    private static double distance(JsonObject a, JsonObject b) {
        return Math.hypot(a.get("ab_x").getAsDouble() - b.get("ab_x").getAsDouble(), a.get("ab_y").getAsDouble() - b.get("ab_y").getAsDouble());
    }

    private static double[] outline(List<List<JsonObject>> strokes) {
        double[] box = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (List<JsonObject> stroke : strokes) {
            for (JsonObject dot : stroke) {
                double x = dot.get("ab_x").getAsDouble(), y = dot.get("ab_y").getAsDouble();
                box[0] = Math.min(box[0], x);
                box[1] = Math.min(box[1], y);
                box[2] = Math.max(box[2], x);
                box[3] = Math.max(box[3], y);
            }
        }
        return box;
    }

    /** The strokes' total force, or their total time from first to last dot. */
    private static double sum(List<List<JsonObject>> strokes, String field, boolean span) {
        double total = 0;
        for (List<JsonObject> stroke : strokes) {
            if (span) {
                total += stroke.get(stroke.size() - 1).get(field).getAsDouble() - stroke.get(0).get(field).getAsDouble();
            } else {
                for (JsonObject dot : stroke) total += dot.get(field).getAsDouble() / stroke.size();
            }
        }
        return total;
    }

    private static double ratio(double a, double b) {
        return a <= 0 || b <= 0 ? (a == b ? 1 : 0) : Math.min(a, b) / Math.max(a, b);
    }
}
