/*
 * Wraps an optional saved configuration for display in a list cell, where a null configuration
 * marks a placeholder cell. Display values such as the title, footer, images and formatted dates
 * are computed on each read from the configuration and the stored date-format preference. The PDF
 * is fetched over Retrofit into a cache file named after the configuration id, and that same cache
 * file is later checked for existence and opened. Deletion goes through a server request, and
 * equality and hashing depend only on the wrapped configuration.
 */
package it.renrodex.myferrari.model.viewModels

import dates.toFormattedString
import dates.toLocalDate
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.model.requests.ConfigurationDeleteRequest
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.Serializable
import app.model.Configuration2
import app.model.ShareStatus
import app.network2.ServiceFactory
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import storage.Preferences
import streams.readStreamBytes
import app.ferrari.DateFormatType
import utils.getCacheFile

data class ConfigurationCellViewModel(val configuration: Configuration2?): Serializable {

    interface API {
        @Streaming
        @GET
        fun downloadFile(@Url fileUrl: String?): Call<ResponseBody>
    }

    val isPlaceholder: Boolean
        get() = configuration == null

    private val pdfURL: String?
        get() = this.configuration?.pdf

    val hasPDF: Boolean
        get() = this.pdfURL != null

    val logoURL: String?
        get() = null

    val imageURL: String?
        get() = this.configuration?.photo

    val allImageURLs: List<String>
        get() {
            // The main photo comes first, then the wallpaper URLs; a missing photo or wallpaper
            // set adds nothing, so a placeholder yields an empty list.
            val mainImage: List<String> = this.imageURL?.let { listOf(it) } ?: emptyList()
            val wallpapers: List<String> = this.configuration?.wallpapers?.urls ?: emptyList()

            return mainImage + wallpapers
        }

    val name: String?
        get() = this.configuration?.name

    /**
     * A placeholder counts as not sent.
     */
    val sent: Boolean
        get() = this.configuration?.sendType?.let { it != ShareStatus.NotSent } ?: false

    val footerTitle: String?
        get() {
            val configuration = this.configuration ?: return null
            // Any send status other than NotSent shows the send date, otherwise the save date; a
            // missing or unparsable date leaves an empty suffix after the title.
            val suffix = if (configuration.sendType != ShareStatus.NotSent) this.sendDate else this.saveDate
            return "${configuration.sendType.getTitle()} $suffix"
        }

    val fileName: String?
        get() = this.configuration?.let { "${it.id}.pdf" }

    /**
     * Null for placeholders, so localFileExists is then false and openFile does nothing.
     */
    val temporaryURL: File?
        get() {
            val fileName = this.fileName ?: return null
            val context = MyFerrariApp.getAppContext()
            return getCacheFile(context, fileName)
        }

    fun delete(completion: (Boolean) -> Unit) {
        // Without a configuration there is nothing to delete
        this.configuration?.let {
            ConfigurationDeleteRequest(it.id.toString()).delete { result ->
                result.onSuccess { completion(true) }
                result.onFailure { completion(false) }
            }
        } ?: completion(false)
    }

    /**
     * Completion gets true only after the bytes are written to the cache file; HTTP errors,
     * transport failures, a missing cache target or any exception while writing all report false.
     */
    fun downloadFile(completion: (Boolean) -> Unit) {
        val url = pdfURL
        val service: API = ServiceFactory.createService(API::class.java, HashMap(), HashMap())
        val call = service.downloadFile(url)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    if (response.isSuccessful) {
                        val localFile = temporaryURL
                        localFile?.let { file ->
                            MyFerrariApp.getAppContext()
                            // use closes the response body after the whole stream has been read
                            // into memory.
                            val bytes = response.body()?.use { it.byteStream().readStreamBytes() }
                            val stream: OutputStream = FileOutputStream(file)
                            stream.use { it.write(bytes) }
                            completion(true)
                            // Returning here skips the completion(false) below, so completion runs
                            // once per response.
                            return
                        }
                    }
                    completion(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    completion(false)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                completion(false)
            }
        })
    }

    val localFileExists: Boolean
        get() = temporaryURL?.exists() ?: false

    private val saveDate: String
        get() {
            // Saved dates are parsed with the ServerFull pattern, unlike sendDate, which uses
            // Server.
            val date = this.configuration?.savedDate?.toLocalDate(DateFormatType.ServerFull) ?: return ""
            val stringFormat = Preferences.getString("dateFormat", null)
            // The stored preference is matched against each enum pattern; an unset or unknown
            // value falls back to UserItalian.
            val dateFormat = DateFormatType.values().find { it.pattern == stringFormat } ?: DateFormatType.UserItalian
            return date.toFormattedString(dateFormat) ?: ""
        }

    private val sendDate: String
        get() {
            val date = this.configuration?.sendDate?.toLocalDate(DateFormatType.Server) ?: return ""
            val stringFormat = Preferences.getString("dateFormat", null)
            val dateFormat = DateFormatType.values().find { it.pattern == stringFormat } ?: DateFormatType.UserItalian
            return date.toFormattedString(dateFormat) ?: ""
        }

    fun openFile() {
        // Opens the file by the same "<id>.pdf" name that downloadFile writes to the cache.
        this.fileName?.let {
            val context = MyFerrariApp.getAppContext()
            utils.openFile(context, it, "pdf")
        }
    }

    /**
     * Only the configuration is compared, so two placeholders are equal, and hashCode returns 0
     * for them, which keeps it consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurationCellViewModel) return false
        if (this.configuration != other.configuration) return false
        return true
    }

    override fun hashCode(): Int {
        return configuration?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ConfigurationCellViewModel(configuration=$configuration)"
    }

}
