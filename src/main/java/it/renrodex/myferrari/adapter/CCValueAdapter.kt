/*
 * Shows CCValueContainer rows in a RecyclerView, each as either a labelled value or an issue
 * balloon. onCreateViewHolder inflates one binding per holder, and onBindViewHolder passes the
 * element at that position to CCValueHolder.bind. bind chooses the layout by whether the row has
 * any issues. Every row reports a tap by handing its own container to adapterOnClick.
 */
package it.renrodex.myferrari.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.CcItemValueAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.connected.DetailStatus
import it.renrodex.myferrari.model.connected.Issue
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getDimenValue
import it.renrodex.myferrari.util.getStringValue

class CCValueAdapter(
    private val elements: List<CCValueContainer>,
    val adapterOnClick: (CCValueContainer) -> Unit
) : RecyclerView.Adapter<CCValueAdapter.CCValueHolder>() {
    /**
     * Holds the data for one row. Only title is required, and a non-empty issues list makes the
     * row render as a balloon whatever the other fields hold.
     */
    data class CCValueContainer(
        val title: String,
        val unit: String? = null,
        val icon: Drawable? = null,
        val value: String? = null,
        val status: DetailStatus? = null,
        val issues: List<Issue>? = null
    )

    inner class CCValueHolder(var viewBinding: CcItemValueAdapterBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(value: CCValueContainer) {
            // Both branches set the visibility of clBalloon and llContainer because holders are
            // reused, so a value row bound after a balloon row must hide the balloon again.
            if (value.issues.isNullOrEmpty()) {
                with(viewBinding) {
                    clBalloon.root.visibility = View.GONE
                    llContainer.visibility = View.VISIBLE
                    // The two leading spaces leave a gap between the left icon and the upper-cased
                    // title, so "speed" becomes "  SPEED".
                    tvTitle.text = "  ${value.title.uppercase()}"
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(value.icon, null, null, null)
                    // compoundDrawables lists left, top, right and bottom, so the first entry is
                    // the icon just set. With no icon it is null and the tint is skipped.
                    val grabImageDrawable = tvTitle.compoundDrawables.firstOrNull()
                    grabImageDrawable?.setTint(getColorValue(R.color.subtitle_medium_color))
                    val dimen = getDimenValue(R.dimen.margin_xs)
                    // With no icon the left padding is 0; otherwise all four sides take margin_xs.
                    tvTitle.setPadding(if (value.icon == null) 0 else dimen, dimen, dimen, dimen)
                    tvValue.text = value.value

                    // A status overrides the value: status "OK" shows "OK   " even if value is
                    // "12". With no status and a null or empty value, the text becomes three
                    // spaces.
                    if (value.value.isNullOrEmpty() || value.status != null) {
                        tvValue.text = "${value.status?.status ?: ""}   "
                    }

                    // The status icon goes on the right and is cleared when there is no status, so
                    // a recycled row never keeps an old icon.
                    tvValue.setCompoundDrawablesWithIntrinsicBounds(null, null, value.status?.icon, null)
                    tvUnit.text = value.unit
                    tvUnit.visibility = if (value.unit.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // The listener is set again on each bind so that it captures this row's
                    // container, not the one the holder showed before.
                    root.setOnClickListener {
                        adapterOnClick(value)
                    }
                }
            } else {
                viewBinding.clBalloon.root.visibility = View.VISIBLE
                viewBinding.llContainer.visibility = View.GONE
                viewBinding.root.setOnClickListener {
                    adapterOnClick(value)
                }

                // Several issues show the alerts label and a tap hint; one shows its title and caption
                viewBinding.clBalloon.title.text = if (value.issues?.size ?: 0 > 1) {
                    getStringValue(R.string.generic_alerts)
                } else {
                    value.issues?.firstOrNull()?.title
                }

                viewBinding.clBalloon.subtitle.text = if (value.issues?.size ?: 0 > 1) {
                    getStringValue(R.string.generic_tapToSee)
                } else {
                    value.issues?.firstOrNull()?.caption
                }
            }
        }
    }

    override fun onBindViewHolder(holder: CCValueHolder, position: Int) {
        with(holder) {
            bind(elements[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CCValueHolder {
        val view = parent.context?.let {
            CcItemValueAdapterBinding.inflate(it.getInflater(), parent, false)
        }
        return CCValueHolder(view!!)
    }

    override fun getItemCount(): Int {
        return elements.size
    }
}
