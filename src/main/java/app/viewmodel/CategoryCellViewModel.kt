/*
 * Exposes a nullable category for a cell: a null category gives the title "Tutte" and a null slug.
 */
package app.viewmodel

import app.model.Category
import java.io.Serializable

data class CategoryCellViewModel(val category: Category?): Serializable {

    val title: String get() = category?.term ?: "Tutte"

    val slug: String? get() = category?.slug

}
