// Stand-in for the online translation, dictionary and speech services: a small local HTTP server that
// hands text on to Debian's Apertium (eng-spa, spa-eng), English words on to WordNet (`wn`) and speech
// text on to espeak-ng.
//   GET /translate?q=TEXT&source=CODE&target=CODE  -> 200 with the translation, 400 for a pair not served
//   GET /dictionary?lang=CODE&word=WORD            -> 200 with WordNet's senses, 404 when not found
//   GET /translate_tts?q=TEXT&tl=CODE              -> 200 with espeak-ng's WAV, 400 for no text or no voice
// Run: java -cp target/classes server.TranslationServer [port]   (the app's translator_base_url points at it)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TranslationServer {
    public static final int PORT = 8790;
    private static HttpServer server;

    /** Starts the server on 127.0.0.1 once; later calls, and calls while the port is served, return at once. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (java.net.BindException e) {
            // Already served: Robolectric loads this class once per sandbox, so a server started
            // from another test class's class loader holds the port.
            return;
        }
        server.createContext("/translate", exchange -> {
            Map<String, String> query = query(exchange);
            String pair = pair(query.get("source"), query.get("target"));
            if (pair == null) {
                reply(exchange, 400, "language pair not served");
                return;
            }
            String[] out = run(query.getOrDefault("q", ""), "apertium", "-u", pair);
            reply(exchange, out == null ? 500 : 200, out == null ? "apertium failed" : out[0].trim());
        });
        server.createContext("/dictionary", exchange -> {
            Map<String, String> query = query(exchange);
            String word = query.getOrDefault("word", "").trim().toLowerCase();
            String[] out = "eng".equals(code(query.get("lang"))) && !word.isEmpty() ? run("", "wn", word, "-over") : null;
            if (out == null || out[0].trim().isEmpty()) {
                reply(exchange, 404, "not found");
            } else {
                reply(exchange, 200, out[0].trim());
            }
        });
        server.createContext("/translate_tts", exchange -> {
            Map<String, String> query = query(exchange);
            String text = query.getOrDefault("q", "");
            byte[] wav = text.trim().isEmpty() ? null : exec(text, "espeak-ng", "-v", query.getOrDefault("tl", ""), "--stdout");
            if (wav == null || wav.length == 0) {
                reply(exchange, 400, "no text or no voice");
            } else {
                reply(exchange, 200, "audio/wav", wav);
            }
        });
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("Translation stand-in listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** The Apertium mode for a pair; "auto" as the source picks the pair from the target. */
    static String pair(String source, String target) {
        String to = code(target);
        String from = "auto".equals(source) ? ("spa".equals(to) ? "eng" : "spa") : code(source);
        String mode = from + "-" + to;
        return mode.equals("eng-spa") || mode.equals("spa-eng") ? mode : null;
    }

    static String code(String language) {
        if (language == null) {
            return "";
        }
        switch (language.toLowerCase()) {
            case "en": case "eng": return "eng";
            case "es": case "spa": return "spa";
            default: return language.toLowerCase();
        }
    }

    /** Runs a command with the given standard input; null when it can't run or fails. */
    static String[] run(String input, String... command) {
        byte[] out = exec(input, command);
        return out == null ? null : new String[]{new String(out, StandardCharsets.UTF_8)};
    }

    /** Runs a command with the given standard input; its raw output, or null when it can't run or fails. */
    static byte[] exec(String input, String... command) {
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(false).start();
            try (OutputStream stdin = process.getOutputStream()) {
                stdin.write(input.getBytes(StandardCharsets.UTF_8));
            }
            byte[] out = readAll(process.getInputStream());
            int code = process.waitFor();
            // wn exits with the number of senses found, so only a failed start counts as failure for it
            return code == 0 || command[0].equals("wn") ? out : null;
        } catch (IOException | InterruptedException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    map.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        reply(exchange, status, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
