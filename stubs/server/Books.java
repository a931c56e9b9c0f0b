// Part of the app server's stand-in (see AppServer): textbooks, their lessons, characters and pages, the
// teacher's template textbooks and students, the help articles, and the placeholder pictures it serves for
// covers, characters and pages (one plain colour each).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

final class Books {
    private Books() {
    }

    static void register(AppServer server) {
        server.route("mobile/common/get_textbook", request -> {
            JsonArray books = new JsonArray();
            for (JsonObject book : rows(server, "textbooks")) {
                if (book.get("textbookType").getAsString().equals(request.query("textbookType"))) books.add(server.withUrls(book));
            }
            return books;
        });
        server.route("mobile/common/get_class_time", request -> {
            Set<String> lessons = new LinkedHashSet<>();
            for (JsonObject region : regions(server, request.query("textbookId"))) lessons.add(region.get("classTime").getAsString());
            return lessons;
        });
        server.route("mobile/common/get_word_list", request -> {
            JsonArray words = new JsonArray();
            for (JsonObject region : regions(server, request.query("textbookId"))) {
                if (!region.get("classTime").getAsString().equals(request.query("classTime"))) continue;
                JsonObject word = server.withUrls(region);
                word.addProperty("isCommit", submitted(server, request.user, region.get("id").getAsString()));
                words.add(word);
            }
            return words;
        });
        server.route("mobile/teacher/get_template_textbook_list", request -> {
            JsonArray books = new JsonArray();
            for (JsonObject book : rows(server, "textbooks")) {
                JsonObject item = server.withUrls(book);
                int templates = 0;
                for (JsonObject region : regions(server, book.get("id").getAsString())) {
                    templates += submitted(server, request.user, region.get("id").getAsString());
                }
                item.addProperty("textbookColumn", book.get("textbookType").getAsInt());
                item.addProperty("commitNum", templates);
                books.add(item);
            }
            return books;
        });
        server.route("mobile/teacher/get_student_list", request -> {
            JsonArray students = new JsonArray();
            for (JsonObject user : rows(server, "users")) {
                if (user.has("teacherId") && user.get("teacherId").equals(request.user.get("id"))) students.add(user);
            }
            return students;
        });
        server.route("mobile/teacher_assessment/get_textbook_page", request -> {
            JsonArray pages = new JsonArray();
            for (JsonObject page : rows(server, "pages")) {
                if (!page.get("textbookId").getAsString().equals(request.query("textbookId"))) continue;
                JsonObject item = server.withUrls(page);
                item.add("textbookName", server.find("textbooks", "id", page.get("textbookId").getAsString()).get("textbookName"));
                pages.add(item);
            }
            return pages;
        });
        server.route("mobile/use_help/list", request -> server.array("helpCategories"));
        server.route("mobile/use_help/get_article", request -> {
            JsonArray articles = new JsonArray();
            for (JsonObject article : rows(server, "helpArticles")) {
                if (article.get("categoryId").getAsString().equals(request.query("id"))) articles.add(article);
            }
            return articles;
        });
        server.open("img/", request -> {
            String path = request.path;
            Color colour = path.startsWith("img/cover/") ? new Color(0xFF, 0xAE, 0x74)
                    : path.startsWith("img/char/") ? new Color(0xFF, 0xF1, 0xEB) : new Color(0xFC, 0xFC, 0xF5);
            int width = path.startsWith("img/page/") ? 1240 : 240;
            int height = path.startsWith("img/page/") ? 1754 : 240;
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) image.setRGB(x, y, colour.getRGB());
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new AppServer.Bytes("image/png", png.toByteArray());
        });
    }

    static List<JsonObject> rows(AppServer server, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : server.array(table)) rows.add(row.getAsJsonObject());
        return rows;
    }

    static List<JsonObject> regions(AppServer server, String textbookId) {
        List<JsonObject> regions = new ArrayList<>();
        for (JsonObject region : rows(server, "regions")) {
            if (region.get("textbookId").getAsString().equals(textbookId)) regions.add(region);
        }
        return regions;
    }

    /** 1 when the user has handed in work for the region: a student's practice, a teacher's template. */
    static int submitted(AppServer server, JsonObject user, String regionId) {
        String table = "1".equals(user.get("userType").getAsString()) ? "templates" : "practices";
        for (JsonObject row : rows(server, table)) {
            if (row.get("regionId").getAsString().equals(regionId) && row.get("userId").equals(user.get("id"))) return 1;
        }
        return 0;
    }
}
