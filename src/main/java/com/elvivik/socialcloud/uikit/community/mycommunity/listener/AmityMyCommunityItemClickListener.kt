package com.elvivik.socialcloud.uikit.community.mycommunity.listener

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity

/** A tap on a community row of the community lists (the trending list's rows bind it). */
interface AmityMyCommunityItemClickListener {
    fun onCommunitySelected(community: AmityCommunity?)
}
