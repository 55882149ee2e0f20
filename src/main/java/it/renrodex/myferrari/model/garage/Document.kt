package it.renrodex.myferrari.model.garage

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class Document(
    val id: String,
    val type: String?,
    val name: String?,
    val mimeType: String?,
    val links: Links,
) : Parcelable {

    companion object {
        const val MANUAL_KEY = "vehicle_manual"
    }

    @Parcelize
    data class Links(
        val preview: String?,
        val download: String?,
    ) : Parcelable

    /**
     * The title and a hash of the download link, so documents with the same name, or with no
     * name, keep separate cached files. Always ends in ".pdf" whatever mimeType says.
     */
    val fileName: String
        get() = "$title-${Integer.toHexString(fileUrl?.hashCode() ?: 0)}.pdf"

    val fileUrl: String?
        get() = links.download

    /**
     * Only an exact MANUAL_KEY match is Manual; null or any other type falls to Documents.
     */
    val kind: Kind
        get() = if (type == MANUAL_KEY) {
            Kind.Manual
        } else {
            Kind.Documents
        }

    val subtitle: String
        get() = kind.title

    val title: String
        get() = name ?: "-"

    @Parcelize
    enum class Kind : Parcelable {
        Documents,
        Manual,
        ;

        /**
         * Looked up through getStringValue on every read, never cached.
         */
        val title: String
            get() = when (this) {
                Documents -> getStringValue(R.string.myFerrari_car_documents_title)
                Manual -> getStringValue(R.string.myFerrari_car_documents_vehicleManual)
            }
    }
}
