package example.gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the game's server (pintureto/API/index.php) on 127.0.0.1: the word list with the
 * version each word came in, the words players send, and the promo codes with their replies. A
 * test or the start seeds the words and codes.
 */
public final class GameServer {

    private final HttpServer server;
    private final Map<String, Integer> words = new LinkedHashMap<String, Integer>();
    private final Map<String, String> sentWords = new LinkedHashMap<String, String>();
    private final Map<String, String> giftCodes = new HashMap<String, String>();

    public GameServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/pintureto/API/index.php", this::handle);
        server.start();
    }

    /** The address of index.php, for the server_url setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/pintureto/API/index.php";
    }

    public synchronized void addWord(String word, int version) {
        words.put(word, version);
    }

    /** A promo code and its reply: "2||coins", "1||achievement id" or "3||steps||achievement id". */
    public synchronized void addGiftCode(String code, String reply) {
        giftCodes.put(code, reply);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] reply;
        try (InputStream body = exchange.getRequestBody()) {
            reply = answer(parseForm(new String(body.readAllBytes(), StandardCharsets.UTF_8)))
                    .getBytes(StandardCharsets.UTF_8);
        } catch (JSONException | RuntimeException e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private synchronized String answer(Map<String, String> form) throws JSONException {
        String query = form.getOrDefault("QUERY", "");
        switch (form.getOrDefault("REST", "")) {
            case "getWords":
                return wordsAfter(Integer.parseInt(query));
            case "sendWord":
                if (words.containsKey(query) || sentWords.containsKey(query)) {
                    return "already";
                }
                sentWords.put(query, form.get("GCM_ID"));
                return "added";
            case "gift":
                return giftCodes.getOrDefault(query, "");
            default:
                return "";
        }
    }

    /** The words newer than version as a JSON array of {word, version}, or "nothing". */
    private String wordsAfter(int version) throws JSONException {
        JSONArray newer = new JSONArray();
        for (Map.Entry<String, Integer> word : words.entrySet()) {
            if (word.getValue() > version) {
                newer.put(new JSONObject().put("word", word.getKey()).put("version", word.getValue()));
            }
        }
        return newer.length() == 0 ? "nothing" : newer.toString();
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
