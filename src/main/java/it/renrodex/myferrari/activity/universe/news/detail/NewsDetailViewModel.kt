/*
 * Holds the news item for the detail screen and fetches its full detail from the content
 * repository. It passes the slug together with a locale read from the content room in
 * Core.roomsMap.
 */
package it.renrodex.myferrari.activity.universe.news.detail

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.core.repository.ContentRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.news.News
import it.renrodex.myferrari.model.news.NewsDetail
import javax.inject.Inject

@HiltViewModel
class NewsDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val contentRepository: ContentRepository,
) : BaseViewModel(handle) {
    var news: News? by ModelObjectHandle(savedStateKey("param.news"))
    /**
     * The nested condition compares the lowercased simple name of ApiRoom.Content, which is
     * "content", so it always picks ApiRoom.Type.Content. The !! throws if roomsMap has no entry
     * for that key, and the cast throws if the entry is not an ApiRoom.Content.
     */
    suspend fun getNewsDetail(slug: String): Result<NewsDetail> =
        contentRepository.getNewsDetail(
            slug,
            (Core.roomsMap[if (ApiRoom.Content::class.java.simpleName.lowercase() == "general") ApiRoom.Type.General else if (ApiRoom.Content::class.java.simpleName.lowercase() == "content") ApiRoom.Type.Content else ApiRoom.Type.Thron]!! as ApiRoom.Content).locale
        )
}
