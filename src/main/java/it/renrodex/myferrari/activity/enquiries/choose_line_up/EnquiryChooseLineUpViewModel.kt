/*
 * Holds the choose-line-up screen's launch parameters in saved state and loads its line-up.
 * getLineUp picks a content room from Core.roomsMap and asks the repository for the line-up in
 * that room's locale. It returns the items sorted by sort, ascending, wrapped in a LineUpRes.
 */
package it.renrodex.myferrari.activity.enquiries.choose_line_up

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.core.repository.ContentRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.fragment.home.universe.UniverseViewModel
import it.renrodex.myferrari.model.view_models.EnquiryData
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class EnquiryChooseLineUpViewModel @Inject constructor(handle: SavedStateHandle, private val contentRepository: ContentRepository) : BaseViewModel(handle) {

    /**
     * Each property delegates to a ModelObjectHandle under its own key from savedStateKey.
     */
    var enquiryData: EnquiryData? by ModelObjectHandle<EnquiryData>(savedStateKey("param.enquiry_data"))
    var singleStepMode: Boolean? by ModelObjectHandle<Boolean>(savedStateKey("param.single_step_mode"))
    var filterModelCodes: List<String>? by ModelObjectHandle<List<String>>(savedStateKey("param.filter_model_codes"))

    suspend fun getLineUp(gamma: Boolean): Result<UniverseViewModel.LineUpRes> {
        // Resolve the content room from the lowercase simple name of its class
        val room = when (ApiRoom.Content::class.java.simpleName.lowercase(Locale.ROOT)) {
            "general" -> Core.roomsMap[ApiRoom.Type.General]!! as ApiRoom.Content
            "content" -> Core.roomsMap[ApiRoom.Type.Content]!! as ApiRoom.Content
            else -> Core.roomsMap[ApiRoom.Type.Thron]!! as ApiRoom.Content
        }
        // map changes only a success; a failure from the repository is returned as is. Items with
        // equal sort values keep their repository order.
        return contentRepository.getLineUp(gamma, room.locale)
            .map { lineUp -> UniverseViewModel.LineUpRes(lineUp.sortedBy { it.sort }) }
    }

    companion object {
        const val CATEGORY = "gran-turismo"
    }
}
