/*
 * Turns a DataLoadCallback into UTF-8 JSON bytes for the data transport layer, using the shared
 * JsonCodecs.JSON encoder.
 */
package app.serialization;

import data.DataLoadCallback;

import java.nio.charset.Charset;

import com.google.android.datatransport.Transformer;

public final class Utf8Encoder implements Transformer<DataLoadCallback, byte[]> {
    public static final Utf8Encoder INSTANCE = new Utf8Encoder();

    @Override
    public byte[] apply(DataLoadCallback object) {
        final String json = JsonCodecs.JSON.toJson(object);
        return json.getBytes(Charset.forName("UTF-8"));
    }
}
