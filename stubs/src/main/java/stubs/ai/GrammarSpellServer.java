// Replacement for the AI strip's grammar and spelling server (POST multipart /gram_spell_checker,
// part `direct_text`): corrects the spelling by handing the text on to Debian's hunspell
// (`hunspell -a -d en_US`, pipe mode; packages hunspell and hunspell-en-us) and answers
// {"response": corrected text}. Spelling only: hunspell does not correct grammar.
package stubs.ai;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GrammarSpellServer {
    public static final int PORT = 33230;
    private static HttpServer server;

    private GrammarSpellServer() {}

    /** Usage: GrammarSpellServer [port]; serves on 127.0.0.1 until stopped. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("grammar and spelling server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/gram_spell_checker", GrammarSpellServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String text = exchange.getRequestMethod().equals("POST")
                    ? directText(exchange.getRequestHeaders().getFirst("Content-Type"),
                            new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    : null;
            if (text == null) {
                AiJson.answer(exchange, 400, "expected a multipart POST with a direct_text part");
            } else {
                AiJson.answer(exchange, 200, correct(text));
            }
        } finally {
            exchange.close();
        }
    }

    /** The content of the multipart part named direct_text, or null. */
    static String directText(String contentType, String body) {
        if (contentType == null) return null;
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) return null;
        for (String part : body.split(Pattern.quote("--" + b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            if (!part.substring(0, split).matches("(?is).*content-disposition:[^\r\n]*name=\"direct_text\".*")) continue;
            String content = part.substring(split + 4);
            return content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content;
        }
        return null;
    }

    /** The text with each word hunspell finds misspelt replaced by its best suggestion. */
    static String correct(String text) throws IOException {
        String[] lines = text.split("\n", -1);
        Process hunspell = new ProcessBuilder("hunspell", "-a", "-i", "utf-8", "-d", "en_US").start();
        try (OutputStream in = hunspell.getOutputStream()) {
            for (String line : lines) {
                // "^" makes hunspell read the line as text, never as a pipe-mode command.
                in.write(("^" + line.replace("\r", "") + "\n").getBytes(StandardCharsets.UTF_8));
            }
        }
        List<List<String[]>> fixes = new ArrayList<>();
        try (BufferedReader out = new BufferedReader(new InputStreamReader(hunspell.getInputStream(), StandardCharsets.UTF_8))) {
            out.readLine(); // version banner
            List<String[]> current = new ArrayList<>();
            for (String r; (r = out.readLine()) != null; ) {
                if (r.isEmpty()) { fixes.add(current); current = new ArrayList<>(); continue; }
                // "& word count offset: s1, s2, ..." (offsets count characters, "^" included)
                Matcher m = Pattern.compile("& (\\S+) \\d+ (\\d+): (.*)").matcher(r);
                if (m.matches()) current.add(new String[] {m.group(1), m.group(2), best(m.group(1), m.group(3).split(", "))});
            }
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            StringBuilder line = new StringBuilder(lines[i]);
            List<String[]> lineFixes = i < fixes.size() ? fixes.get(i) : List.of();
            for (int f = lineFixes.size() - 1; f >= 0; f--) { // from the end, so offsets stay valid
                String[] fix = lineFixes.get(f);
                int start = lines[i].offsetByCodePoints(0, Integer.parseInt(fix[1]) - 1);
                line.replace(start, start + fix[0].length(), fix[2]);
            }
            result.append(i > 0 ? "\n" : "").append(line);
        }
        return result.toString();
    }

    /** Hunspell's first suggestion, unless one differs from the word only by a doubled or
     *  undoubled letter (the commonest spelling slip, e.g. speling → spelling), which goes first. */
    static String best(String word, String[] suggestions) {
        for (String s : suggestions) {
            String longer = s.length() > word.length() ? s : word, shorter = longer == s ? word : s;
            if (longer.length() != shorter.length() + 1) continue;
            for (int i = 1; i < longer.length(); i++) {
                if (longer.charAt(i) == longer.charAt(i - 1)
                        && (longer.substring(0, i) + longer.substring(i + 1)).equals(shorter)) return s;
            }
        }
        return suggestions[0];
    }
}
