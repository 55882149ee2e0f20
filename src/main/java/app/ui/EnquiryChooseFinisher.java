/*
 * When invoked, closes the enquiry choice screen by calling finish on it, then returns Unit.
 */
package app.ui;

import it.renrodex.myferrari.activity.EnquiryChooseActivity;

public final class EnquiryChooseFinisher
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function0 {
    public final EnquiryChooseActivity activity;

    public EnquiryChooseFinisher(EnquiryChooseActivity enquiryChooseActivity) {
        super(0);
        this.activity = enquiryChooseActivity;
    }

    @Override
    public Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
