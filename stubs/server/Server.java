// Stand-in for the app's backend (not rebuilt): the 35 endpoints of RetrofitAPI, state in memory, files in a folder.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The app's backend at http://127.0.0.1:PORT/. The seed (stubs/server/seed.json and stubs/server/seed/, or the
 * folder named by the system property server.seed) is loaded at every start; uploads go to the data folder's
 * stickers/, profileimages/ and coverimages/. Tenor, Telegram and FCM are answered by {@link Outside}.
 */
public final class Server {

    /**
     * Gson writes and reads these public fields by name, so renaming one changes the JSON the app
     * sees. Fields missing from a seed entry keep the defaults set here. The token is transient,
     * so Gson never puts it in a response and never reads it from seed.json; only adduser sets it.
     */
    public static final class User {
        public String userId, email, name = "", userName = "", profileImage = "", coverImage = "", about = "",
                website = "";
        public transient String token = "";
        public boolean privateAccount, verifyAccount, adminAccess;
        public List<String> followers = new ArrayList<>(), following = new ArrayList<>();
    }

    /**
     * stickerUrl holds only the stored file name inside the data folder's stickers/, for example
     * "p1_1.webp". handle serves it when the second-to-last path segment is "stickers".
     */
    public static final class Sticker {
        public String stickerId, stickerUrl, userId;
        public int stickerViewsCount;
    }

    /**
     * animated and privateSticker are kept as the strings "true" or "false", and every check
     * compares them with "true". dateCreated orders the lists that newest builds, and views is
     * counted by updateviews.
     */
    public static final class Pack {
        public String stickersId, stickerName = "", userId, category = "", animated = "false", privateSticker = "false";
        public long dateCreated;
        public int views;
        public ArrayList<Sticker> stickers = new ArrayList<>();
    }

    /** A row of the single-sticker index (lower-case keys, as the app reads them). */
    public static final class Single {
        /**
         * stickerpackid links a row to a Pack. A row's views are separate from the pack's views;
         * updatesinglestickerviews copies them onto the matching Sticker.
         */
        public String stickerid, stickerurl, stickerpackuserid, stickerpackid, stickername = "", animated = "false";
        public int views;
    }

    /**
     * toUserId is the recipient that getnotifications filters on. userId and userName describe the
     * sender.
     */
    public static final class Note {
        public String toUserId, userId, userName, message;
        public long time;
    }

    /**
     * Reports are only collected here; the endpoint switch reads none of these fields back.
     */
    public static final class Report {
        public String userId, packId, name, email, reason;
        public long time;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * The maps below are the only store of users, packs and likes, so every restart begins again
     * from the seed. Request threads reach this state only inside endpoint, under the lock on
     * this, and the read methods are synchronized on the same lock. The LinkedHashMaps keep
     * insertion order, so any list built from them without sorting comes out in creation order.
     */
    private final Path folder;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Outside outside;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Pack> packs = new LinkedHashMap<>();
    private final Map<String, Single> singles = new LinkedHashMap<>();
    /**
     * These map a user id to the pack ids or sticker ids that user liked. LinkedHashSet keeps the
     * order in which the likes arrived and drops duplicates.
     */
    private final Map<String, Set<String>> likedPacks = new HashMap<>();
    private final Map<String, Set<String>> likedStickers = new HashMap<>();
    private final List<Note> notes = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    /**
     * These are per-prefix counters for newId ("u", "p", "s"). They only ever grow during a run.
     */
    private final Map<String, Integer> seqs = new HashMap<>();

    private Server(int port, Path folder) throws IOException {
        this.folder = folder;
        // The folders must exist before seed runs, because seed copies files into stickers/ and
        // telegram/.
        for (String d : new String[]{"stickers", "profileimages", "coverimages", "tenor", "telegram"}) {
            Files.createDirectories(folder.resolve(d));
        }
        // Seeding finishes before the HTTP server starts, so no request can see a partly loaded
        // state. A missing seed.json makes the constructor throw.
        seed(Paths.get(System.getProperty("server.seed", "stubs/server")));
        outside = new Outside(folder);
        // The server binds to loopback only, so it is reachable only from this machine. A backlog
        // of 0 means the system default. For port 0 the system chooses the port, and port() reads
        // it back.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        // Exchanges run concurrently on cached pool threads, which is why the shared state is
        // guarded by synchronized.
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) over the given data folder. */
    public static Server start(int port, Path folder) throws IOException {
        return new Server(port, folder);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Path folder() {
        return folder;
    }

    /**
     * stop(0) does not wait for exchanges that are still running. shutdownNow then interrupts the
     * pool threads.
     */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- read access for tests ----

    public synchronized User userByEmail(String email) {
        // The email match ignores case and returns the first user in insertion order. Users whose
        // email is null never match. A null argument throws, so callers must check for null first,
        // as getuserbygoogleid does.
        return users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    public synchronized User user(String userId) {
        return users.get(userId);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized Pack pack(String packId) {
        return packs.get(packId);
    }

    public synchronized List<Pack> packs() {
        return new ArrayList<>(packs.values());
    }

    public synchronized Single single(String stickerId) {
        return singles.get(stickerId);
    }

    /**
     * These methods return copies, so a caller cannot change the server's sets or lists through
     * them.
     */
    public synchronized List<String> likedPacks(String userId) {
        return new ArrayList<>(likedPacks.getOrDefault(userId, Set.of()));
    }

    public synchronized List<String> likedStickers(String userId) {
        return new ArrayList<>(likedStickers.getOrDefault(userId, Set.of()));
    }

    public synchronized List<Note> notifications() {
        return new ArrayList<>(notes);
    }

    public synchronized List<Report> reports() {
        return new ArrayList<>(reports);
    }

    /** JSON bodies POSTed to fcm/send, oldest first. */
    public List<JsonObject> fcmMessages() {
        return outside.fcmMessages();
    }

    // ---- seed ----

    private void seed(Path home) throws IOException {
        JsonObject s;
        try (Reader r = Files.newBufferedReader(home.resolve("seed.json"))) {
            // seed.json holds users, follows as [from, to] pairs, stickerFiles, packs and a
            // telegram map from set name to file names.
            s = new JsonParser().parse(r).getAsJsonObject();
        }
        Path art = home.resolve("seed");
        for (JsonElement e : s.getAsJsonArray("users")) {
            User u = GSON.fromJson(e, User.class);
            users.put(u.userId, u);
        }
        for (JsonElement e : s.getAsJsonArray("follows")) {
            // follow looks up both ids in users, so every id in a follows pair must belong to a
            // seeded user, or startup stops with a NullPointerException.
            follow(e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray().get(1).getAsString());
        }
        // Every seeded pack receives a copy of the same sticker files.
        String[] files = GSON.fromJson(s.get("stickerFiles"), String[].class);
        JsonArray list = s.getAsJsonArray("packs");
        long now = System.currentTimeMillis();
        for (int i = 0; i < list.size(); i++) {
            Pack p = GSON.fromJson(list.get(i), Pack.class);
            // For three packs, pack 0 gets now−180000, pack 1 gets now−120000 and pack 2 gets
            // now−60000. Later entries are therefore newer, and newest lists them first.
            p.dateCreated = now - (list.size() - i) * 60_000L;
            for (int n = 0; n < files.length; n++) {
                // For pack "p1" and the file "a.webp" at n=0, the stored name is "p1_1.webp". Each
                // stickerFiles name needs a dot; without one, substring(-1) throws.
                String name = p.stickersId + "_" + (n + 1) + files[n].substring(files[n].lastIndexOf('.'));
                Files.copy(art.resolve(files[n]), folder.resolve("stickers").resolve(name),
                        StandardCopyOption.REPLACE_EXISTING);
                Sticker st = addSticker(p, name);
                // The seeded sticker gets both a Sticker inside its pack, with the next "s" id,
                // and a Single row with 0 views under the same id.
                index(st.stickerId, p.stickersId, p.userId, name, p.stickerName, p.animated, 0);
            }
            packs.put(p.stickersId, p);
        }
        // Tenor files are copied only once per data folder, and the .seeded marker records that
        // this was done. Later starts keep whatever is already in tenor/.
        if (Files.notExists(folder.resolve("tenor").resolve(".seeded"))) {
            copyTree(art.resolve("tenor"), folder.resolve("tenor"));
            Files.createFile(folder.resolve("tenor").resolve(".seeded"));
        }
        // The outside tree is copied on every start. Seeded files are overwritten, and files added
        // to the folder since are left in place.
        copyTree(art.resolve("outside"), folder.resolve("outside"));
        for (Map.Entry<String, JsonElement> set : s.getAsJsonObject("telegram").entrySet()) {
            Path dir = folder.resolve("telegram").resolve(set.getKey());
            // A telegram set is copied only when its folder is absent. Files.copy here has no
            // REPLACE_EXISTING, so an existing file with the same name would throw.
            if (Files.notExists(dir)) {
                Files.createDirectories(dir);
                for (JsonElement f : set.getValue().getAsJsonArray()) {
                    Files.copy(art.resolve(f.getAsString()), dir.resolve(f.getAsString()));
                }
            }
        }
    }

    private static void copyTree(Path from, Path to) throws IOException {
        // Files.walk lists a directory before its contents, so each directory is created before
        // the files copied into it. The start path itself maps to the target, as its relative path
        // is empty.
        try (java.util.stream.Stream<Path> walk = Files.walk(from)) {
            for (Path p : walk.collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(t);
                } else {
                    Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // ---- http ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // Routing uses only the last two path segments. "/stickers/p1_1.webp" splits into ["",
            // "stickers", "p1_1.webp"], so dir is "stickers". "/x/getuserdetails" has last
            // "getuserdetails". "/".split("/") gives an empty array, hence the length checks; it
            // then reaches api with "", which answers 404.
            String[] seg = path.split("/");
            String last = seg.length == 0 ? "" : seg[seg.length - 1];
            String dir = seg.length > 1 ? seg[seg.length - 2] : "";
            // Outside gets the first chance at each path, then the three upload folders, then the
            // API endpoints.
            if (outside.handle(ex, seg)) {
                return;
            }
            if (dir.equals("stickers") || dir.equals("profileimages") || dir.equals("coverimages")) {
                file(ex, folder.resolve(dir).resolve(last));
                return;
            }
            api(ex, last);
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, 500, Map.of("status", false, "message", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name) throws IOException {
        // Query parameters come first. Form fields and the text fields of a multipart body are
        // then put into the same map, so a body field replaces a query field with the same name.
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        // A missing header becomes "null" through String.valueOf, so such a request matches no
        // branch and gets neither form fields nor JSON.
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        byte[] body = readAll(ex.getRequestBody());
        JsonElement js = null;
        List<Part> parts = new ArrayList<>();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            q.putAll(query(new String(body, StandardCharsets.UTF_8)));
        } else if (type.startsWith("multipart/")) {
            parts = multipart(body, type);
            for (Part p : parts) {
                if (p.filename == null) {
                    q.put(p.name, new String(p.data, StandardCharsets.UTF_8));
                }
            }
        } else if (type.contains("json") && body.length > 0) {
            // js stays null unless the type mentions json and the body is non-empty. Endpoints
            // that call js.getAsJsonObject() then fail with a 500.
            js = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
        }
        Object[] answer;
        synchronized (this) {
            answer = endpoint(name, q, js, parts);
        }
        // answer[0] is the HTTP status and answer[1] the object to serialize. The JSON is written
        // after the lock is released.
        json(ex, (Integer) answer[0], answer[1]);
    }

    /**
     * ok(5) gives HTTP 200 with {"status":true,"data":5}. A null data leaves out the data key, and
     * the LinkedHashMap keeps status first.
     */
    private static Object[] ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", true);
        if (data != null) {
            m.put("data", data);
        }
        return new Object[]{200, m};
    }

    /**
     * The HTTP code stays 200 even when done is false, so a refusal shows only in the body.
     */
    private static Object[] status(boolean done) {
        return new Object[]{200, Map.of("status", done)};
    }

    /**
     * notFound("pack") gives HTTP 404 with {"status":false,"message":"pack not found"}.
     */
    private static Object[] notFound(String what) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", false);
        m.put("message", what + " not found");
        return new Object[]{404, m};
    }

    /**
     * The name is matched exactly and with case, so "addSticker" must be sent in camel case while
     * the others are lower case. Each case reads its inputs either from q or from the JSON body
     * js.
     */
    private Object[] endpoint(String name, Map<String, String> q, JsonElement js, List<Part> parts) throws IOException {
        switch (name) {
            case "getuserbygoogleid": {
                // This endpoint looks the user up by email, which is taken from the id parameter.
                User u = q.get("id") == null ? null : userByEmail(q.get("id"));
                return u == null ? notFound("user") : ok(u);
            }
            case "getuserdetails": {
                User u = users.get(q.get("id"));
                return u == null ? notFound("user") : ok(u);
            }
            case "getstickerview": {
                Single s = singles.get(q.get("stickerid"));
                // An unknown sticker answers 0 views instead of 404.
                return ok(s == null ? 0 : s.views);
            }
            case "getuserstickers":
                // Unlike newest, this list includes the user's private packs and is ordered oldest
                // first.
                return ok(packs.values().stream().filter(p -> p.userId.equals(q.get("userid")))
                        .sorted(Comparator.comparingLong(p -> p.dateCreated)).collect(Collectors.toList()));
            case "getstickerbycategory":
                // A missing category becomes "null" and so matches only packs whose category is
                // literally "null".
                return ok(newest(p -> p.category.equalsIgnoreCase(String.valueOf(q.get("category")))));
            case "getforyoustickers": {
                List<Pack> l = newest(p -> true);
                // List.sort is stable, so packs with equal views stay newest first.
                l.sort(Comparator.comparingInt((Pack p) -> -p.views));
                return ok(l);
            }
            case "getfollowingstickers": {
                User u = users.get(q.get("userid"));
                // An unknown user gets an empty list rather than 404.
                return ok(u == null ? List.of() : newest(p -> u.following.contains(p.userId)));
            }
            case "searchstickers": {
                String t = String.valueOf(q.get("packname")).toLowerCase();
                return ok(newest(p -> p.stickerName.toLowerCase().contains(t)));
            }
            case "getstickerpackbyid": {
                Pack p = packs.get(q.get("stickerpackid"));
                return p == null ? notFound("pack") : ok(p);
            }
            case "getfavouritestickers":
                // Likes come back in the order they were made. Ids of packs that no longer exist
                // are skipped, and private packs are not filtered out.
                return ok(likedPacks.getOrDefault(q.get("userid"), Set.of()).stream().map(packs::get)
                        .filter(p -> p != null).collect(Collectors.toList()));
            case "getsinglefavouritestickers":
                return ok(likedStickers.getOrDefault(q.get("userid"), Set.of()).stream().map(singles::get)
                        .filter(s -> s != null).collect(Collectors.toList()));
            case "trendingstickers":
                // Only rows whose pack exists and is not private count. At most 60 rows are
                // returned, highest views first, and ties keep index order. Rows added through
                // uploadsinglestickers with an unknown pack id never appear here.
                return ok(singles.values().stream()
                        .filter(s -> packs.containsKey(s.stickerpackid)
                                && !"true".equals(packs.get(s.stickerpackid).privateSticker))
                        .sorted(Comparator.comparingInt((Single s) -> -s.views)).limit(60)
                        .collect(Collectors.toList()));
            case "getartists": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (User u : users.values()) {
                    // This takes up to five sticker file names, drawn from the user's newest
                    // public packs first. A user with no public pack is left out.
                    List<String> files = newest(p -> p.userId.equals(u.userId)).stream()
                            .flatMap(p -> p.stickers.stream()).map(s -> s.stickerUrl).limit(5)
                            .collect(Collectors.toList());
                    if (!files.isEmpty()) {
                        Map<String, Object> a = new LinkedHashMap<>();
                        a.put("userid", u.userId);
                        a.put("name", u.name);
                        a.put("about", u.about);
                        a.put("profileImage", u.profileImage);
                        a.put("coverImage", u.coverImage);
                        a.put("verifyAccount", u.verifyAccount);
                        a.put("followers", u.followers);
                        a.put("stickers", files);
                        l.add(a);
                    }
                }
                return ok(l);
            }
            case "searchusers": {
                String t = String.valueOf(q.get("username")).toLowerCase();
                // The search matches a substring of either userName or name, ignoring case. A
                // missing username parameter searches for "null".
                return ok(summaries(users.values().stream().filter(u -> u.userName.toLowerCase().contains(t)
                        || u.name.toLowerCase().contains(t)).map(u -> u.userId).collect(Collectors.toList())));
            }
            case "getuserfollowers":
            case "getuserfollowing": {
                User u = users.get(q.get("id"));
                return u == null ? notFound("user") : ok(summaries(name.equals("getuserfollowers") ? u.followers
                        : u.following));
            }
            case "getnotifications": {
                // Notes are appended in time order, so reversing the list puts the newest first.
                List<Note> l = notes.stream().filter(n -> n.toUserId.equals(q.get("userid")))
                        .collect(Collectors.toList());
                java.util.Collections.reverse(l);
                return ok(l);
            }
            case "adduser": {
                JsonObject o = js.getAsJsonObject();
                String email = str(o, "email");
                // A known email returns the stored user unchanged: name, image and token are not
                // updated. A body without an email looks up "" and can match a user whose email is
                // empty.
                User u = userByEmail(email);
                if (u == null) {
                    u = new User();
                    // ids continue from the "u" counter and skip seeded ids; see newId.
                    u.userId = newId("u", users);
                    u.email = email;
                    u.name = str(o, "name");
                    u.userName = str(o, "username");
                    u.profileImage = str(o, "profileimage", "photourl", "photo", "image");
                    u.token = str(o, "token");
                    users.put(u.userId, u);
                }
                return ok(u);
            }
            case "updateprofile": {
                User u = users.get(q.get("userid"));
                if (u == null) {
                    return notFound("user");
                }
                // Every field is overwritten. An omitted field is reset to "" or false, not kept.
                u.name = q.getOrDefault("name", "");
                u.userName = q.getOrDefault("username", "");
                u.about = q.getOrDefault("about", "");
                u.website = q.getOrDefault("website", "");
                u.privateAccount = "true".equals(q.get("privateaccount"));
                return status(true);
            }
            case "updateprofileimage":
            case "updatecoverimage": {
                User u = users.get(q.get("id"));
                // The file is the first part that has a filename, since text parts are already in
                // q.
                Part f = parts.stream().filter(p -> p.filename != null).findFirst().orElse(null);
                if (u == null || f == null) {
                    // A missing user gives 404. A missing file gives HTTP 200 with status false.
                    return u == null ? notFound("user") : status(false);
                }
                boolean cover = name.equals("updatecoverimage");
                // The user field stores only the new file name. The previous image file stays on
                // disk.
                String file = store(cover ? "coverimages" : "profileimages", u.userId, f);
                if (cover) {
                    u.coverImage = file;
                } else {
                    u.profileImage = file;
                }
                return status(true);
            }
            case "addfollower":
            case "removefollower": {
                String from = q.get("fromId"), to = q.get("toId");
                // A missing fromId or toId is null, which no key matches, so it also gives 404.
                if (!users.containsKey(from) || !users.containsKey(to)) {
                    return notFound("user");
                }
                if (from.equals(to)) {
                    return status(false);
                }
                if (name.equals("addfollower")) {
                    follow(from, to);
                } else {
                    // remove(Object) drops one occurrence. follow never adds duplicates, so one
                    // removal clears the link.
                    users.get(from).following.remove(to);
                    users.get(to).followers.remove(from);
                }
                return status(true);
            }
            case "sendnotifications": {
                JsonObject o = js.getAsJsonObject();
                Note n = new Note();
                // Each field takes the first present key among several spellings, or "" when none
                // is present. A note with toUserId "" is stored but never matched by
                // getnotifications.
                n.toUserId = str(o, "notifyuserid", "touserid", "toid", "receiverid", "notifyid");
                n.userId = str(o, "fromuserid", "fromid", "userid", "senderid");
                n.userName = str(o, "username", "name", "fromname");
                n.message = str(o, "message", "msg");
                n.time = System.currentTimeMillis();
                notes.add(n);
                return status(true);
            }
            case "sendstickerreport": {
                JsonObject o = js.getAsJsonObject();
                Report r = new Report();
                r.userId = str(o, "userid");
                r.packId = str(o, "packid", "stickerpackid", "stickersid");
                r.name = str(o, "name", "username");
                r.email = str(o, "email");
                r.reason = str(o, "reason", "report", "message");
                r.time = System.currentTimeMillis();
                reports.add(r);
                return status(true);
            }
            case "updateviews": {
                // The pack id arrives in the stickerid parameter.
                Pack p = packs.get(q.get("stickerid"));
                if (p == null) {
                    return notFound("pack");
                }
                p.views++;
                return status(true);
            }
            case "updatesinglestickerviews": {
                Single s = singles.get(q.get("stickerid"));
                if (s == null) {
                    return notFound("sticker");
                }
                s.views++;
                Pack p = packs.get(s.stickerpackid);
                if (p != null) {
                    // The count is copied onto the pack's Sticker, so getstickerpackbyid reports
                    // the same number as the index.
                    p.stickers.stream().filter(st -> st.stickerId.equals(s.stickerid))
                            .forEach(st -> st.stickerViewsCount = s.views);
                }
                return status(true);
            }
            case "addfavourite":
            case "deletestickerpackfromfavourite": {
                boolean add = name.equals("addfavourite");
                // Adding reads the JSON body while deleting reads query parameters. like handles
                // both directions.
                String user = add ? str(js.getAsJsonObject(), "userid") : q.get("userid");
                String pack = add ? str(js.getAsJsonObject(), "packid", "stickerpackid", "stickersid") : q.get("packid");
                if (!users.containsKey(user) || !packs.containsKey(pack)) {
                    // The user is checked first. A known user with an unknown pack gives "pack not
                    // found"; an unknown user gives "user not found" whatever the pack.
                    return notFound(users.containsKey(user) ? "pack" : "user");
                }
                like(likedPacks, user, pack, add);
                return status(true);
            }
            case "addsinglefavouritesticker":
            case "deletesinglestickerfromfavourite": {
                boolean add = name.equals("addsinglefavouritesticker");
                String user = add ? str(js.getAsJsonObject(), "userid") : q.get("userid");
                String sticker = add ? str(js.getAsJsonObject(), "stickerid") : q.get("stickerid");
                if (!users.containsKey(user) || !singles.containsKey(sticker)) {
                    return notFound(users.containsKey(user) ? "sticker" : "user");
                }
                like(likedStickers, user, sticker, add);
                return status(true);
            }
            case "deletestickerpack": {
                Pack p = packs.remove(q.get("packid"));
                if (p == null) {
                    return notFound("pack");
                }
                for (Sticker s : p.stickers) {
                    singles.remove(s.stickerId);
                    // Each sticker leaves the index, every user's single likes and the stickers
                    // folder.
                    likedStickers.values().forEach(l -> l.remove(s.stickerId));
                    Files.deleteIfExists(folder.resolve("stickers").resolve(s.stickerUrl));
                }
                // This also drops index rows that point at the pack under other ids, such as rows
                // sent by uploadsinglestickers.
                singles.values().removeIf(s -> p.stickersId.equals(s.stickerpackid));
                likedPacks.values().forEach(l -> l.remove(p.stickersId));
                return status(true);
            }
            case "updatestickerpackvisibility": {
                Pack p = packs.get(q.get("stickerpackid"));
                if (p == null) {
                    return notFound("pack");
                }
                // Any value other than "true", including a missing one, makes the pack public.
                p.privateSticker = "true".equals(q.get("private")) ? "true" : "false";
                return status(true);
            }
            case "addSticker": {
                User u = users.get(q.get("userid"));
                if (u == null) {
                    return notFound("user");
                }
                Pack p = new Pack();
                p.stickersId = newId("p", packs);
                p.userId = u.userId;
                p.stickerName = q.getOrDefault("stickername", "");
                p.category = q.getOrDefault("stickercategory", "");
                p.animated = "true".equals(q.get("isAnimated")) ? "true" : "false";
                p.privateSticker = "true".equals(q.get("privatesticker")) ? "true" : "false";
                p.dateCreated = System.currentTimeMillis();
                // Each file part becomes a Sticker in upload order. No Single row is indexed here,
                // so these stickers reach trendingstickers and single likes only after
                // uploadsinglestickers indexes them.
                for (Part f : parts) {
                    if (f.filename != null) {
                        addSticker(p, store("stickers", p.stickersId, f));
                    }
                }
                packs.put(p.stickersId, p);
                return ok(p);
            }
            case "uploadsinglestickers": {
                // The body must be a JSON array of row objects.
                if (js == null || !js.isJsonArray()) {
                    return status(false);
                }
                for (JsonElement e : js.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    // views is optional and must be an integer; any other text throws
                    // NumberFormatException, which handle turns into a 500. A row whose stickerid
                    // is already indexed replaces the old row.
                    String views = str(o, "views");
                    index(str(o, "stickerid"), str(o, "stickerpackid", "packid", "stickersid"),
                            str(o, "stickerpackuserid", "userid"), str(o, "stickerurl"),
                            str(o, "stickername", "packname", "name"), str(o, "animated", "isanimated"),
                            views.isEmpty() ? 0 : Integer.parseInt(views));
                }
                return status(true);
            }
            default:
                return new Object[]{404, Map.of("status", false, "message", "no endpoint " + name)};
        }
    }

    // ---- state helpers ----

    private List<Pack> newest(java.util.function.Predicate<Pack> filter) {
        // Private packs are dropped before the caller's filter runs. The result is sorted newest
        // dateCreated first.
        return packs.values().stream().filter(p -> !"true".equals(p.privateSticker)).filter(filter)
                .sorted(Comparator.comparingLong((Pack p) -> -p.dateCreated)).collect(Collectors.toList());
    }

    /**
     * Ids with no user are skipped and the given order is kept. The keys are camel case, unlike
     * the lower-case "userid" in getartists.
     */
    private List<Map<String, Object>> summaries(List<String> ids) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (String id : ids) {
            User u = users.get(id);
            if (u != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", u.userId);
                m.put("name", u.name);
                m.put("userName", u.userName);
                m.put("profileImage", u.profileImage);
                m.put("verifyAccount", u.verifyAccount);
                l.add(m);
            }
        }
        return l;
    }

    /**
     * Both sides stay in step and a repeated call adds nothing. Both ids must be known users, or
     * users.get returns null and this throws.
     */
    private void follow(String from, String to) {
        if (!users.get(from).following.contains(to)) {
            users.get(from).following.add(to);
        }
        if (!users.get(to).followers.contains(from)) {
            users.get(to).followers.add(from);
        }
    }

    /**
     * Removing a like for a user with no set does nothing. Adding the same id twice keeps one
     * entry.
     */
    private static void like(Map<String, Set<String>> likes, String user, String id, boolean add) {
        if (add) {
            likes.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(id);
        } else if (likes.containsKey(user)) {
            likes.get(user).remove(id);
        }
    }

    private Sticker addSticker(Pack p, String file) {
        Sticker s = new Sticker();
        // The id is checked against singles, but Stickers made by the addSticker endpoint are not
        // put there; the ever-growing counter still keeps their ids distinct.
        s.stickerId = newId("s", singles);
        s.stickerUrl = file;
        s.userId = p.userId;
        p.stickers.add(s);
        return s;
    }

    private void index(String stickerId, String packId, String userId, String url, String name, String animated,
                       int views) {
        Single s = new Single();
        s.stickerid = stickerId;
        s.stickerpackid = packId;
        s.stickerpackuserid = userId;
        s.stickerurl = url;
        s.stickername = name;
        // Any value other than "true" is stored as "false".
        s.animated = "true".equals(animated) ? "true" : "false";
        s.views = views;
        singles.put(stickerId, s);
    }

    /** A fresh id (never handed out before in this run, so a deleted pack's id is not reused). */
    private String newId(String prefix, Map<String, ?> taken) {
        String id;
        do {
            // For example, with seeded users u1 and u2 and the "u" counter at 0, the loop tries
            // u1, then u2, then returns u3. Because the counter is never reset, the id of a
            // deleted pack is not issued again.
            id = prefix + seqs.merge(prefix, 1, Integer::sum);
        } while (taken.containsKey(id));
        return id;
    }

    /** Saves an uploaded file part as owner_random.ext in the folder's dir; returns the stored name. */
    private String store(String dir, String owner, Part f) throws IOException {
        int dot = f.filename.lastIndexOf('.');
        // Owner "u3" with "me.png" gives "u3_" followed by the first 8 characters of a random UUID
        // and ".png". A filename without a dot gives no extension.
        String name = owner + "_" + UUID.randomUUID().toString().substring(0, 8) + (dot < 0 ? "" : f.filename.substring(dot));
        Files.write(folder.resolve(dir).resolve(name), f.data);
        return name;
    }

    /** The first present key among the candidates, compared lower-case without underscores ("" if none). */
    static String str(JsonObject o, String... keys) {
        Map<String, JsonElement> m = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            // Keys are normalized, so "Pack_Id" becomes "packid". Candidates must therefore be
            // passed lower case and without underscores. When two keys normalize alike, the later
            // one wins.
            m.put(e.getKey().toLowerCase().replace("_", ""), e.getValue());
        }
        for (String k : keys) {
            JsonElement v = m.get(k);
            if (v != null && !v.isJsonNull()) {
                // getAsString throws for an object or array value, which handle turns into a 500.
                return v.getAsString();
            }
        }
        return "";
    }

    // ---- http helpers (also used by Outside) ----

    static final class Part {
        /**
         * filename is null for plain form fields, and api copies only those into q.
         */
        String name, filename;
        byte[] data;
    }

    static List<Part> multipart(byte[] body, String type) {
        // The boundary may be quoted or bare in the Content-Type. With no boundary the result is
        // an empty list.
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        List<Part> parts = new ArrayList<>();
        if (!b.find()) {
            return parts;
        }
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            // The +2 skips the CRLF after the delimiter. The data runs from after the blank line
            // (+4) to 2 bytes before the next delimiter, which drops its leading CRLF.
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, crlf2, start);
            // The closing "--boundary--" has no later delimiter, so the loop ends there. Malformed
            // input also stops the loop but keeps the parts already read.
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            // Requiring a start, ';' or whitespace before name= keeps filename= from being read as
            // the name.
            p.name = group(head, "(?:^|[;\\s])name=\"([^\"]*)\"");
            p.filename = group(head, "filename=\"([^\"]*)\"");
            p.data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String group(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                // A pair without '=' maps to "". A repeated key keeps its last value. URLDecoder
                // turns '+' into a space, and a malformed % escape throws.
                m.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void json(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // In HttpExchange a length of 0 means chunked output of any size, so an empty body must be
        // sent as -1 for no body.
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves a flat file name from a folder, or 404. */
    static void file(HttpExchange ex, Path f) throws IOException {
        // Names starting with a dot, such as the .seeded marker or "..", get 404.
        if (!Files.isRegularFile(f) || f.getFileName().toString().startsWith(".")) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String n = f.getFileName().toString().toLowerCase();
        // The content type is chosen by extension, ignoring case, with application/octet-stream
        // when no extension matches.
        String type = n.endsWith(".webp") ? "image/webp" : n.endsWith(".png") ? "image/png"
                : n.endsWith(".gif") ? "image/gif" : n.endsWith(".mp4") ? "video/mp4"
                : n.endsWith(".webm") ? "video/webm" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f));
    }
}
