/*
 * Room entity for the "mqtt_url" table that holds one stored MQTT URL. Its primary key is pinned
 * to a single constant, so every instance refers to the same row.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;

@Entity(tableName = "mqtt_url")
public class EkoMqttUrl {

    private static final String SINGLETON_MQTT_URL_ID = "SINGLETON_MQTT_URL_ID";
    private              String mqttUrl;
    @NonNull
    @PrimaryKey
    private              String id                    = SINGLETON_MQTT_URL_ID;
    /**
     * Starts as the construction time in epoch milliseconds unless setUpdateAt later replaces it.
     */
    private              long   updateAt              = System.currentTimeMillis();

    public static EkoMqttUrl create(@NonNull String mqttUrl) {
        EkoMqttUrl url = new EkoMqttUrl();
        url.setMqttUrl(mqttUrl);
        return url;
    }

    /**
     * Gives callers the row's key without needing an instance.
     */
    public static String currentMqttUrlId() {
        return SINGLETON_MQTT_URL_ID;
    }

    @NonNull
    public String getId() {
        // Reads the constant directly, whatever the field holds.
        return SINGLETON_MQTT_URL_ID;
    }

    @NonNull
    public String getMqttUrl() {
        return mqttUrl;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    /**
     * Discards the argument so the key stays fixed at the constant.
     */
    public void setId(String id) {
        this.id = SINGLETON_MQTT_URL_ID;
    }

    public void setMqttUrl(@NonNull String mqttUrl) {
        // Keeps whatever checkValidId returns for the given URL.
        this.mqttUrl = EkoPreconditions.checkValidId(mqttUrl, "mqttUrl");
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
