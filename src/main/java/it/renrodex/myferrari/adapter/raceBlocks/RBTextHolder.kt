/*
 * Binds an editable text block and reports its value to the callbacks. Each bind detaches the old
 * watcher, clears text left from another block, prefills email or names from the identifiers and
 * reports them, then attaches a watcher that reports later edits.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import androidx.recyclerview.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemRaceBlocksTextBinding
import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.model.race_blocks.data.TextData
import it.renrodex.myferrari.util.getStringValue

class RBTextHolder(viewBinding: ItemRaceBlocksTextBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    var viewBinding: ItemRaceBlocksTextBinding = viewBinding
    // The watcher of the last bind and the block it reported for.
    private var watcher: TextWatcher? = null
    private var boundId: String? = null


    fun bind(items: List<BlockItem>, viewModel: TextData, identifiers: Identifiers?, callbacks: RaceBlocksCallbacks) {
        viewBinding.title.text = viewModel.title
        viewBinding.subtitle.text = viewModel.description

        with(viewBinding.text) {
            // A rebound field drops the previous bind's watcher, and the text typed for another block.
            removeTextChangedListener(watcher)
            // A rebind with the same id keeps the typed text, though the prefill below overwrites
            // it for the email and name fields.
            if (boundId != viewModel.id) setText(null)
            boundId = viewModel.id
            hint =
                if (viewModel.block.id == "other") getStringValue(R.string.forMe_formModule_carField_placeholder) else null
            when (viewModel.block.id) {
                "email", "email-address" -> if (viewModel.block.type == "Email") {
                    setText(identifiers?.email)
                    callbacks.onTextUpdate(items,absoluteAdapterPosition, viewModel, identifiers?.email)
                }
                "firstname" -> {
                    setText(identifiers?.firstName)
                    callbacks.onTextUpdate(items,absoluteAdapterPosition, viewModel, identifiers?.firstName)
                }
                "lastname" -> {
                    setText(identifiers?.lastName)
                    callbacks.onTextUpdate(items,absoluteAdapterPosition, viewModel, identifiers?.lastName)
                }
            }
            // Attached after prefilling, so each prefill is reported once by the explicit call
            // above and not again by this watcher.
            watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    callbacks.onTextUpdate(items,absoluteAdapterPosition, viewModel, s?.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            addTextChangedListener(watcher)
        }


    }
}
