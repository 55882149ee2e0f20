/*
 * Room entity for the "http_url" table that holds a single stored HTTP URL. The key is a fixed
 * constant, so every instance maps to the same row.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;

@Entity(tableName = "http_url")
public class EkoHttpUrl {

    private static final String SINGLETON_HTTP_URL_ID = "SINGLETON_HTTP_URL_ID";
    private String  httpUrl;
    @NonNull
    @PrimaryKey
    private String id = SINGLETON_HTTP_URL_ID;
    /**
     * Defaults to the construction time in epoch milliseconds; setUpdateAt replaces it.
     */
    private long    updateAt = System.currentTimeMillis();

    public static EkoHttpUrl create(@NonNull String httpUrl) {
        EkoHttpUrl url = new EkoHttpUrl();
        url.setHttpUrl(httpUrl);
        return url;
    }

    /**
     * Lets a lookup address the single row by key without building an instance.
     */
    public static String currentHttpUrlId() {
        return SINGLETON_HTTP_URL_ID;
    }

    @NonNull
    public String getHttpUrl() {
        return httpUrl;
    }

    @NonNull
    public String getId() {
        // Returns the constant, not the field.
        return SINGLETON_HTTP_URL_ID;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setHttpUrl(@NonNull String httpUrl) {
        this.httpUrl = EkoPreconditions.checkValidId(httpUrl, "httpUrl");
    }

    /**
     * The argument is ignored, so the key can never move off the constant.
     */
    public void setId(String id) {
        this.id = SINGLETON_HTTP_URL_ID;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
