/*
 * Parcelable configuration entry with a required name, while code, description, optCode, type and
 * typeC may be null.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Configuration (
  val name : String,
  val code : String?,
  val description : String?,
  val optCode : String?,
  val type : String?,
  val typeC : String?): Parcelable
