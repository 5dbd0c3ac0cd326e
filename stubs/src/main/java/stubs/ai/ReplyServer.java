// Stand-in for the AI strip's reply server (GET /generate-reply/?option=N&user_input=...): the real
// one runs a language model, and no package here provides one, so this answers {"response": ...}
// with the input put through a plain fixed rewrite for the option (10 reply; tones 1 friendly or
// happy, 2 sad, 3 cheerful, 4 romantic, 5 angry, 6 professional; 7 expand, 8 paraphrase,
// 9 summarize). It shows the wiring, not the quality of a model.
package stubs.ai;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class ReplyServer {
    public static final int PORT = 51230;
    private static HttpServer server;

    private ReplyServer() {}

    /** Usage: ReplyServer [port]; serves on 127.0.0.1 until stopped. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("reply stand-in server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/generate-reply/", ReplyServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            String input = query.getOrDefault("user_input", "").trim();
            String answer = input.isEmpty() || !query.getOrDefault("option", "").matches("\\d+")
                    ? null : rewrite(Integer.parseInt(query.get("option")), input);
            if (answer == null) AiJson.answer(exchange, 400, "expected option=1..10 and a non-empty user_input");
            else AiJson.answer(exchange, 200, answer);
        } finally {
            exchange.close();
        }
    }

    /** The stand-in's answer for an option, built from the input; null for an unknown option. */
    public static String rewrite(int option, String input) {
        String bare = input.matches("[.!?]+") ? input : input.replaceAll("[.!?]+$", "");
        String rest = bare.matches("I\\b.*") ? bare : Character.toLowerCase(bare.charAt(0)) + bare.substring(1);
        String[] words = input.split("[.!?](\\s|$)")[0].trim().split("\\s+");
        switch (option) {
            case 1: return "Hey there! " + bare + " :)";
            case 2: return "Sadly, " + rest + "...";
            case 3: return "Great news: " + rest + "!";
            case 4: return "My dear, " + rest + ", with all my love.";
            case 5: return bare.toUpperCase() + "!!";
            case 6: return "Dear colleague, " + rest + ". Kind regards.";
            case 7: return bare + ". To put it more fully: " + rest + ", and that is the whole of it.";
            case 8: return "In other words, " + rest + ".";
            case 9: return "In short: " + String.join(" ", Arrays.copyOf(words, Math.min(words.length, 8)))
                    + (words.length > 8 ? "..." : ".");
            case 10: return "Thanks for your message (\"" + bare + "\"). I will get back to you soon.";
            default: return null;
        }
    }
}
