/*
 * Keeps the answers of a multi-step form in one map keyed by field ID and tracks which step is
 * showing. Email and radio edits write straight into the map; radio and picker taps first check
 * the field's kind among the form's parsed fields. Car and line-up picks come back through
 * callbacks registered at construction and land under the current picker key, so a select method
 * must set that key before its chooser opens. The stored answers decide whether the step may
 * advance and which blocks show, and submit posts the whole map.
 */
package it.renrodex.myferrari.model.race_blocks

import androidx.appcompat.app.AppCompatActivity
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.enquiries.choose_garage.EnquiryChooseGarageActivity
import it.renrodex.myferrari.activity.enquiries.choose_line_up.EnquiryChooseLineUpActivity
import it.renrodex.myferrari.adapter.raceBlocks.BlocksRouter
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.line_up.LineUpItem
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock
import it.renrodex.myferrari.model.requests.FormPostRequest
import it.renrodex.myferrari.model.view_models.EnquiryData
import it.renrodex.myferrari.service.CallbackService
import it.renrodex.myferrari.util.getStringValue
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FormHandler(
    var step: Int,
    var form: FormBlock?,
    var data: HashMap<String, Any> = hashMapOf(),
    var router: BlocksRouter?,
) {
    /**
     * Key under which the next car or line-up pick is stored; while null, picks are dropped.
     */
    var selectedPickerKey: String? = null
    var car: Car? = null
    var lineUpItem: LineUpItem? = null

    init {
        // Each pick is handed to updateData with only its own argument set.
        CallbackService.addDidPickCarCallback { updateData(car = it) }
        CallbackService.addDidPickLineUpCallback { updateData(lineUpItem = it) }
    }

    fun didTapPicker(
        fieldId: String?,
        activity: AppCompatActivity,
    ) {
        val field = fieldId ?: return
        val formBlock = form ?: return

        val parsedFields = formBlock.parsedFields ?: return

        val currentBlock = parsedFields.find { it.fieldID == field }

        // Unknown IDs and fields of other kinds do nothing.
        if (currentBlock !is RaceBlock.MultiChoice) return

        router?.multiChoiceHandler(
            field,
            currentBlock.block.title,
            currentBlock.block.lovva,
            this,
            activity,
        )
    }

    fun didUpdateEmail(
        fieldId: String?,
        email: String?,
    ) {
        val field = fieldId ?: return
        val emailValue = email ?: return

        data[field] = emailValue
    }

    fun didUpdateRadioSelection(
        fieldId: String?,
        value: RadioBlock.RadioItem,
    ) {
        val field = fieldId ?: return
        val formBlock = form ?: return

        val parsedFields = formBlock.parsedFields ?: return

        val currentBlock = parsedFields.find { it.fieldID == field }

        // A radio value is stored only if the parsed field with that ID is a radio.
        if (currentBlock !is RaceBlock.Radio) return

        data[field] = value.value
    }

    /**
     * "/%@" is replaced first with the step count, then any remaining "%@" with the step; with 3
     * steps at step 2, "%@/%@" becomes "2/3". In the other order both would become the step.
     */
    val title: String get() =
        getStringValue(R.string.myFerrari_forMe_formTitle)
            .replace("/%@", "/${form?.stepsCount()}")
            .replace("%@", "$step")

    fun mandatoryFieldsFilled(): Boolean {
        // Without a form or its parsed fields, nothing is required, so the step counts as
        // complete.
        val formBlock = form ?: return true

        val parsedFields = formBlock.parsedFields ?: return true

        val currentStepFields = parsedFields.filter { it.step == step && it.required }

        // A field counts as filled once its ID is a key in data, whatever its value.
        return currentStepFields.all { data.keys.contains(it.fieldID) }
    }

    fun prepareForNextStep() {
        step += 1
        // Clearing the key stops a later pick from being stored under the previous step's picker;
        // going back leaves it set.
        selectedPickerKey = null
    }

    fun prepareForPreviousStep() {
        step -= 1
    }

    fun shouldShowBlockWith(rules: HashMap<String, FieldRule>?): Boolean {
        if (rules == null) return true

        // Each rule's key must hold a value equal to its eq; a missing key reads as null. An empty
        // rule map shows the block.
        return rules.all { data[it.key] == it.value.eq }
    }

    fun updateSelectedPickerKey(key: String) {
        // Picking again with the same picker drops the value stored under its key.
        selectedPickerKey?.takeIf { it == key }?.let { data.remove(it) }
        selectedPickerKey = key
    }

    private fun updateData(
        car: Car? = null,
        lineUpItem: LineUpItem? = null,
    ) {
        // With no picker selected, the pick is ignored.
        val key = selectedPickerKey ?: return

        if (car != null) {
            data[key] = hashMapOf(
                "chassis" to car.chassis,
                "id" to car.id,
                "modelName" to car.name,
                "vin" to car.vin,
            )
            this.car = car
        }

        if (lineUpItem != null) {
            data[key] = hashMapOf(
                "slug" to lineUpItem.slug,
                "name" to lineUpItem.name,
            )
            this.lineUpItem = lineUpItem
        }
    }

    /**
     * The choices of a multi-choice field (MultiChoiceFragment): the line-up or the garage chooser
     * opens with the field as the picker of what it hands back; "other" leaves the field to text.
     */
    fun selectLineUp(fieldId: String, activity: AppCompatActivity) {
        CallbackService.getDidPickFormItem().process()
        // The choice itself goes under the field ID, while the picked item is stored under
        // "lineup"; choosing line-up again drops the earlier pick first.
        data[fieldId] = "lineup"
        updateSelectedPickerKey("lineup")
        EnquiryChooseLineUpActivity.sendIntent(activity, singleStepMode = true)
    }

    fun selectGarage(fieldId: String, activity: AppCompatActivity) {
        CallbackService.getDidPickFormItem().process()
        data[fieldId] = "garage"
        updateSelectedPickerKey("garage")
        EnquiryChooseGarageActivity.sendIntent(activity, EnquiryData(), true)
    }

    fun selectText(fieldId: String) {
        // No picker key is set here, so an earlier one stays in place.
        CallbackService.getDidPickText().process()
        data[fieldId] = "text"
    }

    /** Sends the form's data to its path; true once the backend has taken it. */
    suspend fun submit(): Boolean = suspendCoroutine { done ->
        FormPostRequest(form?.path ?: "", data).load { done.resume(it.isSuccess) }
    }
}
