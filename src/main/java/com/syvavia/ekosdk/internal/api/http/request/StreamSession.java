/*
 * Carries one watch session of a stream as a Gson request body. create copies all six values
 * unchanged, so the start and end times are sent in whatever string form the caller passes.
 * Nothing checks that watchSeconds matches the gap between those times or that it is non-negative.
 */
package com.syvavia.ekosdk.internal.api.http.request;

import com.google.gson.annotations.SerializedName;

public class StreamSession {

  public static StreamSession create(String sessionId, String streamId, String startTime, String endTime, long watchSeconds, String resolution) {
    StreamSession session = new StreamSession();
    session.sessionId = sessionId;
    session.streamId = streamId;
    session.startTime = startTime;
    session.endTime = endTime;
    session.watchSeconds = watchSeconds;
    session.resolution = resolution;
    return session;
  }

  public String getEndTime() {
    return endTime;
  }

  public String getResolution() {
    return resolution;
  }

  public String getSessionId() {
    return sessionId;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getStreamId() {
    return streamId;
  }

  public long getWatchSeconds() {
    return watchSeconds;
  }

  @SerializedName("endTime")
  private String endTime;

  @SerializedName("resolution")
  private String resolution;

  @SerializedName("sessionId")
  private String sessionId;

  @SerializedName("startTime")
  private String startTime;

  @SerializedName("streamId")
  private String streamId;

  /**
   * A count of whole seconds; as a primitive long it can never be null.
   */
  @SerializedName("watchSeconds")
  private long watchSeconds;

}
