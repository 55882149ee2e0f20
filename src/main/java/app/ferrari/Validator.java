/*
 * Pairs an error message with a predicate on the field's text; the predicate returns true when the
 * input is valid, otherwise the message is shown. Equality, hashing and toString cover both
 * fields, in the style of a Kotlin data class.
 */
package app.ferrari;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class Validator {
    public final String errorMessage;
    /**
     * Receives the field text as a String and returns false to report a failure.
     */
    public final Function1<String, Boolean> validator;

    public Validator(String errorMessage, Function1<? super String, Boolean> validator) {
        Intrinsics.checkNotNullParameter(validator, "validator");
        this.errorMessage = errorMessage;
        this.validator = (Function1<String, Boolean>) validator;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Validator)) {
            return false;
        }
        Validator that = (Validator) other;
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
        }
        // Lambdas keep Object identity for equals, so two validators with equal messages match
        // only if they share the same predicate instance.
        return Intrinsics.areEqual(this.validator, that.validator);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual 31 multiplier, so validators that are equal also
        // hash equally.
        return (this.errorMessage.hashCode() * 31) + this.validator.hashCode();
    }

    @Override
    public String toString() {
        return "Validator(errorMessage=" + this.errorMessage + ", validator=" + this.validator + ')';
    }
}
