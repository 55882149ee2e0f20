/*
 * Holds per-channel local state (read-to segment, last-mentioned segment and a read status) stored
 * as a Room table keyed by channel id. It extends EkoObject for the shared timestamps, but getId
 * returns null, so the channel id is its only identifier.
 */
package com.syvavia.ekosdk;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Extra information about a channel
 */
@Entity(tableName = "channel_extra")
public class EkoChannelExtra extends EkoObject {

  /**
   * Last segment in which the user was mentioned
   */
  private int localLastMentionedSegment;

  /**
   * channel id
   */
  @NonNull
  @PrimaryKey
  private String channelId;

  /**
   * Segment up to which the channel has been read
   */
  private int localReadToSegment;

  /**
   * Read status for the channel; it stays null until setReadStatus is called, since the
   * constructor sets only the channel id.
   */
  private EkoChannelReadStatus readStatus;

  /**
   * Both segment counters start at 0 until their setters run.
   */
  public EkoChannelExtra(@NonNull String channelId) {
    this.channelId = channelId;
  }

  @NonNull
  public String getChannelId() {
    return channelId;
  }

  @Override
  public String getId() {
    return null;
  }

  public int getLocalLastMentionedSegment() {
    return localLastMentionedSegment;
  }

  public int getLocalReadToSegment() {
    return localReadToSegment;
  }

  public EkoChannelReadStatus getReadStatus() {
    return readStatus;
  }

  public void setChannelId(@NonNull String channelId) {
    this.channelId = channelId;
  }

  public void setLocalLastMentionedSegment(int localLastMentionedSegment) {
    this.localLastMentionedSegment = localLastMentionedSegment;
  }

  public void setLocalReadToSegment(int localReadToSegment) {
    this.localReadToSegment = localReadToSegment;
  }

  public void setReadStatus(EkoChannelReadStatus readStatus) {
    this.readStatus = readStatus;
  }
}
