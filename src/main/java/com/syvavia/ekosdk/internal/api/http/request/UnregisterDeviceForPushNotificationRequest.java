/*
 * Gson request body naming the user and device to remove from push notifications. create sets both
 * fields, which are sent under the deviceId and userId keys.
 */
package com.syvavia.ekosdk.internal.api.http.request;

import com.google.gson.annotations.SerializedName;

public class UnregisterDeviceForPushNotificationRequest {
  public static UnregisterDeviceForPushNotificationRequest create(String userId, String deviceId) {
    UnregisterDeviceForPushNotificationRequest request = new UnregisterDeviceForPushNotificationRequest();
    request.userId = userId;
    request.deviceId = deviceId;
    return request;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getUserId() {
    return userId;
  }

  @SerializedName("deviceId")
  String deviceId;

  @SerializedName("userId")
  String userId;
}
