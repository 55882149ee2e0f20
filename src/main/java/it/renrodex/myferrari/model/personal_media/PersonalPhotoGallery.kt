package it.renrodex.myferrari.model.personal_media

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.ClassicheRestoration
import it.renrodex.myferrari.model.garage.PhotoFactoryItem

import kotlinx.parcelize.Parcelize

/**
 * Galleria delle foto personali.
 *
 * @property personalPhoto Lista delle foto personali.
 * @property factoryCollectionCeremony Lista delle foto della cerimonia di consegna in fabbrica.
 * @property factoryCollection Lista delle foto della consegna in fabbrica.
 * @property classicheRestoration Eventuali dettagli relativi al restauro Classiche.
 */
@Parcelize
data class PersonalPhotoGallery(
    @SerializedName("personal-photo")
    val personalPhoto: List<Car.PersonalMedia>,
    @SerializedName("factory-collection-ceremony")
    val factoryCollectionCeremony: List<PhotoFactoryItem>,
    @SerializedName("factory-collection")
    val factoryCollection: List<PhotoFactoryItem>,
    @SerializedName("classiche-restoration")
    val classicheRestoration: ClassicheRestoration?
) : Parcelable
