/*
 * Carries a community category as parsed by Gson from the API. Unlike the comment DTO, metadata is
 * typed JsonObject directly, so its getter returns it without a shape check. isDeleted stays null
 * when its key is absent.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A simple DTO between the SDK and the API.
 */
public class EkoCommunityCategoryDto extends EkoObjectDto {

  @SerializedName("categoryId")
  private String categoryId;

  @SerializedName("avatarFileId")
  private String avatarFileId;

  @SerializedName("name")
  private String name;

  @SerializedName("metadata")
  private JsonObject metadata;

  @SerializedName("isDeleted")
  private Boolean isDeleted;

  public String getAvatarFileId() {
    return avatarFileId;
  }

  public String getCategoryId() {
    return categoryId;
  }

  public Boolean getDeleted() {
    return isDeleted;
  }

  public JsonObject getMetadata() {
    return metadata;
  }

  public String getName() {
    return name;
  }
}
