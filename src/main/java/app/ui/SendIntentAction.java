/*
 * Starts a service or warranty enquiry for the car a notification refers to. It picks the enquiry
 * source from the notification's type and builds the reference dealer from the customer
 * identifiers. It wraps both in an EnquiryViewModel and hands that to EnquiryNavigator to send
 * from the activity.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.Car;
import app.model.CustomerIdentifiers;
import app.model.Dealer;
import app.model.EnquiryNavigator;
import app.model.Notification;
import app.viewmodel.EnquirySource;
import app.viewmodel.EnquiryViewModel;
import it.renrodex.myferrari.activity.ProfileNotificationsActivity;

public final class SendIntentAction extends Lambda implements Function1 {
    public final ProfileNotificationsActivity activity;
    public final Notification.ActionData.EntityType action;
    public final CustomerIdentifiers dealer;

    public SendIntentAction(ProfileNotificationsActivity profileNotificationsActivity, Notification.ActionData.EntityType entityType, CustomerIdentifiers customerIdentifiers) {
        super(1);
        this.activity = profileNotificationsActivity;
        this.action = entityType;
        this.dealer = customerIdentifiers;
    }

    @Override
    public Object invoke(Object obj) {
        Car it = (Car) obj;
        // A null car starts no enquiry.
        if (it != null) {
            // Only ServiceRequest gives a service source; every other type, including null, gives
            // a warranty source.
            EnquirySource enquirySource = this.action == Notification.ActionData.EntityType.ServiceRequest ? new EnquirySource.ServiceCarSource(it) : new EnquirySource.WarrantyCarSource(it);
            CustomerIdentifiers customerIdentifiers = this.dealer;
            // The dealer is built from the sales reference dealer code and dealer fields. A null
            // identifiers object would throw here.
            Dealer referenceDealer = Dealer.Companion.makeDealer(customerIdentifiers.getSalesReferenceDealerCode(), customerIdentifiers.getSalesReferenceDealer());
            EnquiryViewModel enquiryViewModel = new EnquiryViewModel(referenceDealer, null, enquirySource, null, 10, null);
            EnquiryNavigator.Companion.sendIntent(this.activity, enquiryViewModel);
        }
        return Unit.INSTANCE;
    }
}
