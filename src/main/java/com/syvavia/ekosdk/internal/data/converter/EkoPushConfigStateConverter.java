package com.syvavia.ekosdk.internal.data.converter;

import androidx.room.TypeConverter;

import com.syvavia.ekosdk.internal.data.model.EkoPushConfig;

/**
 * Converter between a push config state and its api key
 */
public class EkoPushConfigStateConverter {

  /**
   * Stores the state's api key, which enumOf maps back; the state must not be null.
   */
  @TypeConverter
  public String ekoPushConfigStateToString(EkoPushConfig.State state) {
    return state.getApiKey();
  }

  @TypeConverter
  public EkoPushConfig.State stringToEkoPushConfigState(String state) {
    return EkoPushConfig.State.enumOf(state);
  }
}
