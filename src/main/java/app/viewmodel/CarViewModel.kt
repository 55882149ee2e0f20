/*
 * Wraps one Car and turns its fields into display strings, flags and image choices for the garage
 * screens, using string resources and the user's date-format preference. The car property is
 * mutable: reloadCar swaps in the fresh server copy, so every later getter reads the reloaded
 * data. The upload methods send the file bytes for a chassis and, on success, notify app-wide
 * observers before calling back.
 */
package app.viewmodel

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.common.Observables
import app.preferences.Preferences as Prefs
import app.util.ImageLoader
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.getAllPhotosURL
import it.renrodex.myferrari.util.getStringValue as getString
import app.ferrari.DateFormatType
import app.viewmodel.CardImageMode as ImageType
import it.renrodex.myferrari.extension.toByteArray
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.model.requests.CarsRequest
import it.renrodex.myferrari.model.requests.UpdateCoverRequest
import it.renrodex.myferrari.model.requests.UploadDocumentRequest
import java.io.IOException
import java.io.Serializable
import java.util.Locale

class CarViewModel(var car: Car): Serializable {

    fun getTitle() = car.name!!.toUpperCase(Locale.ROOT)
    fun getClassiche() = car.classiche != null
    /**
     * True only when the certification status equals CERTIFIED, ignoring case; a missing
     * classiche, certification or status compares as empty and gives false.
     */
    fun getClassicheCertified() = car.classiche?.certification?.status.orEmpty().equals("CERTIFIED", ignoreCase = true)
    fun getGenuine() = car.genuine
    fun isGenuine() = car.genuine?.genuineConfigurations?.isNotEmpty() ?: false
    fun getHasGenuine() = car.genuine != null
    /**
     * With a VIN the label is the uppercased caption plus the VIN; without one, a sold car shows
     * the sold caption and end date, and any other status shows the uppercased no-VIN text.
     */
    fun getVinLabel(): String {
        return car.vin?.let {
            R.string.myFerrari_car_info_vin.getString().toUpperCase(Locale.ROOT) + " $it"
        } ?: run {
            when (getCarStatus()) {
                Car.Status.Sold -> {
                    // The stored pattern is matched against each DateFormatType's format, falling
                    // back to UserItalian; a missing end date prints as "-".
                    val dateString = car.endDate?.let {
                        val format = Prefs.getString("dateFormat", null).let { pattern -> DateFormatType.values().find { it.format == pattern } }
                            ?: DateFormatType.UserItalian
                        ImageLoader.formatDate(it, format)
                    } ?: "-"
                    R.string.myFerrari_car_info_vinSold.getString() + " $dateString"
                }

                else -> {
                    R.string.myFerrari_car_info_noVin.getString().toUpperCase(Locale.ROOT)

                }
            }
        }
    }

    /**
     * Returns null unless there is a purchase date, it formats, and the car is Available; the date
     * replaces the %@ placeholder in the caption.
     */
    fun getPurchaseDateLabel(): String? {
        return car.purchaseDate?.let { purchaseDate ->
            val format = Prefs.getString("dateFormat", null).let { pattern -> DateFormatType.values().find { it.format == pattern } } ?: DateFormatType.UserItalian
            ImageLoader.formatDate(purchaseDate, format)?. takeIf { getCarStatus() == Car.Status.Available }?.let { date ->
                R.string.myFerrari_car_info_purchaseDate.getString().replace("%@", "$date")
            }
        }
    }
    val images360 = hashMapOf<Int, Drawable?>()
    fun getCarStatus() = car.status
    fun getImageURL(): String? {
        // Only the first user-supplied image is checked and it wins only when flagged as cover;
        // otherwise the first configuration image is used, preferring urlWB over url.
        car.carConfigurationImages?.find { it.isFromUser }?.let { if (it.isCoverPhoto) return it.url }
        return car.carConfigurationImages?.firstOrNull()?.urlWB ?: car.carConfigurationImages?.firstOrNull()?.url
    }
    fun getNoPhotos() = getAllPhotosURL(car).isEmpty()
    /**
     * Any user image with a URL gives Wallpaper even when it is not the cover, so the type can
     * disagree with the image getImageURL returns; otherwise a URL containing the configurator
     * host is Cropped, other URLs Standard, and no URL NoPhoto.
     */
    fun getImageType(): ImageType {
        //Check if custom image is set by user
        if (car.carConfigurationImages?.find { it.isFromUser }?.url != null) return ImageType.Wallpaper
        getImageURL()?.let {
            return when (it.contains("carconfigurator.test.automaker.example", ignoreCase = true)) {
                true -> ImageType.Cropped
                false -> ImageType.Standard
            }
        }
        return ImageType.NoPhoto
    }
    
    fun getHas360() = getImageType() == ImageType.Cropped

    fun reloadCar(completion: (Result<Unit>) -> Unit) {
        // Loads the whole car list and keeps the entry with the same id; if none matches, the old
        // car stays and success is still reported.
        CarsRequest().load {
            it.exceptionOrNull()?.let { completion(Result.failure(it)) }
            it.onSuccess { carList ->
                carList.items.firstOrNull { it.id == car.id }?.let { car = it }
                completion(Result.success(Unit))
            }
        }
    }

    fun updateCover(chassis: String, fileUri: Uri, completion: (Result<Unit>) -> Unit) {
        // When the file bytes can't be read, no request is sent and completion gets a failure.
        fileUri.toByteArray()?.let { data ->
            UpdateCoverRequest(chassis, data).upload {
                it.exceptionOrNull()?.let { completion(Result.failure(it)) }
                it.onSuccess {
                    Observables.carsChanged.emit()
                    // Only cover uploads pass the file URI on to coverModified; uploadDocument
                    // emits carsChanged alone.
                    Observables.coverModified(fileUri)
                    completion(Result.success(Unit))
                }
            }
        } ?: completion(Result.failure(IOException("Unable to read file")))
    }

    fun uploadDocument(chassis: String, documentFile: DocumentFile, completion: (Result<Unit>) -> Unit) {
        documentFile.toByteArray()?.let { data ->
            UploadDocumentRequest(chassis, data).upload {
                it.exceptionOrNull()?.let { completion(Result.failure(it)) }
                it.onSuccess {
                    Observables.carsChanged.emit()
                    completion(Result.success(Unit))
                }
            }
        } ?: completion(Result.failure(IOException("Unable to read file")))
    }

    /**
     * A missing dealer or name shows "-", while the phone has no fallback and can be null.
     */
    fun getDealerName() = car.afterSalesReferenceDealer?.organizationName ?: "-"
    fun getDealerPhone() = car.afterSalesReferenceDealer?.phoneNumber
    fun getDealerAddress() = car.afterSalesReferenceDealer?.formattedAddress ?: "-"

    /**
     * True only when a reference dealer exists and the car is Available; no dealer gives false.
     */
    fun getHasDealer() = car.afterSalesReferenceDealer?.let {
        car.status == Car.Status.Available
    } ?: false
}
