/*
 * Tracks a user's progress through a multi-step form: the current step, the answers kept in data
 * by field ID, and the picker field being filled. Text and radio callbacks write answers directly.
 * A picker tap opens a choice dialog, and the car or line-up item chosen later comes back through
 * ListenerRegistry listeners. It is stored under selectedPickerKey. The required-field check and
 * block visibility both read data.
 */
package app.model2

import adapters2.BlockActionHandler
import adapters2.GarageSelectLambda
import adapters2.OpenLineUpAction
import adapters2.TextSelectLambda
import app.fragments.MultiChoiceDialog
import app.model.Car
import app.model.FormItem
import app.model.LineUpItem
import androidx.appcompat.app.AppCompatActivity
import events.ListenerRegistry
import ferrari.ccp.mobile.R
import app.resources.StringResources

class FormHandler(
    var step: Int,
    var form: FormBlock,
    var data: HashMap<String, Any?> = HashMap(),
    var router: BlockActionHandler?
) {

    var car: Car? = null
    var lineUpItem: LineUpItem? = null

    var selectedPickerKey: String? = null

    /**
     * Each instance registers two listeners in the shared registry. Any car or line-up change
     * reaches updateData on every such handler.
     */
    init {

        val carChangedHandler: (Car) -> Unit = {
            updateData(car = it)
        }

        ListenerRegistry.carListeners.add(carChangedHandler)

        val lineUpItemChangedHandler: (LineUpItem) -> Unit = {
            updateData(lineUpItem = it)
        }

        ListenerRegistry.lineUpListeners.add(lineUpItemChangedHandler)
    }

    /**
     * Stores the choice as a small map under the selected picker's key and keeps the object. With
     * no key selected, the choice is ignored. If both arguments are passed, the line-up map
     * replaces the car map.
     */
    private fun updateData(car: Car? = null, lineUpItem: LineUpItem? = null) {
        selectedPickerKey ?: return
        val key = selectedPickerKey!!

        if(car != null) {
            data[key] = mapOf(
                "chassis" to car.chassis,
                "id" to car.id,
                "modelName" to car.name,
                "vin" to car.vin,
            )

            this@FormHandler.car = car
        }

        if(lineUpItem != null) {
            data[key] = mapOf(
                "slug" to lineUpItem.slug,
                "name" to lineUpItem.name,
            )

            this@FormHandler.lineUpItem = lineUpItem
        }
    }

    /**
     * Opens the dialog only for an info item with a matching ID, and only when a router is set.
     * Each action gets this handler and the ID so it can write the answer back.
     */
    fun didTapPicker(id: String?, activity: AppCompatActivity) {
        id ?: return

        val formItem = form.parsedFields.firstOrNull { it.fieldID == id }
            ?: return

        if (formItem !is FormItem.InfoItem) {
            return
        }

        if (router != null) {
            val title = formItem.block.title
            val options = formItem.block.lovva

            val openLineUpAction = OpenLineUpAction(this, id, activity)
            val garageSelectAction = GarageSelectLambda(this, id, activity)
            val textSelectAction = TextSelectLambda(this, id)

            val dialog = MultiChoiceDialog().apply {
                this.lineUpLambda = openLineUpAction
                this.garageLambda = garageSelectAction
                this.textLambda = textSelectAction
                this.options = options
                this.title = title
            }

            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }

    fun didUpdateEmail(id: String?, email: String?) {
        id ?: return
        email ?: return

        data[id] = email
    }

    /**
     * Only contact items take radio values. Any other ID is ignored.
     */
    fun didUpdateRadioSelection(id: String?, value: DataLoadCallback.RadioValue) {
        id ?: return

        val formItem = form.parsedFields.firstOrNull { it.fieldID == id }
            ?: return

        if (formItem !is FormItem.ContactItem) {
            return
        }

        data[id] = value.value
    }

    /**
     * "/%@" is replaced first, with the step count, and then the remaining "%@" with the current
     * step. For example, "%@/%@" at step 2 of 3 gives "2/3".
     */
    val title: String
        get() {
            val format = StringResources.getString(R.string.myFerrari_forMe_formTitle)

            return format
                .replace("/%@", "/${form.stepsCount()}")
                .replace("%@", step.toString())
        }

    /**
     * Passes when every required field of the current step has a key in data, even if its value is
     * null. A step with no required fields passes.
     */
    fun mandatoryFieldsFilled(): Boolean {
        val fields = form.parsedFields

        var result = true

        val mandatoryFields = fields.filter { it.step == step && it.required == true }

        for (item in mandatoryFields) {
            val key = item.fieldID

            result = data.keys.contains(key)

            if (!result) {
                break
            }
        }

        return result
    }

    /**
     * Clearing the key stops a later choice from overwriting a field from the previous step.
     */
    fun prepareForNextStep() {
        step += 1
        selectedPickerKey = null
    }

    fun prepareForPreviousStep() {
        step -= 1
    }

    fun shouldShowBlockWith(rules: HashMap<String, FieldRule>?): Boolean {
        if (rules == null) {
            return true
        }

        // Every rule must match; an empty map shows the block.
        return rules.all { rule ->
            val key = rule.key
            val fieldRule = rule.value

            // A missing answer reads as null, so it matches only a null eq.
            data[key] == fieldRule.eq
        }
    }

    fun updateSelectedPickerKey(key: String) {
        // Selecting the same picker again discards the value stored for it.
        selectedPickerKey?.takeIf { it == key }?.let {
            data.remove(it)
        }

        selectedPickerKey = key
    }
}
