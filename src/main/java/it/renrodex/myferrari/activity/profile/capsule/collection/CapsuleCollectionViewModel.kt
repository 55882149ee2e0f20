/*
 * Holds the capsule collection for the profile screen, splits its items by recipient and keeps the
 * user's pending size choices keyed by item id. updateChoices merges new choices in. The driver
 * and co-driver lists are rebuilt on each read as copies with those choices applied.
 * saveSizeChoices sends one repository update per choice. Only when all of them succeed are the
 * choices written into capsuleCollectionData, cleared and marked as sent. Both LiveData streams
 * start as Loading and are set only from coroutines on viewModelScope.
 */
package it.renrodex.myferrari.activity.profile.capsule.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.extension.toDate
import it.renrodex.myferrari.model.capsule_collection.CapsuleItem
import it.renrodex.myferrari.model.capsule_collection.CapsuleSectionType
import it.renrodex.myferrari.model.capsule_collection.RecipientType
import it.renrodex.myferrari.model.profile.lovva.PLSizesResponse
import it.renrodex.myferrari.model.view_models.CapsuleCollectionData
import it.renrodex.myferrari.model.view_models.CapsuleSelectionData
import it.renrodex.myferrari.util.Resource
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CapsuleCollectionViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val coreRepository: CoreRepository
) : BaseViewModel(handle) {

    var capsuleCollectionData: CapsuleCollectionData? = null
    var selectedType: RecipientType? = null

    /**
     * Kept in the saved state through ModelObjectHandle. It is null until a save or a choice
     * update sets it, and shouldShowSentView treats only true as sent.
     */
    private var sentSuccessfully: Boolean? by ModelObjectHandle(savedStateKey("param.sent_successfully"))

    val vehicleItems: List<CapsuleItem> = listOf(CapsuleItem.backpack, CapsuleItem.dufflebag)

    /**
     * Maps item id to chosen size. It is cleared only after a fully successful save, and empty
     * means nothing is pending.
     */
    var choices: HashMap<Long, String> = HashMap()

    private val sizeLovvaData: MutableLiveData<Resource<PLSizesResponse>> = MutableLiveData(
        Resource.Loading())
    val getSizeLovvaData: LiveData<Resource<PLSizesResponse>> get() = sizeLovvaData

    private val sizeChoicesData: MutableLiveData<Resource<Unit>> = MutableLiveData(
        Resource.Loading())
    val saveSizeChoicesData: LiveData<Resource<Unit>> get() = sizeChoicesData

    /**
     * Keeps the items of one recipient, copies each one, and puts the pending size on the copy.
     * For example, a driver item with id 1 and choices {1: "M"} yields a copy with size "M", while
     * the original in capsuleCollectionData keeps its old size.
     */
    private fun getItemsForRecipient(
        items: List<CapsuleItem>,
        type: RecipientType,
    ): ArrayList<CapsuleItem> {

        val list = arrayListOf<CapsuleItem>()

        items.forEach {
            if (it.recipient == type) {
                // An item with a pending choice is added as a copy() carrying that size; items
                // without a choice are added as a copy().
                choices[it.id]?.let { size ->
                    val item = it.copy()
                    item.size = size
                    list.add(item)
                } ?: list.add(it.copy())
            }

        }
        // The item with the highest gadget index comes first.
        list.sortByDescending { it.gadget.index }
        return list
    }

    val coDriverItems: List<CapsuleItem>
        get() {
            // Recomputed on every access and empty when no data is loaded, so choices added later
            // show up on the next read.
            val items = capsuleCollectionData?.items ?: emptyList()
            return getItemsForRecipient(items, RecipientType.CODRIVER)
        }


    val driverItems: List<CapsuleItem>
        get() {
            val items = capsuleCollectionData?.items ?: emptyList()
            return getItemsForRecipient(items, RecipientType.DRIVER)
        }

    val editMode: Boolean
        get() = sectionType != CapsuleSectionType.Sent


    val sectionType: CapsuleSectionType
        get() {
            // If the date fails to parse, the result is Sent and editing closes. isAfter is
            // strict, so the date itself is still editable.
            val sendAvailableDate = "30-06-2022".toDate("dd-MM-yyyy")
            return if (sendAvailableDate == null || LocalDate.now().isAfter(sendAvailableDate))
                CapsuleSectionType.Sent
            else
                capsuleCollectionData?.items?.find { it.size == null }
                    ?.let { CapsuleSectionType.ToFill } ?: CapsuleSectionType.Editable
        }

    val shouldDismiss: Boolean
        get() = choices.isEmpty()

    val shouldGetSizes: Boolean
        get() = capsuleCollectionData?.sizes?.isEmpty() == true && editMode

    val shouldShowSentView: Boolean
        get() {
            val therePendingItems =
                capsuleCollectionData?.items?.find { it.size == null } != null || choices.isNotEmpty()
            val haveBeenEditedOnce = sentSuccessfully == true

            // A successful save shows the sent view until updateChoices resets the flag. Without
            // one, the view shows only when no item lacks a size and no choice is pending.
            return haveBeenEditedOnce || !therePendingItems
        }

    // Writes the chosen sizes back into the collection data
    private fun setNewChoices() {
        // The rebuilt lists read choices, so this must run before choices.clear() or the new sizes
        // would be lost.
        val list = ArrayList<CapsuleItem>()
        list.addAll(driverItems)
        list.addAll(coDriverItems)
        capsuleCollectionData?.items = list
    }

    private suspend fun updateSingleCapsuleCollection(id: String, size: String) =
        coreRepository.updateCapsuleCollection(id, hashMapOf("size" to size))

    fun saveSizeChoices(): Job = viewModelScope.launch {
        for ((id, size) in choices) {
            // Stops at the first failure. The choices are kept, so a retry resends every one of
            // them, including any that already went through.
            updateSingleCapsuleCollection(id.toString(), size).onFailure {
                sizeChoicesData.value = Resource.Error(it.message.orEmpty())
                return@launch
            }
        }
        setNewChoices()
        choices.clear()
        sentSuccessfully = true
        sizeChoicesData.value = Resource.Success(Unit)
    }

    fun getSizeLovva(): Job = viewModelScope.launch {
        coreRepository.getProfileContactCapsuleCollection()
            .onSuccess { outData ->
                sizeLovvaData.value = Resource.Success(outData)
            }
            .onFailure {
                sizeLovvaData.value = Resource.Error(it.message.orEmpty())
            }
    }

    fun makeSelectionData(type: RecipientType): CapsuleSelectionData {


        return when (type) {
            RecipientType.DRIVER ->
                CapsuleSelectionData(
                    type,
                    driverItems,
                    capsuleCollectionData?.sizes ?: emptyList(),
                    editMode
                )

            RecipientType.CODRIVER ->
                CapsuleSelectionData(
                    type,
                    coDriverItems,
                    capsuleCollectionData?.sizes ?: emptyList(),
                    editMode
                )

            // Vehicle items come from the fixed list, with no size options, and are never
            // editable.
            RecipientType.VEHICLE ->
                CapsuleSelectionData(type, vehicleItems, emptyList(), editMode = false)

        }
    }

    /**
     * Null is ignored. A choice for an id already present replaces the old size, and any merge
     * clears the sent state.
     */
    fun updateChoices(_choices: HashMap<Long, String>?) {

        _choices?.let {
            choices.putAll(_choices)
            sentSuccessfully = false
        }
    }

}
