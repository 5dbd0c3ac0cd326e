// Part of the AI strip's replacement servers: the JSON answer both give: {"response": "..."}, the shape of the app's
// GenerateReplyResponse, whose first value the keyboard shows.
package stubs.ai;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class AiJson {
    private AiJson() {}

    /** Sends {"response": text} with the given status. */
    static void answer(HttpExchange exchange, int status, String text) throws IOException {
        StringBuilder json = new StringBuilder("{\"response\":\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') json.append('\\').append(c);
            else if (c < 0x20) json.append(String.format("\\u%04x", (int) c));
            else json.append(c);
        }
        byte[] body = json.append("\"}").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
