// Stand-in for the app's backend side (not rebuilt): the outside services Tenor v2, Telegram Bot API and FCM send.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Answers by path, whatever prefix the app's base URL setting adds:
 * <ul>
 * <li>Tenor: {@code .../categories} (one tag per sub-folder of {@code tenor/}), {@code .../search?q=&limit=}
 * (a result per base name: {@code x.gif} as gif/nanogif, {@code x.mp4} as tinymp4), media at {@code /tenor/<cat>/<file>};</li>
 * <li>Telegram: {@code /bot<token>/getStickerSet?name=} (a set = a sub-folder of {@code telegram/}; .tgs files make
 * it animated, .webm files video), {@code /bot<token>/getFile?file_id=<set>/<file>}, {@code /file/bot<token>/stickers/<set>/<file>};</li>
 * <li>FCM: POST {@code .../fcm/send} records the JSON body; GET {@code .../fcm/messages} lists what was recorded;</li>
 * <li>other image hosts that the app names: {@code /outside/<host>/<path>} is the file {@code outside/<host>/<path>}.</li>
 * </ul>
 */
final class Outside {

    private final Path tenor, telegram, hosts;
    private final List<JsonObject> fcm = new ArrayList<>();

    Outside(Path folder) {
        tenor = folder.resolve("tenor");
        telegram = folder.resolve("telegram");
        hosts = folder.resolve("outside");
    }

    synchronized List<JsonObject> fcmMessages() {
        return new ArrayList<>(fcm);
    }

    /** Answers the request and returns true when the path is one of these services'. */
    boolean handle(HttpExchange ex, String[] seg) throws IOException {
        int n = seg.length;
        String last = n == 0 ? "" : seg[n - 1];
        Map<String, String> q = Server.query(ex.getRequestURI().getRawQuery());
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        for (int i = 0; i + 2 < n; i++) {
            // The bot token after bot is never checked, here or in the Telegram branches below,
            // unlike Telegram, which rejects an unknown token.
            if (seg[i].equals("file") && seg[i + 1].startsWith("bot")) {
                String rest = String.join("/", java.util.Arrays.copyOfRange(seg, i + 2, n));
                Server.file(ex, inside(telegram, rest.startsWith("stickers/") ? rest.substring(9) : rest));
                return true;
            }
        }
        if (n >= 3 && seg[1].equals("outside")) {
            Server.file(ex, inside(hosts, String.join("/", java.util.Arrays.copyOfRange(seg, 2, n))));
            return true;
        }
        if (n >= 3 && seg[n - 3].equals("tenor")) {
            Server.file(ex, inside(tenor, seg[n - 2] + "/" + last));
            return true;
        }
        if (n >= 2 && seg[n - 2].startsWith("bot") && last.equals("getStickerSet")) {
            stickerSet(ex, String.valueOf(q.get("name")));
            return true;
        }
        if (n >= 2 && seg[n - 2].startsWith("bot") && last.equals("getFile")) {
            getFile(ex, String.valueOf(q.get("file_id")));
            return true;
        }
        if (last.equals("categories")) {
            categories(ex, base);
            return true;
        }
        if (last.equals("search")) {
            String limit = q.get("limit");
            search(ex, base, String.valueOf(q.getOrDefault("q", "")).toLowerCase(),
                    limit == null || limit.isEmpty() ? 50 : Integer.parseInt(limit));
            return true;
        }
        if (n >= 2 && seg[n - 2].equals("fcm") && (last.equals("send") || last.equals("messages"))) {
            synchronized (this) {
                if (last.equals("send")) {
                    JsonElement body = new JsonParser().parse(new String(Server.readAll(ex.getRequestBody()),
                            StandardCharsets.UTF_8));
                    fcm.add(body.getAsJsonObject());
                    Server.json(ex, 200, Map.of("message_id", fcm.size()));
                } else {
                    Server.json(ex, 200, fcm);
                }
            }
            return true;
        }
        return false;
    }

    /** A path under root, or a path that does not exist when it would leave root. */
    private static Path inside(Path root, String rel) {
        Path p = root.resolve(rel).normalize();
        return p.startsWith(root) ? p : root.resolve(".missing");
    }

    private static List<Path> list(Path dir, boolean dirs) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> Files.isDirectory(p) == dirs && !p.getFileName().toString().startsWith("."))
                    .sorted().collect(Collectors.toList());
        }
    }

    private static String name(Path p) {
        return p.getFileName().toString();
    }

    // ---- Tenor ----

    private void categories(HttpExchange ex, String base) throws IOException {
        List<Map<String, Object>> tags = new ArrayList<>();
        for (Path cat : list(tenor, true)) {
            List<Path> files = list(cat, false);
            Path image = files.stream().filter(f -> name(f).endsWith(".gif")).findFirst()
                    .orElse(files.isEmpty() ? null : files.get(0));
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("searchterm", name(cat));
            t.put("path", "/v2/search?q=" + name(cat));
            t.put("image", image == null ? "" : base + "tenor/" + name(cat) + "/" + name(image));
            t.put("name", "#" + name(cat));
            tags.add(t);
        }
        Server.json(ex, 200, Map.of("locale", "en", "tags", tags));
    }

    private void search(HttpExchange ex, String base, String term, int limit) throws IOException {
        List<Map<String, Object>> results = new ArrayList<>();
        for (Path cat : list(tenor, true)) {
            Map<String, Map<String, Path>> byBase = new TreeMap<>();
            for (Path f : list(cat, false)) {
                String n = name(f);
                int dot = n.lastIndexOf('.');
                if (dot > 0) {
                    byBase.computeIfAbsent(n.substring(0, dot), k -> new LinkedHashMap<>())
                            .put(n.substring(dot + 1).toLowerCase(), f);
                }
            }
            for (Map.Entry<String, Map<String, Path>> e : byBase.entrySet()) {
                // Matches by plain substring of the folder or base name, and an empty term matches
                // everything, whereas Tenor ranks results with its own relevance search.
                boolean match = name(cat).toLowerCase().contains(term) || e.getKey().toLowerCase().contains(term);
                if (!match || results.size() >= limit) {
                    continue;
                }
                Path gif = e.getValue().get("gif"), mp4 = e.getValue().get("mp4");
                // The mp4 format reuses the GIF's dimensions, or gets none when there is no GIF,
                // while Tenor reports each format's own dims.
                List<Integer> dims = gif == null ? List.of() : gifDims(gif);
                Map<String, Object> formats = new LinkedHashMap<>();
                if (gif != null) {
                    formats.put("gif", media(base, name(cat), gif, dims));
                    // nanogif is the same file as gif here, not a smaller rendition as on Tenor.
                    formats.put("nanogif", media(base, name(cat), gif, dims));
                }
                if (mp4 != null) {
                    formats.put("tinymp4", media(base, name(cat), mp4, dims));
                }
                if (formats.isEmpty()) {
                    continue;
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", name(cat) + "-" + e.getKey());
                r.put("title", e.getKey());
                r.put("media_formats", formats);
                results.add(r);
            }
        }
        // next is always empty and no pos parameter is read, so there is never a second page,
        // unlike Tenor, which returns a position token while more results remain.
        Server.json(ex, 200, Map.of("next", "", "results", results));
    }

    private static Map<String, Object> media(String base, String cat, Path f, List<Integer> dims) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("url", base + "tenor/" + cat + "/" + name(f));
        // Duration is always 0 and preview always empty, unlike Tenor, which fills both for each
        // format.
        m.put("duration", 0);
        m.put("preview", "");
        m.put("dims", dims);
        m.put("size", Files.size(f));
        return m;
    }

    /** Width and height from a GIF's logical screen descriptor. */
    private static List<Integer> gifDims(Path gif) throws IOException {
        byte[] h = new byte[10];
        try (java.io.InputStream in = Files.newInputStream(gif)) {
            if (in.readNBytes(h, 0, 10) < 10) {
                return List.of();
            }
        }
        return List.of((h[6] & 0xff) | (h[7] & 0xff) << 8, (h[8] & 0xff) | (h[9] & 0xff) << 8);
    }

    // ---- Telegram ----

    private void stickerSet(HttpExchange ex, String set) throws IOException {
        Path dir = inside(telegram, set);
        List<Path> files = Files.isDirectory(dir) && !dir.equals(telegram) ? list(dir, false) : List.of();
        if (files.isEmpty()) {
            Server.json(ex, 400, Map.of("ok", false, "error_code", 400, "description", "Bad Request: STICKERSET_INVALID"));
            return;
        }
        boolean animated = files.stream().anyMatch(f -> name(f).endsWith(".tgs"));
        boolean video = files.stream().anyMatch(f -> name(f).endsWith(".webm"));
        List<Map<String, Object>> stickers = new ArrayList<>();
        for (Path f : files) {
            Map<String, Object> s = new LinkedHashMap<>();
            // Both ids are the readable set/file path, where Telegram gives opaque identifiers.
            s.put("file_id", set + "/" + name(f));
            s.put("file_unique_id", set + "/" + name(f));
            s.put("type", "regular");
            // Every sticker reports 512 by 512 whatever its file holds, unlike Telegram, which
            // reports each sticker's own size.
            s.put("width", 512);
            s.put("height", 512);
            s.put("is_animated", name(f).endsWith(".tgs"));
            s.put("is_video", name(f).endsWith(".webm"));
            s.put("set_name", set);
            s.put("file_size", Files.size(f));
            stickers.add(s);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("name", set);
        result.put("title", set);
        result.put("sticker_type", "regular");
        result.put("is_animated", animated);
        result.put("is_video", video);
        result.put("stickers", stickers);
        Server.json(ex, 200, Map.of("ok", true, "result", result));
    }

    private void getFile(HttpExchange ex, String fileId) throws IOException {
        Path f = inside(telegram, fileId);
        if (!Files.isRegularFile(f) || f.getParent().equals(telegram)) {
            Server.json(ex, 400, Map.of("ok", false, "error_code", 400, "description", "Bad Request: invalid file_id"));
            return;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("file_id", fileId);
        result.put("file_unique_id", fileId);
        result.put("file_size", Files.size(f));
        result.put("file_path", "stickers/" + fileId);
        Server.json(ex, 200, Map.of("ok", true, "result", result));
    }
}
