/*
 * Holds one stream record as Gson reads it from JSON. Gson fills the private fields by their
 * @SerializedName keys, and each getter only returns its field, with no checks or defaults. The
 * nested broadcaster, watcher, metadata and recordings values stay as raw Gson trees for other
 * code to read.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class EkoStreamDto extends EkoObjectDto {

  public JsonObject getBroadcasterData() {
    return broadcasterData;
  }

  /**
   * Read from the streamerUrl key but typed as a JsonObject, so the value must be a JSON object
   * rather than a plain URL string.
   */
  @SerializedName("streamerUrl")
  private JsonObject broadcasterData;

  public String getDescription() {
    return description;
  }

  @SerializedName("description")
  private String description;

  public boolean isDeleted() {
    return isDeleted;
  }

  /**
   * Primitive, so a missing key leaves false and cannot be told apart from an explicit false;
   * isReconnecting below behaves the same.
   */
  @SerializedName("isDeleted")
  private boolean isDeleted;

  public boolean isReconnecting() {
    return isReconnecting;
  }

  @SerializedName("isReconnecting")
  private boolean isReconnecting;

  public JsonObject getMetadata() {
    return metadata;
  }

  @SerializedName("metadata")
  private JsonObject metadata;

  public JsonArray getRecordings() {
    return recordings;
  }

  @SerializedName("recordings")
  private JsonArray recordings;

  public String getResolution() {
    return resolution;
  }

  @SerializedName("resolution")
  private String resolution;

  public String getStatus() {
    return status;
  }

  @SerializedName("status")
  private String status;

  public String getStreamId() {
    return streamId;
  }

  @SerializedName("streamId")
  private String streamId;

  public String getThumbnailFileId() {
    return thumbnailFileId;
  }

  @SerializedName("thumbnailFileId")
  private String thumbnailFileId;

  public String getTitle() {
    return title;
  }

  @SerializedName("title")
  private String title;

  public String getUserId() {
    return userId;
  }

  @SerializedName("userId")
  private String userId;

  public JsonObject getWatcherData() {
    return watcherData;
  }

  @SerializedName("watcherUrl")
  private JsonObject watcherData;

}
