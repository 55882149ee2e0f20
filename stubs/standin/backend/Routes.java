/*
 * Stand-in for the app's backend: the routing table of BackendServer. One line per endpoint:
 * method, path pattern below the server root ("{name}" matches one segment) and what it does with
 * the store. The operations below cover most endpoints; each group of screens adds its endpoints to standard().
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class Routes {

    /** Where the rooms of the app live below the server root (the app's base URLs end in these). */
    public static final String GENERAL = "general/";
    public static final String CONTENT = "content/";
    public static final String THRON = "thron/";

    private static final class Route {
        final String method;
        final String[] pattern;
        final BackendServer.Handler handler;

        Route(String method, String pattern, BackendServer.Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(BackendServer.Call call) {
            String[] parts = call.path.split("/", -1);
            if (!method.equals(call.method) || parts.length != pattern.length) return false;
            call.vars.clear();
            for (int i = 0; i < parts.length; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    call.vars.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                } else if (!pattern[i].equals(parts[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private final List<Route> table = new ArrayList<>();

    public Routes add(String method, String pattern, BackendServer.Handler handler) {
        table.add(new Route(method, pattern, handler));
        return this;
    }

    BackendServer.Reply dispatch(BackendStore store, BackendServer.Call call) {
        for (Route route : table) {
            if (route.matches(call)) return route.handler.handle(store, call);
        }
        return new BackendServer.Reply(404, null);
    }

    // ---- operations -------------------------------------------------------------------------

    /** The document stored under the request's own path (404 when there is none). */
    public static BackendServer.Handler read() {
        return (store, call) -> answer(store.get(call.path));
    }

    /** The document stored under key ("{name}" filled from the path). */
    public static BackendServer.Handler read(String key) {
        return (store, call) -> answer(store.get(fill(key, call)));
    }

    /** The body's fields written into the document of the request's path; answers the document. */
    public static BackendServer.Handler merge() {
        return merge(null);
    }

    public static BackendServer.Handler merge(String key) {
        return (store, call) -> {
            JsonElement body = call.json();
            if (body == null || !body.isJsonObject()) return new BackendServer.Reply(400, null);
            return new BackendServer.Reply(200, store.merge(key == null ? call.path : fill(key, call), body.getAsJsonObject()));
        };
    }

    /** The body appended to the list of key (its array field, when field is not null); answers it. */
    public static BackendServer.Handler append(String key, String field) {
        return (store, call) -> {
            JsonElement body = call.json();
            if (body == null) return new BackendServer.Reply(400, null);
            store.list(fill(key, call), field).add(body);
            return new BackendServer.Reply(200, body);
        };
    }

    /**
     * Removes from the list of key (its array field) the items whose member idField equals the
     * path variable var, or the body's member idField when var is null. 404 when none matched.
     */
    public static BackendServer.Handler remove(String key, String field, String idField, String var) {
        return (store, call) -> {
            String id = var != null ? call.vars.get(var) : member(call.json(), idField);
            JsonArray list = store.list(fill(key, call), field);
            boolean removed = false;
            for (int i = list.size() - 1; i >= 0; i--) {
                if (id != null && id.equals(member(list.get(i), idField))) {
                    list.remove(i);
                    removed = true;
                }
            }
            return new BackendServer.Reply(removed ? 204 : 404, null);
        };
    }

    /** The item of the list of key (its array field) whose member idField is the path variable var (404 when none). */
    public static BackendServer.Handler item(String key, String field, String idField, String var) {
        return (store, call) -> answer(find(store.list(fill(key, call), field), idField, call.vars.get(var)));
    }

    /**
     * The file kept under key ("{name}" filled from the path), else the one under fallback (null:
     * none): its bytes, with its content type. 404 without either.
     */
    public static BackendServer.Handler file(String key, String fallback) {
        return (store, call) -> {
            BackendStore.Blob file = store.file(fill(key, call));
            if (file == null && fallback != null) file = store.file(fallback);
            return file == null ? new BackendServer.Reply(404, null) : new BackendServer.Reply(file.bytes, file.type);
        };
    }

    /** The garage document "general/garage/<what>/<chassis>" of the chassis the query names. */
    private static BackendServer.Handler byChassis(String what) {
        return (store, call) -> answer(store.get(GENERAL + "garage/" + what + "/" + call.query.get("chassis")));
    }

    /** The garage document "general/garage/<what>/<value>" of the first query parameter given (of names). */
    private static BackendServer.Handler byQuery(String what, String... names) {
        return (store, call) -> {
            for (String name : names) {
                String value = call.query.get(name);
                if (value != null) return answer(store.get(GENERAL + "garage/" + what + "/" + value));
            }
            return new BackendServer.Reply(404, null);
        };
    }

    private static BackendServer.Reply answer(JsonElement doc) {
        return doc == null ? new BackendServer.Reply(404, null) : new BackendServer.Reply(200, doc);
    }

    private static JsonObject find(JsonArray list, String idField, String id) {
        for (JsonElement item : list) {
            if (id != null && id.equals(member(item, idField))) return item.getAsJsonObject();
        }
        return null;
    }

    private static String member(JsonElement item, String name) {
        if (item == null || !item.isJsonObject()) return null;
        JsonElement value = item.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A copy of the document (an object with "items") holding only the items keep accepts. */
    private static JsonObject withItems(JsonElement doc, java.util.function.Predicate<JsonElement> keep) {
        JsonObject reply = doc.getAsJsonObject().deepCopy();
        JsonArray items = new JsonArray();
        for (JsonElement item : reply.getAsJsonArray("items")) if (keep.test(item)) items.add(item);
        reply.add("items", items);
        return reply;
    }

    /**
     * The day (yyyy-MM-dd) of an event's date field, its own or its "content"'s (the event catalog's);
     * a missing end is its start; "" without either.
     */
    private static String day(JsonElement item, String field) {
        String date = member(item, field);
        if (date == null && item.isJsonObject()) date = member(item.getAsJsonObject().get("content"), field);
        if (date == null) return "dateEnd".equals(field) ? day(item, "dateStart") : "";
        return date.substring(0, Math.min(10, date.length()));
    }

    private static String fill(String key, BackendServer.Call call) {
        String out = key;
        for (java.util.Map.Entry<String, String> v : call.vars.entrySet()) {
            out = out.replace("{" + v.getKey() + "}", v.getValue());
        }
        return out;
    }

    // ---- the table ----------------------------------------------------------------------------

    /** Every endpoint the stand-in answers. Keep one block per group of screens. */
    public static Routes standard() {
        Routes r = new Routes();

        // Start: identifiers, profile and consents, legals and newsletters, push registration
        r.add("GET", GENERAL + "profile/identifiers", read())
         .add("GET", GENERAL + "profile/avatar", read())
         .add("GET", GENERAL + "profile/sales-reference-dealer", read())
         .add("GET", GENERAL + "profile/races-participant", read())
         .add("PATCH", GENERAL + "profile/consents", (store, call) -> {
             // The consents given are the signed-in user's: identifiers report them from now on.
             BackendServer.Reply reply = merge().handle(store, call);
             if (reply.status == 200) store.merge(GENERAL + "profile/identifiers", call.json().getAsJsonObject());
             return reply;
         })
         .add("GET", GENERAL + "profile/contact", read())
         .add("PATCH", GENERAL + "profile/contact", (store, call) -> {
             // A change names the fields it changes within their section ({"details": {"children": 2}}):
             // they are written into that section of the profile, the section's other fields stay
             JsonElement body = call.json();
             if (body == null || !body.isJsonObject()) return new BackendServer.Reply(400, null);
             JsonElement held = store.get(call.path);
             JsonObject fields = body.getAsJsonObject().deepCopy();
             for (String section : body.getAsJsonObject().keySet()) {
                 JsonElement old = held != null && held.isJsonObject() ? held.getAsJsonObject().get(section) : null;
                 if (old == null || !old.isJsonObject() || !fields.get(section).isJsonObject()) continue;
                 JsonObject merged = old.getAsJsonObject().deepCopy();
                 for (String field : fields.getAsJsonObject(section).keySet()) merged.add(field, fields.getAsJsonObject(section).get(field));
                 fields.add(section, merged);
             }
             return new BackendServer.Reply(200, store.merge(call.path, fields));
         })
         .add("GET", GENERAL + "profile/pin-registration/legals-LOVVA", read())
         .add("GET", GENERAL + "profile/contact/newsletters-LOVVA", read())
         .add("POST", GENERAL + "notifications/devices/register", append(GENERAL + "notifications/devices", null))
         .add("POST", GENERAL + "notifications/devices/deregister",
                 remove(GENERAL + "notifications/devices", null, "notificationToken", null))
         .add("GET", GENERAL + "authentication/amity-token", read())
         // The calendar's entries of the period asked for (startDate to endDate, days): those whose days
         // fall in it; count is their number.
         .add("GET", GENERAL + "calendar", (store, call) -> {
             JsonElement doc = store.get(call.path);
             String from = call.query.get("startDate"), to = call.query.get("endDate");
             if (doc == null || from == null || to == null) return answer(doc);
             JsonObject reply = withItems(doc, item -> day(item, "dateEnd").compareTo(from) >= 0 && day(item, "dateStart").compareTo(to) <= 0);
             reply.addProperty("count", reply.getAsJsonArray("items").size());
             return answer(reply);
         })
         .add("GET", GENERAL + "notifications", (store, call) -> {
             // The notifications "items" of the document, the page limit/offset asks for (all without them).
             JsonElement doc = store.get(call.path);
             if (doc == null || !call.query.containsKey("limit")) return answer(doc);
             JsonArray items = doc.getAsJsonObject().getAsJsonArray("items"), page = new JsonArray();
             int offset = Integer.parseInt(call.query.getOrDefault("offset", "0")), limit = Integer.parseInt(call.query.get("limit"));
             for (int i = offset; i < Math.min(items.size(), offset + limit); i++) page.add(items.get(i));
             JsonObject reply = new JsonObject();
             reply.add("items", page);
             return new BackendServer.Reply(200, reply);
         })
         .add("PATCH", GENERAL + "notifications/{id}", (store, call) -> {
             // Marks the notification read; answers it.
             JsonObject item = find(store.list(GENERAL + "notifications", "items"), "id", call.vars.get("id"));
             if (item != null) item.addProperty("read", true);
             return answer(item);
         })
         .add("POST", GENERAL + "profile/ratings", append(GENERAL + "profile/ratings", null))
         .add("PATCH", GENERAL + "profile/ratings/{uuid}", merge(GENERAL + "profile/ratings/{uuid}"));

        // Check e-mail: an address is in use when the identifiers document holds it; a link sent again joins
        // the list "general/profile/fast-registration/resend-link" as {email}; a change of address writes the new
        // one into the identifiers' fields that held the old one
        String identifiers = GENERAL + "profile/identifiers";
        r.add("GET", GENERAL + "profile/check-email", (store, call) -> {
            String email = call.query.get("email");
            JsonElement ids = store.get(identifiers);
            boolean used = email != null && (email.equalsIgnoreCase(member(ids, "email")) || email.equalsIgnoreCase(member(ids, "emailFcom")));
            return new BackendServer.Reply(200, new com.google.gson.JsonPrimitive(used));
        })
         .add("POST", GENERAL + "profile/fast-registration/resend-link", (store, call) -> {
             JsonObject sent = new JsonObject();
             sent.addProperty("email", call.query.get("email"));
             store.list(call.path, null).add(sent);
             return new BackendServer.Reply(200, sent);
         })
         .add("PUT", GENERAL + "profile/fast-registration/edit-email", (store, call) -> {
             String old = member(call.json(), "oldEmail"), now = member(call.json(), "newEmail");
             if (old == null || now == null) return new BackendServer.Reply(400, null);
             JsonElement ids = store.get(identifiers);
             JsonObject changed = new JsonObject();
             for (String field : new String[] {"email", "emailFcom"}) if (old.equals(member(ids, field))) changed.addProperty(field, now);
             return changed.size() == 0 ? new BackendServer.Reply(404, null) : new BackendServer.Reply(200, store.merge(identifiers, changed));
         });

        // Home: the garage, the dealers and the configurator configurations of the MyFerrari tab
        r.add("GET", GENERAL + "garage/vehicles", read())
         .add("GET", GENERAL + "profile/contact/dealers", read())
         .add("GET", GENERAL + "configurator/configurations", read());

        // Car detail: a car's opportunities (interest to sell), documents, classiche data and premium programme, each
        // the document "general/garage/<what>/<chassis>", and its after-sales reference dealer
        r.add("GET", GENERAL + "garage/vehicles/interest-to-sell", byChassis("interest-to-sell"))
         .add("GET", GENERAL + "garage/vehicles/personal-car-documents", byChassis("personal-car-documents"))
         .add("GET", GENERAL + "garage/vehicles/classiche", byChassis("classiche"))
         .add("GET", GENERAL + "garage/vehicles/premium", byChassis("premium"))
         .add("GET", GENERAL + "garage/vehicles/after-sales-reference-dealer/{chassis}", read());
        // Interest to sell: the form's currencies and odometer units (documents of their paths); a removed
        // interest leaves the "interestToSell" list of the car's opportunities that holds its opportunity number
        r.add("GET", GENERAL + "garage/vehicles/interest-to-sell/currency-LOVVA", read())
         .add("GET", GENERAL + "garage/vehicles/interest-to-sell/odometer-LOVVA", read())
         .add("PATCH", GENERAL + "garage/vehicles/interest-to-sell/opportunities/{optyNumber}", (store, call) -> {
             for (String key : store.keys()) {
                 if (!key.startsWith(GENERAL + "garage/interest-to-sell/")) continue;
                 BackendServer.Reply reply = remove(key, "interestToSell", "optyNumber", "optyNumber").handle(store, call);
                 if (reply.status != 404) return reply;
             }
             return new BackendServer.Reply(404, null);
         });

        // A car's factory configurations (by the car's id, or by its orderId while on order) and the
        // owner's manuals of its model, each the document "general/garage/<what>/<id or model>"
        r.add("GET", GENERAL + "garage/vehicles/configurations-optional", byQuery("configurations-optional", "id", "orderId"))
         .add("GET", GENERAL + "garage/vehicles/vehicle-manuals", byQuery("vehicle-manuals", "model"));
        // Configurator configurations: a deleted one leaves the list "general/configurator/configurations"
        // (by its id); a PDF the data set points a configuration's pdf URL at is the document under that path
        r.add("DELETE", GENERAL + "configurator/configurations/{id}", remove(GENERAL + "configurator/configurations", "items", "id", "id"))
         .add("GET", GENERAL + "configurator/configurations/{id}/pdf", read());
        // A car's 2D and 3D digital manuals, each the document of the call's path ({url, version}); a manual's
        // package (an archive, a page) is a file below "media/manuals/"
        r.add("GET", GENERAL + "garage/vehicles/dlum/{chassis}", read())
         .add("GET", GENERAL + "garage/vehicles/dlum3d/{chassis}", read())
         .add("GET", "media/manuals/{file}", file("media/manuals/{file}", null));
        // Capsule collection: the user's gadgets ("items", each with its "Id" and "Size_c") and the sizes to
        // choose from, each the document of the call's path; a size chosen is written into its gadget
        r.add("GET", GENERAL + "profile/contact/capsule-collection", read())
         .add("GET", GENERAL + "profile/contact/capsule-collection/size-LOVVA", read())
         .add("PATCH", GENERAL + "profile/contact/capsule-collection/{id}", (store, call) -> {
             JsonObject gadget = find(store.list(GENERAL + "profile/contact/capsule-collection", "items"), "Id", call.vars.get("id"));
             String size = member(call.json(), "size");
             if (gadget == null || size == null) return new BackendServer.Reply(gadget == null ? 404 : 400, null);
             gadget.addProperty("Size_c", size);
             return new BackendServer.Reply(200, gadget);
         });

        // Car gallery (media API): a car's gallery is the document "general/media/personal-photo-gallery/
        // <chassis>". An upload registers a media id and answers a storage address on this server; the file
        // sent there joins the gallery (a photo). A photo marked as cover becomes the car's cover in
        // "general/garage/vehicles"; unmarking or deleting it takes the cover away. A car document
        // ("personal-car-documents") sent there joins the car's documents, and is deleted from them.
        r.add("GET", GENERAL + "media/personal-photo-gallery/{chassis}", read())
         .add("POST", GENERAL + "media/new/personal-media/upload", (store, call) -> {
             JsonObject upload = new JsonObject();
             upload.addProperty("type", call.query.get("type"));
             upload.addProperty("chassis", call.query.get("chassis"));
             store.put(GENERAL + "media/uploads/" + call.query.get("mediaID"), upload);
             JsonObject reply = new JsonObject();
             reply.addProperty("url", "http://" + call.headers.get("host") + "/" + GENERAL + "media/storage/" + call.query.get("mediaID"));
             return new BackendServer.Reply(200, reply);
         })
         .add("PUT", GENERAL + "media/storage/{mediaID}", (store, call) -> {
             String id = call.vars.get("mediaID");
             JsonElement upload = store.get(GENERAL + "media/uploads/" + id);
             if (upload == null) return new BackendServer.Reply(404, null);
             store.putFile(call.path, call.bytes, call.headers.get("content-type"));
             if ("personal-photo".equals(member(upload, "type"))) {
                 JsonObject photo = new JsonObject();
                 photo.addProperty("id", id);
                 photo.addProperty("url", "http://" + call.headers.get("host") + "/" + call.path);
                 photo.addProperty("isCover", false);
                 store.list(gallery(member(upload, "chassis")), "personal-photo").add(photo);
             } else if (DOCUMENTS.equals(member(upload, "type"))) {
                 // A car document: the file, with the content type it was sent with, joins the car's documents.
                 JsonObject links = new JsonObject();
                 links.addProperty("download", "http://" + call.headers.get("host") + "/" + call.path);
                 JsonObject document = new JsonObject();
                 document.addProperty("id", id);
                 document.addProperty("mimeType", call.headers.get("content-type"));
                 document.add("links", links);
                 store.list(documents(member(upload, "chassis")), null).add(document);
             }
             return new BackendServer.Reply(200, null);
         })
         .add("PATCH", GENERAL + "media/personal-media/{chassis}", (store, call) -> {
             String chassis = call.vars.get("chassis");
             String id = call.query.get("mediaID");
             boolean cover = "true".equals(call.query.get("isCover"));
             JsonObject photo = null;
             for (JsonElement item : store.list(gallery(chassis), "personal-photo")) {
                 JsonObject p = item.getAsJsonObject();
                 if (id != null && id.equals(member(p, "id"))) photo = p;
                 if (cover || id != null && id.equals(member(p, "id"))) p.addProperty("isCover", cover && p == photo);
             }
             if (photo == null) return new BackendServer.Reply(404, null);
             JsonObject carCover = new JsonObject();
             carCover.add("url", photo.get("url"));
             carCover.addProperty("typeCode", "PCP");
             carCover.addProperty("isCover", true);
             carCover.addProperty("id", id);
             setCover(store, chassis, cover ? carCover : null, id);
             return new BackendServer.Reply(200, null);
         })
         .add("DELETE", GENERAL + "media/personal-media", (store, call) -> {
             String chassis = call.query.get("chassis");
             String id = call.query.get("mediaID");
             boolean document = DOCUMENTS.equals(call.query.get("type"));
             JsonArray photos = document ? store.list(documents(chassis), null) : store.list(gallery(chassis), "personal-photo");
             for (int i = photos.size() - 1; i >= 0; i--) {
                 if (id != null && id.equals(member(photos.get(i), "id"))) {
                     photos.remove(i);
                     if (!document) setCover(store, chassis, null, id);
                     return new BackendServer.Reply(204, null);
                 }
             }
             return new BackendServer.Reply(404, null);
         });
        // Photos: a file sent to a storage address is served there; a media asset by id (core.NetworkAsset) is
        // the file "media/image/<id>" or "media/video/<id>", else the plain placeholder "media/placeholder.png"
        r.add("GET", GENERAL + "media/storage/{mediaID}", file(GENERAL + "media/storage/{mediaID}", null))
         .add("GET", "media/image/{id}", file("media/image/{id}", "media/placeholder.png"))
         .add("GET", "media/video/{id}", file("media/video/{id}", "media/placeholder.png"));

        // Home, For me tab: campaigns, the brand's event calendar and the race modules. A race module
        // ("cch/", asked for per program) is the document "general/cch/<program>".
        r.add("GET", GENERAL + "campaigns", read())
         .add("GET", GENERAL + "campaigns/internal/{id}", read())
         .add("GET", GENERAL + "campaigns/{id}", item(GENERAL + "campaigns", "items", "id", "id"))
         // The brand's events from the day asked for on (startDate: those not ended before it), the page
         // asked for (skip, limit); total is their number.
         .add("GET", GENERAL + "calendar/global-event-catalog", (store, call) -> {
             JsonElement doc = store.get(call.path);
             if (doc == null) return answer(null);
             String from = call.query.getOrDefault("startDate", "");
             JsonObject reply = withItems(doc, item -> day(item, "dateEnd").compareTo(from) >= 0);
             JsonArray events = reply.getAsJsonArray("items"), page = new JsonArray();
             int skip = Integer.parseInt(call.query.getOrDefault("skip", "0"));
             int limit = Integer.parseInt(call.query.getOrDefault("limit", String.valueOf(events.size())));
             for (int i = skip; i < Math.min(events.size(), skip + limit); i++) page.add(events.get(i));
             reply.add("items", page);
             reply.addProperty("total", events.size());
             return answer(reply);
         })
         .add("GET", GENERAL + "cch", (store, call) -> answer(store.get(GENERAL + "cch/" + call.query.get("program"))));

        // New car: the dealers to choose from and the requests to add a car to the garage
        r.add("GET", GENERAL + "dealers", read())
         .add("POST", GENERAL + "requests/add-new-car", append(GENERAL + "requests/add-new-car", null));
        // A car's document (multipart, its "file" part; the new car's by its VIN): the file is kept at a storage
        // address, and the document joins the list "general/media/MAN/<chassis or VIN>"; the call answers it
        r.add("POST", GENERAL + "media/MAN/{chassis}", (store, call) -> {
            java.util.Map<String, byte[]> files = new java.util.HashMap<>();
            JsonObject form = formFields(call, files);
            if (form == null || !files.containsKey("file")) return new BackendServer.Reply(400, null);
            JsonArray list = store.list(fill(GENERAL + "media/MAN/{chassis}", call), null);
            String name = form.get("file").getAsString(), key = GENERAL + "media/storage/MAN-" + call.vars.get("chassis") + "-" + (list.size() + 1);
            store.putFile(key, files.get("file"), java.net.URLConnection.guessContentTypeFromName(name));
            JsonObject document = new JsonObject();
            document.addProperty("id", list.size() + 1);
            document.addProperty("url", "http://" + call.headers.get("host") + "/" + key);
            document.addProperty("vin", call.vars.get("chassis"));
            document.addProperty("fileName", name);
            document.addProperty("typeCode", "MAN");
            document.addProperty("isCover", false);
            document.addProperty("uploadedDate", java.time.LocalDate.now().toString());
            list.add(document);
            return new BackendServer.Reply(200, document);
        });

        // Ending ownership: a request joins the list "general/requests/remove-car"; the backend answers true
        r.add("POST", GENERAL + "requests/remove-car", (store, call) -> {
            JsonElement body = call.json();
            if (body == null) return new BackendServer.Reply(400, null);
            store.list(GENERAL + "requests/remove-car", null).add(body);
            return new BackendServer.Reply(200, new com.google.gson.JsonPrimitive(true));
        });

        // Enquiries: a new enquiry of a type joins the list "general/enquiries/<type>"; a configuration
        // sent to a dealer joins the list "general/configurator/sent-to-dealer" as {id, code}
        r.add("POST", GENERAL + "enquiries/new/{type}", append(GENERAL + "enquiries/{type}", null))
         .add("POST", GENERAL + "configurator/configurations/{id}/send-to-dealer/{code}", (store, call) -> {
             JsonObject sent = new JsonObject();
             sent.addProperty("id", call.vars.get("id"));
             sent.addProperty("code", call.vars.get("code"));
             store.list(GENERAL + "configurator/sent-to-dealer", null).add(sent);
             return new BackendServer.Reply(200, sent);
         });

        // Profile: the lists of the personal data, notifications and customer service screens, the requests sent (a
        // page of those of a type), and the customer care form (multipart) that joins the list
        // "general/media/customer-care-forms" as an object of its fields (a file part as its file name)
        r.add("GET", GENERAL + "profile/contact/countries-LOVVA", read())
         .add("GET", GENERAL + "profile/contact/citizenship-LOVVA", read())
         .add("GET", GENERAL + "profile/contact/genders-LOVVA", read())
         .add("GET", GENERAL + "profile/contact/marital-status-LOVVA", read())
         .add("GET", GENERAL + "profile/contact/occupation-LOVVA", read())
         .add("GET", GENERAL + "profile/contact/mother-tongue-LOVVA", read())
         .add("GET", GENERAL + "profile/contact/communication-language-LOVVA", read())
         .add("GET", GENERAL + "profile/contact/hobbies-LOVVA", read())
         .add("GET", GENERAL + "profile/contact/interests-LOVVA", read())
         .add("GET", GENERAL + "profile/contact/readings-magazines-LOVVA", read())
         .add("GET", GENERAL + "profile/contact/sports-LOVVA", read())
         .add("GET", GENERAL + "profile/contact/phone-country-code-LOVVA", read())
         .add("GET", GENERAL + "profile/contact/mobile-phone-country-code-LOVVA", read())
         .add("GET", GENERAL + "profile/contact/office-phone-country-code-LOVVA", read())
         .add("GET", GENERAL + "profile/contact/preferred-contact-method-LOVVA", read())
         .add("GET", GENERAL + "profile/contact/customer-care-lovva", read())
         .add("GET", GENERAL + "notifications/categories-LOVVA", read())
         .add("GET", GENERAL + "requests/type-LOVVA", read())
         .add("GET", GENERAL + "requests", (store, call) -> {
             // The requests sent ("general/requests", {items}), of the type asked for, one page of them
             JsonArray all = store.list(GENERAL + "requests", "items"), page = new JsonArray();
             String type = call.query.get("typeCode");
             int offset = Integer.parseInt(call.query.getOrDefault("offset", "0")), limit = Integer.parseInt(call.query.getOrDefault("limit", "50"));
             int seen = 0;
             for (JsonElement item : all) {
                 if (type != null && !type.equals(member(item, "type"))) continue;
                 if (seen >= offset && seen < offset + limit) page.add(item);
                 seen++;
             }
             JsonObject reply = new JsonObject();
             reply.add("items", page);
             reply.addProperty("hasNext", seen > offset + limit);
             return new BackendServer.Reply(200, reply);
         })
         .add("POST", GENERAL + "media/new/customer-care-form/upload", (store, call) -> {
             JsonObject form = formFields(call, null);
             if (form == null) return new BackendServer.Reply(400, null);
             store.list(GENERAL + "media/customer-care-forms", null).add(form);
             return new BackendServer.Reply(200, null);
         });

        // Dealers and road assistance: a dealer made the preferred one is marked so (the others are
        // not) in the user's dealers "general/profile/contact/dealers", which the call answers
        r.add("PATCH", GENERAL + "profile/contact/dealers/{id}", (store, call) -> {
             JsonElement body = call.json();
             if (body == null || !body.isJsonObject()) return new BackendServer.Reply(400, null);
             String id = call.vars.get("id");
             boolean preferred = !"false".equals(member(body, "PreferredDealer_c"));
             JsonObject dealer = null;
             for (JsonElement item : store.list(GENERAL + "profile/contact/dealers", "items")) {
                 if (id.equals(member(item, "Id")) || id.equals(member(item, "OrganizationProfileId"))) dealer = item.getAsJsonObject();
             }
             if (dealer == null) return new BackendServer.Reply(404, null);
             for (JsonElement item : store.list(GENERAL + "profile/contact/dealers", "items")) {
                 if (item == dealer) item.getAsJsonObject().addProperty("PreferredDealer_c", preferred);
                 else if (preferred) item.getAsJsonObject().addProperty("PreferredDealer_c", false);
             }
             return answer(store.get(GENERAL + "profile/contact/dealers"));
         })
         .add("GET", GENERAL + "dealers/roadside-assistance", read());

        // Connected car detail: a car's health check, its static data, connected health and issues,
        // and its trickle chargers, each the document at the call's own path; a car's connected settings
        // changed
        r.add("GET", GENERAL + "connected-car/health-check/{chassis}", read())
         .add("GET", GENERAL + "connected-car/health-check/{chassis}/static-data", read())
         .add("GET", GENERAL + "connected-car/health-check/{chassis}/connected-health", read())
         .add("GET", GENERAL + "connected-car/health-check/{chassis}/issues", read())
         .add("GET", GENERAL + "connected-car/trickle-charger/{chassis}", read())
         .add("PATCH", GENERAL + "connected-car/settings/{chassis}", merge());
        // Home chargers: a charger paired (serialNumber, name, vin) joins the car's chargers as {id, displayName},
        // or, paired already, takes the name given; an unpaired one leaves them. The PIN the backend e-mails for a
        // charger is the document at the call's path. A charger's certificate signing request is signed: the
        // certificate (the request's text, wrapped) joins "<chargers>/certificates" with the request.
        String chargers = GENERAL + "connected-car/trickle-charger/{chassis}";
        r.add("POST", chargers, (store, call) -> {
             JsonElement body = call.json();
             String serial = member(body, "serialNumber");
             if (serial == null) return new BackendServer.Reply(400, null);
             JsonArray items = store.list(fill(chargers, call), "items");
             JsonObject charger = null;
             for (JsonElement item : items) if (serial.equals(member(item, "id"))) charger = item.getAsJsonObject();
             if (charger == null) {
                 charger = new JsonObject();
                 charger.addProperty("id", serial);
                 items.add(charger);
             }
             charger.add("displayName", body.getAsJsonObject().get("name"));
             store.merge(fill(chargers, call), count(items));
             return new BackendServer.Reply(200, charger);
         })
         .add("DELETE", chargers + "/{id}", (store, call) -> {
             BackendServer.Reply reply = remove(chargers, "items", "id", "id").handle(store, call);
             store.merge(fill(chargers, call), count(store.list(fill(chargers, call), "items")));
             return reply;
         })
         .add("GET", chargers + "/pin/{serialNumber}", read())
         .add("POST", chargers + "/csr", (store, call) -> {
             String csr = member(call.json(), "csr");
             if (csr == null) return new BackendServer.Reply(400, null);
             JsonObject signed = new JsonObject();
             signed.addProperty("certificate", "-----BEGIN CERTIFICATE-----\n"
                     + java.util.Base64.getEncoder().encodeToString(csr.getBytes(java.nio.charset.StandardCharsets.UTF_8))
                     + "\n-----END CERTIFICATE-----");
             JsonObject kept = signed.deepCopy();
             kept.addProperty("csr", csr);
             store.list(fill(chargers, call) + "/certificates", null).add(kept);
             return new BackendServer.Reply(200, signed);
         });

        // Universe: news and the model line-up (Content room)
        r.add("GET", CONTENT + "news/published", read())
         .add("GET", CONTENT + "news/published/categories", read())
         .add("GET", CONTENT + "news/published/{slug}", read())
         .add("GET", CONTENT + "auto/list", read())
         .add("GET", CONTENT + "auto/published/{slug}", read());

        // Drives (connected car trip statistics). The drives of a car are the list "items" of the
        // document "general/connected-car/trip-statistics/<chassis>", its tags the list "items" of
        // ".../<chassis>/tags", a drive's data points the array ".../<chassis>/<id>/data-points".
        String drives = GENERAL + "connected-car/trip-statistics/";
        r.add("GET", drives + "{chassis}/tags", (store, call) -> listReply(store.list(fill(drives + "{chassis}/tags", call), "items")))
         .add("POST", drives + "{chassis}/tags", (store, call) -> {
             JsonObject body = call.json() != null && call.json().isJsonObject() ? call.json().getAsJsonObject() : null;
             if (body == null || !body.has("displayName")) return new BackendServer.Reply(400, null);
             JsonObject tag = new JsonObject();
             tag.addProperty("id", java.util.UUID.randomUUID().toString());
             tag.addProperty("type", "Personal");
             tag.add("displayName", body.get("displayName"));
             tag.addProperty("active", true);
             store.list(fill(drives + "{chassis}/tags", call), "items").add(tag);
             return new BackendServer.Reply(200, tag);
         })
         .add("DELETE", drives + "{chassis}/tags/{tagId}", remove(drives + "{chassis}/tags", "items", "id", "tagId"))
         .add("POST", drives + "set-preferred/{chassis}/{id}", preferred(drives, true))
         .add("PATCH", drives + "set-preferred/{chassis}/{id}", preferred(drives, false))
         .add("POST", drives + "{chassis}/merge", (store, call) -> mergeDrives(store, call, drives))
         .add("GET", drives + "{chassis}/km-driven", (store, call) -> {
             double meters = 0;
             for (JsonElement drive : store.list(fill(drives + "{chassis}", call), "items")) {
                 if (inRange(drive, call)) meters += drive.getAsJsonObject().get("distance").getAsDouble();
             }
             JsonObject reply = new JsonObject();
             reply.addProperty("total", meters / 1000);
             reply.addProperty("unit", "km");
             return new BackendServer.Reply(200, reply);
         })
         .add("GET", drives + "{chassis}", (store, call) -> {
             JsonArray found = new JsonArray();
             for (JsonElement drive : store.list(fill(drives + "{chassis}", call), "items")) {
                 if (inRange(drive, call)) found.add(drive);
             }
             return listReply(found);
         })
         .add("GET", drives + "{chassis}/{id}/data-points", read())
         .add("GET", drives + "{chassis}/{id}", (store, call) -> answer(findDrive(store, call, drives)))
         .add("PATCH", drives + "{chassis}/{id}", (store, call) -> editDrive(store, call, drives))
         .add("DELETE", drives + "{chassis}/{id}", remove(drives + "{chassis}", "items", "id", "id"));

        // Community (the owners' club of a race programme): the signed-in member's community profile
        // in a programme is the document "general/cch/profile/<program>" (its "community" lists the other
        // members); a PATCH writes the body's fields (the bio) into it. A member's detail (profile and lap
        // times) is the document of the member's link, "general/cch/community/<id>".
        r.add("GET", GENERAL + "cch/profile", (store, call) -> answer(store.get(GENERAL + "cch/profile/" + call.query.get("program"))))
         .add("PATCH", GENERAL + "cch/profile", (store, call) -> {
             JsonElement body = call.json();
             String key = GENERAL + "cch/profile/" + call.query.get("program");
             if (store.get(key) == null) return new BackendServer.Reply(404, null);
             if (body == null || !body.isJsonObject()) return new BackendServer.Reply(400, null);
             return new BackendServer.Reply(200, store.merge(key, body.getAsJsonObject()));
         })
         .add("GET", GENERAL + "cch/community/{id}", read());

        // Firebase (GoogleHosts): installations and Remote Config. The configuration's values are the
        // document "firebase/remote-config" (an object of string values, e.g. {"isUnderMaintenance": "true"}).
        String installations = "firebase/firebaseinstallations.googleapis.com/v1/projects/{project}/installations";
        r.add("POST", installations, (store, call) -> {
            JsonObject body = call.json().getAsJsonObject();
            store.list("firebase/installations", null).add(body);
            JsonObject reply = new JsonObject();
            reply.addProperty("name", "projects/" + call.vars.get("project") + "/installations/" + body.get("fid").getAsString());
            reply.add("fid", body.get("fid"));
            reply.addProperty("refreshToken", "refresh-" + body.get("fid").getAsString());
            reply.add("authToken", authToken(body.get("fid").getAsString()));
            return new BackendServer.Reply(200, reply);
        })
         .add("POST", installations + "/{fid}/authTokens:generate",
                 (store, call) -> new BackendServer.Reply(200, authToken(call.vars.get("fid"))))
         .add("POST", "firebase/firebaseremoteconfig.googleapis.com/v1/projects/{project}/namespaces/{namespace}",
                 (store, call) -> {
                     JsonElement entries = store.get("firebase/remote-config");
                     JsonObject reply = new JsonObject();
                     reply.add("entries", entries != null ? entries : new JsonObject());
                     reply.addProperty("state", entries != null ? "UPDATE" : "NO_TEMPLATE");
                     reply.addProperty("templateVersion", "1");
                     return new BackendServer.Reply(200, reply);
                 });

        // Race pages: a program's staff and lap times (asked for per program, like the race
        // modules) are the documents "general/cch/staff/<program>" and "general/cch/lap-times/<program>";
        // an event's session and vehicle summaries are read by their slug.
        r.add("GET", GENERAL + "cch/staff", (store, call) -> answer(store.get(GENERAL + "cch/staff/" + call.query.get("program"))))
         .add("GET", GENERAL + "cch/lap-times", (store, call) -> answer(store.get(GENERAL + "cch/lap-times/" + call.query.get("program"))))
         .add("GET", GENERAL + "calendar/session-summary/{slug}", read())
         .add("GET", GENERAL + "calendar/vehicle-summary/{slug}", read())
         // A race page (RacePageRequest: "cch" and the page's slug) is the document "general/cch/<slug>".
         .add("GET", GENERAL + "cch/{slug}", read());
        // A race page's form is posted to its path ("forms/<slug>"): the data sent joins the list of that path
        r.add("POST", GENERAL + "forms/{form}", append(GENERAL + "forms/{form}", null));

        // For me: an event of the brand's calendar is the item of "general/calendar/global-event-catalog"
        // with that slug; the event catalog's categories, a category's events and an event's page are the
        // documents of their paths; a calendar entry's detail is the document "general/calendar/<id>".
        r.add("GET", GENERAL + "calendar/global-event-catalog/{slug}", (store, call) -> {
            JsonElement list = store.get(GENERAL + "calendar/global-event-catalog");
            if (list != null && list.isJsonObject() && list.getAsJsonObject().has("items")) {
                for (JsonElement item : list.getAsJsonObject().getAsJsonArray("items")) {
                    if (call.vars.get("slug").equals(member(item, "slug"))) return answer(item);
                }
            }
            return new BackendServer.Reply(404, null);
        })
         .add("GET", GENERAL + "calendar/ferrari-experiences-catalog", read())
         .add("GET", GENERAL + "calendar/ferrari-experiences-catalog/categories/{slug}", read())
         .add("GET", GENERAL + "calendar/ferrari-experiences-catalog/event/{slug}", read())
         .add("GET", GENERAL + "calendar/{id}", read());

        return r;
    }

    /**
     * The fields of a multipart/form-data body: name -> value (a file part: name -> its file name;
     * its bytes go to files, when given).
     */
    private static JsonObject formFields(BackendServer.Call call, java.util.Map<String, byte[]> files) {
        String type = call.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0 || call.body == null) return null;
        JsonObject form = new JsonObject();
        // Read byte for byte, so that a file part keeps its bytes.
        String body = new String(call.bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote("--" + type.substring(at + 9).replace("\"", "")))) {
            int end = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?")
                    .matcher(end < 0 ? "" : part.substring(0, end));
            if (!name.find()) continue;
            byte[] value = part.substring(end + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length())
                    .getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            if (name.group(3) != null && files != null) files.put(name.group(1), value);
            form.addProperty(name.group(1), name.group(3) != null ? name.group(3) : new String(value, java.nio.charset.StandardCharsets.UTF_8));
        }
        return form;
    }

    /** The media kind of a car's documents, and where the store keeps a car's documents. */
    private static final String DOCUMENTS = "personal-car-documents";

    private static String documents(String chassis) {
        return GENERAL + "garage/" + DOCUMENTS + "/" + chassis;
    }

    private static String gallery(String chassis) {
        return GENERAL + "media/personal-photo-gallery/" + chassis;
    }

    /**
     * Sets the cover of the garage's car of the chassis: the given photo, or none (null) when its
     * cover is the photo mediaID.
     */
    private static void setCover(BackendStore store, String chassis, JsonObject cover, String mediaID) {
        for (JsonElement item : store.list(GENERAL + "garage/vehicles", "items")) {
            JsonObject car = item.getAsJsonObject();
            if (!chassis.equals(member(car, "chassis"))) continue;
            JsonElement current = car.get("cover");
            if (cover != null) car.add("cover", cover);
            else if (current != null && current.isJsonObject() && mediaID.equals(member(current, "id"))) car.add("cover", com.google.gson.JsonNull.INSTANCE);
        }
    }

    // ---- drives ---------------------------------------------------------------------------------

    /** A list answered as the app's list replies: {"items": [...], "count": n}. */
    /** The "count" field of a list of items. */
    private static JsonObject count(JsonArray items) {
        JsonObject count = new JsonObject();
        count.addProperty("count", items.size());
        return count;
    }

    private static BackendServer.Reply listReply(JsonArray items) {
        JsonObject reply = new JsonObject();
        reply.add("items", items);
        reply.addProperty("count", items.size());
        return new BackendServer.Reply(200, reply);
    }

    /** Whether the drive started within the query's dateStart..dateEnd (days; either may be absent). */
    private static boolean inRange(JsonElement drive, BackendServer.Call call) {
        String start = member(drive, "journeyStartTime");
        if (start == null) return false;
        String from = call.query.get("dateStart");
        String to = call.query.get("dateEnd");
        String day = start.length() >= 10 ? start.substring(0, 10) : start;
        return (from == null || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to == null || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    private static JsonObject findDrive(BackendStore store, BackendServer.Call call, String drives) {
        for (JsonElement drive : store.list(fill(drives + "{chassis}", call), "items")) {
            if (call.vars.get("id").equals(member(drive, "id"))) return drive.getAsJsonObject();
        }
        return null;
    }

    /** The car's tags whose ids are listed in ids. */
    private static JsonArray tags(BackendStore store, BackendServer.Call call, String drives, JsonElement ids) {
        JsonArray found = new JsonArray();
        if (ids == null) return found;
        List<String> wanted = new ArrayList<>();
        if (ids.isJsonArray()) ids.getAsJsonArray().forEach(id -> wanted.add(id.getAsString()));
        else if (!ids.isJsonNull()) wanted.add(ids.getAsString());
        for (JsonElement tag : store.list(fill(drives + "{chassis}/tags", call), "items")) {
            if (wanted.contains(member(tag, "id"))) found.add(tag);
        }
        return found;
    }

    /** A drive edit: its note (on each of its trips), its drive type (core tag), its personal tags. */
    private static BackendServer.Reply editDrive(BackendStore store, BackendServer.Call call, String drives) {
        JsonObject drive = findDrive(store, call, drives);
        JsonElement body = call.json();
        if (drive == null) return new BackendServer.Reply(404, null);
        if (body == null || !body.isJsonObject()) return new BackendServer.Reply(400, null);
        JsonObject edit = body.getAsJsonObject();
        synchronized (store) {
            if (edit.has("notes") && drive.has("trips")) {
                for (JsonElement trip : drive.getAsJsonArray("trips")) trip.getAsJsonObject().add("notes", edit.get("notes"));
            }
            if (edit.has("coreTag")) drive.add("coreTags", tags(store, call, drives, edit.get("coreTag")));
            if (edit.has("personalTags")) drive.add("personalTags", tags(store, call, drives, edit.get("personalTags")));
        }
        return new BackendServer.Reply(200, drive);
    }

    private static BackendServer.Handler preferred(String drives, boolean preferred) {
        return (store, call) -> {
            JsonObject drive = findDrive(store, call, drives);
            if (drive == null) return new BackendServer.Reply(404, null);
            drive.addProperty("preferredTrip", preferred);
            return new BackendServer.Reply(204, null);
        };
    }

    /**
     * Merges the drives that started within the body's dateStart..dateEnd into one: the first of
     * them with every trip, distance and time of the others, of the body's drive type; the others go.
     */
    private static BackendServer.Reply mergeDrives(BackendStore store, BackendServer.Call call, String drives) {
        JsonElement body = call.json();
        if (body == null || !body.isJsonObject()) return new BackendServer.Reply(400, null);
        String from = member(body, "dateStart");
        String to = member(body, "dateEnd");
        if (from == null || to == null) return new BackendServer.Reply(400, null);
        JsonArray list = store.list(fill(drives + "{chassis}", call), "items");
        JsonObject merged = null;
        synchronized (store) {
            for (int i = 0; i < list.size(); i++) {
                JsonObject drive = list.get(i).getAsJsonObject();
                String start = member(drive, "journeyStartTime");
                if (start == null || start.compareTo(from) < 0 || start.compareTo(to) > 0) continue;
                if (merged == null) {
                    merged = drive;
                    continue;
                }
                for (String sum : new String[] {"distance", "duration", "runTime"}) {
                    merged.addProperty(sum, merged.get(sum).getAsLong() + drive.get(sum).getAsLong());
                }
                if (drive.has("trips")) merged.getAsJsonArray("trips").addAll(drive.getAsJsonArray("trips"));
                if (start.compareTo(member(merged, "journeyStartTime")) < 0) {
                    merged.add("journeyStartTime", drive.get("journeyStartTime"));
                    merged.add("startLocation", drive.get("startLocation"));
                }
                if (member(drive, "journeyEndTime").compareTo(member(merged, "journeyEndTime")) > 0) {
                    merged.add("journeyEndTime", drive.get("journeyEndTime"));
                    merged.add("endLocation", drive.get("endLocation"));
                }
                list.remove(i--);
            }
            if (merged == null) return new BackendServer.Reply(404, null);
            merged.add("coreTags", tags(store, call, drives, body.getAsJsonObject().get("coreTag")));
        }
        return new BackendServer.Reply(200, merged);
    }

    private static JsonObject authToken(String fid) {
        JsonObject token = new JsonObject();
        token.addProperty("token", "installation-" + fid);
        token.addProperty("expiresIn", "604800s");
        return token;
    }
}
