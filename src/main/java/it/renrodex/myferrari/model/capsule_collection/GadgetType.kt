/*
 * Lists the capsule gadget kinds and maps each one to a localized title and subtitle, a main
 * drawable, an optional size-chart drawable and an index. Each property is an exhaustive when, so
 * a new constant will not compile until every getter handles it. Texts are fetched on each read
 * rather than stored in the constants.
 */
package it.renrodex.myferrari.model.capsule_collection

import android.os.Parcelable

import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue

import kotlinx.parcelize.Parcelize

@Parcelize
enum class GadgetType: Parcelable {
    BACKPACK, DUFFLEBAG, DRIVING_SUIT, GLOVES;

    val subtitle: String
        get(){
            return when(this){
                BACKPACK -> getStringValue(R.string.capsuleCollection_gadget_backpack_subtitle)
                DUFFLEBAG -> getStringValue(R.string.capsuleCollection_gadget_dufflebag_subtitle)
                DRIVING_SUIT -> getStringValue(R.string.capsuleCollection_gadget_drivingsuit_subtitle)
                GLOVES -> getStringValue(R.string.capsuleCollection_gadget_gloves_subtitle)
            }
        }

    val title: String
        get(){
            return when(this){
                BACKPACK -> getStringValue(R.string.capsuleCollection_gadget_backpack_title)
                DUFFLEBAG -> getStringValue(R.string.capsuleCollection_gadget_dufflebag_title)
                DRIVING_SUIT -> getStringValue(R.string.capsuleCollection_gadget_drivingsuit_title)
                GLOVES -> getStringValue(R.string.capsuleCollection_gadget_gloves_title)
            }
        }

    val imageName: Int
        get(){
            return when(this){
                BACKPACK -> R.drawable.backpack
                DUFFLEBAG -> R.drawable.bag
                DRIVING_SUIT -> R.drawable.suit
                GLOVES -> R.drawable.gloves
            }
        }
    // 0 means no size image
    val sizeImageName: Int
        get(){
            return when(this){
                // Backpack and duffle bag are the one-size items in CapsuleItem, so they get no
                // chart; callers need to test for 0 before loading it.
                BACKPACK -> 0
                DUFFLEBAG -> 0
                DRIVING_SUIT -> R.drawable.suit_sizes
                GLOVES -> R.drawable.gloves_size
            }
        }

    val index: Int
        get(){
            // Values range from 1 to 3 and are not unique. DUFFLEBAG and DRIVING_SUIT both return
            // 3, so the index cannot tell those two apart.
            return when(this){
                BACKPACK -> 2
                DUFFLEBAG -> 3
                DRIVING_SUIT -> 3
                GLOVES -> 1
            }
        }

}
