package it.renrodex.myferrari.model.garage

class CarDocumentCellViewModel(
    val document: Document
) {
    val title: String
        get() = document.name ?: "-"

    val subititle: String
        get() = document.type ?: "-"

    /**
     * Built from title and a hash of the download link, so documents with the same name, or with
     * no name, keep separate cached files.
     */
    val fileName: String
        get() = "$title-${Integer.toHexString(fileURL?.hashCode() ?: 0)}.pdf"

    val fileURL: String?
        get() = document.links.download

    fun openFile() {
        // Currently does nothing.
    }

    fun downloadFile(completion: (Boolean) -> Unit) {
        // Currently does nothing; the completion is never invoked.
    }
}
