package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a translation web service, which this machine cannot reach: an HTTP server on
 * 127.0.0.1 answering GET /translate?q=TEXT&from=LANG&to=en with the text translated word by word
 * from a small Chinese-English word list, the longest known word first; text it does not know is
 * left as it is.
 */
public final class TranslationStandIn {
    private static final Map<String, String> WORDS = new HashMap<>();
    private static int longestWord;

    static {
        String[] pairs = {"你好", "hello", "世界", "world", "我", "I", "你", "you", "爱", "love", "中国", "China",
                "学习", "study", "汉字", "Chinese characters", "朋友", "friend", "今天", "today", "天气", "weather",
                "很", "very", "好", "good", "书", "book", "水", "water"};
        for (int i = 0; i < pairs.length; i += 2) {
            WORDS.put(pairs[i], pairs[i + 1]);
            longestWord = Math.max(longestWord, pairs[i].length());
        }
    }

    /** Starts the server on a free port of 127.0.0.1; the service's address is http://127.0.0.1:PORT/translate. */
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/translate", TranslationStandIn::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String text = query.get("q");
        boolean ok = text != null && "en".equals(query.get("to"));
        byte[] body = (ok ? translate(text) : "unsupported request").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(ok ? 200 : 400, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String translate(String text) {
        StringBuilder out = new StringBuilder();
        StringBuilder unknown = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            String word = null;
            for (int length = Math.min(longestWord, text.length() - i); length > 0 && word == null; length--) {
                word = WORDS.get(text.substring(i, i + length));
                if (word != null) {
                    i += length;
                }
            }
            if (word == null) {
                unknown.append(text.charAt(i++));
                continue;
            }
            append(out, unknown.toString());
            unknown.setLength(0);
            append(out, word);
        }
        append(out, unknown.toString());
        return out.toString();
    }

    private static void append(StringBuilder out, String word) {
        if (!word.trim().isEmpty()) {
            out.append(out.length() > 0 ? " " : "").append(word.trim());
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }
}
