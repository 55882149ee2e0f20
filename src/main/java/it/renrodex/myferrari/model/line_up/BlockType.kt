/*
 * Known line-up block kinds. Content.type matches each type string, ignoring case, against a
 * block's JSON "type" field.
 */
package it.renrodex.myferrari.model.line_up

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class BlockType(val type: String) : Parcelable {
    CoverPlayer("CoverPlayer"),
    Intro("Intro"),
    FullVideo("FullVideo"),
    FullImage("FullImage"),
    EditorialGroups("EditorialGroups"),
    EditorialMedia("EditorialMedia"),
    EditorialData("EditorialData")
}
