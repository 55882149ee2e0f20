/*
 * Holds one user record as Gson reads it from JSON, extending the shared object DTO. Most getters
 * return their field as is. getMid and getPath swap null for an empty string, getMetadata keeps
 * only an object value, and setUserId is the one way to change a field after parsing.
 */
package com.syvavia.ekosdk.internal.api.dto;

import androidx.annotation.Nullable;

import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions;
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles;
import com.syvavia.ekosdk.EkoFlag;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class EkoUserDto extends EkoObjectDto {

  public String getAvatarCustomUrl() {
    return this.avatarCustomUrl;
  }

  public String getAvatarFileId() {
    return this.avatarFileId;
  }

  public String getDescription() {
    return description;
  }

  public String getDisplayName() {
    return this.displayName;
  }

  public EkoFlag getFlag() {
    return this.flag;
  }

  public int getFlagCount() {
    return flagCount;
  }

  public JsonObject getMetadata() {
    // A missing key leaves null, and any element that is not an object, such as an array, a
    // primitive or a JSON null, also yields null below.
    if (this.metadata == null) {
      return null;
    }
    if (this.metadata.isJsonObject()) {
      return this.metadata.getAsJsonObject();
    }
    return null;
  }

  public String getMid() {
    return mid != null ? mid : "";
  }

  public String getPath() {
    return path != null ? path : "";
  }

  public AmityPermissions getPermissions() {
    return this.permissions;
  }

  public AmityRoles getRoles() {
    return this.roles;
  }

  public String getUserId() {
    return this.userId;
  }

  /**
   * Boxed Boolean, so null means the key was absent or null, unlike the primitive flags of the
   * stream DTO; isGlobalBan works the same way.
   */
  @Nullable
  public Boolean isDeleted() {
    return this.isDeleted;
  }

  @Nullable
  public Boolean isGlobalBan() {
    return this.isGlobalBan;
  }

  @SerializedName("avatarCustomUrl")
  private String avatarCustomUrl;

  @SerializedName("avatarFileId")
  private String avatarFileId;

  @SerializedName("description")
  private String description;

  @SerializedName("displayName")
  private String displayName;

  @SerializedName("hashFlag")
  private EkoFlag flag;

  /**
   * Primitive int, so a missing flagCount reads as 0.
   */
  @SerializedName("flagCount")
  private int flagCount;

  @SerializedName("isDeleted")
  private Boolean isDeleted;

  @SerializedName("isGlobalBan")
  private Boolean isGlobalBan;

  @SerializedName("metadata")
  private JsonElement metadata;

  /**
   * Filled from the _id key, separate from userId; getMid never returns null for it.
   */
  @SerializedName("_id")
  private String mid;

  @SerializedName("path")
  private String path;

  @SerializedName("permissions")
  private AmityPermissions permissions;

  @SerializedName("roles")
  private AmityRoles roles;

  @SerializedName("userId")
  private String userId;

  public void setUserId(String userId) {
    this.userId = userId;
  }
}
