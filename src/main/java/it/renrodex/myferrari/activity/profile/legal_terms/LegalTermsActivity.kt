/*
 * Shows a fixed vertical list of legal entries, one row for each LegalItem value in declaration
 * order. onCreate inflates the binding, configures the RecyclerView and attaches
 * LegalTermsAdapter. The adapter builds each row as an EntryView in code and sets its title from
 * the bound item. Each holder gets its EntryClickListener once, when it is created, together with
 * a reference to itself and the adapter.
 */
package it.renrodex.myferrari.activity.profile.legal_terms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.badge.ExperimentalBadgeUtils
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.core.legals.LegalItem
import it.renrodex.myferrari.databinding.ActivityLegalTermsBinding
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.suppressAnimationChange
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.view.EntryView

@ExperimentalBadgeUtils
class LegalTermsActivity : BaseActivity() {

    companion object {

        /**
         * Uses an explicit intent with no extras.
         */
        fun sendIntent(context: Context) {
            context.startActivity(Intent(context, LegalTermsActivity::class.java))
        }
    }

    private val viewModel: LegalTermsViewModel by viewModels()
    override val __viewModel: LegalTermsViewModel get() = viewModel

    lateinit var binding: ActivityLegalTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLegalTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.legals.verticalLayoutManager()
        binding.legals.suppressAnimationChange()
        binding.legals.fixedSize()
        // The list is built once here, and the adapter never changes it afterwards.
        binding.legals.setAdapter(LegalTermsAdapter(this, LegalItem.values().toList()))
    }

    class LegalTermsAdapter(
        val activity: BaseActivity,
        val items: List<LegalItem>
    ) : RecyclerView.Adapter<LegalTermsAdapter.Holder>() {

        inner class Holder(val view: EntryView) :
            RecyclerView.ViewHolder(view) {

            init {
                // Set once per holder rather than in bind, so a recycled holder keeps the same
                // listener for whatever item it later shows.
                view.onClick = EntryClickListener(this, this@LegalTermsAdapter)
            }

            fun bind(item: LegalItem) {
                view.title = item.title
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // Rows are created in code, not inflated, and are given full width and content height.
            val view = EntryView(activity)
            view.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The position can serve as a stable id only because the item list never changes after
         * construction.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Every row has one view type, so any holder can be reused at any position.
         */
        override fun getItemViewType(position: Int): Int {
            return 0
        }

        /**
         * Called in init, so stable ids are set before the adapter is attached, which RecyclerView
         * requires.
         */
        init {
            setHasStableIds(true)
        }
    }
}
