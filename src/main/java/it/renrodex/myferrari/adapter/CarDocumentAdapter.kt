/*
 * Lists garage documents in a RecyclerView and forwards taps and long presses on a row to the two
 * callbacks given at construction, each receiving the Document bound to that row. Every bind
 * replaces both listeners, so a recycled holder reports the document it shows now, not an earlier
 * one.
 */
package it.renrodex.myferrari.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemCarDocumentAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.model.garage.Document

class CarDocumentAdapter(
    private val documents: List<Document>,
    val adapterOnClick: (Document) -> Unit,
    val adapterOnLongClick: (Document, View) -> Unit
) : RecyclerView.Adapter<CarDocumentAdapter.DocumentHolder>() {

    inner class DocumentHolder(var viewBinding: ItemCarDocumentAdapterBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(document: Document) = viewBinding.run {
            title.text(document.title)
            body.text(document.subtitle)
            root.setOnSafeClickListener ClickRoot@{
                adapterOnClick.invoke(document)
            }
            root.setOnLongClickListener LongRoot@{
                // The pressed view is handed to the callback together with the document.
                adapterOnLongClick.invoke(document, it)
                // Returning true marks the long press as consumed, so no ordinary click fires
                // after it.
                true
            }
        }
    }

    override fun onBindViewHolder(holder: DocumentHolder, position: Int) {
        holder.bind(documents[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocumentHolder {
        val binding = ItemCarDocumentAdapterBinding.inflate(parent.context.getInflater(), parent, false)
        return DocumentHolder(
            binding
        )
    }

    override fun getItemCount(): Int = documents.size

}
