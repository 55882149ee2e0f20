/*
 * Combines a channel entity with its extra and membership rows in one Room result. The embedded
 * objects' columns are read under the extra_ and membership_ prefixes, so their names do not clash
 * with the channel's own columns or with each other.
 */
package com.syvavia.ekosdk;

import androidx.room.Embedded;

import com.syvavia.ekosdk.internal.EkoChannelEntity;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

public class EkoChannelWithMembershipAndExtra extends EkoChannelEntity {

  @Embedded(prefix = "extra_")
  private EkoChannelExtra channelExtra;

  @Embedded(prefix = "membership_")
  private ChannelMembershipEntity channelMembership;

  public EkoChannelExtra getChannelExtra() {
    return channelExtra;
  }

  public ChannelMembershipEntity getChannelMembership() {
    return channelMembership;
  }

  public void setChannelExtra(EkoChannelExtra channelExtra) {
    this.channelExtra = channelExtra;
  }

  public void setChannelMembership(ChannelMembershipEntity channelMembership) {
    this.channelMembership = channelMembership;
  }
}
