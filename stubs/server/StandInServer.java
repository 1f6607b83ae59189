/*
 * Loads a JSON data file with Gson and answers form-encoded POST-style requests from an HttpServer
 * on localhost, sending every path to handle. handle decodes the body into a field map, requires
 * an x-api-key header, and under the server's own lock passes the path without its leading slash
 * to answer. answer picks a branch by endpoint and reads or changes the loaded JSON and the
 * in-memory codes, orders and bookmarks; the data file is never written back. Replies are JSON
 * objects with a status flag and are sent with HTTP 200. When a required field is missing or
 * empty, or a user, institute, package or order is unknown, a Refusal is thrown and becomes a
 * status false reply with its message. Sign-in codes are printed to standard output.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's own server, which can't be had here: a small HTTP server on this machine
 * that answers the app's ApiService calls from the data in stubs/server-data.json. The codes it
 * makes for sign-in are printed to its output in place of the SMS or the call. Start it with
 * main(); the port is the system property "stub.port" (8089 by default).
 */
public class StandInServer {
    private static final SecureRandom RANDOM = new SecureRandom();

    public final JsonObject data;
    public final HttpServer http;
    /** The last code made for each mobile number. */
    public final Map<String, String> codes = new HashMap<>();
    public final Map<Integer, JsonObject> orders = new HashMap<>();
    public final Set<String> bookmarks = new HashSet<>();

    public StandInServer(String dataFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile))) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(System.getProperty("stub.data", "stubs/server-data.json"),
                Integer.getInteger("stub.port", 8089));
        System.out.println("Stand-in server on http://localhost:" + server.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JsonObject reply;
        try {
            if (exchange.getRequestHeaders().getFirst("x-api-key") == null) {
                throw new Refusal("API key missing");
            }
            synchronized (this) {
                reply = answer(exchange.getRequestURI().getPath().substring(1), form);
            }
        } catch (Refusal refusal) {
            reply = status(false);
            reply.addProperty("message", refusal.getMessage());
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String endpoint, Map<String, String> form) {
        JsonObject reply = status(true);
        switch (endpoint) {
            case "Mobile_reg/put_otp1":
            case "Mobile_reg/put_otp":
            case "Mobile_reg/call_otp": {
                String mobile = field(form, "mobile");
                String code = String.format("%04d", RANDOM.nextInt(10000));
                codes.put(mobile, code);
                System.out.println("OTP for " + mobile + ": " + code);
                reply.addProperty("message", "OTP sent");
                return reply;
            }
            case "Mobile_reg/otp_check11": {
                String number = field(form, "number");
                if (!field(form, "otp").equals(codes.get(number))) {
                    throw new Refusal("Invalid OTP");
                }
                codes.remove(number);
                JsonObject user = find(data.getAsJsonArray("users"), "phone", number);
                if (user != null) {
                    String token = UUID.randomUUID().toString();
                    user.addProperty("token", token);
                    reply.addProperty("action", "login");
                    reply.addProperty("token", token);
                } else {
                    JsonArray users = data.getAsJsonArray("users");
                    user = new JsonObject();
                    user.addProperty("id", users.get(users.size() - 1).getAsJsonObject().get("id").getAsInt() + 1);
                    user.addProperty("institute_id", data.getAsJsonArray("institutes").get(0).getAsJsonObject().get("id").getAsInt());
                    user.addProperty("phone", number);
                    users.add(user);
                    reply.addProperty("action", "register");
                }
                reply.add("id", user.get("id"));
                reply.add("institute_id", user.get("institute_id"));
                return reply;
            }
            case "Notification/fcm_update":
                user(form).addProperty("fcm", field(form, "fcm"));
                return reply;
            case "Question/get_home_data": {
                JsonObject user = user(form, "id");
                JsonObject institute = institute(form);
                for (String list : new String[]{"banners", "news", "current_affairs", "promos", "achievements", "announcements"}) {
                    reply.add(list, institute.get(list));
                }
                reply.add("user", user);
                reply.add("psc_exam", institute.get("psc_exam"));
                reply.addProperty("payment_status", user.has("paid") ? 1 : 0);
                reply.add("institute_phone", institute.get("phone"));
                return reply;
            }
            case "Package/get_deguide_package_list":
                user(form);
                reply.add("packages", institute(form).get("packages"));
                return reply;
            case "Payment/deguide_payment": {
                JsonObject user = user(form);
                JsonObject pack = find(institute(form).getAsJsonArray("packages"), "id", field(form, "package_id"));
                if (pack == null) {
                    throw new Refusal("Unknown package");
                }
                int id = orders.size() + 1;
                JsonObject order = new JsonObject();
                order.addProperty("id", id);
                order.addProperty("user_id", user.get("id").getAsInt());
                order.addProperty("package_id", pack.get("id").getAsInt());
                order.addProperty("amount", field(form, "amount"));
                order.addProperty("status", 0);
                orders.put(id, order);
                reply.add("id", order.get("id"));
                reply.addProperty("order_id", "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14));
                reply.addProperty("key_id", "stand_in_key");
                reply.add("email", user.get("email"));
                reply.add("mobile", user.get("phone"));
                return reply;
            }
            case "Payment/deguide_payment_submit": {
                JsonObject user = user(form);
                JsonObject order = orders.get(Integer.valueOf(field(form, "id")));
                if (order == null || order.get("user_id").getAsInt() != user.get("id").getAsInt()) {
                    throw new Refusal("Unknown order");
                }
                int status = Integer.parseInt(field(form, "status"));
                order.addProperty("status", status);
                order.addProperty("payment_id", form.getOrDefault("payment_id", ""));
                System.out.println("Order " + order.get("id") + " of user " + user.get("id") + ": payment status " + status);
                if (status == 1) {
                    user.addProperty("paid", true);
                }
                return reply;
            }
            case "Question/get_sub_subjects": {
                JsonElement subjects = data.getAsJsonObject("subjects").get(field(form, "type"));
                if (subjects == null) {
                    throw new Refusal("No subjects found");
                }
                reply.add("subjects", subjects);
                return reply;
            }
            case "Question/get_scert": {
                String userId = user(form).get("id").getAsString();
                int subject = Integer.parseInt(field(form, "subject"));
                int cls = Integer.parseInt(field(form, "class"));
                JsonArray questions = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("questions")) {
                    JsonObject question = element.getAsJsonObject().deepCopy();
                    if (question.get("question_type").getAsInt() == 1 && question.get("subject").getAsInt() == subject
                            && (cls == 0 || question.get("class").getAsInt() == cls)) {
                        question.addProperty("bookmark_status", bookmarks.contains(userId + "/" + question.get("id")) ? 1 : 0);
                        questions.add(question);
                    }
                }
                reply.add("questions", questions);
                return reply;
            }
            case "Question/get_bookmark": {
                String key = user(form).get("id").getAsString() + "/" + field(form, "con_id");
                if (!bookmarks.remove(key)) {
                    bookmarks.add(key);
                }
                reply.addProperty("bookmark_status", bookmarks.contains(key) ? 1 : 0);
                return reply;
            }
            case "Question/answer_related": {
                String answer = field(form, "answer").trim();
                JsonArray related = new JsonArray();
                for (JsonElement question : data.getAsJsonArray("questions")) {
                    if (question.getAsJsonObject().get("answer").getAsString().trim().equalsIgnoreCase(answer)) {
                        related.add(question);
                    }
                }
                if (related.size() > 0) {
                    reply.add("related_results", related);
                }
                return reply;
            }
            default:
                throw new Refusal("Unknown request " + endpoint);
        }
    }

    private static JsonObject status(boolean status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        return reply;
    }

    private static String field(Map<String, String> form, String name) {
        String value = form.get(name);
        if (value == null || value.isEmpty()) {
            throw new Refusal(name + " is required");
        }
        return value;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject user(Map<String, String> form) {
        return user(form, "user_id");
    }

    private JsonObject user(Map<String, String> form, String key) {
        JsonObject user = find(data.getAsJsonArray("users"), "id", field(form, key));
        if (user == null) {
            throw new Refusal("Unknown user");
        }
        return user;
    }

    private JsonObject institute(Map<String, String> form) {
        JsonObject institute = find(data.getAsJsonArray("institutes"), "id", field(form, "institute_id"));
        if (institute == null) {
            throw new Refusal("Unknown institute");
        }
        return institute;
    }

    private static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }
}
