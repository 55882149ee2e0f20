/*
 * Callback that runs after a form submission. On success it opens the form end screen with the
 * form block's posted flag and thank-you message, then dismisses the host's progress HUD. An
 * exception carried by the result is shown through the host's error display using its localized
 * message.
 */
package adapters2;

import app.model2.FormBlock;
import it.renrodex.myferrari.activity.FormEndActivity;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.BaseRaceBlockActivity;

public final class FormEndLambda extends Lambda implements Function1 {
    public final BlockActionHandler host;
    public final FormBlock result;

    public FormEndLambda(BlockActionHandler blockActionHandler, FormBlock formBlock) {
        super(1);
        this.host = blockActionHandler;
        this.result = formBlock;
    }

    @Override
    public Object invoke(Object p0) {
        Object obj = Results.unbox(p0);
        BlockActionHandler host = this.host;
        FormBlock result = this.result;
        if (!(obj instanceof Result.Failure)) {
            Unit unit = (Unit) obj;

            BaseRaceBlockActivity activity = host.host;
            boolean posted = result.getPosted();
            String thankYouMessage = result.getThankYouMessage();
            // A null message becomes "", so the end screen always receives a non-null string.
            if (thankYouMessage == null) {
                thankYouMessage = "";
            }

            FormEndActivity.start(activity, posted, thankYouMessage);
            host.host.dismissProgressHud();
        }

        Throwable e = Results.exceptionOrNull(obj);
        if (e != null) {
            this.host.host.showError(e.getLocalizedMessage());
        }

        return Unit.INSTANCE;
    }
}
