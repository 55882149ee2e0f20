/*
 * Short name for a list of NewsCellData, with the file's JVM class name fixed.
 */
@file:JvmName("NewsDataKt")

package it.renrodex.myferrari.model.view_models

typealias NewsData = List<NewsCellData>
