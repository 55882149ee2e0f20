/*
 * Room entity for the "socket_url" table that holds one stored socket URL. The id is pinned to a
 * single constant, so every instance refers to the same row.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;

@Entity(tableName = "socket_url")
public class EkoSocketUrl {

    private static final String SINGLETON_SOCKET_URL_ID = "SINGLETON_SOCKET_URL_ID";
    private String  socketUrl;
    @NonNull
    @PrimaryKey
    private String id = SINGLETON_SOCKET_URL_ID;
    /**
     * Set to the construction time in epoch milliseconds and replaced by any later setUpdateAt
     * call.
     */
    private long    updateAt = System.currentTimeMillis();

    public static EkoSocketUrl create(@NonNull String socketUrl) {
        EkoSocketUrl url = new EkoSocketUrl();
        url.setSocketUrl(socketUrl);
        return url;
    }

    /**
     * Lets lookups name the single row's key without building an instance.
     */
    public static String currentSocketUrlId() {
        return SINGLETON_SOCKET_URL_ID;
    }

    @NonNull
    public String getId() {
        // Always yields the constant, independent of the field.
        return SINGLETON_SOCKET_URL_ID;
    }

    @NonNull
    public String getSocketUrl() {
        return socketUrl;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    /**
     * The parameter is unused, so the key cannot be changed.
     */
    public void setId(String id) {
        this.id = SINGLETON_SOCKET_URL_ID;
    }

    public void setSocketUrl(@NonNull String socketUrl) {
        // Assigns the result of checkValidId rather than the argument itself.
        this.socketUrl = EkoPreconditions.checkValidId(socketUrl, "socketUrl");
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
