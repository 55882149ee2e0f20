/*
 * Predicate that returns true only for a string of exactly 8 characters, shared through the single
 * INSTANCE; a null argument is rejected by the not-null check.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinLengthValidator extends Lambda implements Function1 {
    public static final PinLengthValidator INSTANCE = new PinLengthValidator();

    public PinLengthValidator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String pin = (String) obj;
        Intrinsics.checkNotNullParameter(pin, "it");
        return Boolean.valueOf(pin.length() == 8);
    }
}
