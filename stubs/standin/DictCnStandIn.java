package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the dict.cn web site, which this machine cannot reach: an HTTP server on 127.0.0.1
 * that the app reaches as its HTTP proxy (http.proxyHost / http.proxyPort). GET /WORD answers a
 * page shaped like dict.cn's, the meanings as li items in div.layout, for the words of a small
 * English word list, and 404 for any other word.
 */
public final class DictCnStandIn {
    /**
     * Only these eight words have meanings here, unlike dict.cn, which serves a full
     * English-Chinese dictionary; every other word gets the not-found page.
     */
    private static final Map<String, String[]> WORDS = new HashMap<>();

    static {
        WORDS.put("hello", new String[]{"int. 喂；哈罗；你好", "n. 表示问候的招呼声"});
        WORDS.put("world", new String[]{"n. 世界；地球", "n. 领域；界"});
        WORDS.put("book", new String[]{"n. 书；书籍", "v. 预订"});
        WORDS.put("water", new String[]{"n. 水", "v. 浇水"});
        WORDS.put("friend", new String[]{"n. 朋友；友人"});
        WORDS.put("good", new String[]{"adj. 好的；优良的", "n. 好处；利益"});
        WORDS.put("study", new String[]{"v. 学习；研究", "n. 书房"});
        WORDS.put("china", new String[]{"n. 中国", "n. 瓷器"});
    }

    /** Starts the server on a free port of 127.0.0.1. */
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", DictCnStandIn::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String word = exchange.getRequestURI().getPath().substring(1).toLowerCase();
        String[] meanings = WORDS.get(word);
        // The page carries only a title, a heading and the list of meanings, which is far less
        // markup than a dict.cn page.
        StringBuilder page = new StringBuilder("<html><head><title>").append(word).append("</title></head><body>");
        if (meanings != null) {
            page.append("<h1>").append(word).append("</h1><div class=\"layout basic\"><ul>");
            for (String meaning : meanings) {
                page.append("<li><a href=\"/").append(word).append("\">").append(meaning).append("</a></li>");
            }
            page.append("</ul></div>");
        } else {
            page.append("<p>没有找到 ").append(word).append("</p>");
        }
        byte[] body = page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(meanings != null ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
