/*
 * Function object that takes no arguments and works on the form, item id and activity captured at
 * construction. When invoked, it first notifies the registered listener. It then stores "lineup"
 * under the item id in the form's data and marks "lineup" as the selected picker key. Only after
 * the form is updated does it open the line-up chooser from the captured activity.
 */
package adapters2;

import kotlin.jvm.internal.Lambda;
import app.model2.FormHandler;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;
import it.renrodex.myferrari.activity.EnquiryChooseLineUpActivity;
import kotlin.Unit;
import listeners.ListenerRegistry;

public final class OpenLineUpAction extends Lambda implements Function0 {
    public final FormHandler $form;
    public final String $itemId;
    public final AppCompatActivity $this_openLineUp;

    public OpenLineUpAction(FormHandler formHandler, String itemId, AppCompatActivity activity) {
        super(0);
        this.$form = formHandler;
        this.$itemId = itemId;
        this.$this_openLineUp = activity;
    }

    @Override
    public Object invoke() {
        ListenerRegistry.listener.notifyChanged();
        this.$form.getData().put(this.$itemId, "lineup");
        this.$form.updateSelectedPickerKey("lineup");
        EnquiryChooseLineUpActivity.Launcher.startDefaults$default(EnquiryChooseLineUpActivity.launcher, this.$this_openLineUp, null, true, null, 10);
        return Unit.INSTANCE;
    }
}
