package it.renrodex.myferrari.model.opportunities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Rappresenta le opportunità di vendita.
 *
 * @property interestToSell Elenco degli interessi alla vendita.
 * @property tempInterestToSell Interesse temporaneo alla vendita.
 */
@Parcelize
data class Opportunities(
    val interestToSell: List<CarInterestToSell>?,
    val tempInterestToSell: TempInterestToSell?
) : Parcelable
