/*
 * Builds multipart form parts for an upload. The file bytes travel as a Base64 data URI in a part
 * named Payload, followed by one plain form field per map entry.
 */
package app.model;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import kotlin.jvm.internal.Intrinsics;

public final class MultipartUtils {
    /**
     * Standard Base64 with padding and no line breaks; for example, bytes 1, 2, 3 encode to
     * "AQID".
     */
    public static final String base64EncodedData(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        String encoded = Base64.getEncoder().encodeToString(bytes);
        Intrinsics.checkNotNullExpressionValue(encoded, "getEncoder().encodeToString(this)");
        return encoded;
    }

    /**
     * Payload is always the first part, and the other parts follow the HashMap's unspecified
     * iteration order. An empty map yields only the Payload part.
     */
    public static final List<MultipartBody.Part> multipartData(HashMap<String, String> paramaters, byte[] fileData, String contentType) {
        Intrinsics.checkNotNullParameter(paramaters, "paramaters");
        Intrinsics.checkNotNullParameter(fileData, "fileData");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        List<MultipartBody.Part> parts = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        builder.append("data:");
        builder.append(contentType);
        builder.append(";base64,");
        builder.append(base64EncodedData(fileData));
        // The body text is the whole data URI; contentType "image/png" with bytes 1, 2, 3 gives
        // "data:image/png;base64,AQID". If contentType cannot be parsed, parse returns null and
        // the body has no media type.
        RequestBody body = RequestBody.Companion.create(builder.toString(), MediaType.Companion.parse(contentType));
        MultipartBody.Part.Companion partFactory = MultipartBody.Part.Companion;
        // With a null filename, the Payload part carries no filename in its disposition header.
        parts.add(partFactory.createFormData("Payload", null, body));
        for (Map.Entry<String, String> entry : paramaters.entrySet()) {
            parts.add(partFactory.createFormData(entry.getKey(), entry.getValue()));
        }
        return parts;
    }

    /**
     * Always uses the image/jpeg prefix, whatever the bytes contain.
     */
    public static final String toBase64(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        return Intrinsics.stringPlus("data:image/jpeg;base64,", base64EncodedData(bytes));
    }
}
