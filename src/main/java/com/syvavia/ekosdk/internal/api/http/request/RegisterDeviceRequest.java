/*
 * Builds the Gson body for registering a device. create fills the user id, display name, device id
 * and token, while the nested DeviceInfo is built from android.os.Build values as soon as the
 * request object is constructed. The fields are package-private and have no setters, so create is
 * the way to fill them.
 */
package com.syvavia.ekosdk.internal.api.http.request;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

public class RegisterDeviceRequest {

  @SerializedName("authToken")
  String authToken;

  @SerializedName("deviceId")
  String deviceId;

  /**
   * Set at construction, so each request captures the device details at the moment it is made, not
   * when it is sent.
   */
  @SerializedName("deviceInfo")
  DeviceInfo deviceInfo = new DeviceInfo();

  @SerializedName("displayName")
  String displayName;

  @SerializedName("userId")
  String userId;

  public static RegisterDeviceRequest create(String userId, String displayName, String deviceId, String authToken) {
    RegisterDeviceRequest request = new RegisterDeviceRequest();
    request.userId = userId;
    request.displayName = displayName;
    request.deviceId = deviceId;
    request.authToken = authToken;
    return request;
  }

  public String getAuthToken() {
    return authToken;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public DeviceInfo getDeviceInfo() {
    return deviceInfo;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getUserId() {
    return userId;
  }

  public static class DeviceInfo {

    @SerializedName("android")
    final String androidVersion;

    @SerializedName("api")
    final String api;

    @SerializedName("fingerprint")
    final String fingerprint;

    @SerializedName("kind")
    final String kind;

    @SerializedName("model")
    final String model;

    @SerializedName("sdkVersion")
    final String sdkVersion;

    public DeviceInfo() {
      kind = "android";
      // capitalize changes only the first letter, so brand "acme" and model "X1" give "Acme X1".
      model = String.format("%s %s", StringUtils.capitalize(Build.BRAND), Build.MODEL);
      fingerprint = Build.FINGERPRINT;
      androidVersion = Build.VERSION.RELEASE;
      // SDK_INT is sent as a string, so 33 becomes "33".
      api = String.valueOf(Build.VERSION.SDK_INT);
      // A fixed literal, not read from the device or Build.
      sdkVersion = "6.26.0";
    }

    public String getAndroidVersion() {
      return androidVersion;
    }

    public String getApiLevel() {
      return api;
    }

    public String getFingerprint() {
      return fingerprint;
    }

    public String getKind() {
      return kind;
    }

    public String getModel() {
      return model;
    }

    public String getSdkVersion() {
      return sdkVersion;
    }
  }
}
