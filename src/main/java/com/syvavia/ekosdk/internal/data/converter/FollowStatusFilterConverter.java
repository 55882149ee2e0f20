/*
 * Stores an AmityFollowStatusFilter by its API key string instead of as JSON, and maps a stored
 * key back to a filter through the companion's enumOf.
 */
package com.syvavia.ekosdk.internal.data.converter;

import androidx.room.TypeConverter;

import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter;

/**
 * Converter between a follow status filter and its api key
 */
public class FollowStatusFilterConverter {

  @TypeConverter
  public String amityFollowStatusQueryToString(AmityFollowStatusFilter amityFollowStatusQuery) {
    // Calling getApiKey on a null filter throws NullPointerException.
    return amityFollowStatusQuery.getApiKey();
  }

  @TypeConverter
  public AmityFollowStatusFilter stringToAmityFollowStatusQuery(String amityFollowStatusQuery) {
    return AmityFollowStatusFilter.Companion.enumOf(amityFollowStatusQuery);
  }
}
