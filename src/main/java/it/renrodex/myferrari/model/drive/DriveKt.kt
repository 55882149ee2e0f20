/*
 * Classifies a drive tag by its type: Core counts as drive type, Personal as personal.
 */
@file:JvmName("DriveKt")

package it.renrodex.myferrari.model.drive

fun Drive.DriveTag.isDriveType(): Boolean = type == Drive.TagType.Core

fun Drive.DriveTag.isPersonal(): Boolean = type == Drive.TagType.Personal
