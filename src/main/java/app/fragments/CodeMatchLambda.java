/*
 * Predicate over code strings: it returns Boolean true when the argument equals the captured
 * lookup item's code, and false otherwise.
 */
package app.fragments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.LookupItem;

public final class CodeMatchLambda extends Lambda implements Function1 {
    public final LookupItem item;

    public CodeMatchLambda(LookupItem lookupItem) {
        super(1);
        this.item = lookupItem;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        String code = (String) obj;
        Intrinsics.checkNotNullParameter(code, "it");
        // areEqual tolerates a null item code. For example, "A1" checked against a null code gives
        // false rather than throwing.
        return Boolean.valueOf(Intrinsics.areEqual(code, this.item.getCode()));
    }
}
