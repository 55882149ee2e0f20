/*
 * Stores an AmityReactionMap in a Room column as JSON text and rebuilds it on read, both through
 * the shared EkoGson instance.
 */
package com.syvavia.ekosdk.internal.data.converter;

import androidx.room.TypeConverter;

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.google.gson.reflect.TypeToken;

public class EkoReactionMapConverter {
    @TypeConverter
    public String stringIntMapToString(AmityReactionMap map) {
        return EkoGson.get().toJson(map);
    }

    @TypeConverter
    public AmityReactionMap stringToStringIntMap(String jsonMap) {
        // Gives the parser the Type captured by an anonymous TypeToken subclass instead of a class
        // literal.
        return EkoGson.get().fromJson(jsonMap, new TypeToken<AmityReactionMap>() {}.getType());
    }
}
