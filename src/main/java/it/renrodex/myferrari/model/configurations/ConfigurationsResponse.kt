/*
 * Parcelable response holding a nullable list of configurations and a separate integer count.
 */
package it.renrodex.myferrari.model.configurations

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigurationsResponse (
    var items: List<Configuration>?,
    val count: Int
) : Parcelable
