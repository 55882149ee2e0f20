/*
 * Carries a comment as parsed by Gson from the API, mapping JSON keys to fields through
 * SerializedName annotations. Loosely typed parts such as data, metadata and attachments are kept
 * as raw Gson trees and narrowed on read. Their getters return null when the value has the wrong
 * JSON shape rather than throwing. A few setters let callers fill in target, parent, data, data
 * types, metadata and mentionee values after parsing.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap;
import com.syvavia.ekosdk.EkoFlag;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

/**
 * A simple DTO between the SDK and the API.
 */
public class EkoCommentDto extends EkoObjectDto {

  @SerializedName("commentId")
  private String commentId;

  @SerializedName("userId")
  private String userId;

  @SerializedName("targetType")
  private String targetType;

  @SerializedName("targetId")
  private String targetId;

  @SerializedName("referenceType")
  private String referenceType;

  @SerializedName("referenceId")
  private String referenceId;

  @SerializedName("path")
  private String path;

  /**
   * Primitive counts such as this read as 0 when the key is absent, while boxed and object fields
   * stay null.
   */
  @SerializedName("flagCount")
  private int flagCount;

  @SerializedName("parentId")
  private String parentId;

  @SerializedName("reactionsCount")
  private int reactionCount;

  @SerializedName("reactions")
  private AmityReactionMap reactions;

  @SerializedName("myReactions")
  private List<String> myReactions;

  /**
   * Flagging information comes as an EkoFlag holding a bloom-filter hash with its bit and hash
   * sizes, not as a list of user ids.
   */
  @SerializedName("hashFlag")
  private EkoFlag flag;

  @SerializedName("dataType")
  private String dataType;

  @SerializedName("dataTypes")
  private List<String> dataTypes;

  /**
   * Kept as JsonElement so that a non-object value still parses; getData hands it out only when it
   * is an object.
   */
  @SerializedName("data")
  private JsonElement data;

  @SerializedName("attachments")
  private JsonArray attachments;

  @SerializedName("metadata")
  private JsonElement metadata;

  @SerializedName("children")
  private List<String> children;

  @SerializedName("childrenNumber")
  private int childrenNumber;

  @SerializedName("editedAt")
  private DateTime editedAt;

  /**
   * Boxed Boolean, so an absent key yields null, which is distinct from false.
   */
  @SerializedName("isDeleted")
  private Boolean isDeleted;

  /**
   * Filled from the _id key and kept separate from commentId.
   */
  @SerializedName("_id")
  private String mid;

  @SerializedName("rootId")
  private String rootId;

  @SerializedName("segmentNumber")
  private int segmentNumber;

  @SerializedName("mentionees")
  List<EkoMentioneesDto> mentionees;

  /**
   * The field is already typed JsonArray, so once the null check passes the array is returned as
   * is; a missing key gives null.
   */
  public JsonArray getAttachments() {
    if(attachments != null && attachments.isJsonArray())
      return attachments.getAsJsonArray();
    else
      return null;
  }

  public List<String> getChildren() {
    return children;
  }

  public int getChildrenNumber() {
    return childrenNumber;
  }

  public String getCommentId() {
    return commentId;
  }

  /**
   * For example, a data value that is a JSON string or array yields null here, just as a missing
   * key does.
   */
  public JsonObject getData() {
    if(data != null && data.isJsonObject())
      return data.getAsJsonObject();
    else
      return null;
  }

  public String getDataType() {
    return dataType;
  }

  public List<String> getDataTypes() {
    return dataTypes;
  }

  public Boolean getDeleted() {
    return isDeleted;
  }

  public DateTime getEditedAt() {
    return editedAt;
  }

  public EkoFlag getFlag() {
    return flag;
  }

  public int getFlagCount() {
    return flagCount;
  }

  public List<EkoMentioneesDto> getMentionees() {
    return mentionees;
  }

  /**
   * Applies the same object check as getData, here to metadata.
   */
  public JsonObject getMetaData() {
    if(metadata != null && metadata.isJsonObject())
      return metadata.getAsJsonObject();
    else
      return null;
  }

  public String getMid() {
    return mid;
  }

  public List<String> getMyReactions() {
    return myReactions;
  }

  public String getParentId() {
    return parentId;
  }

  /**
   * A missing path becomes an empty string, so callers need no null check.
   */
  public String getPath() {
    return path != null ? path : "";
  }

  public int getReactionCount() {
    return reactionCount;
  }

  public AmityReactionMap getReactions() {
    return reactions;
  }

  public String getReferenceId() {
    return referenceId;
  }

  public String getReferenceType() {
    return referenceType;
  }

  public String getRootId() {
    return rootId;
  }

  public int getSegmentNumber() {
    return segmentNumber;
  }

  public String getTargetId() {
    return targetId;
  }

  public String getTargetType() {
    return targetType;
  }

  public String getUserId() {
    return userId;
  }

  public void setData(JsonElement data) {
    this.data = data;
  }

  public void setDataTypes(List<String> dataTypes) {
    this.dataTypes = dataTypes;
  }

  public void setMentionees(List<EkoMentioneesDto> mentionees) {
    this.mentionees = mentionees;
  }

  public void setMetadata(JsonElement metadata) {
    this.metadata = metadata;
  }

  public void setParentId(String parentId) {
    this.parentId = parentId;
  }

  public void setTargetId(String targetId) {
    this.targetId = targetId;
  }

  public void setTargetType(String targetType) {
    this.targetType = targetType;
  }
}
