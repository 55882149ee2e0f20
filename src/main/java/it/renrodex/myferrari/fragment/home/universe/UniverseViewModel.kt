/*
 * Loads the news and line-up lists for the home's universe widgets, both through the content
 * repository with the locale of a room taken from Core.roomsMap. The two Flow properties wrap the
 * suspend getters, so each can also be called directly for a Result. The line-up items are sorted
 * before they are wrapped in the parcelable LineUpRes.
 */
package it.renrodex.myferrari.fragment.home.universe

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.core.repository.ContentRepository
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.line_up.LineUpItem
import it.renrodex.myferrari.model.news.News
import it.renrodex.myferrari.model.news.NewsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.parcelize.Parcelize
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class UniverseViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    private val contentRepository: ContentRepository,
) : BaseViewModel(handle) {

    /**
     * What the home's widgets show: each collector asks the backend once (the current range for
     * the line-up); a failed answer gives nothing, so the widget's loader stays.
     */
    val news: Flow<List<News>> = flow { getNews().onSuccess { emit(it.items) } }
    val lineUp: Flow<List<LineUpItem>> = flow { getLineUp(true).onSuccess { emit(it.items) } }

    suspend fun getLineUp(gamma: Boolean): Result<LineUpRes> {
        // Rooms are keyed by type; the room class name selects which one to read
        val roomName = ApiRoom.Content::class.java.simpleName.lowercase(Locale.ROOT)
        // The name comes from the class itself, so the same branch is chosen on every call. The !!
        // throws if that room type is missing from the map, and the cast throws if the entry is
        // not a Content room.
        val roomEnv = when (roomName) {
            "general" -> Core.roomsMap[ApiRoom.Type.General]!! as ApiRoom.Content
            "content" -> Core.roomsMap[ApiRoom.Type.Content]!! as ApiRoom.Content
            else -> Core.roomsMap[ApiRoom.Type.Thron]!! as ApiRoom.Content
        }
        return contentRepository.getLineUp(gamma, roomEnv.locale).map {
            // The sort is ascending and stable, so items with an equal sort value keep the order
            // the repository returned.
            LineUpRes(it.sortedBy(LineUpItem::sort))
        }
    }

    suspend fun getNews(): Result<NewsResponse> {
        val roomName = ApiRoom.Content::class.java.simpleName.lowercase(Locale.ROOT)
        val roomEnv = when (roomName) {
            "general" -> Core.roomsMap[ApiRoom.Type.General]!! as ApiRoom.Content
            "content" -> Core.roomsMap[ApiRoom.Type.Content]!! as ApiRoom.Content
            else -> Core.roomsMap[ApiRoom.Type.Thron]!! as ApiRoom.Content
        }
        // The repository result goes back unchanged, so a failure reaches the news flow, which
        // then emits nothing.
        return contentRepository.getNews("0", "9", null, roomEnv.locale)
    }

    /**
     * Parcelize generates the Parcelable code from the single items list.
     */
    @Parcelize
    data class LineUpRes(
        val items: List<LineUpItem>,
    ) : Parcelable

}
