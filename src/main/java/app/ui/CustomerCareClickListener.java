/*
 * Handles the three tap actions of the customer care profile screen, picked by a fixed kind code.
 * Kind 0 calls the selected country's phone number and kind 1 opens a customer service mail. Any
 * other kind opens the country list and hands it a CountrySelectorViewModel through the static
 * CountryListHolder. Kinds 0 and 1 record an analytics event before they act.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import app.model.CustomerCareCountry;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.ferrari.ActivityLauncherKt;
import app.viewmodel.CountrySelectorViewModel;

import it.renrodex.myferrari.activity.CountryListActivity;
import it.renrodex.myferrari.activity.ProfileCustomerCareActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


public final class CustomerCareClickListener implements View.OnClickListener {
    /**
     * Set at construction and never changed: 0 is call, 1 is mail, and any other value opens the
     * country picker.
     */
    public final int kind;
    public final ProfileCustomerCareActivity activity;
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ProfileCustomerCareActivity activity = this.activity;
                int i = ProfileCustomerCareActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CustomerCareCountry customerCareCountry = activity.countryViewModel.getSelectedCountry();
                // With no selected country, or a country that has no number, the tap does nothing:
                // there is no dial and no analytics event.
                if (customerCareCountry != null) {
                    String string = customerCareCountry.getNumber();
                    if (string != null) {
                        // The event is tracked only once a number is known, right before the
                        // dialer is launched.
                        AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.ForyouProfileCustomerserviceCall, InteractionType.Call, null, 4);
                        ActivityLauncherKt.dialPhone(activity, string);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                BaseActivity activity = this.activity;
                int i2 = ProfileCustomerCareActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.ForyouProfileCustomerserviceEmail, InteractionType.Mail, null, 4);
                activity.openCustomerServiceMail();
                return;
            }
            default: {
                ProfileCustomerCareActivity activity = this.activity;
                int i3 = ProfileCustomerCareActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                List<CustomerCareCountry> countries;
                // Null countries fall back to CollectionsKt.emptyList(), so the selector model never receives a null
                // list. The current selection is passed through as is.
                CountrySelectorViewModel countrySelectorViewModel = new CountrySelectorViewModel(CountryListType.RoadAssistance,
                        (countries = activity.countryViewModel.getCountries()) == null ? CollectionsKt.emptyList() : countries, activity.countryViewModel.getSelectedCountry());
                Intent intent = new Intent(activity, CountryListActivity.class);
                // The holder is set before the activity is started, so the selector model is
                // already stored when the list screen is requested.
                CountryListHolder.viewModel = countrySelectorViewModel;
                // Started with startActivityForResult and request code 3, so the picked result
                // returns to this activity tagged with that code.
                activity.startActivityForResult(intent, 3, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
                return;
            }
        }
    }

    public CustomerCareClickListener(ProfileCustomerCareActivity customerCareActivity, int kind) {
        this.kind = kind;
        this.activity = customerCareActivity;
    }
}
