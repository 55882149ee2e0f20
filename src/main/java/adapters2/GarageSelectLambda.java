/*
 * No-argument callback for choosing a garage in a form. It notifies garage-selection listeners,
 * records "garage" under its key in the form data, marks "garage" as the selected picker key and
 * opens the garage chooser with a new enquiry view model.
 */
package adapters2;

import androidx.appcompat.app.AppCompatActivity;
import events.ListenerRegistry;
import app.model2.FormHandler;
import it.renrodex.myferrari.activity.EnquiryChooseGarageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.EnquiryViewModel;

public final class GarageSelectLambda extends Lambda implements Function0 {
    public final FormHandler form;
    public final String key;
    public final AppCompatActivity activity;

    @Override
    public Object invoke() {
        ListenerRegistry.garageSelection.notifyChanged();
        // Overwrites any earlier value under the same key, such as "text" written by
        // TextSelectLambda.
        this.form.getData().put(this.key, "garage");
        this.form.updateSelectedPickerKey("garage");
        EnquiryChooseGarageActivity.Companion.start(this.activity, new EnquiryViewModel(null, null, null, null, 11, null), true);
        return Unit.INSTANCE;
    }

    public GarageSelectLambda(FormHandler form2, String str, AppCompatActivity activity2) {
        super(0);
        this.form = form2;
        this.key = str;
        this.activity = activity2;
    }
}
