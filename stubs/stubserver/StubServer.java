/*
 * Stand-in for the app's server, which can't be had here: a small JDK HTTP server that answers
 * what the app calls, from contents.json beside it. It serves each package's content list (with
 * an unpaid user's codes, as no purchase reaches it), its popups shown today, a placeholder image
 * for each file seq the data names, the coupon, notice, more-apps and store pages, and coupon
 * redemption. Started by `mvn -q compile exec:java` (see README) or in-process by the tests.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import net.lordavia.ge_coloring_eng.consts.EndPoints;

/**
 * Serves the app's calls from contents.json, with state that lives only in this process's memory.
 * A coupon POST to web/<package>/coupon adds the named content ids to one set shared by every
 * package and device. The next api/contents call then reports each "E" content in that set as
 * couponUsedFl "Y". Content-list calls also record their uuid, which devices() returns. Stopping
 * or restarting the server forgets both sets.
 */
public class StubServer {
    private final JsonObject packages;
    private final Set<String> namedFileSeqs;
    private final Set<String> redeemedContents = new LinkedHashSet<>();
    private final Set<String> devices = new LinkedHashSet<>();
    private final HttpServer server;

    private StubServer(int port, Reader data) throws IOException {
        packages = new JsonParser().parse(data).getAsJsonObject().getAsJsonObject("packages");
        namedFileSeqs = namedFileSeqs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the port of EndPoints.SERVER, the address the app calls, with contents.json. */
    public static StubServer start() throws IOException {
        return start(new InputStreamReader(StubServer.class.getResourceAsStream("contents.json"), StandardCharsets.UTF_8));
    }

    /** Starts with other data, of the form of contents.json. */
    public static StubServer start(Reader data) throws IOException {
        return new StubServer(URI.create(EndPoints.SERVER).getPort(), data);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stub server on " + EndPoints.SERVER);
    }

    public void stop() {
        server.stop(0);
    }

    /** The device uuids that content-list requests carried, in order. */
    public Set<String> devices() {
        return devices;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            switch (path[0]) {
                case "api":
                    api(exchange, path[1], query);
                    break;
                case "image":
                    image(exchange, path[1]);
                    break;
                case "web":
                    web(exchange, path[1], path[2]);
                    break;
                default:
                    send(exchange, 404, "text/plain", "Not found");
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            send(exchange, 404, "text/plain", "Not found");
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String call, Map<String, String> query) throws IOException {
        String packNm = query.get("packNm");
        JsonObject pack = packNm == null ? null : packages.getAsJsonObject(packNm);
        if (pack == null) {
            JsonObject error = new JsonObject();
            error.addProperty("retCode", "9001");
            error.addProperty("packNm", packNm);
            error.addProperty("retMsg", "Unknown package: " + packNm);
            sendJson(exchange, 400, error);
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("retCode", "0000");
        answer.addProperty("packNm", packNm);
        answer.addProperty("retMsg", "OK");
        if (call.equals("contents")) {
            devices.add(query.get("uuid"));
            for (Map.Entry<String, JsonElement> code : pack.getAsJsonObject("codes").entrySet()) {
                answer.add(code.getKey(), code.getValue());
            }
            JsonArray result = new JsonArray();
            for (JsonElement element : pack.getAsJsonArray("contents")) {
                JsonObject content = element.getAsJsonObject().deepCopy();
                // Only contents whose contType is "E" get a couponUsedFl, worked out from this
                // server's in-memory redemptions; all other contents go out as contents.json gives
                // them.
                if (content.get("contType").getAsString().equals("E")) {
                    content.addProperty("couponUsedFl",
                            redeemedContents.contains(content.get("contId").getAsString()) ? "Y" : "N");
                }
                result.add(content);
            }
            answer.add("result", result);
        } else if (call.equals("popups")) {
            JsonArray result = new JsonArray();
            LocalDate today = LocalDate.now();
            for (JsonElement element : pack.getAsJsonArray("popups")) {
                JsonObject popup = element.getAsJsonObject();
                if (!today.isBefore(LocalDate.parse(popup.get("showStartDt").getAsString()))
                        && !today.isAfter(LocalDate.parse(popup.get("showEndDt").getAsString()))) {
                    result.add(popup);
                }
            }
            answer.add("result", result);
        } else {
            send(exchange, 404, "text/plain", "Not found");
            return;
        }
        sendJson(exchange, 200, answer);
    }

    /** A solid circle whose colour follows the seq, for each file seq the data names. */
    private void image(HttpExchange exchange, String seq) throws IOException {
        if (!namedFileSeqs.contains(seq)) {
            send(exchange, 404, "text/plain", "No image " + seq);
            return;
        }
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_ARGB);
        int rgb = Color.HSBtoRGB(Math.floorMod(seq.hashCode() * 47, 360) / 360f, 0.6f, 0.9f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if ((x - 60) * (x - 60) + (y - 60) * (y - 60) <= 40 * 40) {
                    image.setRGB(x, y, rgb);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private Set<String> namedFileSeqs() {
        Set<String> seqs = new LinkedHashSet<>();
        for (Map.Entry<String, JsonElement> pack : packages.entrySet()) {
            for (JsonElement content : pack.getValue().getAsJsonObject().getAsJsonArray("contents")) {
                for (String key : new String[] {"contImgFileSeq", "contFileSeq", "contFile2Seq", "preShowFileSeq"}) {
                    seqs.add(content.getAsJsonObject().get(key).getAsString());
                }
            }
            for (JsonElement popup : pack.getValue().getAsJsonObject().getAsJsonArray("popups")) {
                seqs.add(popup.getAsJsonObject().get("imgfileSeq").getAsString());
            }
        }
        return seqs;
    }

    private void web(HttpExchange exchange, String packNm, String page) throws IOException {
        JsonObject pack = packages.getAsJsonObject(packNm);
        if (pack == null) {
            send(exchange, 404, "text/plain", "Unknown package: " + packNm);
            return;
        }
        StringBuilder body = new StringBuilder();
        switch (page) {
            case "coupon":
                redeem(exchange, pack);
                return;
            case "coupon_index":
                body.append("<h2>Coupon</h2>\n<form id=\"coupon\"><input id=\"code\" placeholder=\"Coupon code\">")
                        .append("<button type=\"submit\">Redeem</button></form>\n<script>\n")
                        .append("document.getElementById('coupon').onsubmit = function (event) {\n")
                        .append("  event.preventDefault();\n  var xhr = new XMLHttpRequest();\n")
                        .append("  xhr.open('POST', 'coupon');\n")
                        .append("  xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');\n")
                        .append("  xhr.onload = function () {\n    var answer = JSON.parse(xhr.responseText);\n")
                        .append("    moreAppsInterface.showCouponToast(answer.message);\n")
                        .append("    if (answer.success) moreAppsInterface.reloadHomeListContents();\n  };\n")
                        .append("  xhr.send('code=' + encodeURIComponent(document.getElementById('code').value));\n")
                        .append("};\n</script>\n");
                break;
            case "notice_index":
                body.append("<h2>Notice</h2>\n<ul>\n");
                for (JsonElement notice : pack.getAsJsonArray("notices")) {
                    body.append("<li>").append(notice.getAsString()).append("</li>\n");
                }
                body.append("</ul>\n");
                break;
            case "moreapps_index":
                links(body, "More apps", pack.getAsJsonArray("apps"), "moreAppsInterface.openApp", "link");
                break;
            case "store_index":
                links(body, "Store", pack.getAsJsonArray("products"), "storeInterface.purchase", "productId");
                break;
            default:
                send(exchange, 404, "text/plain", "Not found");
                return;
        }
        send(exchange, 200, "text/html; charset=utf-8",
                "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"></head><body>\n" + body + "</body></html>\n");
    }

    /** A list of the items' names, each a link that calls the page's bridge with the item's key. */
    private static void links(StringBuilder body, String title, JsonArray items, String call, String key) {
        body.append("<h2>").append(title).append("</h2>\n<ul>\n");
        for (JsonElement item : items) {
            body.append("<li><a href=\"#\" onclick=\"").append(call).append("('")
                    .append(item.getAsJsonObject().get(key).getAsString()).append("')\">")
                    .append(item.getAsJsonObject().get("name").getAsString()).append("</a></li>\n");
        }
        body.append("</ul>\n");
    }

    /** POST code=...: a known code marks its contents as coupon-used. */
    private void redeem(HttpExchange exchange, JsonObject pack) throws IOException {
        String code = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("code");
        JsonObject answer = new JsonObject();
        String key = code == null ? null : code.trim().toUpperCase();
        JsonElement contents = key == null ? null : pack.getAsJsonObject("coupons").get(key);
        if (contents == null) {
            answer.addProperty("success", false);
            answer.addProperty("message", "Unknown coupon code: " + code);
        } else {
            for (JsonElement contId : contents.getAsJsonArray()) {
                redeemedContents.add(contId.getAsString());
            }
            answer.addProperty("success", true);
            answer.addProperty("message", "Coupon " + key + " redeemed");
        }
        sendJson(exchange, 200, answer);
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", new Gson().toJson(body));
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
