/*
 * Holds a category's term, slug, parent link, depth and news count; title returns term.
 */
package app.model

data class Category(
    val id: String,
    val term: String,
    val slug: String,
    val hasParent: Boolean,
    val parentId: String?,
    val depth: Int,
    val newsCount: Int
) {
    val title: String
        get() = term
}
