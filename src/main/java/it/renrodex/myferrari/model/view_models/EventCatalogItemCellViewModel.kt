/*
 * Parcelable wrapper that carries one event catalog item for a list cell and has no derived
 * members.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.model.event_catalog.EventCatalogItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventCatalogItemCellViewModel(val item : EventCatalogItem) : Parcelable {
       
        
    }
