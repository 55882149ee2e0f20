/*
 * Parcelable race participation data, with flags derived from the program codes.
 */
package it.renrodex.myferrari.model.identifiers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Races(
    val market: List<String>?,
    val program: List<String>?,
    val group: String?
) : Parcelable {

    companion object {
        const val clubChallenge = "club-challenge"
        const val f1xxProgram = "f1-clienti"
    }

    /**
     * A null program gives false rather than null, so both flags are always plain Booleans.
     */
    val didJoinClubChallenge : Boolean get() = program?.contains(clubChallenge) == true
    val didJoinF1XX : Boolean get() = program?.contains(f1xxProgram) == true
}
