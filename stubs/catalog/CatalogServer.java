/*
 * Stand-in for the app's catalogue server, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver) that answers every call of app.api.KhmerMusicProService under
 * /web_service/catalog/ from catalog.json beside this file. The form-POST parameters filter, page (offset/limit,
 * or page from 1/page_size) and search by title (a blank keyword matches nothing); the view and download counters count in memory. Each answer
 * is the app's envelope {"success":true,"payload": base64 of the JSON}; an id that is not in the data or a
 * missing parameter gets {"success":false,"payload":""}. A song's url is "songs/<id>". It also serves
 * /location (the config's location_url), a generated PNG for any /Application/storage/thumbnail/<name> and a
 * one-second WAV tone for each song's stream and download address /Application/storage/songs/<id>.mp3.
 */
package catalog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * One instance answers every path, and its parsed catalogue is also where the view and download
 * counters live, so counts last until the process ends and are lost when it does. handle picks the
 * answer from the path, answer picks the data for an API endpoint, and the small helpers filter,
 * page and reshape the JSON.
 */
public final class CatalogServer {
    /**
     * SONGS is used both to match an audio path and to cut the song id out of it.
     */
    private static final String API = "/web_service/catalog/", SONGS = "/Application/storage/songs/";
    /**
     * Parsed once per instance from the classpath resource; count writes into this tree, so later
     * answers show the new numbers.
     */
    private final JsonObject data = JsonParser.parseReader(new InputStreamReader(
            CatalogServer.class.getResourceAsStream("catalog.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    /** Serves on 127.0.0.1 (port 0: a free one) and returns the address, e.g. "http://127.0.0.1:41234". */
    public static String start(int port) throws IOException {
        // A backlog of 0 lets the system pick its default queue length.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new CatalogServer()::handle);
        server.start();
        // With port 0 the system picks the port, so it is read back from the bound address rather
        // than taken from the argument.
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), type = "application/json";
        byte[] body;
        if (path.startsWith("/Application/storage/thumbnail/")) {
            type = "image/png";
            // The hash of the path seeds the picture, so the same thumbnail name always gets the
            // same image.
            body = png(path.hashCode());
        } else if (path.startsWith(SONGS) && path.endsWith(".mp3") && byId("songs", path.substring(SONGS.length(), path.length() - 4)) != null) {
            type = "audio/wav";
            body = wav();
        } else {
            String server = "http://" + exchange.getRequestHeaders().getFirst("Host");
            String envelope;
            try {
                JsonElement answer = path.equals("/location") ? data.get("location")
                        : path.startsWith(API) ? answer(path.substring(API.length()), form(exchange), server) : null;
                if (answer == null) {
                    // A null answer means an unknown path or an unknown endpoint. It gets a 404
                    // with no body, where -1 means no content, rather than the failure envelope.
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                // The answer is written out as JSON text, UTF-8 encoded and then put in standard
                // padded Base64: the answer 1 becomes "MQ==".
                envelope = "{\"success\":true,\"payload\":\"" + Base64.getEncoder().encodeToString(answer.toString().getBytes(StandardCharsets.UTF_8)) + "\"}";
            } catch (IllegalArgumentException e) {
                envelope = "{\"success\":false,\"payload\":\"\"}";
            }
            body = envelope.getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private JsonElement answer(String endpoint, Map<String, String> form, String server) {
        switch (endpoint) {
            case "categories": return data.get("categories");
            // The placeholder is replaced in the serialized text and the result parsed again, so
            // it is replaced in every string value that holds it.
            case "configure": return JsonParser.parseString(data.get("configure").toString().replace("{server}", server));
            case "singers": return array(filter("singers", s -> true));
            case "singers/khmer": return array(filter("singers", s -> s.get("khmer").getAsBoolean()));
            case "productions": return data.get("productions");
            // known rejects a missing or unknown id before filtering. An offset of 0 and a limit
            // of Integer.MAX_VALUE return every match in file order.
            case "singer/songs": return songs(filter("songs", is("singer_id", known("singers", form.get("singer_id")))), 0, Integer.MAX_VALUE);
            case "album/songs": return songs(filter("songs", is("album_id", known("albums", form.get("album_id")))), 0, Integer.MAX_VALUE);
            case "production/albums": return array(filter("albums", is("production_id", known("productions", form.get("production_id")))));
            case "songs": {
                String category = known("categories", form.get("category_id"));
                // Category "0" passes known even when the categories list does not hold it, and it
                // selects every song sorted by numeric id, highest first. Any other category keeps
                // the order of the file.
                List<JsonObject> songs = category.equals("0") ? filter("songs", s -> true) : filter("songs", is("category_id", category));
                if (category.equals("0")) songs.sort(Comparator.comparing((JsonObject s) -> s.get("id").getAsInt()).reversed());
                // Both offset and limit are required; leaving either out gives the failure
                // envelope.
                return songs(songs, number(form, "offset"), number(form, "limit"));
            }
            case "search": {
                String keyword = form.getOrDefault("keyword", "").toLowerCase();
                // The match is a case-insensitive substring match on the title. A missing or blank
                // keyword makes the predicate false for every song, so the answer is an empty
                // array.
                return songs(filter("songs", s -> !keyword.isBlank() && s.get("title").getAsString().toLowerCase().contains(keyword)), number(form, "offset"), number(form, "limit"));
            }
            case "albums/latest": {
                List<JsonObject> albums = filter("albums", a -> true);
                // Dates are compared as text, so newest-first holds only for a format that sorts
                // as text, such as yyyy-MM-dd.
                albums.sort(Comparator.comparing((JsonObject a) -> a.get("date").getAsString()).reversed());
                int size = number(form, "page_size");
                JsonArray latest = new JsonArray();
                // Pages count from 1: page 2 with page_size 10 starts at offset 10. Page 0 gives a
                // negative offset, so page throws and the client gets the failure envelope.
                for (JsonObject a : page(albums, (number(form, "page") - 1) * size, size)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("album_id", a.get("id").getAsString());
                    item.addProperty("album_name", a.get("name").getAsString());
                    item.addProperty("album_thumbnail", a.get("thumbnail").getAsString());
                    latest.add(item);
                }
                return latest;
            }
            case "song/view": return count(form.get("id"), "view");
            case "song/download": return count(form.get("id"), "download");
            default: return null;
        }
    }

    /**
     * An unknown id fails in known before any change. Otherwise the stored counter is raised by
     * one and the new value is returned as a string: a view of 41 becomes 42 and the answer is
     * "42".
     */
    private JsonPrimitive count(String id, String counter) {
        JsonObject song = byId("songs", known("songs", id));
        song.addProperty(counter, song.get(counter).getAsInt() + 1);
        return new JsonPrimitive(song.get(counter).getAsString());
    }

    /**
     * The songs are sliced first, so media runs only for the songs on the page.
     */
    private JsonArray songs(List<JsonObject> songs, int offset, int limit) {
        JsonArray page = new JsonArray();
        for (JsonObject song : page(songs, offset, limit)) page.add(media(song));
        return page;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** A song as the app's MediaModel, with its singer's and album's names and thumbnails. */
    private JsonObject media(JsonObject song) {
        JsonObject singer = byId("singers", song.get("singer_id").getAsString()), album = byId("albums", song.get("album_id").getAsString());
        JsonObject media = new JsonObject();
        media.addProperty("id", song.get("id").getAsString());
        media.addProperty("title", song.get("title").getAsString());
        media.addProperty("view", song.get("view").getAsString());
        media.addProperty("url", "songs/" + song.get("id").getAsString());
        media.addProperty("album_name", album.get("name").getAsString());
        media.addProperty("singer_name", singer.get("name").getAsString());
        // media_thumbnail is always an empty string; the pictures come from the album and singer
        // thumbnails.
        media.addProperty("media_thumbnail", "");
        media.addProperty("album_thumbnail", album.get("thumbnail").getAsString());
        media.addProperty("singer_thumbnail", singer.get("singer_thumbnail").getAsString());
        return media;
    }

    /**
     * The start is clamped to the size, so an offset past the end gives an empty list. The sum is
     * taken as a long so that the unlimited Integer.MAX_VALUE limit cannot overflow: with 3 items,
     * offset 2 and limit 10 give subList(2, 3). Negative values are rejected.
     */
    private static <T> List<T> page(List<T> items, int offset, int limit) {
        if (offset < 0 || limit < 0) throw new IllegalArgumentException("offset " + offset + ", limit " + limit);
        return items.subList(Math.min(offset, items.size()), (int) Math.min((long) offset + limit, items.size()));
    }

    /**
     * Returns a new list, so callers may sort it without reordering the stored data.
     */
    private List<JsonObject> filter(String list, Predicate<JsonObject> keep) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(list)) if (keep.test(e.getAsJsonObject())) kept.add(e.getAsJsonObject());
        return kept;
    }

    private static Predicate<JsonObject> is(String field, String value) {
        // Values are compared in their string form, so a numeric id 7 in the data matches the form
        // value "7".
        return o -> o.get(field).getAsString().equals(value);
    }

    private JsonObject byId(String list, String id) {
        List<JsonObject> found = filter(list, is("id", id));
        // Returns the first record with the id, or null when none has it.
        return found.isEmpty() ? null : found.get(0);
    }

    /** The id itself if the list holds it (category 0 stands for every song), else the envelope's failure. */
    private String known(String list, String id) {
        // Read as: a null id fails; otherwise an id fails only when the list lacks it and it is
        // not category "0".
        if (id == null || byId(list, id) == null && !(list.equals("categories") && id.equals("0"))) throw new IllegalArgumentException(list + ": " + id);
        return id;
    }

    private static int number(Map<String, String> form, String name) {
        // A missing parameter becomes the text "null", which parseInt rejects with
        // NumberFormatException.
        return Integer.parseInt(String.valueOf(form.get(name)));
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        // Only the request body is read, so parameters in the query string are ignored. An empty
        // body splits to one empty piece, which is skipped.
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            // The limit of 2 keeps any further '=' inside the value. Pieces without '=' are
            // dropped, and when a key repeats, the last value wins.
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return form;
    }

    private static byte[] png(int seed) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        // x is i % 64 and y is i / 64. Every pixel is the low 24 bits of the seed XOR twice the
        // row number, so the colour shifts a little from row to row.
        for (int i = 0; i < 64 * 64; i++) image.setRGB(i % 64, i / 64, (seed & 0xFFFFFF) ^ (i / 64 * 2));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] wav() throws IOException {
        // 8000 frames of two bytes each, for one second at 8000 Hz.
        byte[] samples = new byte[16000];
        for (int i = 0; i < 8000; i++) {
            // The tone is a 440 Hz sine at an amplitude of 8000 out of 32767, stored low byte
            // first to match the little-endian format below.
            short s = (short) (Math.sin(2 * Math.PI * 440 * i / 8000) * 8000);
            samples[2 * i] = (byte) s;
            samples[2 * i + 1] = (byte) (s >> 8);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The arguments are 8000 Hz, 16-bit, mono, signed and little-endian, and the length of
        // 8000 counts frames, not bytes.
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), new AudioFormat(8000, 16, 1, true, false), 8000),
                AudioFileFormat.Type.WAVE, out);
        return out.toByteArray();
    }
}
