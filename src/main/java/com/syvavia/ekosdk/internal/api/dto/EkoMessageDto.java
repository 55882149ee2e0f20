/*
 * Carries a chat message as parsed by Gson from the API. Several JSON keys differ from the field
 * names: messageFeedId fills subChannelId, channelPublicId fills channelId, creatorPublicId fills
 * userId and dataType fills type. Getters fall back for missing values: the channel id and path
 * become empty strings, and the reference id falls back to the message id.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap;
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags;
import com.syvavia.ekosdk.EkoFlag;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class EkoMessageDto extends EkoObjectDto {

  @SerializedName("messageId")
  private String messageId;

  @SerializedName("messageFeedId")
  private String subChannelId;

  @SerializedName("channelPublicId")
  private String channelId;

  @SerializedName("creatorPublicId")
  private String userId;

  @SerializedName("reactionCount")
  private int reactionCount;

  @SerializedName("reactions")
  private AmityReactionMap reactions;

  @SerializedName("parentId")
  private String parentId;

  /**
   * Read from childCount, and stored under the same field name as the comment DTO's child count.
   */
  @SerializedName("childCount")
  private int childrenNumber;

  @SerializedName("editedAt")
  private DateTime editedAt;

  @SerializedName("myReactions")
  private List<String> myReactions;

  /**
   * The most recent reactor, a DTO that setLatestReaction can replace after parsing.
   */
  @SerializedName("latestReaction")
  private EkoReactorDto latestReaction;

  @SerializedName("dataType")
  private String type;

  @SerializedName("path")
  private String path;

  @SerializedName("data")
  private JsonObject data;

  @SerializedName("metadata")
  private JsonObject metadata;

  @SerializedName("tags")
  private AmityTags tags;

  @SerializedName("fileId")
  private String fileId;

  /**
   * Segment number of the message; it reads as 0 when absent.
   */
  @SerializedName("segment")
  private int segment;

  /**
   * Primitive boolean, so a missing key reads as false rather than null.
   */
  @SerializedName("isDeleted")
  private boolean isDeleted;

  @SerializedName("hashFlag")
  private EkoFlag flag;

  @SerializedName("flagCount")
  private int flagCount;

  @SerializedName("channelType")
  private String channelType;

  @SerializedName("referenceId")
  private String referenceId;

  /**
   * Starts as an empty list, so a response without mentionedUsers yields an empty list, though
   * setMentionees can still replace it with null.
   */
  @SerializedName(value = "mentionedUsers")
  List<MentioneeDto> mentionees = Collections.emptyList();

  public String getChannelId() {
    return this.channelId != null ? channelId : "";
  }

  public String getChannelType() {
    return channelType;
  }

  public int getChildrenNumber() {
    return childrenNumber;
  }

  public JsonObject getData() {
    return data;
  }

  public DateTime getEditedAt() {
    return editedAt;
  }

  public String getFileId() {
    return fileId;
  }

  public EkoFlag getFlag() {
    return flag;
  }

  public int getFlagCount() {
    return flagCount;
  }

  public EkoReactorDto getLatestReaction() {
    return latestReaction;
  }

  public List<MentioneeDto> getMentionees() {
    return mentionees;
  }

  public String getMessageId() {
    return messageId;
  }

  public JsonObject getMetadata() {
    return metadata;
  }

  public List<String> getMyReactions() {
    return myReactions;
  }

  public String getParentId() {
    return parentId;
  }

  public String getPath() {
    return path != null ? path : "";
  }

  public int getReactionCount() {
    return reactionCount;
  }

  public AmityReactionMap getReactions() {
    return reactions;
  }

  /**
   * When referenceId is absent the message's own id is used. For example, a message with messageId
   * m1 and no referenceId returns m1; if both are null, the result is null.
   */
  public String getReferenceId() {
    return referenceId != null ? referenceId : messageId;
  }

  public int getSegment() {
    return segment;
  }

  public String getSubChannelId() {
    return subChannelId;
  }

  public AmityTags getTags() {
    return tags;
  }

  public String getType() {
    return type;
  }

  public String getUserId() {
    return userId;
  }

  public boolean isDeleted() {
    return isDeleted;
  }

  public void setLatestReaction(EkoReactorDto latestReaction) {
    this.latestReaction = latestReaction;
  }

  public void setMentionees(List<MentioneeDto> mentionees) {
    this.mentionees = mentionees;
  }
}
