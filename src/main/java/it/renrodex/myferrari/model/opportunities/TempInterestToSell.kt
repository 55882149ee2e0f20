package it.renrodex.myferrari.model.opportunities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Interesse temporaneo alla vendita.
 *
 * @property dealerCode Il codice concessionario.
 */
@Parcelize
data class TempInterestToSell(
    val dealerCode: String
) : Parcelable
