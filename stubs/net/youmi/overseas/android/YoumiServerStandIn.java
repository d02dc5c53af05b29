/*
 * Stand-in for the offerwall's server (the Youmi offerwall API, which can't be had here). A local
 * HTTP server on 127.0.0.1 at the port of the app's setting youmi_api_base_url (string resource,
 * http://127.0.0.1:18089/). It answers the endpoints of network.ApiService from the task file
 * youmi-server-tasks.json (src/main/resources) and keeps, per user, each step's state: a started
 * step is ongoing (1) and waits its click interval, a reported step is rewarded (2) once the
 * reported seconds reach its experience duration; the detail, the list and the records show that
 * state. Start it with YoumiServerStandIn.start() (idempotent).
 */
package net.youmi.overseas.android;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class YoumiServerStandIn {
    /** Must match the port of the string setting youmi_api_base_url. */
    public static final int PORT = 18089;

    private static HttpServer server;
    private static JsonObject data;
    /** "appId/userName" -> user id. */
    private static final Map<String, Long> users = new HashMap<>();
    /** user id -> token. */
    private static final Map<String, String> tokens = new HashMap<>();
    /** "userId/stepId" -> {status, started, time}. */
    private static final Map<String, long[]> steps = new HashMap<>();

    /** Starts the server once; a server already on the port (another copy) is used as it is. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try (InputStream in = YoumiServerStandIn.class.getResourceAsStream("/youmi-server-tasks.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            server.createContext("/", YoumiServerStandIn::handle);
            server.start();
        } catch (BindException e) {
            server = null;
        } catch (IOException e) {
            throw new IllegalStateException("Offerwall server stand-in failed to start", e);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] request = exchange.getRequestBody().readAllBytes();
        JsonObject answer;
        try {
            JsonObject body = JsonParser.parseString(new String(request, StandardCharsets.UTF_8)).getAsJsonObject();
            synchronized (YoumiServerStandIn.class) {
                answer = answer(exchange.getRequestURI().getPath(), body);
            }
        } catch (RuntimeException e) {
            answer = error(501);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject answer(String path, JsonObject body) {
        if (path.equals("/sdk/register")) {
            return register(text(body, "app_id"), text(body, "user_name"));
        }
        String userId = text(body, "user_id");
        if (userId.isEmpty() || !text(body, "token").equals(tokens.get(userId))) {
            return error(1300);
        }
        switch (path) {
            case "/sdk/config":
                return ok(data.get("config"));
            case "/task/list":
                return taskList(userId, number(body, "p"), number(body, "n"));
            case "/task/detail":
                JsonObject task = task(number(body, "oid"));
                return task == null ? error(5001) : ok(detail(userId, task));
            case "/task/step/start":
                return startStep(userId, number(body, "oid"), number(body, "step_id"));
            case "/task/step/report":
                return reportStep(userId, number(body, "oid"), number(body, "step_id"), number(body, "extra_app_experience_duration"));
            case "/user/packages":
                return installedPackages(userId, text(body, "xpkgs"));
            case "/user/records":
                return records(userId, (int) number(body, "status"), number(body, "p"), number(body, "n"));
            default:
                return error(501);
        }
    }

    private static JsonObject register(String appId, String userName) {
        if (appId.isEmpty() || userName.isEmpty()) {
            return error(501);
        }
        Long id = users.get(appId + "/" + userName);
        if (id == null) {
            id = 10001L + users.size();
            users.put(appId + "/" + userName, id);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(String.valueOf(id), token);
        JsonObject entity = new JsonObject();
        entity.addProperty("app_id", appId);
        entity.addProperty("sign_key", UUID.nameUUIDFromBytes((appId + "/" + id).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", ""));
        entity.addProperty("token", token);
        entity.addProperty("user_id", id);
        return ok(entity);
    }

    private static JsonObject taskList(String userId, long page, long size) {
        JsonArray tasks = data.getAsJsonArray("tasks");
        JsonArray pageData = new JsonArray();
        for (int i = (int) ((page - 1) * size); i >= 0 && i < tasks.size() && i < page * size; i++) {
            JsonObject task = tasks.get(i).getAsJsonObject();
            JsonObject entity = new JsonObject();
            for (String key : new String[]{"id", "name", "icon", "conversion_flow", "tracking_link"}) {
                entity.add(key, task.get(key));
            }
            JsonObject detail = detail(userId, task);
            entity.add("payout", detail.get("tot_payout"));
            entity.addProperty("record_status", taskStatus(detail));
            pageData.add(entity);
        }
        JsonObject list = new JsonObject();
        list.addProperty("p", page);
        list.addProperty("n", size);
        list.addProperty("tot", tasks.size());
        list.add("data", pageData);
        return ok(list);
    }

    /** The task with the user's step states, its current step and its total payout. */
    private static JsonObject detail(String userId, JsonObject task) {
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"oid", "name", "icon", "package"}) {
            detail.add(key, task.get(key.equals("oid") ? "id" : key));
        }
        JsonArray list = new JsonArray();
        long total = 0;
        int current = 0;
        for (JsonElement element : task.getAsJsonArray("steps")) {
            JsonObject step = element.getAsJsonObject().deepCopy();
            long[] state = steps.get(userId + "/" + step.get("id").getAsLong());
            int status = state == null ? 0 : (int) state[0];
            long remain = 0;
            if (status == 1) {
                long waitMs = step.get("click_interval").getAsLong() * 1000L - (System.currentTimeMillis() - state[1]);
                remain = Math.max(0L, (waitMs + 999L) / 1000L);
            }
            step.remove("click_interval");
            step.addProperty("record_status", status);
            step.addProperty("remain_click_interval", remain);
            total += Long.parseLong(step.get("payout").getAsString());
            if (current == 0 && status != 2) {
                current = list.size() + 1;
            }
            list.add(step);
        }
        detail.addProperty("current_step", current == 0 ? list.size() : current);
        detail.addProperty("tot_payout", String.valueOf(total));
        detail.add("steps", list);
        return detail;
    }

    private static int taskStatus(JsonObject detail) {
        int rewarded = 0;
        int started = 0;
        JsonArray list = detail.getAsJsonArray("steps");
        for (JsonElement step : list) {
            int status = step.getAsJsonObject().get("record_status").getAsInt();
            rewarded += status == 2 ? 1 : 0;
            started += status != 0 ? 1 : 0;
        }
        return rewarded == list.size() ? 2 : started > 0 ? 1 : 0;
    }

    private static JsonObject startStep(String userId, long oid, long stepId) {
        JsonObject task = task(oid);
        JsonObject step = task == null ? null : step(task, stepId);
        if (step == null) {
            return error(5001);
        }
        JsonObject detail = detail(userId, task);
        JsonObject shown = detail.getAsJsonArray("steps").get(detail.get("current_step").getAsInt() - 1).getAsJsonObject();
        if (shown.get("record_status").getAsInt() == 2) {
            return error(5002);
        }
        if (shown.get("id").getAsLong() != stepId || shown.get("remain_click_interval").getAsLong() > 0) {
            return error(5003);
        }
        steps.put(userId + "/" + stepId, new long[]{1, System.currentTimeMillis(), System.currentTimeMillis()});
        return ok(new JsonObject());
    }

    /** A step with an experience duration is rewarded only once the reported seconds reach it. */
    private static JsonObject reportStep(String userId, long oid, long stepId, long seconds) {
        JsonObject task = task(oid);
        if (task == null || step(task, stepId) == null) {
            return error(5001);
        }
        if (seconds < step(task, stepId).get("experience_duration").getAsLong()) {
            return error(5007);
        }
        long[] state = steps.get(userId + "/" + stepId);
        if (state == null) {
            return error(5006);
        }
        if (state[0] == 2) {
            return error(5002);
        }
        state[0] = 2;
        state[2] = System.currentTimeMillis();
        return ok(new JsonObject());
    }

    /**
     * An installed app rewards the user's started install step (payout type 2) whose id it carries
     * as its click id. The apps come as a JSON list of {packageName, clickId, versionName}.
     */
    private static JsonObject installedPackages(String userId, String records) {
        List<String> clickIds = new ArrayList<>();
        for (JsonElement record : JsonParser.parseString(records).getAsJsonArray()) {
            clickIds.add(text(record.getAsJsonObject(), "clickId"));
        }
        for (JsonElement element : data.getAsJsonArray("tasks")) {
            for (JsonElement step : element.getAsJsonObject().getAsJsonArray("steps")) {
                long[] state = steps.get(userId + "/" + step.getAsJsonObject().get("id").getAsLong());
                if (clickIds.contains(step.getAsJsonObject().get("id").getAsString())
                        && step.getAsJsonObject().get("payout_type").getAsInt() == 2 && state != null && state[0] == 1) {
                    state[0] = 2;
                    state[2] = System.currentTimeMillis();
                }
            }
        }
        return ok(new JsonObject());
    }

    private static JsonObject records(String userId, int status, long page, long size) {
        JsonArray all = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        for (JsonElement element : data.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            for (JsonElement stepElement : task.getAsJsonArray("steps")) {
                JsonObject step = stepElement.getAsJsonObject();
                long[] state = steps.get(userId + "/" + step.get("id").getAsLong());
                if (state != null && state[0] == status) {
                    JsonObject record = new JsonObject();
                    record.add("oid", task.get("id"));
                    record.add("name", task.get("name"));
                    record.add("step", step.get("step"));
                    record.add("title", step.get("title"));
                    record.addProperty("points", Long.parseLong(step.get("payout").getAsString()));
                    record.addProperty("status", status);
                    record.addProperty("status_name", status == 2 ? "Rewarded" : "Ongoing");
                    record.addProperty("time", format.format(new Date(state[2])));
                    all.add(record);
                }
            }
        }
        JsonArray pageData = new JsonArray();
        for (int i = (int) ((page - 1) * size); i >= 0 && i < all.size() && i < page * size; i++) {
            pageData.add(all.get(i));
        }
        JsonObject list = new JsonObject();
        list.addProperty("p", page);
        list.addProperty("n", size);
        list.addProperty("tot", all.size());
        list.add("data", pageData);
        return ok(list);
    }

    private static JsonObject task(long oid) {
        for (JsonElement task : data.getAsJsonArray("tasks")) {
            if (task.getAsJsonObject().get("id").getAsLong() == oid) {
                return task.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject step(JsonObject task, long stepId) {
        for (JsonElement step : task.getAsJsonArray("steps")) {
            if (step.getAsJsonObject().get("id").getAsLong() == stepId) {
                return step.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static long number(JsonObject body, String key) {
        String value = text(body, key);
        return value.isEmpty() ? 0L : Long.parseLong(value);
    }

    private static JsonObject ok(JsonElement entity) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "ok");
        answer.add("data", entity);
        return answer;
    }

    private static JsonObject error(int code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", "error " + code);
        return answer;
    }
}
