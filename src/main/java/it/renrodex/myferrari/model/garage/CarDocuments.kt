/*
 * Turns a car's documents into cell view models, keeping those typed vehicle_manual apart from the
 * rest; loadData fills the view-model properties, which stay empty until it runs.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Deprecated("Check the download file, openFile")
@Parcelize
data class CarDocuments(
    val chassis: String,
    val carAvailable: Boolean,
    val documents: List<Document>,
    val kind: Document.Kind = Document.Kind.Documents
) : Parcelable {
    /**
     * Declared in the body, so it is neither parceled nor compared by equals; it is set only when
     * kind is not Manual, to the first manual found.
     */
    var footerCellViewModels: CarDocumentCellViewModel? = null
    var documentViewModels: MutableList<CarDocumentCellViewModel> = mutableListOf()

    var cellViewModels: List<CarDocumentCellViewModel> = emptyList()

    fun loadData(): List<CarDocumentCellViewModel> {
        if (kind == Document.Kind.Manual) {
            cellViewModels =
                documents.filter { it.type == "vehicle_manual" }.map(::CarDocumentCellViewModel)
            documentViewModels.addAll(cellViewModels)
            return cellViewModels

        }

        cellViewModels = documents
            .filter { it.type != "vehicle_manual" }
            .map(::CarDocumentCellViewModel)
        // Appends on each call, so calling loadData twice lists every model twice here, while
        // cellViewModels is replaced each time.
        documentViewModels.addAll(cellViewModels)
        val manual = documents
            .firstOrNull { it.type == "vehicle_manual" }
        manual?.let {
            footerCellViewModels = CarDocumentCellViewModel(it)
        }
        return cellViewModels
    }

    val manuals: List<Document>
        get() = documents.filter { it.type == "vehicle_manual" }
}
