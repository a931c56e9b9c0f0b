// Part of the app server's stand-in (see AppServer): practice records computed from the practice that students
// handed in and the assessments that teachers saved: totals, the textbooks practised, the days and the records of
// a day.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

final class Records {
    private Records() {
    }

    static void register(AppServer server) {
        server.route("mobile/student/practice_history", request -> summary(server, request.user));
        server.route("mobile/teacher/get_practice_record", request -> {
            JsonObject student = server.find("users", "id", request.query("userId"));
            if (student == null) throw new AppServer.Refusal("用户不存在");
            return summary(server, student);
        });
        server.route("mobile/student/get_practice_time", request -> {
            Set<String> days = new TreeSet<>((a, b) -> b.compareTo(a));
            for (JsonObject practice : practices(server, request, null)) days.add(practice.get("practiceTime").getAsString());
            return days;
        });
        server.route("mobile/student/get_practice_history", request -> {
            JsonArray records = new JsonArray();
            for (JsonObject practice : practices(server, request, request.query("practiceTime"))) {
                JsonObject region = server.find("regions", "id", practice.get("regionId").getAsString());
                JsonObject record = new JsonObject();
                record.add("id", region.get("id"));
                record.add("regionId", region.get("id"));
                record.addProperty("regionPic", server.url() + region.get("regionPic").getAsString());
                record.add("textbookId", region.get("textbookId"));
                record.add("textbookPageId", region.get("textbookPageId"));
                record.add("practiceTime", practice.get("practiceTime"));
                record.add("fontPic", practice.get("fontPic"));
                record.addProperty("score", Math.round(average(practice.getAsJsonArray("studentHandwritings"))));
                records.add(record);
            }
            return records;
        });
        server.route("mobile/teacher_assessment/get_textbook", request -> {
            Set<String> books = new LinkedHashSet<>();
            for (JsonObject assessment : assessments(server, request.user, null)) books.add(assessment.get("textbookId").getAsString());
            JsonArray answer = new JsonArray();
            for (String id : books) answer.add(server.withUrls(server.find("textbooks", "id", id)));
            return answer;
        });
        server.route("mobile/teacher_assessment/get_practice_time", request -> {
            Set<String> days = new TreeSet<>((a, b) -> b.compareTo(a));
            for (JsonObject assessment : assessments(server, request.user, request.query("textbookId"))) {
                days.add(assessment.get("practiceTime").getAsString());
            }
            return days;
        });
        server.route("mobile/teacher_assessment/get_assessment_history", request -> {
            JsonArray records = new JsonArray();
            for (JsonObject assessment : assessments(server, request.user, request.query("textbookId"))) {
                if (!assessment.get("practiceTime").getAsString().equals(request.query("practiceTime"))) continue;
                JsonObject record = new JsonObject();
                for (String field : new String[]{"textbookId", "textbookPageId", "resultUrl", "practiceTime"}) record.add(field, assessment.get(field));
                record.add("fontPic", assessment.get("resultUrl"));
                records.add(record);
            }
            return records;
        });
    }

    /** The totals and textbooks of a student's practice. */
    static JsonObject summary(AppServer server, JsonObject student) {
        List<JsonObject> practices = new ArrayList<>();
        for (JsonObject practice : Books.rows(server, "practices")) {
            if (practice.get("userId").equals(student.get("id"))) practices.add(practice);
        }
        Set<String> books = new LinkedHashSet<>();
        TreeSet<LocalDate> days = new TreeSet<>();
        int words = 0;
        double total = 0;
        for (JsonObject practice : practices) {
            books.add(server.find("regions", "id", practice.get("regionId").getAsString()).get("textbookId").getAsString());
            days.add(LocalDate.parse(practice.get("practiceTime").getAsString()));
            words += practice.getAsJsonArray("studentHandwritings").size();
            total += average(practice.getAsJsonArray("studentHandwritings"));
        }
        int continuous = 0;
        for (LocalDate day = days.isEmpty() ? null : days.last(); day != null && days.contains(day); day = day.minusDays(1)) continuous++;
        JsonArray list = new JsonArray();
        for (String id : books) {
            JsonObject book = server.withUrls(server.find("textbooks", "id", id));
            book.add("textbookColumn", book.get("textbookType"));
            list.add(book);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("score", practices.isEmpty() ? 0 : Math.round(total / practices.size()));
        summary.addProperty("continuousRecord", continuous);
        summary.addProperty("wordNum", words);
        summary.addProperty("totalRecord", practices.size());
        summary.add("textboodList", list);
        return summary;
    }

    /** The id of the student asked for, or of the signed-in one. */
    static String owner(AppServer.Request request) {
        String studentId = request.query.get("studentId");
        return studentId == null || studentId.isEmpty() ? request.user.get("id").getAsString() : studentId;
    }

    /** The practices of the student asked for (or the signed-in one) in a textbook, of one day if given. */
    private static List<JsonObject> practices(AppServer server, AppServer.Request request, String day) throws AppServer.Refusal {
        String owner = owner(request);
        String regionId = request.query.get("regionId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject practice : Books.rows(server, "practices")) {
            JsonObject region = server.find("regions", "id", practice.get("regionId").getAsString());
            if (!practice.get("userId").getAsString().equals(owner)) continue;
            if (!region.get("textbookId").getAsString().equals(request.query("textbookId"))) continue;
            if (regionId != null && !regionId.isEmpty() && !regionId.equals(practice.get("regionId").getAsString())) continue;
            if (day != null && !day.equals(practice.get("practiceTime").getAsString())) continue;
            found.add(practice);
        }
        return found;
    }

    private static List<JsonObject> assessments(AppServer server, JsonObject teacher, String textbookId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject assessment : Books.rows(server, "assessments")) {
            if (!assessment.get("userId").equals(teacher.get("id"))) continue;
            if (textbookId == null || assessment.get("textbookId").getAsString().equals(textbookId)) found.add(assessment);
        }
        return found;
    }

    /** The average score of a practice's boxes; a box without a score counts 0. */
    static double average(JsonArray handwritings) {
        double sum = 0;
        for (JsonElement handwriting : handwritings) {
            JsonObject box = handwriting.getAsJsonObject();
            sum += box.has("score") && !box.get("score").isJsonNull() && !box.get("score").getAsString().isEmpty() ? box.get("score").getAsDouble() : 0;
        }
        return handwritings.size() == 0 ? 0 : sum / handwritings.size();
    }
}
