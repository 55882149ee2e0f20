package it.renrodex.myferrari.model.garage

class CarDocumentCellViewModel(
    val document: Document
) {
    val title: String
        get() = document.name ?: "-"

    val subititle: String
        get() = document.type ?: "-"

    /**
     * Built from title, so a document without a name gives "-.pdf".
     */
    val fileName: String
        get() = "$title.pdf"

    val fileURL: String?
        get() = document.links.download

    fun openFile() {
        // Currently does nothing.
    }

    fun downloadFile(completion: (Boolean) -> Unit) {
        // Currently does nothing; the completion is never invoked.
    }
}
