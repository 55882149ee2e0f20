package it.renrodex.myferrari.activity.profile.capsule.collection

import android.os.Build
import android.os.Bundle
import it.renrodex.myferrari.model.capsule_collection.CapsuleItem

/**
 * The recipient's item a reply hands back to the collection, under the key of Intent.writeParcelObject;
 * null when the reply holds none (the selection screen replies with its size choices instead).
 */
@Suppress("DEPRECATION")
val Bundle.capsuleCollectionRecipientData: CapsuleItem?
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable("extra.key.parcelable", CapsuleItem::class.java)
    } else {
        getParcelable("extra.key.parcelable")
    }
