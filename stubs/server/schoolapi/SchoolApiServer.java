package schoolapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the school API server, which can't be had here: a small HTTP server on 127.0.0.1
 * that answers the endpoints the app calls (app.network.ApiService, AuthService, SchoolsService,
 * FileUploadService) in the app's envelope {"response": {"result": ...}} (errors:
 * {"response": {"error": ...}}), over a store loaded from school.json beside this file.
 * Every call but auth and the school search must carry an auth_token that auth issued, else 403.
 * Start: {@code SchoolApiServer <port> [data file]}; the app reaches it through the system
 * property school.api.url = http://127.0.0.1:port/apiv3/.
 */
public final class SchoolApiServer {
    public static final Path DEFAULT_DATA = Paths.get("stubs/server/school.json");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final JsonObject db;
    final Set<String> tokens = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    final HttpServer http;
    int counter;

    public SchoolApiServer(int port, Path data) throws IOException {
        db = new JsonParser().parse(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        String host = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        for (JsonElement upload : db.getAsJsonArray("uploads")) {
            JsonObject stored = upload.getAsJsonObject();
            files.put(str(stored, "id"), str(stored, "content").getBytes(StandardCharsets.UTF_8));
            stored.remove("content");
            stored.addProperty("url", host + str(stored, "path"));
        }
        for (JsonElement notice : db.getAsJsonArray("notices")) {
            for (JsonElement file : notice.getAsJsonObject().getAsJsonArray("files")) {
                file.getAsJsonObject().addProperty("link", host + str(file.getAsJsonObject(), "link"));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        SchoolApiServer server = new SchoolApiServer(Integer.parseInt(args[0]), args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA);
        server.start();
        System.out.println("School API stub on " + server.baseUrl());
    }

    public SchoolApiServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL of the journal API, for the app's school.api.url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/apiv3/";
    }

    /** An error the app reads from {"response": {"error": ...}} with its HTTP status. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            Map<String, List<String>> params = parse(exchange.getRequestURI().getRawQuery());
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (path.startsWith("/esia")) {
                stateSignIn(exchange, path, parse(new String(raw, StandardCharsets.UTF_8)));
                return;
            }
            if (path.contains("/files/")) {
                // A file is served under /files/<id>, or /files/<id>/<its name>.
                send(exchange, 200, files.get(path.split("/files/")[1].split("/")[0]), "application/octet-stream");
                return;
            }
            boolean multipart = type != null && type.startsWith("multipart/form-data");
            if (!multipart) {
                params.putAll(parse(new String(raw, StandardCharsets.UTF_8)));
            }
            if (!name.equals("auth") && !name.equals("mobileapp") && !tokens.contains(one(params, "auth_token"))) {
                throw new ApiError(403, "Access denied");
            }
            if (multipart) {
                body = upload(raw, type.substring(type.indexOf("boundary=") + 9));
            } else {
                JsonElement result = answer(name, params);
                body = name.equals("mobileapp") ? result : envelope("result", result);
            }
        } catch (ApiError e) {
            status = e.status;
            body = envelope("error", new com.google.gson.JsonPrimitive(e.getMessage()));
        } catch (RuntimeException e) {
            status = 500;
            body = envelope("error", new com.google.gson.JsonPrimitive(String.valueOf(e)));
        }
        send(exchange, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        if (bytes == null) {
            status = 404;
            bytes = new byte[0];
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject envelope(String key, JsonElement value) {
        JsonObject inner = new JsonObject();
        inner.add(key, value);
        JsonObject outer = new JsonObject();
        outer.add("response", inner);
        return outer;
    }

    JsonElement answer(String name, Map<String, List<String>> p) {
        switch (name) {
            case "auth": return auth(one(p, "login"), one(p, "password"));
            case "mobileapp": return object("schools", filter(db.getAsJsonArray("schools"), one(p, "value"), "name", "domain"));
            case "getrules": return profile();
            case "getprofileuserinfo": return object("user_info", student(one(p, "student")).get("info"));
            case "getperiodsteacher": return object("periods", teacherPeriods(periods(one(p, "weeks") != null)));
            case "getjournalslist": return object("departments", db.get("departments"));
            case "getjournalinfo": return journalInfo(journal(one(p, "key")));
            case "getjournal": return journalData(journal(one(p, "key")), one(p, "period"));
            case "getjournallessons": return journalLessons(journal(one(p, "key")), one(p, "period"));
            case "setmark": return setMark(p);
            case "setavg": return setAverage(p);
            case "setfinalmark": return setFinalMark(p);
            case "addcolumn": return addColumn(journal(one(p, "key")), one(p, "column_key"));
            case "removecolumn": return removeColumn(journal(one(p, "key")), one(p, "column_key"));
            case "changecolumn": return changeColumn(journal(one(p, "key")), p);
            case "addhometask": return addHomeTask(p);
            case "sethometask": return setHomeTask(task(one(p, "key")), p);
            case "removehometask": return removeHomeTask(one(p, "key"));
            case "setjournallesson": return setJournalLesson(p);
            case "getscheduleteacher": return object("days", inDays(db.getAsJsonArray("schedule"), one(p, "days")));
            case "postscheduleextday": return signUp(one(p, "student"), one(p, "register_id"));
            case "getdiary": return diary(one(p, "student"), one(p, "days"));
            case "getmarks": return marks(one(p, "student"), one(p, "days"));
            case "getfinalassessments": return finalAssessments(p.getOrDefault("student", Collections.emptyList()));
            case "getupdates": return updates(one(p, "student"), number(p, "limit", 10), number(p, "page", 1));
            case "getmessages": return messages(one(p, "folder"), "yes".equals(one(p, "unreadonly")), number(p, "limit", 0), number(p, "page", 1), one(p, "filter"));
            case "getmessageinfo": return object("message", read(find(db.getAsJsonArray("messages"), "id", one(p, "id"))));
            case "sendmessage": return sendMessage(one(p, "subject"), one(p, "text"), one(p, "users_to"), p);
            case "sendreplymessage": return reply(one(p, "replyto"), one(p, "text"), p);
            case "getmessagereceivers": return object("groups", db.get("receivers"));
            case "getboardnotices": return notices(number(p, "limit", 10), number(p, "page", 1));
            case "getboardnoticeinfo": return object("notice", read(find(db.getAsJsonArray("notices"), "id", one(p, "id"))));
            case "getextraitemsmenu": return object("extraSectionItems", db.get("extra_items"));
            case "setpushtokennew":
                db.add("push_token", "true".equals(one(p, "activate")) ? new com.google.gson.JsonPrimitive(one(p, "token")) : JsonNull.INSTANCE);
                return ok();
            default: throw new ApiError(404, "Unknown method " + name);
        }
    }

    // Sign-in and profile

    JsonElement auth(String login, String password) {
        JsonObject teacher = db.getAsJsonObject("teacher");
        if (!str(teacher, "login").equals(login) || !str(teacher, "password").equals(password)) {
            throw new ApiError(400, "Wrong login or password");
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        return object("token", new com.google.gson.JsonPrimitive(token));
    }

    /**
     * The state-services sign-in page, a plain stand-in (a sign-in service is not rebuilt): GET /esia
     * is a log-in form; its POST checks the teacher as auth does and redirects to /esia/done with
     * the session's token, school and login, or with error=access_denied.
     */
    void stateSignIn(HttpExchange exchange, String path, Map<String, List<String>> form) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            String page = path.endsWith("/done") ? "<html><body>Done</body></html>"
                    : "<html><body><form method=\"post\" action=\"/esia\"><input name=\"login\">"
                    + "<input name=\"password\" type=\"password\"><button type=\"submit\">Sign in</button></form></body></html>";
            send(exchange, 200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            return;
        }
        String target = "/esia/done?error=access_denied";
        try {
            String token = auth(one(form, "login"), one(form, "password")).getAsJsonObject().get("token").getAsString();
            target = "/esia/done?token=" + token + "&school=" + str(db.getAsJsonObject("teacher").getAsJsonObject("profile"), "vendor")
                    + "&login=" + one(form, "login");
        } catch (ApiError e) {
            // Wrong login or password: the page ends with the error.
        }
        exchange.getResponseHeaders().set("Location", target);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    JsonElement profile() {
        JsonObject profile = db.getAsJsonObject("teacher").getAsJsonObject("profile").deepCopy();
        profile.addProperty("uploadFileUrl", baseUrl() + "upload");
        JsonObject students = new JsonObject();
        for (JsonElement s : db.getAsJsonArray("students")) {
            JsonObject student = s.getAsJsonObject();
            JsonObject relation = new JsonObject();
            relation.addProperty("name", str(student, "id"));
            relation.addProperty("title", fullName(student));
            relation.addProperty("lastname", str(student, "lastname"));
            relation.addProperty("firstname", str(student, "firstname"));
            relation.addProperty("class", str(student, "class"));
            students.add(str(student, "id"), relation);
        }
        profile.add("relations", object("students", students));
        return profile;
    }

    /** The teacher's periods and weeks carry their days as yyyyMMdd. */
    static JsonArray teacherPeriods(JsonArray periods) {
        for (JsonElement period : periods) {
            compactDays(period.getAsJsonObject());
            JsonArray weeks = period.getAsJsonObject().getAsJsonArray("weeks");
            if (weeks != null) {
                weeks.forEach(week -> compactDays(week.getAsJsonObject()));
            }
        }
        return periods;
    }

    static void compactDays(JsonObject dated) {
        for (String key : new String[] {"start", "end"}) {
            dated.addProperty(key, str(dated, key).replace("-", "").substring(0, 8));
        }
    }

    JsonArray periods(boolean weeks) {
        JsonArray periods = db.getAsJsonArray("periods").deepCopy();
        if (!weeks) {
            periods.forEach(period -> period.getAsJsonObject().remove("weeks"));
        }
        return periods;
    }

    // Journals

    JsonObject journal(String key) {
        JsonObject journal = db.getAsJsonObject("journals").getAsJsonObject(key);
        if (journal == null) {
            throw new ApiError(400, "No journal " + key);
        }
        return journal;
    }

    JsonElement journalInfo(JsonObject journal) {
        JsonObject info = new JsonObject();
        info.add("hasEditAccess", journal.get("hasEditAccess"));
        info.add("JournalConfig", journal.get("JournalConfig"));
        // The journal's periods come with yyyy-MM-dd days, not the yyyyMMdd of getperiodsteacher.
        JsonArray periods = periods(false);
        for (JsonElement period : periods) {
            String[] days = range(str(period.getAsJsonObject(), "start") + "-" + str(period.getAsJsonObject(), "end"));
            for (int i = 0; i < 2; i++) {
                period.getAsJsonObject().addProperty(i == 0 ? "start" : "end", days[i].substring(0, 4) + "-" + days[i].substring(4, 6) + "-" + days[i].substring(6));
            }
        }
        info.add("periods", periods);
        info.add("marks", journal.get("marks"));
        info.add("markTypes", journal.get("markTypes"));
        return info;
    }

    JsonObject period(String id) {
        return find(db.getAsJsonArray("periods"), "id", id);
    }

    /** The journal's lesson columns that fall in the period (all of them for an unknown period). */
    List<JsonObject> lessons(JsonObject journal, String periodId) {
        JsonObject period = periodId == null ? null : optional(db.getAsJsonArray("periods"), "id", periodId);
        String[] bounds = period == null ? null : range(str(period, "start") + "-" + str(period, "end"));
        List<JsonObject> lessons = new ArrayList<>();
        for (JsonElement lesson : journal.getAsJsonArray("lessons")) {
            String date = range(str(lesson.getAsJsonObject(), "date") + "-" + str(lesson.getAsJsonObject(), "date"))[0];
            if (bounds == null || (date.compareTo(bounds[0]) >= 0 && date.compareTo(bounds[1]) <= 0)) {
                lessons.add(lesson.getAsJsonObject());
            }
        }
        return lessons;
    }

    JsonObject header(JsonObject journal) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"key", "class", "lesson_id", "lesson_name", "group_id", "group_name", "group_name_short"}) {
            data.add(key, journal.get(key));
        }
        return data;
    }

    JsonElement journalData(JsonObject journal, String periodId) {
        JsonObject data = header(journal);
        JsonArray students = new JsonArray();
        for (JsonElement id : journal.getAsJsonArray("students")) {
            JsonObject student = student(id.getAsString());
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "firstname", "lastname", "middlename", "sex"}) {
                row.add(key, student.get(key));
            }
            students.add(row);
        }
        data.add("students", students);
        JsonObject cells = journal.getAsJsonObject("cells");
        List<JsonObject> lessons = lessons(journal, periodId);
        JsonArray columns = new JsonArray();
        for (JsonObject lesson : lessons) {
            JsonObject column = new JsonObject();
            for (String key : new String[]{"key", "date", "columnNum", "lessonNum", "title", "type", "markType"}) {
                column.add(key, lesson.get(key));
            }
            String date = str(lesson, "date");
            column.addProperty("day", Integer.parseInt(date.substring(8, 10)));
            column.addProperty("monthShort", date.substring(5, 7));
            column.addProperty("hasHometask", lesson.getAsJsonArray("tasks").size() > 0);
            column.addProperty("hasSubject", !str(lesson, "subject").isEmpty());
            column.add("cells", cells(journal, cells.getAsJsonObject(str(lesson, "key"))));
            columns.add(column);
        }
        data.add("lessons", columns);
        JsonArray extra = new JsonArray();
        JsonObject average = new JsonObject();
        average.addProperty("key", "avg");
        average.addProperty("name", "Avg");
        average.addProperty("fullName", "Average mark");
        average.addProperty("type", "avg");
        JsonObject averages = new JsonObject();
        JsonObject set = journal.getAsJsonObject("averages").getAsJsonObject(String.valueOf(periodId));
        for (JsonElement id : journal.getAsJsonArray("students")) {
            String student = id.getAsString();
            List<String> values = new ArrayList<>();
            for (JsonObject lesson : lessons) {
                JsonObject cell = cells.has(str(lesson, "key")) ? cells.getAsJsonObject(str(lesson, "key")).getAsJsonObject(student) : null;
                if (cell != null) {
                    values.add(str(cell, "mark"));
                }
            }
            averages.add(student, object("mark", new com.google.gson.JsonPrimitive(set != null && set.has(student) ? set.get(student).getAsString() : average(values))));
        }
        average.add("cells", cells(journal, averages));
        extra.add(average);
        for (JsonElement f : journal.getAsJsonArray("finals")) {
            JsonObject column = f.getAsJsonObject().deepCopy();
            column.add("cells", cells(journal, journal.getAsJsonObject("final_marks").getAsJsonObject(str(column, "key"))));
            extra.add(column);
        }
        data.add("extra", extra);
        return data;
    }

    /** One cell per student of the journal, from the stored values (uid = student id). */
    JsonArray cells(JsonObject journal, JsonObject stored) {
        JsonArray cells = new JsonArray();
        for (JsonElement id : journal.getAsJsonArray("students")) {
            JsonObject cell = stored != null && stored.has(id.getAsString()) ? stored.getAsJsonObject(id.getAsString()).deepCopy() : new JsonObject();
            cell.addProperty("uid", id.getAsString());
            cell.addProperty("active", true);
            cell.addProperty("readonly", !journal.get("hasEditAccess").getAsBoolean());
            cells.add(cell);
        }
        return cells;
    }

    static String average(List<String> marks) {
        double sum = 0;
        int count = 0;
        for (String mark : marks) {
            try {
                sum += Double.parseDouble(mark);
                count++;
            } catch (NumberFormatException notNumeric) {
                // absence marks and the like do not count
            }
        }
        return count == 0 ? "" : String.format(Locale.US, "%.2f", sum / count);
    }

    JsonObject column(JsonObject journal, String key) {
        return find(journal.getAsJsonArray("lessons"), "key", key);
    }

    JsonElement setMark(Map<String, List<String>> p) {
        JsonObject journal = journal(one(p, "key"));
        String column = str(column(journal, one(p, "column_key")), "key");
        String student = student(one(p, "student")).get("id").getAsString();
        JsonObject cells = child(journal.getAsJsonObject("cells"), column);
        String mark = nothing(one(p, "mark"), "removed");
        String comment = nothing(one(p, "comment"), "false", "remove");
        JsonObject cell = new JsonObject();
        cell.addProperty("mark", mark);
        cell.addProperty("comment", comment);
        cell.addProperty("late", "true".equals(one(p, "late")));
        cell.addProperty("late_minutes", number(p, "late_minutes", 0));
        cell.addProperty("miss", "true".equals(one(p, "miss")));
        if (empty(mark) && empty(comment) && !"true".equals(one(p, "late")) && !"true".equals(one(p, "miss"))) {
            cells.remove(student);
        } else {
            cells.add(student, cell);
        }
        return ok();
    }

    JsonElement setAverage(Map<String, List<String>> p) {
        JsonObject journal = journal(one(p, "key"));
        child(journal.getAsJsonObject("averages"), one(p, "period")).addProperty(one(p, "student"), one(p, "avg"));
        return ok();
    }

    JsonElement setFinalMark(Map<String, List<String>> p) {
        JsonObject journal = journal(one(p, "key"));
        String column = str(find(journal.getAsJsonArray("finals"), "key", one(p, "column_key")), "key");
        String mark = nothing(one(p, "mark"), "removed");
        String comment = nothing(one(p, "comment"), "false", "remove");
        JsonObject cell = new JsonObject();
        cell.addProperty("mark", mark);
        cell.addProperty("comment", comment);
        if (empty(mark) && empty(comment)) {
            child(journal.getAsJsonObject("final_marks"), column).remove(one(p, "student"));
        } else {
            child(journal.getAsJsonObject("final_marks"), column).add(one(p, "student"), cell);
        }
        return ok();
    }

    /** A second column for the same lesson, right after the given one. */
    JsonElement addColumn(JsonObject journal, String columnKey) {
        JsonObject lesson = column(journal, columnKey);
        JsonObject added = lesson.deepCopy();
        added.addProperty("key", journal.get("key").getAsString() + "-c" + (++counter));
        added.add("tasks", new JsonArray());
        JsonArray lessons = journal.getAsJsonArray("lessons");
        List<JsonElement> list = new ArrayList<>();
        lessons.forEach(list::add);
        list.add(list.indexOf(lesson) + 1, added);
        renumber(lessons, list);
        JsonObject result = new JsonObject();
        result.addProperty("result", true);
        for (String key : new String[]{"key", "date", "columnNum", "lessonNum"}) {
            result.add(key, added.get(key));
        }
        return result;
    }

    JsonElement removeColumn(JsonObject journal, String columnKey) {
        JsonArray lessons = journal.getAsJsonArray("lessons");
        List<JsonElement> list = new ArrayList<>();
        lessons.forEach(list::add);
        list.remove(column(journal, columnKey));
        renumber(lessons, list);
        journal.getAsJsonObject("cells").remove(columnKey);
        return ok();
    }

    static void renumber(JsonArray lessons, List<JsonElement> list) {
        while (lessons.size() > 0) {
            lessons.remove(0);
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).getAsJsonObject().addProperty("columnNum", i + 1);
            lessons.add(list.get(i));
        }
    }

    JsonElement changeColumn(JsonObject journal, Map<String, List<String>> p) {
        JsonObject lesson = column(journal, one(p, "column_key"));
        lesson.addProperty("markType", Integer.parseInt(one(p, "type")));
        lesson.addProperty("title", nothing(one(p, "comment"), "false"));
        return ok();
    }

    JsonElement journalLessons(JsonObject journal, String periodId) {
        JsonObject data = header(journal);
        JsonArray lessons = new JsonArray();
        for (JsonObject lesson : lessons(journal, periodId)) {
            JsonObject info = new JsonObject();
            for (String key : new String[]{"key", "date", "subject", "tasks"}) {
                info.add(key, lesson.get(key));
            }
            info.addProperty("lessonNum", lesson.get("lessonNum").getAsString());
            info.addProperty("planNum", str(lesson, "planNum"));
            info.addProperty("readonly", journal.get("hasEditAccess").getAsBoolean() ? "false" : "true");
            info.add("files", new JsonArray());
            info.add("resources", new JsonArray());
            lessons.add(info);
        }
        data.add("lessons", lessons);
        data.add("planLessons", journal.get("planLessons"));
        data.addProperty("hasPlan", journal.getAsJsonArray("planLessons").size() > 0);
        JsonArray next = new JsonArray();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        for (JsonElement lesson : journal.getAsJsonArray("lessons")) {
            if (str(lesson.getAsJsonObject(), "date").compareTo(today) > 0) {
                next.add(str(lesson.getAsJsonObject(), "date"));
            }
        }
        data.add("nextLessons", next);
        return data;
    }

    JsonObject lesson(JsonObject journal, String lessonNum, String date) {
        for (JsonElement lesson : journal.getAsJsonArray("lessons")) {
            JsonObject found = lesson.getAsJsonObject();
            if (found.get("lessonNum").getAsString().equals(lessonNum) && date != null && date.startsWith(str(found, "date"))) {
                return found;
            }
        }
        throw new ApiError(400, "No lesson " + lessonNum + " on " + date);
    }

    JsonElement addHomeTask(Map<String, List<String>> p) {
        JsonObject lesson = lesson(journal(one(p, "key")), one(p, "lessonnum"), one(p, "date"));
        if (!empty(one(p, "plannum"))) {
            lesson.addProperty("planNum", one(p, "plannum"));
        }
        JsonObject task = new JsonObject();
        task.addProperty("key", "task" + (++counter));
        lesson.getAsJsonArray("tasks").add(task);
        return setHomeTask(task, p);
    }

    JsonElement setHomeTask(JsonObject task, Map<String, List<String>> p) {
        task.addProperty("text", one(p, "hometask_text"));
        task.addProperty("minutes", one(p, "hometask_minutes"));
        task.addProperty("dateTo", "0".equals(one(p, "hometask_date_to")) ? null : one(p, "hometask_date_to"));
        JsonArray attached = new JsonArray();
        // The files come as "id|name" entries joined by ";".
        for (String entry : empty(one(p, "files")) ? new String[0] : one(p, "files").split(";")) {
            JsonObject file = find(db.getAsJsonArray("uploads"), "id", entry.split("\\|")[0].trim());
            JsonObject taskFile = new JsonObject();
            taskFile.add("fid", file.get("id"));
            taskFile.add("id", file.get("id"));
            taskFile.add("name", file.get("filename"));
            taskFile.add("url", file.get("url"));
            attached.add(taskFile);
        }
        task.add("files", attached);
        task.add("resources", new JsonArray());
        return ok();
    }

    /** The lesson that holds the task of this key. */
    JsonObject taskLesson(String key) {
        for (Map.Entry<String, JsonElement> journal : db.getAsJsonObject("journals").entrySet()) {
            for (JsonElement lesson : journal.getValue().getAsJsonObject().getAsJsonArray("lessons")) {
                if (optional(lesson.getAsJsonObject().getAsJsonArray("tasks"), "key", key) != null) {
                    return lesson.getAsJsonObject();
                }
            }
        }
        throw new ApiError(400, "No task " + key);
    }

    JsonObject task(String key) {
        return find(taskLesson(key).getAsJsonArray("tasks"), "key", key);
    }

    JsonElement removeHomeTask(String key) {
        taskLesson(key).getAsJsonArray("tasks").remove(task(key));
        return ok();
    }

    JsonElement setJournalLesson(Map<String, List<String>> p) {
        JsonObject lesson = lesson(journal(one(p, "key")), one(p, "lessonnum"), one(p, "date"));
        lesson.addProperty("subject", one(p, "subject"));
        lesson.addProperty("planNum", one(p, "plannum"));
        return ok();
    }

    // Schedule, diary, marks, final grades, updates

    /** Signs the student up for the extra lesson, or off it when signed up already (the teacher when no student is given). */
    JsonElement signUp(String studentId, String registerId) {
        JsonObject student = empty(studentId) ? null : student(studentId);
        for (JsonElement day : db.getAsJsonArray("schedule")) {
            JsonObject extra = optional(day.getAsJsonObject().getAsJsonArray("extra_lessons"), "register_id", registerId);
            if (extra != null) {
                if (!extra.get("is_register_open").getAsBoolean()) {
                    throw new ApiError(400, "Sign-up is closed");
                }
                boolean registered = !extra.get("is_student_registered").getAsBoolean();
                if (student != null && registered) {
                    extra.getAsJsonArray("students").add(str(student, "id"));
                } else if (student != null) {
                    extra.getAsJsonArray("students").remove(new JsonPrimitive(str(student, "id")));
                }
                extra.addProperty("is_student_registered", registered);
                JsonObject appointment = new JsonObject();
                appointment.addProperty("text", (student == null ? "" : fullName(student) + ": ") + str(extra, "name") + ", " + str(day.getAsJsonObject(), "date") + " " + str(extra, "starttime"));
                appointment.addProperty("visible", registered);
                appointment.addProperty("required", false);
                appointment.addProperty("is_student_registered", registered);
                return appointment;
            }
        }
        throw new ApiError(400, "No extra lesson " + registerId);
    }

    JsonElement diary(String studentId, String days) {
        JsonObject student = student(studentId);
        JsonObject inDays = new JsonObject();
        String[] range = range(days);
        for (Map.Entry<String, JsonElement> day : student.getAsJsonObject("diary").entrySet()) {
            if (range == null || (day.getKey().compareTo(range[0]) >= 0 && day.getKey().compareTo(range[1]) <= 0)) {
                inDays.add(day.getKey(), day.getValue());
            }
        }
        return object("students", object(str(student, "id"), object("days", inDays)));
    }

    /** The student's marks, from the journal cells, lesson by lesson, with their averages. */
    JsonElement marks(String studentId, String days) {
        JsonObject student = student(studentId);
        String id = str(student, "id");
        String[] range = range(days);
        JsonArray lessons = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : db.getAsJsonObject("journals").entrySet()) {
            JsonObject journal = entry.getValue().getAsJsonObject();
            if (!journal.getAsJsonArray("students").contains(new com.google.gson.JsonPrimitive(id))) {
                continue;
            }
            JsonArray marks = new JsonArray();
            List<String> values = new ArrayList<>();
            for (JsonElement l : journal.getAsJsonArray("lessons")) {
                JsonObject lesson = l.getAsJsonObject();
                String date = str(lesson, "date");
                JsonObject column = journal.getAsJsonObject("cells").getAsJsonObject(str(lesson, "key"));
                JsonObject cell = column == null ? null : column.getAsJsonObject(id);
                String compact = date.replace("-", "");
                if (cell == null || empty(str(cell, "mark")) || (range != null && (compact.compareTo(range[0]) < 0 || compact.compareTo(range[1]) > 0))) {
                    continue;
                }
                JsonObject mark = new JsonObject();
                mark.add("value", cell.get("mark"));
                mark.addProperty("date", date);
                mark.add("comment", cell.get("comment"));
                JsonObject markType = optional(journal.getAsJsonArray("markTypes"), "id", lesson.get("markType").getAsString());
                mark.add("control_type", markType == null ? JsonNull.INSTANCE : markType.get("name"));
                mark.add("weight", markType == null ? JsonNull.INSTANCE : markType.get("weight"));
                marks.add(mark);
                values.add(str(cell, "mark"));
            }
            JsonObject lesson = new JsonObject();
            lesson.add("name", journal.get("lesson_name"));
            lesson.addProperty("average", average(values));
            lesson.add("marks", marks);
            lessons.add(lesson);
        }
        JsonObject marks = new JsonObject();
        marks.addProperty("name", id);
        marks.addProperty("title", fullName(student));
        marks.add("lessons", lessons);
        return object("students", object(id, marks));
    }

    JsonElement finalAssessments(List<String> ids) {
        JsonObject students = new JsonObject();
        if (ids.isEmpty()) {
            // No student asked for: the final grades of every student of the user
            ids = new ArrayList<>();
            for (JsonElement student : db.getAsJsonArray("students")) {
                ids.add(str(student.getAsJsonObject(), "id"));
            }
        }
        for (String id : ids) {
            JsonObject grades = new JsonObject();
            grades.addProperty("name", id);
            grades.add("items", student(id).get("final_grades"));
            students.add(id, grades);
        }
        return object("students", students);
    }

    JsonElement updates(String studentId, int limit, int page) {
        JsonObject student = student(studentId);
        JsonObject updates = new JsonObject();
        // The latest updates (flagged "latest") come with the first page; the earlier ones are paged.
        JsonArray latest = new JsonArray();
        JsonArray old = new JsonArray();
        for (JsonElement update : student.getAsJsonArray("updates")) {
            (update.getAsJsonObject().has("latest") ? latest : old).add(update);
        }
        updates.add("latest", page == 1 ? latest : new JsonArray());
        updates.add("old", page(old, limit, page));
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        result.add("students", object(str(student, "id"), object("updates", updates)));
        return result;
    }

    // Messages and announcements

    JsonElement messages(String folder, boolean unreadOnly, int limit, int page, String filter) {
        JsonArray matching = new JsonArray();
        for (JsonElement m : filter(db.getAsJsonArray("messages"), filter, "subject", "text")) {
            JsonObject message = m.getAsJsonObject();
            if (str(message, "folder").equals(folder) && (!unreadOnly || message.get("unread").getAsBoolean())) {
                matching.add(message);
            }
        }
        JsonObject result = new JsonObject();
        result.add("messages", page(newestFirst(matching), limit, page));
        result.addProperty("count", matching.size());
        return result;
    }

    JsonElement sendMessage(String subject, String text, String usersTo, Map<String, List<String>> p) {
        JsonArray receivers = new JsonArray();
        for (String id : usersTo.split(",")) {
            receivers.add(user(id.trim()));
        }
        store(subject, text, receivers, p);
        return ok();
    }

    JsonElement reply(String replyTo, String text, Map<String, List<String>> p) {
        JsonObject original = find(db.getAsJsonArray("messages"), "id", replyTo);
        JsonArray receivers = new JsonArray();
        receivers.add(original.get("user_from"));
        store("Re: " + str(original, "subject"), text, receivers, p);
        return ok();
    }

    void store(String subject, String text, JsonArray receivers, Map<String, List<String>> p) {
        JsonObject message = new JsonObject();
        message.addProperty("id", "sent" + (++counter));
        message.addProperty("folder", "sent");
        message.addProperty("subject", subject);
        message.addProperty("text", text);
        message.addProperty("short_text", text.length() > 100 ? text.substring(0, 100) : text);
        message.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        JsonObject teacher = db.getAsJsonObject("teacher").getAsJsonObject("profile");
        JsonObject from = new JsonObject();
        for (String key : new String[]{"name", "firstname", "lastname", "middlename"}) {
            from.add(key, teacher.get(key));
        }
        message.add("user_from", from);
        message.add("users_to", receivers);
        message.addProperty("unread", false);
        JsonArray attached = new JsonArray();
        List<String> ids = p.getOrDefault("fid[]", Collections.emptyList());
        List<String> names = p.getOrDefault("filename[]", Collections.emptyList());
        for (int i = 0; i < ids.size(); i++) {
            JsonObject file = new JsonObject();
            file.addProperty("filename", i < names.size() ? names.get(i) : ids.get(i));
            file.add("link", find(db.getAsJsonArray("uploads"), "id", ids.get(i)).get("url"));
            attached.add(file);
        }
        message.add("files", attached);
        message.addProperty("with_files", attached.size() > 0);
        message.addProperty("with_resources", false);
        message.add("resources", new JsonArray());
        db.getAsJsonArray("messages").add(message);
    }

    /** A receiver by id (UserModel keys), from the receiver groups. */
    JsonObject user(String id) {
        for (JsonElement group : db.getAsJsonArray("receivers")) {
            JsonObject user = optional(group.getAsJsonObject().getAsJsonArray("users"), "name", id);
            if (user != null) {
                return user;
            }
        }
        throw new ApiError(400, "No receiver " + id);
    }

    JsonElement notices(int limit, int page) {
        JsonArray notices = db.getAsJsonArray("notices");
        int unread = 0;
        for (JsonElement notice : notices) {
            unread += notice.getAsJsonObject().get("unread").getAsBoolean() ? 1 : 0;
        }
        JsonObject result = new JsonObject();
        result.add("notices", page(newestFirst(notices), limit, page));
        result.addProperty("total_unread", String.valueOf(unread));
        return result;
    }

    /** Returns the item as it is now and marks it read for later calls. */
    /** An item opened is read from then on, and is shown so. */
    static JsonObject read(JsonObject item) {
        item.addProperty("unread", false);
        return item.deepCopy();
    }

    // Uploads

    JsonElement upload(byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.contains("name=\"userfile\"")) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            int nameAt = headers.indexOf("filename=\"");
            String filename = nameAt < 0 ? "file" : headers.substring(nameAt + 10, headers.indexOf('"', nameAt + 10));
            byte[] content = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String id = String.valueOf(++counter);
            files.put(id, content);
            JsonObject file = new JsonObject();
            file.addProperty("id", id);
            file.addProperty("filename", new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            file.addProperty("path", "files/" + id);
            int typeAt = headers.indexOf("Content-Type:");
            file.addProperty("type", typeAt < 0 ? "application/octet-stream" : headers.substring(typeAt + 13).trim());
            file.addProperty("url", "http://127.0.0.1:" + http.getAddress().getPort() + "/files/" + id);
            db.getAsJsonArray("uploads").add(file);
            return file;
        }
        throw new ApiError(400, "No userfile part");
    }

    // Helpers

    JsonObject student(String id) {
        JsonObject student = optional(db.getAsJsonArray("students"), "id", id);
        if (student == null) {
            throw new ApiError(400, "No student " + id);
        }
        return student;
    }

    static String fullName(JsonObject person) {
        return str(person, "lastname") + " " + str(person, "firstname");
    }

    static JsonObject object(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    static JsonObject child(JsonObject parent, String key) {
        if (!parent.has(key)) {
            parent.add(key, new JsonObject());
        }
        return parent.getAsJsonObject(key);
    }

    static JsonElement ok() {
        return new com.google.gson.JsonPrimitive(true);
    }

    static JsonObject optional(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject find(JsonArray array, String key, String value) {
        JsonObject found = optional(array, key, value);
        if (found == null) {
            throw new ApiError(400, "Not found: " + key + " " + value);
        }
        return found;
    }

    /** The items whose given fields contain the text, ignoring case; all items for no text. */
    static JsonArray filter(JsonArray array, String text, String... keys) {
        JsonArray matching = new JsonArray();
        for (JsonElement element : array) {
            boolean match = empty(text);
            for (String key : keys) {
                match |= !match && str(element.getAsJsonObject(), key).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
            }
            if (match) {
                matching.add(element);
            }
        }
        return matching;
    }

    static JsonArray newestFirst(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        list.sort((a, b) -> str(b.getAsJsonObject(), "date").compareTo(str(a.getAsJsonObject(), "date")));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    /** Page numbers start at 1; a limit of 0 or less gives no items. */
    static JsonArray page(JsonArray array, int limit, int page) {
        JsonArray slice = new JsonArray();
        for (int i = Math.max(0, (page - 1) * limit); limit > 0 && i < Math.min(array.size(), page * limit); i++) {
            slice.add(array.get(i));
        }
        return slice;
    }

    JsonArray inDays(JsonArray days, String range) {
        String[] bounds = range(range);
        JsonArray matching = new JsonArray();
        for (JsonElement day : days) {
            String date = str(day.getAsJsonObject(), "date");
            if (bounds == null || (date.compareTo(bounds[0]) >= 0 && date.compareTo(bounds[1]) <= 0)) {
                matching.add(day);
            }
        }
        return matching;
    }

    /** "start-end" as two yyyyMMdd days (each given as yyyyMMdd, yyyy-MM-dd or dd.MM.yyyy), or null. */
    static String[] range(String days) {
        if (empty(days)) {
            return null;
        }
        int middle = days.length() / 2;
        String[] bounds = {days.substring(0, middle), days.substring(middle + 1)};
        for (int i = 0; i < 2; i++) {
            for (String pattern : new String[]{"yyyyMMdd", "yyyy-MM-dd", "dd.MM.yyyy"}) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                    format.setLenient(false);
                    bounds[i] = new SimpleDateFormat("yyyyMMdd", Locale.US).format(format.parse(bounds[i]));
                    break;
                } catch (ParseException other) {
                    // next pattern
                }
            }
        }
        return bounds;
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The app's words for no value (a mark "removed", a comment "false" or "remove", no title "false") stored as empty. */
    static String nothing(String sent, String... words) {
        return sent == null || java.util.Arrays.asList(words).contains(sent) ? "" : sent;
    }

    static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    static String one(Map<String, List<String>> params, String key) {
        List<String> values = params.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    static int number(Map<String, List<String>> params, String key, int fallback) {
        String value = one(params, key);
        return empty(value) ? fallback : Integer.parseInt(value);
    }

    static Map<String, List<String>> parse(String query) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? null : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return params;
    }
}
