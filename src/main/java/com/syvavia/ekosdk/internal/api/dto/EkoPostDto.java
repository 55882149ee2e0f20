/*
 * Carries a feed post as parsed by Gson from the API. data and metadata are kept as JsonElement
 * and are returned only when they are JSON objects. path is returned as an empty string when
 * missing, and counts default to 0. Setters for target, poster, feed type and mentionees let
 * callers adjust those values after parsing.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap;
import com.syvavia.ekosdk.EkoFlag;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

public class EkoPostDto extends EkoObjectDto {

  @SerializedName("postId")
  private String postId;

  @SerializedName("feedId")
  private String feedId;

  @SerializedName("dataType")
  private String dataType;

  @SerializedName("metadata")
  private JsonElement metadata;

  @SerializedName("data")
  private JsonElement data;

  @SerializedName("targetId")
  private String targetId;

  @SerializedName("targetType")
  private String targetType;

  @SerializedName("postedUserId")
  private String postedUserId;

  @SerializedName("sharedUserId")
  private String sharedUserId;

  /**
   * parentPostId and children are separate keys, and neither getter derives one from the other.
   */
  @SerializedName("parentPostId")
  private String parentPostId;

  /**
   * Counts such as sharedCount, commentsCount, reach and impression are primitive ints, so absent
   * keys read as 0.
   */
  @SerializedName("sharedCount")
  private int sharedCount;

  @SerializedName("commentsCount")
  private int commentsCount;

  @SerializedName("reach")
  private int reach;

  @SerializedName("impression")
  private int impression;

  @SerializedName("path")
  private String path;

  @SerializedName("hashFlag")
  private EkoFlag flag;

  /**
   * Boxed, so a missing isDeleted key leaves null; unlike the message DTO's primitive flag,
   * callers must handle that case.
   */
  @SerializedName("isDeleted")
  private Boolean isDeleted;

  @SerializedName("editedAt")
  private DateTime editedAt;

  /**
   * Read from reactionsCount, unlike the message DTO, which uses the reactionCount key.
   */
  @SerializedName("reactionsCount")
  private int reactionCount;

  @SerializedName("reactions")
  private AmityReactionMap reactions;

  @SerializedName("myReactions")
  private List<String> myReactions;

  /**
   * A single latest reactor; there is no setter here, so only Gson fills it.
   */
  @SerializedName("latestReaction")
  private EkoReactorDto latestReaction;

  @SerializedName("children")
  private List<String> children;

  @SerializedName("flagCount")
  private int flagCount;

  /**
   * Read from the _id key and stored apart from postId.
   */
  @SerializedName("_id")
  private String mid;

  @SerializedName("mentionees")
  List<EkoMentioneesDto> mentionees;

  /**
   * Unlike most fields, feedType can also be overwritten through setFeedType.
   */
  @SerializedName("feedType")
  private String feedType;

  public List<String> getChildren() {
    return children;
  }

  public int getCommentsCount() {
    return commentsCount;
  }

  /**
   * Returns null for a missing data key and for non-object values such as a JSON string.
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

  public Boolean getDeleted() {
    return isDeleted;
  }

  public DateTime getEditedAt() {
    return editedAt;
  }

  public String getFeedId() {
    return feedId;
  }

  public String getFeedType() {
    return feedType;
  }

  public EkoFlag getFlag() {
    return flag;
  }

  public int getFlagCount() {
    return flagCount;
  }

  public int getImpression() {
    return impression;
  }

  public EkoReactorDto getLatestReaction() {
    return latestReaction;
  }

  public List<EkoMentioneesDto> getMentionees() {
    return mentionees;
  }

  /**
   * Applies the same object check as getData; for example, metadata given as a JSON array yields
   * null.
   */
  public JsonObject getMetadata() {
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

  public String getParentPostId() {
    return parentPostId;
  }

  /**
   * Returns an empty string instead of null, so callers can compare or split it directly.
   */
  public String getPath() {
    return path != null ? path : "";
  }

  public String getPostId() {
    return postId;
  }

  public String getPostedUserId() {
    return postedUserId;
  }

  public int getReach() {
    return reach;
  }

  public int getReactionCount() {
    return reactionCount;
  }

  public AmityReactionMap getReactions() {
    return reactions;
  }

  public int getSharedCount() {
    return sharedCount;
  }

  public String getSharedUserId() {
    return sharedUserId;
  }

  public String getTargetId() {
    return targetId;
  }

  public String getTargetType() {
    return targetType;
  }

  public void setFeedType(String feedType) {
    this.feedType = feedType;
  }

  public void setMentionees(List<EkoMentioneesDto> mentionees) {
    this.mentionees = mentionees;
  }

  public void setPostedUserId(String postedUserId) {
    this.postedUserId = postedUserId;
  }

  public void setTargetId(String targetId) {
    this.targetId = targetId;
  }

  public void setTargetType(String targetType) {
    this.targetType = targetType;
  }
}
