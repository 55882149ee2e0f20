/*
 * Collects the data for registering a new car across wizard steps, then sends it.
 * prepareForSecondStep must run first, because it creates the NewCar that prepareForThirdStep,
 * uploadFile and addRequest read. Without it, the step setters do nothing, addRequest returns
 * silently and uploads carry an empty VIN. The selected dealer or the manual organisation name
 * must be set before prepareForThirdStep, which copies them into the car when it runs.
 */
package app.viewmodel;

import android.net.Uri;

import it.renrodex.myferrari.model.requests.AddNewCarRequest;
import it.renrodex.myferrari.model.requests.UploadDocumentRequest;

import app.ferrari.FileUtilsKt;
import app.model.Dealer;
import it.renrodex.myferrari.model.garage.NewCar;
import app.resources.StringResources;

import java.util.List;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NewCarWizard {

    private String manualOrganizationName;

    private NewCar newCar;

    private Dealer selectedDealer;

    private PurchasePlace selectedPlace;

    /**
     * Starts as every PurchasePlace in declaration order; setPlaces can narrow the choices.
     */
    private List<? extends PurchasePlace> places = ArraysKt.toList(PurchasePlace.values());

    /**
     * With no car prepared, the method returns without calling completion, so a caller waiting on
     * it gets no answer.
     */
    public final void addRequest(final Function1<? super Result<Unit>, Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        NewCar car = this.newCar;
        if (car == null) {
            return;
        }
        new AddNewCarRequest(car).load(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                invoke_2(Results.unbox(o));
                return Unit.INSTANCE;
            }

            public final void invoke_2(Object resultValue) {
                Result<Unit> result;
                Throwable error = Results.exceptionOrNull(resultValue);
                if (error != null) {
                    Object failure = StringResources.failure(error);
                    completion.invoke(Results.box(failure));
                }
                if (!(resultValue instanceof Result.Failure)) {
                    String response = (String) resultValue;
                    // the server answers "true" on success, anything else is the error message
                    boolean equals = StringsKt.equals(response == null ? "" : response, "true", true);
                    if (equals) {
                        result = Results.box(Unit.INSTANCE);
                    } else {
                        Object failure = StringResources.failure(new Exception(response));
                        result = Results.box(failure);
                    }
                    completion.invoke(result);
                }
            }
        });
    }

    public final String getManualOrganizationName() {
        return this.manualOrganizationName;
    }

    public final NewCar getNewCar() {
        return this.newCar;
    }

    public final List<PurchasePlace> getPlaces() {
        return (List<PurchasePlace>) this.places;
    }

    public final Dealer getSelectedDealer() {
        return this.selectedDealer;
    }

    public final PurchasePlace getSelectedPlace() {
        return this.selectedPlace;
    }

    public final void prepareForSecondStep(String vin, String plate) {
        Intrinsics.checkNotNullParameter(vin, "vin");
        Intrinsics.checkNotNullParameter(plate, "plate");
        // The car is created from the VIN and plate only. Its remaining fields get zero, false or
        // null until prepareForThirdStep sets them.
        this.newCar = new NewCar(vin, plate, 0, 0, false, false, false, (String) null, (String) null, (String) null, 896, (DefaultConstructorMarker) null);
    }

    /**
     * Writes the date and the place flags into the car, then fills in the organisation. With
     * isDealer, the selected dealer's company number and name are used. With isOther, the manual
     * name is used. A private purchase leaves both untouched. isDealer wins if both flags are
     * true, and missing values become empty strings.
     */
    public final void prepareForThirdStep(int month, int year, boolean isPrivate, boolean isDealer, boolean isOther) {
        NewCar car = this.newCar;
        if (car != null) {
            car.setMonth(month);
        }
        NewCar car2 = this.newCar;
        if (car2 != null) {
            car2.setYear(year);
        }
        NewCar car3 = this.newCar;
        if (car3 != null) {
            car3.setPrivate(isPrivate);
        }
        NewCar car4 = this.newCar;
        if (car4 != null) {
            car4.setDealer(isDealer);
        }
        NewCar car5 = this.newCar;
        if (car5 != null) {
            car5.setOther(isOther);
        }
        String str = "";
        if (isDealer) {
            NewCar car6 = this.newCar;
            if (car6 != null) {
                Dealer dealer = this.selectedDealer;
                String companyNumber = dealer != null ? dealer.getCompanyNumber() : null;
                if (companyNumber == null) {
                    companyNumber = "";
                }
                car6.setCompanyNumber(companyNumber);
            }
            NewCar target = this.newCar;
            if (target == null) {
                return;
            }
            Dealer dealer2 = this.selectedDealer;
            if (dealer2 != null) {
                str = dealer2.getOrganizationName();
                if (str == null) {
                    str = "";
                }
            }
            target.setOrganizationName(str);
        } else if (isOther) {
            NewCar target = this.newCar;
            if (target == null) {
                return;
            }
            String manualName = this.manualOrganizationName;
            if (manualName != null) {
                str = manualName;
            }
            target.setOrganizationName(str);
        }
    }

    public final void setManualOrganizationName(String str) {
        this.manualOrganizationName = str;
    }

    public final void setNewCar(NewCar newCar) {
        this.newCar = newCar;
    }

    public final void setPlaces(List<? extends PurchasePlace> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.places = list;
    }

    public final void setSelectedDealer(Dealer dealer) {
        this.selectedDealer = dealer;
    }

    public final void setSelectedPlace(PurchasePlace purchasePlace) {
        this.selectedPlace = purchasePlace;
    }

    public final void uploadFile(Uri uri, final Function1<? super Result<Unit>, Unit> completion) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // If the URI cannot be read, the method returns without calling completion.
        byte[] data = FileUtilsKt.readUriBytes(uri);
        if (data != null) {
            NewCar car = getNewCar();
            String str = "";
            String vin = car != null ? car.getVin() : null;
            if (vin != null) {
                str = vin;
            }
            new UploadDocumentRequest(str, data).upload(new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object o) {
                    invoke_2(Results.unbox(o));
                    return Unit.INSTANCE;
                }

                public final void invoke_2(Object obj) {
                    Throwable error = Results.exceptionOrNull(obj);
                    if (error != null) {
                        Object failure = StringResources.failure(error);
                        completion.invoke(Results.box(failure));
                    }
                    if (!(obj instanceof Result.Failure)) {
                        Unit unit = (Unit) obj;
                        completion.invoke(Results.box(Unit.INSTANCE));
                    }
                }
            });
        }
    }
}
