/*
 * A predicate over cache entries that ignores the entry given and reports whether the target's
 * derived key is cached.
 */
package app.filter

import app.cache.CacheEntry
import app.cache.CacheKey
import app.util.ImageLoader

class CacheKeyPredicate(
    private val target: CacheKey
) : (CacheEntry) -> Boolean {
    override fun invoke(entry: CacheEntry): Boolean {
        return CitizenshipItem.cache.containsKey(ImageLoader.cacheKey(target))
    }
}
