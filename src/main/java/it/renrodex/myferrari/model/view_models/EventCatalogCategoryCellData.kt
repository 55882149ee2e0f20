/*
 * Wraps an event catalog category for a list cell and derives its image URL and display title on
 * each read. Both are computed properties that Parcelize skips, so only category is parcelled.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.model.event_catalog.EventCatalogCategory
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class EventCatalogCategoryCellData(val category : EventCatalogCategory ) : Parcelable {
        
        @IgnoredOnParcel
        val imageUrl : String
            get() {
                // Prefers the large landscape banner id, then the medium portrait one, and falls
                // back to an empty id when neither exists, so imageUrlForId always receives a
                // non-null string.
                var id: String? = category.banner?.landscapeBig?.id
                if (id == null)
                    id = category.banner?.portraitMedium?.id
                if (id == null)
                    id = ""
                return NetworkAsset.imageUrlForId(id)
            }
        
        @IgnoredOnParcel
        val title : String?
            get() {
                val localization =category.localization
                if (localization != null) {
                    // picks the room registered for the content type to read its locale
                    val name = ApiRoom.Content::class.java.simpleName
                    val language = if (name.lowercase(Locale.ROOT) == "general"){
                        Core.roomsMap.get(ApiRoom.Type.General)!! as ApiRoom.Content
                    }else if(name.lowercase(Locale.ROOT) == "content"){
                        Core.roomsMap.get(ApiRoom.Type.Content)!! as ApiRoom.Content
                    }else{
                        Core.roomsMap.get(ApiRoom.Type.Thron)!! as ApiRoom.Content
                    }
                    val localizedTitle = localization[language.locale]
                    if (localizedTitle != null) {
                        // An empty localized title, a missing entry for the locale, or a null
                        // localization all fall back to the category term.
                        return if (localizedTitle.isEmpty())
                            category.term
                        else
                            localizedTitle
                    }
                }
                return category.term
                
            }
        
    }
