package app.blocks;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class IdGenerator {
    /** Returns a new random UUID string; the message is used for the not-null check. */
    public static String newId(String message) {
        // Each call yields a new value; the id is never derived from content.
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, message);
        return id;
    }
}
