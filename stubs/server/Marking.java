// Part of the app server's stand-in (see AppServer): the templates that teachers record, the details of the
// practice that students handed in, and the assessments that teachers write and save, each box with its strokes,
// its score against the box's template and the template.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class Marking {
    static final String TEMPLATE_EXISTS = "当前区域存在模版数据";

    private Marking() {
    }

    static void register(AppServer server) {
        server.route("mobile/teacher/check_template", request -> {
            if (Writing.template(server, request.query("regionId"), request.query("index")) != null) {
                throw new AppServer.Refusal(TEMPLATE_EXISTS);
            }
            return "";
        });
        server.route("mobile/teacher/add_template", request -> {
            String regionId = request.body("regionId"), index = request.body("index");
            JsonObject old = Writing.template(server, regionId, index);
            if (old != null) server.array("templates").remove(old);
            JsonObject template = box(region(server, regionId), index);
            template.addProperty("regionId", regionId);
            template.addProperty("index", index);
            template.add("userId", request.user.get("id"));
            template.addProperty("textbookId", request.body("textbookId"));
            template.addProperty("handwritingUrl", request.body("handwritingUrl"));
            template.addProperty("fontPic", request.body("fontPic"));
            template.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            server.array("templates").add(template);
            return "";
        });
        server.route("mobile/teacher/get_practice_history", request -> {
            JsonObject region = region(server, request.query("regionId"));
            JsonObject found = null;
            for (JsonObject template : Books.rows(server, "templates")) {
                if (template.get("regionId").getAsString().equals(region.get("id").getAsString()) && template.get("userId").equals(request.user.get("id"))) found = template;
            }
            if (found == null) throw new AppServer.Refusal("暂无模板数据");
            JsonObject answer = new JsonObject();
            answer.add("data", found);
            JsonObject page = Writing.page(server, server.find("pages", "id", region.get("textbookPageId").getAsString()));
            page.remove("trTextbookRegionDOS");
            answer.add("region", Writing.region(server, region));
            answer.add("back_data", page);
            return answer;
        });
        server.route("mobile/student/practice_details_tmp", request -> {
            String owner = Records.owner(request);
            JsonObject region = region(server, request.query("regionId"));
            JsonArray times = new JsonArray(), handIns = new JsonArray();
            for (JsonObject practice : Books.rows(server, "practices")) {
                if (!practice.get("userId").getAsString().equals(owner) || !practice.get("regionId").getAsString().equals(region.get("id").getAsString())) continue;
                if (!practice.get("practiceTime").getAsString().equals(request.query("practiceTime"))) continue;
                JsonArray regions = new JsonArray();
                regions.add(details(server, region, practice.getAsJsonArray("studentHandwritings"), false));
                times.add(time(regions));
                handIns.add(practice.getAsJsonArray("studentHandwritings"));
            }
            if (times.size() == 0) throw new AppServer.Refusal("暂无练习记录");
            JsonObject page = server.withUrls(server.find("pages", "id", region.get("textbookPageId").getAsString()));
            JsonObject answer = page.deepCopy();
            answer.add("times", times);
            answer.addProperty("display", 0);
            // The older free-practice screen reads the same record as the page, the region and each hand-in's boxes.
            answer.add("page_data", page);
            answer.add("region_data", Writing.region(server, region));
            answer.add("practice_data", handIns);
            return answer;
        });
        server.route("mobile/teacher_assessment/get_region", request -> {
            JsonArray regions = new JsonArray();
            for (JsonElement item : Writing.page(server, page(server, request.query("textbookId"), request.query("page_number")))
                    .getAsJsonArray("trTextbookRegionDOS")) regions.add(item);
            return regions;
        });
        server.route("mobile/teacher_assessment/save_assessment", request -> {
            JsonObject assessment = new JsonObject();
            assessment.add("userId", request.user.get("id"));
            for (String field : new String[]{"textbookId", "textbookPageId", "resultUrl"}) assessment.addProperty(field, request.body(field));
            assessment.addProperty("practiceTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
            assessment.add("regions", request.body.getAsJsonArray("trTeacherAssessmentRegionDOS"));
            server.array("assessments").add(assessment);
            return "";
        });
        server.route("mobile/teacher_assessment/assessment_details_tmp", request -> {
            JsonArray times = new JsonArray();
            for (JsonObject assessment : Books.rows(server, "assessments")) {
                if (!assessment.get("userId").equals(request.user.get("id"))) continue;
                boolean same = true;
                for (String field : new String[]{"textbookId", "textbookPageId", "practiceTime"}) {
                    same &= assessment.get(field).getAsString().equals(request.query(field));
                }
                if (!same) continue;
                JsonArray regions = new JsonArray();
                for (JsonObject region : Books.rows(server, "regions")) {
                    JsonArray boxes = new JsonArray();
                    for (JsonElement box : assessment.getAsJsonArray("regions")) {
                        if (box.getAsJsonObject().get("regionId").getAsString().equals(region.get("id").getAsString())) boxes.add(box);
                    }
                    if (boxes.size() > 0) regions.add(details(server, region, boxes, true));
                }
                times.add(time(regions));
            }
            if (times.size() == 0) throw new AppServer.Refusal("暂无批阅记录");
            JsonObject answer = new JsonObject();
            answer.add("times", times);
            return answer;
        });
    }

    private static JsonObject region(AppServer server, String id) throws AppServer.Refusal {
        JsonObject region = server.find("regions", "id", id);
        if (region == null) throw new AppServer.Refusal("区域不存在");
        return region;
    }

    /** The page of a textbook with this page number. */
    private static JsonObject page(AppServer server, String textbookId, String number) throws AppServer.Refusal {
        for (JsonObject page : Books.rows(server, "pages")) {
            if (page.get("textbookId").getAsString().equals(textbookId) && page.get("pageNumer").getAsString().equals(number)) return page;
        }
        throw new AppServer.Refusal("未找到该页数据");
    }

    /** The place of a region's box, in mm: left, top, right, bottom. */
    private static JsonObject box(JsonObject region, String index) throws AppServer.Refusal {
        for (JsonElement box : region.getAsJsonArray("boxes")) {
            if (box.getAsJsonObject().get("index").getAsString().equals(index)) return place(box.getAsJsonObject());
        }
        throw new AppServer.Refusal("区域不存在");
    }

    private static JsonObject place(JsonObject row) {
        JsonObject place = new JsonObject();
        for (String side : new String[]{"left", "top", "right", "bottom"}) place.add(side, row.get(side));
        return place;
    }

    private static JsonObject time(JsonArray regions) {
        JsonObject time = new JsonObject();
        time.add("regionArray", regions);
        return time;
    }

    /**
     * A region of one submission: each box written with its place, its strokes and score, and its template (null
     * when it has none, or with no address for an assessment, as the two screens read them).
     */
    private static JsonObject details(AppServer server, JsonObject region, JsonArray written, boolean assessment) throws AppServer.Refusal {
        JsonObject answer = server.withUrls(region);
        answer.remove("boxes");
        JsonArray boxes = new JsonArray();
        for (JsonElement element : written) {
            JsonObject handIn = element.getAsJsonObject();
            String index = handIn.get("index").getAsString();
            JsonObject box = box(region, index);
            box.addProperty("index", Integer.parseInt(index));
            JsonObject template = Writing.template(server, region.get("id").getAsString(), index);
            JsonObject score = new JsonObject();
            if (template != null) score = Writing.score(server, handIn.get("handwritingUrl").getAsString(), region.get("id").getAsString(), index)
                    .getAsJsonObject("score_data");
            if (handIn.has("score") && !handIn.get("score").isJsonNull()) score.add("score", handIn.get("score"));
            score.add("handwritingUrl", handIn.get("handwritingUrl"));
            box.add("scoreData", score);
            if (template != null || assessment) {
                JsonObject model = template == null ? box(region, index) : place(template);
                model.add("handwritingUrl", template == null ? null : template.get("handwritingUrl"));
                box.add("teacherTemplate", model);
            }
            boxes.add(box);
        }
        answer.add("subRegionArray", boxes);
        return answer;
    }
}
