/*
 * Stand-in for the app's own server, the HTTP API that api.RetrofitApi calls, which can't be had here.
 * A small server on this machine that answers each endpoint the app calls in the shape its
 * response classes read (ext.functions.*), keeping accounts, crystal balances, daily task quotas and
 * owned items in memory. Store receipts can't be verified without the store, so member_buy_gold
 * always refuses. The app's base URL resource (api_base_url0) points at 127.0.0.1:8642.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ApiStandIn {

    public static final int PORT = 8642;
    public static final long START_BALANCE = 100;
    static final String[] INVENTORY = { "animal_group", "memo_image", "patterns_image" };
    /** Daily task alias: how many times a day, and the crystals each gives. */
    static final Map<String, long[]> TASKS = new LinkedHashMap<>();

    static {
        TASKS.put("ad", new long[]{ 5, 10 });
        TASKS.put("daily", new long[]{ 1, 50 });
        TASKS.put("facebook_login", new long[]{ 1, 100 });
        TASKS.put("invite_friend", new long[]{ 5, 20 });
        TASKS.put("share", new long[]{ 3, 20 });
    }

    static final class Account {
        final String token = UUID.randomUUID().toString();
        long gold = START_BALANCE;
        final Map<String, Integer> used = new HashMap<>();
        final Map<String, Set<String>> owned = new HashMap<>();
    }

    private final HttpServer server;
    /** Prices by "<inventory alias>/<item id>", and the price of everything at once. */
    private final Map<String, Long> prices;
    private final long allPrice;
    private final Map<String, Account> byOwner = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();

    private ApiStandIn(int port, Map<String, Long> prices, long allPrice) throws IOException {
        this.prices = prices;
        this.allPrice = allPrice;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static ApiStandIn start(int port, Map<String, Long> prices, long allPrice) throws IOException {
        ApiStandIn standIn = new ApiStandIn(port, prices, allPrice);
        standIn.server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(exchange.getRequestBody());
        String endpoint = exchange.getRequestURI().getPath().substring(1).trim();
        JsonObject answer;
        synchronized (this) {
            answer = answer(endpoint, form);
        }
        byte[] body = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 403 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String endpoint, Map<String, String> form) {
        if (endpoint.equals("login")) {
            JsonObject json = userData(account("device:" + form.get("uuid")));
            json.addProperty("version", "1");
            return json;
        }
        if (endpoint.equals("social_application_login")) {
            return userData(account(form.get("ml_type") + ":" + form.get("option_1")));
        }
        Account account = byToken.get(form.get("mtoken"));
        if (account == null) {
            return null;
        }
        switch (endpoint) {
            case "logout":
                return userData(account("device:" + form.get("uuid")));
            case "member_buy_gold":
                return result(false, "receipt not verified", account.gold);
            case "purchase_history":
                return buy(account, form.get("ph_table"), form.get("ph_table_id"));
            case "unlock_all_gold":
                // isProcess "true" buys; anything else only asks the price
                return unlockAll(account, "true".equals(form.get("isProcess")));
            case "paid_daily":
                return task(account, "daily");
            case "transaction_record_free":
                return task(account, form.get("free_key"));
            default:
                return null;
        }
    }

    private Account account(String owner) {
        Account account = byOwner.get(owner);
        if (account == null) {
            account = new Account();
            byOwner.put(owner, account);
            byToken.put(account.token, account);
        }
        return account;
    }

    private JsonObject buy(Account account, String type, String id) {
        Long price = prices.get(type + "/" + id);
        Set<String> owned = account.owned.computeIfAbsent(type, k -> new LinkedHashSet<>());
        if (price == null) {
            return result(false, "unknown item", account.gold);
        }
        if (owned.contains(id)) {
            return result(false, "already owned", account.gold);
        }
        if (account.gold < price) {
            return result(false, "not enough gold", account.gold);
        }
        account.gold -= price;
        owned.add(id);
        return result(true, null, account.gold);
    }

    private JsonObject unlockAll(Account account, boolean process) {
        JsonObject result = new JsonObject();
        result.addProperty("requiredGold", allPrice);
        boolean done = process && account.gold >= allPrice;
        result.addProperty("result", done);
        if (done) {
            account.gold -= allPrice;
            result.addProperty("gold", allPrice);
            for (String key : prices.keySet()) {
                String[] parts = key.split("/", 2);
                account.owned.computeIfAbsent(parts[0], k -> new LinkedHashSet<>()).add(parts[1]);
            }
        } else if (process) {
            result.addProperty("return_msg", "not enough gold");
        }
        JsonObject json = new JsonObject();
        json.add("return", result);
        json.addProperty("updatedGold", account.gold);
        return json;
    }

    private JsonObject task(Account account, String alias) {
        long[] quota = TASKS.get(alias);
        if (quota == null) {
            return result(false, "unknown task", account.gold);
        }
        int used = account.used.getOrDefault(alias, 0);
        boolean granted = used < quota[0];
        if (granted) {
            account.used.put(alias, used + 1);
            account.gold += quota[1];
        }
        JsonObject json = result(granted, granted ? null : "no more today", account.gold);
        json.add("daily_tasks", tasks(account));
        return json;
    }

    private static JsonObject result(boolean success, String message, long gold) {
        JsonObject json = new JsonObject();
        json.addProperty("return", success);
        if (message != null) {
            json.addProperty("return_msg", message);
        }
        json.addProperty("gold", gold);
        return json;
    }

    private JsonObject userData(Account account) {
        JsonObject rows = new JsonObject();
        rows.addProperty("mtoken", account.token);
        rows.addProperty("gold", account.gold);
        JsonObject history = new JsonObject();
        for (String type : INVENTORY) {
            JsonArray items = new JsonArray();
            for (String id : account.owned.getOrDefault(type, new LinkedHashSet<String>())) {
                JsonObject item = new JsonObject();
                item.addProperty("ph_table_id", id);
                items.add(item);
            }
            history.add(type, items);
        }
        JsonObject json = new JsonObject();
        json.add("rows", rows);
        json.add("daily_tasks", tasks(account));
        json.add("purchase_history", history);
        return json;
    }

    private static JsonObject tasks(Account account) {
        // the app reads dates in the format its Gson is set up with
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss Z", Locale.US);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 0);
        JsonObject tasks = new JsonObject();
        for (Map.Entry<String, long[]> task : TASKS.entrySet()) {
            JsonObject quota = new JsonObject();
            // num is what is left today
            quota.addProperty("num", task.getValue()[0] - account.used.getOrDefault(task.getKey(), 0));
            quota.addProperty("totle_num", task.getValue()[0]);
            quota.addProperty("gold", task.getValue()[1]);
            quota.addProperty("refill", format.format(tomorrow.getTime()));
            tasks.add("free_" + task.getKey(), quota);
        }
        return tasks;
    }

    private static Map<String, String> parseForm(InputStream body) throws IOException {
        Map<String, String> form = new HashMap<>();
        String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return form;
    }

    private static String decode(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, "UTF-8");
    }
}
