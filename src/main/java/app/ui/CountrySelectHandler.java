/*
 * An item callback for a country picker: the chosen CodedDescriptor is sent back to the calling
 * activity as the result, under the key ExtraViewModel, and the picker then closes.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import app.model.CodedDescriptor;

import it.renrodex.myferrari.activity.CountryListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountrySelectHandler extends Lambda implements Function1<CodedDescriptor, Unit> {
    public final CountryListActivity activity;

    public CountrySelectHandler(CountryListActivity countryListActivity) {
        super(1);
        this.activity = countryListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(CodedDescriptor codedDescriptor) {
        CodedDescriptor codedDescriptor2 = codedDescriptor;
        Intrinsics.checkNotNullParameter(codedDescriptor2, "country");
        Intent intent = new Intent();
        intent.putExtra("ExtraViewModel", codedDescriptor2);
        // The result is set before finish so that the caller receives it along with RESULT_OK.
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
