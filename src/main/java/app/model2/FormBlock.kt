/*
 * Holds a form's settings as read by Gson, turning the raw field objects into form items each time
 * parsedFields is read. It counts the form's steps from those items and picks the label for a
 * step's button.
 */
package app.model2

import app.model.FormItem
import app.model.RaceModuleContent2
import com.google.gson.JsonObject

data class FormBlock(
    val type: String,
    val title: String,
    val slug: String,
    val collapsed: String,
    val description: String?,
    val thankYouMessage: String?,
    val alreadyPostedMessage: String?,
    val action: String,
    val path: String,
    val posted: Boolean,
    val stepsTitle: HashMap<String, String>,
    val stepsLabelNext: HashMap<String, String>,
    var customTitle: String?,
    var collapsedPosted: String?,

    @com.google.gson.annotations.SerializedName("fields")
    val rawFields: List<JsonObject>
) {
    /**
     * This is a getter with no cache, so each read parses rawFields again.
     */
    val parsedFields: List<FormItem>
        get() = RaceModuleContent2(rawFields).blocks

    fun stepsCount(): Int {
        val fields = parsedFields
        val sections = fields.groupBy { it.step }

        return sections.keys.size
    }

    /**
     * The last step uses the "last" label or "Submit". Other steps use their own index label, then
     * "*", then "Next". For example, step 2 with only "*" set returns the "*" value.
     */
    fun titleForButton(stepIndex: Int, isLast: Boolean): String {
        if (isLast) {
            return stepsLabelNext["last"] ?: "Submit"
        }

        val key = stepIndex.toString()
        val value = stepsLabelNext[key] ?: stepsLabelNext["*"] ?: "Next"

        return value
    }
}
