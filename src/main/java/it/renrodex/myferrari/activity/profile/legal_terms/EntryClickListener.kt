package it.renrodex.myferrari.activity.profile.legal_terms

import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.activity.openBrowser

/** A legal terms row tapped: its legal text opens in the browser. */
class EntryClickListener(
    private val holder: LegalTermsActivity.LegalTermsAdapter.Holder,
    private val adapter: LegalTermsActivity.LegalTermsAdapter
) : () -> Unit {
    override fun invoke() {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            adapter.activity.openBrowser(adapter.items[position].url)
        }
    }
}
