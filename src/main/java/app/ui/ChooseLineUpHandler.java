/*
 * Reacts to the user picking a line-up cell in the enquiry line-up chooser. In multi-select mode
 * the chosen LineUpItem goes to every listener in ListenerRegistry.lineUpListeners, and then the
 * activity closes. Otherwise the item is combined with the view model's selected subject into a
 * request type, which is stored on the view model before EnquiryNavigator sends the next intent.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import it.renrodex.myferrari.activity.EnquiryChooseLineUpActivity;
import app.model.EnquiryNavigator;
import app.model.LineUpItem;
import services.ListenerRegistry;
import app.viewmodel.EnquirySubject;
import app.viewmodel.EnquiryViewModel;
import app.viewmodel.LineUpCellViewModel;
import app.viewmodel.RequestStep;

public final class ChooseLineUpHandler extends Lambda implements Function1 {
    public final EnquiryChooseLineUpActivity activity;

    public ChooseLineUpHandler(EnquiryChooseLineUpActivity enquiryChooseLineUpActivity) {
        super(1);
        this.activity = enquiryChooseLineUpActivity;
    }

    @Override
    public Object invoke(Object obj) {
        LineUpCellViewModel lineUp = (LineUpCellViewModel) obj;
        // A null argument throws here, before either branch runs.
        Intrinsics.checkNotNullParameter(lineUp, "lineUp");
        if (this.activity.multiSelect) {
            LineUpItem item = lineUp.getItem();
            // hand the chosen item to every registered line-up listener
            for (Function1 listener : (ArrayList<Function1>) (ArrayList) ListenerRegistry.lineUpListeners) {
                listener.invoke(item);
            }
            // finish runs only after all the listeners have returned, so each of them sees the
            // item before the screen closes.
            this.activity.finish();
        } else {
            EnquiryViewModel enquiryViewModel = this.activity.viewModel;
            if (enquiryViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            EnquirySubject selectedChoice = enquiryViewModel.getSelectedChoice();
            // Without a selected subject nothing happens, and the screen stays open.
            if (selectedChoice != null) {
                EnquiryChooseLineUpActivity chooseActivity = this.activity;
                EnquiryViewModel enquiryViewModel2 = chooseActivity.viewModel;
                if (enquiryViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                RequestStep requestSection = enquiryViewModel2.getRequestSection();
                // When getRequestSection returns null, the request type is set to null rather than
                // left unchanged. Otherwise requestType builds it from the subject and the line-up
                // item, with its two middle arguments null.
                enquiryViewModel2.setRequestType(requestSection == null ? null : requestSection.requestType(selectedChoice, null, null, lineUp.getItem()));
                EnquiryViewModel enquiryViewModel3 = chooseActivity.viewModel;
                if (enquiryViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // sendIntent receives the view model only after setRequestType has run on it.
                EnquiryNavigator.Companion.sendIntent(chooseActivity, enquiryViewModel3);
            }
        }
        return Unit.INSTANCE;
    }
}
