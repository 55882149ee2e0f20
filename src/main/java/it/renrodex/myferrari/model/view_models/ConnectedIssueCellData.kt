/*
 * One displayable issue row; id defaults to a fresh random UUID string per instance.
 */
package it.renrodex.myferrari.model.view_models

import android.graphics.drawable.Drawable

import java.util.UUID

data class ConnectedIssueCellData(
    val id: String = UUID.randomUUID().toString(),
    val type: CarIssueType,
    val title: String,
    val description: String,
    val icon: Drawable?
)
