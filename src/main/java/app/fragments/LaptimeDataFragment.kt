/*
 * Displays one lap time record. The host sets lapData and showHeader before the view is created.
 * onCreateView inflates the layout, resolves every required child view by id into a
 * FragmentLaptimeDataBinding, then writes the lap fields into it. Binding fails fast with a
 * NullPointerException naming the first missing id, which missingId tracks as each lookup
 * proceeds. Fields missing from lapData show as a dash, and the header row appears only when
 * showHeader is true.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import it.renrodex.myferrari.databinding.FragmentLaptimeDataBinding
import app.localization.Localization
import app.model.LapTime
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R

class LaptimeDataFragment: Fragment() {

    /**
     * Holds the binding of the last created view; it is set inside onCreateView and not cleared in
     * this class.
     */
    var binding: FragmentLaptimeDataBinding? = null

    /**
     * When false, the title container is hidden instead of showing the lap name.
     */
    var showHeader: Boolean = false

    var lapData: LapTime? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_laptime_data, container, false)
        // Id of the required child view being looked up, reported when it is missing
        var missingId = R.id.bg_title
        // Lookups run in order, and the first null returns from the block with missingId still at
        // that view's id; for example, if gap_data is absent, missingId is R.id.gap_data and the
        // exception names it.
        val newBinding = run bind@{
            val bgTitle = ViewBindings.findChildViewById(view, R.id.bg_title) as AppCompatImageView? ?: return@bind null
            missingId = R.id.competion_container
            val competionContainer = ViewBindings.findChildViewById(view, R.id.competion_container) as ConstraintLayout? ?: return@bind null
            missingId = R.id.competion_data
            val competionData = ViewBindings.findChildViewById(view, R.id.competion_data) as AppCompatTextView? ?: return@bind null
            missingId = R.id.competion_title
            val competionTitle = ViewBindings.findChildViewById(view, R.id.competion_title) as AppCompatTextView? ?: return@bind null
            missingId = R.id.done_container
            val doneContainer = ViewBindings.findChildViewById(view, R.id.done_container) as ConstraintLayout? ?: return@bind null
            missingId = R.id.done_data
            val doneData = ViewBindings.findChildViewById(view, R.id.done_data) as AppCompatTextView? ?: return@bind null
            missingId = R.id.done_title
            val doneTitle = ViewBindings.findChildViewById(view, R.id.done_title) as AppCompatTextView? ?: return@bind null
            missingId = R.id.gap_container
            val gapContainer = ViewBindings.findChildViewById(view, R.id.gap_container) as ConstraintLayout? ?: return@bind null
            missingId = R.id.gap_data
            val gapData = ViewBindings.findChildViewById(view, R.id.gap_data) as AppCompatTextView? ?: return@bind null
            missingId = R.id.gap_title
            val gapTitle = ViewBindings.findChildViewById(view, R.id.gap_title) as AppCompatTextView? ?: return@bind null
            missingId = com.lokalise.sdk.R.id.line1
            val line1 = ViewBindings.findChildViewById(view, com.lokalise.sdk.R.id.line1) as LinearLayout? ?: return@bind null
            missingId = R.id.line2
            val line2 = ViewBindings.findChildViewById(view, R.id.line2) as LinearLayout? ?: return@bind null
            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException instead of the missing-view message.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.record_container
            val recordContainer = ViewBindings.findChildViewById(view, R.id.record_container) as ConstraintLayout? ?: return@bind null
            missingId = R.id.record_data
            val recordData = ViewBindings.findChildViewById(view, R.id.record_data) as AppCompatTextView? ?: return@bind null
            missingId = R.id.record_title
            val recordTitle = ViewBindings.findChildViewById(view, R.id.record_title) as AppCompatTextView? ?: return@bind null
            missingId = R.id.speed_container
            val speedContainer = ViewBindings.findChildViewById(view, R.id.speed_container) as ConstraintLayout? ?: return@bind null
            missingId = R.id.speed_data
            val speedData = ViewBindings.findChildViewById(view, R.id.speed_data) as AppCompatTextView? ?: return@bind null
            missingId = R.id.speed_title
            val speedTitle = ViewBindings.findChildViewById(view, R.id.speed_title) as AppCompatTextView? ?: return@bind null
            missingId = com.lokalise.sdk.R.id.title
            val title = ViewBindings.findChildViewById(view, com.lokalise.sdk.R.id.title) as AppCompatTextView? ?: return@bind null
            missingId = R.id.title_container
            val titleContainer = ViewBindings.findChildViewById(view, R.id.title_container) as ConstraintLayout? ?: return@bind null
            // rootLayout is passed twice, filling both the root slot and a second slot that refers
            // to the same view.
            FragmentLaptimeDataBinding(
                rootLayout, bgTitle, competionContainer, competionData, competionTitle,
                doneContainer, doneData, doneTitle, gapContainer, gapData, gapTitle,
                line1, line2, rootLayout, recordContainer, recordData, recordTitle,
                speedContainer, speedData, speedTitle, title, titleContainer
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        return newBinding.apply {
            binding = this
            if(showHeader) {
                // The name is upper-cased and given four leading spaces; a null lapData or name
                // leaves only the spaces.
                title.text = "    ${lapData?.name?.uppercase() ?: ""}"
            } else {
                titleContainer.visibility = View.GONE
            }

            // notPracticed is checked first, so a lap marked not practiced shows the localized
            // label even when time is set; otherwise a null time or null lapData shows a dash.
            time.text = if (lapData?.notPracticed == true) Localization.getString(R.string.myFerrari_forMe_race_community_notPartecipated) else lapData?.time ?: "-"
            // A non-null range makes the view visible and shows the text; a null range falls
            // through to the run branch below.
            lapData?.range?.let {
                range.visibility = View.VISIBLE
                range.text = it
            } ?: run {
                // INVISIBLE rather than GONE keeps the range view's space in the layout, so
                // neighbouring views do not shift when there is no range.
                range.visibility = View.INVISIBLE
            }
            // lapNumber is turned into text, so 12 shows as "12"; a null value gives a dash, as do
            // gap and topSpeed below.
            lap.text = lapData?.lapNumber?.toString() ?: "-"
            gap.text = lapData?.gap  ?: "-"
            topSpeed.text = lapData?.topSpeed ?: "-"
        }.root
    }
}
