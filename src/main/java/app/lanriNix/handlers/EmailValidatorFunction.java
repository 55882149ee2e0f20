/*
 * Wraps EmailValidation.isValidEmailAddress as a Function1 that returns a Boolean, for use
 * wherever a string predicate is expected.
 */
package app.lanriNix.handlers;

import app.ferrari.EmailValidation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailValidatorFunction extends Lambda implements Function1 {
    /**
     * The function holds no state, so this one shared instance serves all callers.
     */
    public static final EmailValidatorFunction INSTANCE = new EmailValidatorFunction();

    public EmailValidatorFunction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(EmailValidation.isValidEmailAddress(it));
    }
}
