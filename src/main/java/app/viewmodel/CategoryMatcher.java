/*
 * A one-argument predicate that tells whether a string equals the category slug fixed at
 * construction; NewsListViewModel passes it to removeAll to drop matching categories.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryMatcher extends Lambda implements Function1 {

    public CategoryMatcher(String categorySlug) {
        super(1);
        this.categorySlug = categorySlug;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((String) o);
    }

    /**
     * Throws on a null argument. The stored slug itself may be null, and then every argument
     * compares unequal.
     */
    public final boolean invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it, this.categorySlug);
    }

    public final String categorySlug;
}
