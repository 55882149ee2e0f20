/*
 * Stand-in for the app's backend: the in-memory data of BackendServer. Each document is a JSON
 * value kept under a key that is its path below the server root, e.g. "general/profile/identifiers".
 * load(folder) reads every "*.json" file of a folder: the file "general/profile/identifiers.json"
 * becomes the document "general/profile/identifiers"; any other file of it (but README.md) is kept
 * as a file under its path, name and extension included ("media/placeholder.png"). Every request
 * the server answers is kept in the log read by received().
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

public final class BackendStore {

    /** A request the server answered, with the status it gave. */
    public static final class Received {
        public final BackendServer.Call call;
        public final int status;

        Received(BackendServer.Call call, int status) {
            this.call = call;
            this.status = status;
        }

        @Override
        public String toString() {
            return call.method + " " + call.path + " -> " + status + (call.body.isEmpty() ? "" : " " + call.body);
        }
    }

    /** A file kept as it was loaded or sent (an image, a manual's package): its bytes and content type. */
    public static final class Blob {
        public final byte[] bytes;
        public final String type;

        Blob(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private final Map<String, JsonElement> docs = new ConcurrentHashMap<>();
    private final Map<String, Blob> files = new ConcurrentHashMap<>();
    private final List<Received> log = Collections.synchronizedList(new ArrayList<>());

    public void load(File folder) throws IOException {
        Path root = folder.toPath();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String key = root.relativize(file).toString().replace(File.separatorChar, '/');
                if (key.endsWith(".json")) {
                    put(key.substring(0, key.length() - ".json".length()),
                            JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)));
                } else if (!file.getFileName().toString().equals("README.md")) {
                    putFile(key, Files.readAllBytes(file), java.net.URLConnection.guessContentTypeFromName(key));
                }
            }
        }
    }

    public synchronized JsonElement get(String key) {
        JsonElement doc = docs.get(key);
        return doc == null ? null : doc.deepCopy();
    }

    public void put(String key, JsonElement doc) {
        docs.put(key, doc);
    }

    public void put(String key, String json) {
        put(key, JsonParser.parseString(json));
    }

    public void putFile(String key, byte[] bytes, String type) {
        files.put(key, new Blob(bytes, type));
    }

    /** The file kept under key, or null. */
    public Blob file(String key) {
        return files.get(key);
    }

    public JsonElement remove(String key) {
        return docs.remove(key);
    }

    /** Writes the fields of the object into the document (made an empty object if absent). */
    public synchronized JsonObject merge(String key, JsonObject fields) {
        JsonElement doc = docs.get(key);
        JsonObject target = doc != null && doc.isJsonObject() ? doc.getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) target.add(e.getKey(), e.getValue());
        docs.put(key, target);
        return target;
    }

    /**
     * The list of a document: the document itself when it is an array, else its array field
     * {@code field} (made when absent).
     */
    public synchronized JsonArray list(String key, String field) {
        JsonElement doc = docs.get(key);
        if (field == null) {
            if (doc == null || !doc.isJsonArray()) {
                doc = new JsonArray();
                docs.put(key, doc);
            }
            return doc.getAsJsonArray();
        }
        JsonObject obj = doc != null && doc.isJsonObject() ? doc.getAsJsonObject() : new JsonObject();
        docs.put(key, obj);
        if (!obj.has(field) || !obj.get(field).isJsonArray()) obj.add(field, new JsonArray());
        return obj.getAsJsonArray(field);
    }

    /** Drops every document, file and the request log. */
    public void clear() {
        docs.clear();
        files.clear();
        log.clear();
    }

    public Set<String> keys() {
        return new TreeSet<>(docs.keySet());
    }

    void received(BackendServer.Call call, int status) {
        log.add(new Received(call, status));
    }

    /** The requests answered so far, oldest first. */
    public List<Received> received() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The bodies of the requests answered with this method on this path. */
    public List<JsonElement> bodies(String method, String path) {
        List<JsonElement> out = new ArrayList<>();
        for (Received r : received()) {
            if (r.call.method.equals(method) && r.call.path.equals(path)) out.add(r.call.json());
        }
        return out;
    }
}
