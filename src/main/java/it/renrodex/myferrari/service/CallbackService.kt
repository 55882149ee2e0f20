/*
 * Acts as a process-wide event hub. Screens register lambdas in a typed list or a
 * CallbackContainer, and code holding a new value calls the matching process method, or sets text,
 * to push that value to them. Each event has its own list, so listeners for one event never
 * receive another event's values. Nothing here clears a list, so a registered lambda keeps
 * whatever it captures reachable until it is removed. Exceptions from listeners in the plain lists
 * reach the caller of process, while CallbackContainer catches them.
 */
package it.renrodex.myferrari.service

import android.net.Uri
import it.renrodex.myferrari.model.capsule_collection.CapsuleSectionType
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.line_up.LineUpItem
import it.renrodex.myferrari.model.view_models.CarDetailData
import it.renrodex.myferrari.model.view_models.DealerData
import it.renrodex.myferrari.model.view_models.ProfileContactData

/**
 * Process methods call listeners synchronously, in registration order, on the caller's thread. The
 * lists only grow, except the capsule-section, picked-car, picked-line-up and connected-settings
 * lists, so each other listener stays registered for every later call.
 */
object CallbackService {
    /**
     * These containers are public, so callers add, remove and process on them directly. Unlike
     * with the typed lists, a throwing listener here is caught and printed by
     * CallbackContainer.process.
     */
    val carDetailChangeCallbacks = CallbackContainer()
    val genuineChangeCallbacks = CallbackContainer()
    /**
     * These are private, but getDidPickFormItem and getDidPickText hand out the containers
     * themselves, so outside code can still register, remove and fire them.
     */
    private val didPickFormItemCallbacks = CallbackContainer()
    private val didPickTextCallbacks = CallbackContainer()
    private val didPickLineUpCallbacks: ArrayList<((LineUpItem) -> Unit)> = ArrayList()
    private val didPickCarCallbacks: ArrayList<((Car) -> Unit)> = ArrayList()
    private val carViewModelChangeCallbacks: ArrayList<((CarDetailData) -> Unit)> = ArrayList()
    private val updatedDealerViewModelCallbacks: ArrayList<((DealerData) -> Unit)> = ArrayList()
    private val badgeNotificationVisibilityCallbacks: ArrayList<((Boolean) -> Unit)> = ArrayList()
    private val updateCarImageCallbacks: ArrayList<((Uri) -> Unit)> = ArrayList()
    private val updateImageProfileCallbacks: ArrayList<((Uri) -> Unit)> = ArrayList()
    private val updateProfileContactCallbacks: ArrayList<((ProfileContactData) -> Unit)> =
        ArrayList()
    private val textChangeCallbacks: ArrayList<((CharSequence?) -> Unit)> = ArrayList()
    /**
     * Setting text always notifies every text listener, even when the new value equals the old one
     * or is null. Nothing in this object removes a text listener.
     */
    var text: CharSequence? = null
        set(newValue) {
            // The field is stored first, so each listener reads the new value back through the
            // getter rather than the old one.
            field = newValue
            textChangeCallbacks.forEach { action ->
                action(text)
            }
        }

    private val updateCapsuleSectionCallbacks: ArrayList<((CapsuleSectionType) -> Unit)> =
        ArrayList()

    fun addUpdateCarImageCallback(callback: ((Uri) -> Unit)) {
        updateCarImageCallbacks.add(callback)
    }

    /**
     * This loop walks the live list. A listener that adds or removes on this same list while it
     * runs can make the loop throw ConcurrentModificationException. An exception thrown by a
     * listener stops the remaining listeners and reaches the caller.
     */
    fun processUpdateCarImageCallback(value: Uri) {
        updateCarImageCallbacks.forEach { action ->
            action(value)
        }
    }

    fun addUpdateImageProfileCallback(callback: ((Uri) -> Unit)) {
        updateImageProfileCallbacks.add(callback)
    }

    fun processUpdateImageProfileCallback(value: Uri) {
        updateImageProfileCallbacks.forEach { action ->
            action(value)
        }
    }

    fun addUpdateProfileContactCallback(callback: ((ProfileContactData) -> Unit)) {
        updateProfileContactCallbacks.add(callback)
    }

    fun processUpdateProfileContactCallback(value: ProfileContactData) {
        updateProfileContactCallbacks.forEach { action ->
            action(value)
        }
    }

    fun addUpdateCapsuleSectionCallback(callback: ((CapsuleSectionType) -> Unit)) {
        updateCapsuleSectionCallbacks.add(callback)
    }

    /**
     * Only the first element equal to the argument is removed, so the caller must pass the very
     * lambda instance it added. A fresh lambda with the same body does not match, and nothing is
     * removed.
     */
    fun removeUpdateCapsuleSectionCallback(callback: ((CapsuleSectionType) -> Unit)) {
        updateCapsuleSectionCallbacks.remove(callback)
    }

    fun processUpdateCapsuleSectionCallback(sectionType: CapsuleSectionType) {
        updateCapsuleSectionCallbacks.forEach { action ->
            action(sectionType)
        }
    }

    fun addTextChangeCallback(callback: ((CharSequence?) -> Unit)) {
        textChangeCallbacks.add(callback)
    }

    fun addUpdatedDealerViewModelCallback(callback: ((DealerData) -> Unit)) {
        updatedDealerViewModelCallbacks.add(callback)
    }

    fun processUpdatedDealerViewModelCallback(value: DealerData) {
        updatedDealerViewModelCallbacks.forEach { action ->
            action(value)
        }
    }

    fun addBadgeNotificationVisibilityCallback(callback: ((Boolean) -> Unit)) {
        badgeNotificationVisibilityCallbacks.add(callback)
    }

    fun processBadgeNotificationVisibilityCallback(value: Boolean) {
        badgeNotificationVisibilityCallbacks.forEach { action ->
            action(value)
        }
    }

    fun addCarViewModelChangeCallback(callback: ((CarDetailData) -> Unit)) {
        carViewModelChangeCallbacks.add(callback)
    }

    fun processCarViewModelChangeCallback(carDetailData: CarDetailData) {
        carViewModelChangeCallbacks.forEach { action ->
            action(carDetailData)
        }
    }

    /**
     * Adding the same lambda twice registers it twice. It then runs twice per
     * processDidPickCarCallback and needs two removals.
     */
    fun addDidPickCarCallback(callback: ((Car) -> Unit)) {
        didPickCarCallbacks.add(callback)
    }

    fun removeDidPickCarCallback(callback: ((Car) -> Unit)) {
        didPickCarCallbacks.remove(callback)
    }

    fun processDidPickCarCallback(car: Car) {
        didPickCarCallbacks.forEach { action ->
            action(car)
        }
    }

    fun addDidPickLineUpCallback(callback: ((LineUpItem) -> Unit)) {
        didPickLineUpCallbacks.add(callback)
    }

    fun removeDidPickLineUpCallback(callback: ((LineUpItem) -> Unit)) {
        didPickLineUpCallbacks.remove(callback)
    }

    fun processDidPickLineUpCallback(lineUpItem: LineUpItem) {
        didPickLineUpCallbacks.forEach { action ->
            action(lineUpItem)
        }
    }

    /**
     * The shared container itself is returned, not a copy, so registrations made through it affect
     * every other caller.
     */
    fun getDidPickFormItem(): CallbackContainer {
        return didPickFormItemCallbacks
    }

    fun getDidPickText(): CallbackContainer {
        return didPickTextCallbacks
    }

    private val tagsEditCallbacks: ArrayList<((Boolean) -> Unit)> = ArrayList()

    /**
     * This returns the backing ArrayList typed as a read-only List. It is the live list, so later
     * additions show up in what callers already hold.
     */
    fun getTagsEditChangeCallbacks(): List<((Boolean) -> Unit)> {
        return tagsEditCallbacks
    }

    fun tagsEditChangeCallbacksAdd(callback: ((Boolean) -> Unit)) {
        tagsEditCallbacks.add(callback)
    }

    fun tagsEditChangeCallbacksProcess(status: Boolean) {
        tagsEditCallbacks.forEach { action ->
            action(status)
        }
    }

    private val ccSettingsChangeCallbacks: ArrayList<((Boolean) -> Unit)> = ArrayList()

    fun didUpdateCCSettingsChangeCallbacksAdd(callback: ((Boolean) -> Unit)) {
        ccSettingsChangeCallbacks.add(callback)
    }

    fun didUpdateCCSettingsChangeCallbacksRemove(callback: ((Boolean) -> Unit)) {
        ccSettingsChangeCallbacks.remove(callback)
    }

    fun didUpdateCCSettingsChangeCallbacksProcess(status: Boolean) {
        ccSettingsChangeCallbacks.forEach { action ->
            action(status)
        }
    }
}
