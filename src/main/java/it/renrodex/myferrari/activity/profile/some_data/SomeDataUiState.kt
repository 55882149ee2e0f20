/*
 * Holds the profile form's values as one immutable snapshot; each edit makes a changed copy, and
 * unset choices start as null while text starts empty.
 */
package it.renrodex.myferrari.activity.profile.some_data

import android.net.Uri
import it.renrodex.myferrari.model.profile.Gender
import it.renrodex.myferrari.model.profile.lovva.HobbyCountry
import it.renrodex.myferrari.model.profile.lovva.HobbyItemDisplay

data class SomeDataUiState(
    val loading: Boolean = false,
    val name: String = "",
    val surname: String = "",
    val gender: Gender? = null,
    val country: HobbyCountry? = null,
    val city: String = "",
    val citizenship: HobbyItemDisplay? = null,
    val uriDocument: Uri? = null,
)
