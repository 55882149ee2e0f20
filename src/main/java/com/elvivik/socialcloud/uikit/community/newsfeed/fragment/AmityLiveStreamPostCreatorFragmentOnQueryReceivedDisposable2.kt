/*
 * Same flow as the member-based callback, but for plain users: it submits the PagingData to
 * AmityUserMentionAdapter, then has the fragment display the suggestion view.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityUserMentionAdapter
import androidx.paging.PagingData

internal class AmityLiveStreamPostCreatorFragmentOnQueryReceivedDisposable2(
        private val suggestionAdapter: AmityUserMentionAdapter,
        private val fragment: AmityLiveStreamPostCreatorFragment,
        private val suggestionView: RecyclerView) :
        (PagingData<AmityUser>) -> Unit {
    override fun invoke(users: PagingData<AmityUser>) {
        // The fragment's lifecycle is passed with the data, and submission precedes the display
        // call.
        suggestionAdapter.submitData(fragment.lifecycle, users)
        fragment.displaySuggestions(suggestionView, true)
    }
}
