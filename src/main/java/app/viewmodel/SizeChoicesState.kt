/*
 * Keeps the capsule items, the size list and the pending size choices, and turns them into
 * per-role SelectionViewModels and screen flags. loadData and loadSizes fill items and sizes from
 * requests, and updateChoices merges choices in. saveSizeChoices sends one update per choice and
 * then folds the choices into items. Reading driverItems or codriverItems writes pending choices
 * into the shared item objects and records the earlier sizes, which cleanChoices uses to undo
 * them.
 */
package app.viewmodel

import app.concurrent.DispatchGroup
import app.model.CapsuleItem
import app.model.CrewRole
import app.model.LookupEntry
import app.model.SectionState
import app.util.toDate
import it.renrodex.myferrari.model.requests.CapsuleCollectionRequest
import it.renrodex.myferrari.model.requests.CapsuleCollectionUpdateRequest
import it.renrodex.myferrari.model.requests.SizeLOVVARequest
import java.time.LocalDate

class SizeChoicesState {
    private var sentSuccessfully: Boolean = false
    private var items: List<CapsuleItem> = listOf()
    // restored by cleanChoices
    private var originalItems: List<CapsuleItem> = listOf()
    private var sizes: List<LookupEntry> = listOf()
        set(value) {
            field = value
        }
    /**
     * Pending choices by item id. saveSizeChoices clears them only when every update succeeds.
     */
    private var choices = hashMapOf<Long, String>()
    // Sizes the shared items had before a pending choice was first written into them.
    private val previousSizes = hashMapOf<Long, String?>()

    val vehicleItems: List<CapsuleItem> = arrayListOf(CapsuleItem.backpack, CapsuleItem.dufflebag)

    val driverItems: List<CapsuleItem>
        get() = getItems(CrewRole.DRIVER)

    val codriverItems: List<CapsuleItem>
        get() = getItems(CrewRole.CODRIVER)

    /**
     * Items without a pending choice come back as copies, so edits to them do not reach items.
     * Items with a choice come back as the shared objects themselves.
     */
    private fun getItems(recipient: CrewRole): List<CapsuleItem> {
        val capsules = arrayListOf<CapsuleItem>()
        items.forEach { item ->
            if (item.recipient == recipient) {
                // A pending choice is written into the shared item. cleanChoices relies on this
                // and restores the earlier sizes again.
                choices[item.id]?.also { newSize ->
                    if (!previousSizes.containsKey(item.id)) previousSizes[item.id] = item.size
                    item.size = newSize
                    capsules.add(item)
                } ?: run {
                    val newItem = item.copy()
                    capsules.add(newItem)
                }
            }
        }
        capsules.sortWith(GadgetIndexComparator())

        return capsules
    }

    val sectionType: SectionState
        get() {
            if (isCampaignEnd) return SectionState.Sent
            return if (items.all { item -> item.size != null }) SectionState.Editable else SectionState.ToFill
        }

    private val isCampaignEnd: Boolean
        get() {
            // An unparsable date counts as ended, which locks the section as Sent.
            val endDate = "30-06-2022".toDate("dd-MM-yyyy") ?: return true
            return LocalDate.now().isAfter(endDate)
        }

    fun loadData(completion: (Result<SectionState>) -> (Unit)) {
        CapsuleCollectionRequest().load { res ->
            res.exceptionOrNull()?.also {
                completion(Result.failure(it))
            }
            res.onSuccess {
                items = it.items
                // Both fields point to the same list, so cleanChoices restoring items resets the
                // list but not the item sizes.
                originalItems = it.items
                completion(Result.success(sectionType))
            }
        }
    }

    fun loadSizes(completion: (Result<Unit>) -> (Unit)) {
        SizeLOVVARequest().load { res ->
            res.exceptionOrNull()?.also {
                completion(Result.failure(it))
            }
            res.onSuccess {
                sizes = it.items
                completion(Result.success(Unit))
            }
        }
    }

    val editMode: Boolean
        get() = sectionType != SectionState.Sent

    fun cleanChoices() {
        // Undoes sizes that getItems wrote into the shared objects, which originalItems also
        // holds.
        previousSizes.forEach { (id, previous) ->
            items.firstOrNull { it.id == id }?.apply {
                size = previous
            }
        }
        previousSizes.clear()

        choices = hashMapOf()
        items = originalItems
        sentSuccessfully = false
    }

    val shouldGetSizes: Boolean
        get() =sizes.isEmpty() && editMode

    fun makeSelectionViewModel(type: CrewRole): SelectionViewModel {
        return when (type) {
            CrewRole.DRIVER -> {
                return SelectionViewModel(type, driverItems, sizes, editMode)
            }
            CrewRole.VEHICLE -> {
                // Vehicle items get no sizes and are never editable.
                return SelectionViewModel(type, vehicleItems, listOf(), false)
            }
            CrewRole.CODRIVER -> {
                return SelectionViewModel(type, codriverItems, sizes, editMode)
            }
        }
    }

    fun saveSizeChoices(completion: (Result<SectionState>) -> (Unit)) {
        // Each failing update overwrites this, so the last failure to finish is reported, and
        // choices stay in place for a retry.
        var updateError: Throwable? = null
        val group = DispatchGroup()
        choices.entries.forEach {
            group.enter()
            CapsuleCollectionUpdateRequest(it.key.toString(), it.value).load { res ->
                res.exceptionOrNull()?.also { error -> updateError = error }
                group.leave()
            }
        }

        group.onComplete {
            if (updateError == null) {
                sentSuccessfully = true
                // This must run before choices is cleared, because reading driverItems and
                // codriverItems is what applies the choices to the items.
                setNewChoices()
                choices = hashMapOf()
                previousSizes.clear()
                completion(Result.success(sectionType))
            } else {
                completion(Result.failure(updateError!!))
            }
        }
    }

    private fun setNewChoices() {
        val newItems = arrayListOf<CapsuleItem>()
        newItems.addAll(driverItems)
        newItems.addAll(codriverItems)
        // items now holds only driver and codriver items, and entries with any other recipient
        // drop out.
        items = newItems
    }

    val shouldDismiss: Boolean
        get() = choices.isEmpty()

    val shouldShowSaveButton: Boolean
        get() = !sentSuccessfully && editMode && choices.isNotEmpty() && (driverItems.firstOrNull { it.size == null } == null) && (codriverItems.firstOrNull { it.size == null } == null)

    val shouldShowSentView: Boolean
        get() = sentSuccessfully || (items.firstOrNull { it.size == null } == null && choices.isEmpty())


    class GadgetIndexComparator : Comparator<CapsuleItem> {
        override fun compare(first: CapsuleItem, second: CapsuleItem): Int {
            // The arguments are swapped to give descending order, so index 3 sorts before index 1.
            return second.gadget.index.compareTo(first.gadget.index)
        }
    }

    fun updateChoices(newChoices: HashMap<Long, String>?) {
        if (newChoices == null) return
        // A later value overwrites an earlier choice for the same id. A null map leaves
        // sentSuccessfully unchanged.
        choices.putAll(newChoices)
        sentSuccessfully = false
    }
}
