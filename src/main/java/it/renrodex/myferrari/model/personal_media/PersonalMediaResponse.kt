package it.renrodex.myferrari.model.personal_media

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Rappresenta la risposta relativa a un media personale.
 *
 * @property url L'indirizzo URL del media.
 */
@Parcelize
data class PersonalMediaResponse(
    val url: String
) : Parcelable
