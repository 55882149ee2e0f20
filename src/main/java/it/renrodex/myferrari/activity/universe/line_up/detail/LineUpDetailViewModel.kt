/*
 * Gives the line-up detail screen a saved-state slot for its item and a suspend call that loads a
 * slug's detail through ContentRepository. The call passes the locale of a room read from
 * Core.roomsMap.
 */
package it.renrodex.myferrari.activity.universe.line_up.detail

import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.core.repository.ContentRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.line_up.LineUpDetail
import it.renrodex.myferrari.model.line_up.LineUpItem
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlin.Result

@HiltViewModel
class LineUpDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val contentRepository: ContentRepository
) :
    BaseViewModel(handle) {

    /**
     * The value is stored in SavedStateHandle, so it survives configuration changes. It reads null
     * until something sets it.
     */
    var lineUpItem: LineUpItem?
        get() = handle["param.line.up.item"]
        set(value) = handle.set("param.line.up.item", value)

    suspend fun getLineUpDetail(slug: String): Result<LineUpDetail> {
        // Pick the room matching the content room class name
        val content = when (ApiRoom.Content::class.java.simpleName.lowercase()) {
            "general" -> Core.roomsMap[ApiRoom.Type.General]!! as ApiRoom.Content
            "content" -> Core.roomsMap[ApiRoom.Type.Content]!! as ApiRoom.Content
            else -> Core.roomsMap[ApiRoom.Type.Thron]!! as ApiRoom.Content
        }
        return contentRepository.getLineUpDetail(
            slug,
            content.locale
        )
    }
}
