/*
 * Room entity for the "account" table, keyed by userId, holding one user's device id, refresh and
 * access tokens, and the token's issue, expiry and about-to-expire times. create fills in only
 * userId and a freshly generated deviceId, and callers set the token fields and dates afterwards
 * through plain setters. setUserId is the only setter that runs its input through checkValidId.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;
import com.google.common.base.MoreObjects;

import java.util.UUID;

import org.joda.time.DateTime;

@Entity(tableName = "account")
public class EkoAccount {

    /**
     * The three dates and both tokens stay null after create until a caller sets them.
     */
    private DateTime aboutToExpireAt;
    private String  accessToken;
    private String  deviceId;
    private DateTime expiresAt;
    private DateTime issuedAt;
    private String  refreshToken;
    /**
     * Sole primary key, so the table holds at most one row per userId.
     */
    @NonNull
    @PrimaryKey
    private String  userId;

    /**
     * Each call draws a new random UUID, so two accounts created for the same userId get different
     * device ids.
     */
    public static EkoAccount create(@NonNull String userId) {
        EkoAccount account = new EkoAccount();
        // Going through the setter rather than the field makes the id pass checkValidId before it
        // is stored.
        account.setUserId(userId);
        account.setDeviceId(UUID.randomUUID().toString());
        return account;
    }

    public DateTime getAboutToExpireAt() {
        return aboutToExpireAt;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public DateTime getExpiresAt() {
        return expiresAt;
    }

    public DateTime getIssuedAt() {
        return issuedAt;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setAboutToExpireAt(DateTime aboutToExpireAt) {
        this.aboutToExpireAt = aboutToExpireAt;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setExpiresAt(DateTime expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setIssuedAt(DateTime issuedAt) {
        this.issuedAt = issuedAt;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Stores the value returned by checkValidId, not the raw argument.
     */
    public void setUserId(@NonNull String userId) {
        this.userId = EkoPreconditions.checkValidId(userId, "userId");
    }

    @Override
    public String toString() {
        // Calls getMillis on each of the three dates that is set; unset dates show as null.
        // accessToken is not listed.
        return MoreObjects.toStringHelper(this)
                .add("userId", userId)
                .add("deviceId", deviceId)
                .add("refreshToken", refreshToken)
                .add("issuedAt", issuedAt != null ? issuedAt.getMillis() : null)
                .add("expiresAt", expiresAt != null ? expiresAt.getMillis() : null)
                .add("aboutToExpireAt", aboutToExpireAt != null ? aboutToExpireAt.getMillis() : null)
                .toString();
    }
}
