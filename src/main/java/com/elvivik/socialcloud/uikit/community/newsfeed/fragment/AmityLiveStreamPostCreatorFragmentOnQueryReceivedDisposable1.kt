/*
 * Callback for a paging stream of community members: it hands each PagingData to the mention
 * suggestion adapter, then asks the fragment to display the suggestion view.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityUserMentionPagingDataAdapter
import androidx.paging.PagingData

internal class AmityLiveStreamPostCreatorFragmentOnQueryReceivedDisposable1(
        private val suggestionPagingAdapter: AmityUserMentionPagingDataAdapter,
        private val fragment: AmityLiveStreamPostCreatorFragment,
        private val suggestionView: RecyclerView) :
        (PagingData<AmityCommunityMember>) -> Unit {
    override fun invoke(users: PagingData<AmityCommunityMember>) {
        // Submission happens first and uses the fragment's lifecycle, so the suggestion view is
        // displayed only after the adapter has been given the new data.
        suggestionPagingAdapter.submitData(fragment.lifecycle, users)
        // Every received PagingData triggers this call again with the same view and flag.
        fragment.displaySuggestions(suggestionView, true)
    }
}
