package app.diagnostics

/**
 * Lists the primary tag, the under-migration tag when one is set, and every
 * keyed tag as `@key:tag`.
 */
class MigrationTagsProvider(val source: MigrationData) : () -> Array<String> {
    /**
     * Order is fixed: primary tag first, then the migration tag if set, then keyed tags.
     */
    override fun invoke(): Array<String> = buildList {
        add(source.primary.tag)
        source.migration?.let { add("under-migration:${it.tag}") }
        source.tagged.forEach { (key, flavorModel) -> add("@$key:${flavorModel.tag}") }
    }.toTypedArray()
}
