/*
 * Shows one newsletter entry as a row with an HTML title, a subtitle shown only for
 * marketing-mandatory items, and the checked state of sw, and reports user changes of that state
 * to a ProfileNewsletterSwitchValueChange. setup must run first, because it stores the item, the
 * initial selection and the callback that the checked-change listener reads. setup, all and
 * highlightMandatory each detach the listener before changing sw from code and reattach it
 * afterwards, so only user changes reach the callback.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewProfileNewsletterBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.profile.lovva.Newsletter
import it.renrodex.myferrari.util.getColorValue

@StabilityInferred(parameters = 0)
class ProfileNewsletterView : ConstraintLayout {

    /**
     * Mirrors sw's checked state. The listener updates it on user changes, and setup, all and
     * highlightMandatory set it directly.
     */
    var swSelected: Boolean = false
    var name: String = ""
    /**
     * Empty placeholder until setup runs. The listener passes whatever item is stored here at the
     * moment of the change.
     */
    var newsletterItem: Newsletter = Newsletter("", "")
    var callBack: ProfileNewsletterSwitchValueChange? = null

    lateinit var viewBinding: ViewProfileNewsletterBinding

    init {
        // With no primary constructor, this block runs right after the super call of either
        // constructor, so context is already usable.
        viewBinding = ViewProfileNewsletterBinding.inflate(context.getInflater(), this)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Colors the subtitle red when highlight is true and in normal text color otherwise.
     * Highlighting also forces sw and swSelected to false without notifying the callback.
     */
    fun highlightMandatory(highlight: Boolean) {
        viewBinding.subtitle.setTextColor(
            getColorValue(if (highlight) R.color.ferrari_red else R.color.text_color)
        )
        if (highlight) {
            viewBinding.sw.setOnCheckedChangeListener(null)
            swSelected = false
            viewBinding.sw.isChecked = false
            viewBinding.sw.setOnCheckedChangeListener { _, isChecked ->
                swSelected = isChecked
                callBack?.onValueSwitchChange(newsletterItem, this@ProfileNewsletterView)
            }
        }
    }

    /**
     * Sets sw and swSelected to select from code. The callback does not fire, because the listener
     * is removed for the duration of the change.
     */
    fun all(select: Boolean) {
        viewBinding.sw.setOnCheckedChangeListener(null)
        swSelected = select
        viewBinding.sw.isChecked = select
        viewBinding.sw.setOnCheckedChangeListener { _, isChecked ->
            swSelected = isChecked
            callBack?.onValueSwitchChange(newsletterItem, this@ProfileNewsletterView)
        }
    }

    fun setup(
        newsletterItem: Newsletter,
        selected: Boolean = false,
        callBack: ProfileNewsletterSwitchValueChange
    ) {
        this.name = newsletterItem.code
        this.swSelected = selected
        this.newsletterItem = newsletterItem
        this.callBack = callBack
        viewBinding.title.visible()
        // The description is parsed as HTML, so tags in it are rendered rather than shown
        // literally.
        viewBinding.title.text = Html.fromHtml(newsletterItem.description, Html.FROM_HTML_MODE_COMPACT)

        if (newsletterItem.marketingMandatory)
            viewBinding.subtitle.visible()
        else
            viewBinding.subtitle.gone()

        // Detaching first keeps the restore of the stored selection from calling back.
        viewBinding.sw.setOnCheckedChangeListener(null)
        viewBinding.sw.isChecked = swSelected
        viewBinding.sw.setOnCheckedChangeListener { _, isChecked ->
            swSelected = isChecked
            // This reads the fields, not setup's parameters, so a later setup call changes what is
            // reported.
            this.callBack?.onValueSwitchChange(this.newsletterItem, this@ProfileNewsletterView) }
    }
}
