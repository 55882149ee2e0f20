/*
 * No-argument callback for choosing free text in a form. It notifies text-selection listeners and
 * records "text" under its key in the form data, replacing any earlier value such as "garage".
 */
package adapters2;

import events.ListenerRegistry;
import app.model2.FormHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextSelectLambda extends Lambda implements Function0 {
    public final FormHandler form;
    public final String key;

    @Override
    public Object invoke() {
        ListenerRegistry.textSelection.notifyChanged();
        this.form.getData().put(this.key, "text");
        return Unit.INSTANCE;
    }

    public TextSelectLambda(FormHandler form2, String str) {
        super(0);
        this.form = form2;
        this.key = str;
    }
}
