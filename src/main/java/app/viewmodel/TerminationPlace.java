/*
 * Lists where a car went when ownership ended, and gives each choice a localized title from a
 * string resource. No declared constant reaches the AppException branch.
 */
package app.viewmodel;

import ferrari.ccp.mobile.R;

import app.error.AppException;
import app.resources.StringResources;

public enum TerminationPlace {
    PrivatePlace,
    OtherDealer;

    public final String getTitle() {
        int stringRes;
        switch (this) {
            case PrivatePlace:
                stringRes = R.string.myFerrari_car_terminateOwnership_placePrivate;
                break;
            case OtherDealer:
                stringRes = R.string.myFerrari_car_terminateOwnership_placeOtherDealer;
                break;
            default:
                throw new AppException(2);
        }
        return StringResources.getString(stringRes);
    }
}
