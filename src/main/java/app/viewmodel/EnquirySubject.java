/*
 * Lists the subjects a user can pick for an enquiry and maps each one to an English label, a
 * request parameter string and an optional localized picker title. The companion turns numeric
 * subject ids into constants and returns null for ids it does not map. Each mapping is a separate
 * switch, so a new constant needs a case in each of them.
 */
package app.viewmodel;

import app.error.AppException;
import ferrari.ccp.mobile.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.resources.StringResources;

public enum EnquirySubject {
    Service,
    Warranty,
    Accessories,
    Certification,
    ReCertification,
    ReValidation,
    Configuration,
    Genuine,
    Car,
    FinancialServices,
    TestDrive,
    CertificationToDealer,
    Event,
    Racing;

    public static final Companion Companion = new Companion(null);

    /**
     * CertificationToDealer, Event and Racing map to an empty label. The default branch cannot be
     * reached with the current constants; it throws AppException(2) if a constant without a case
     * reaches it.
     */
    public final String getName_() {
        switch (this) {
            case Service:
                return "Info on Service";
            case Warranty:
                return "Info on Warranty";
            case Accessories:
                return "Info on Accessories";
            case Certification:
                return "Classiche Certification";
            case ReCertification:
                return "Classiche Re-certification";
            case ReValidation:
                return "Classiche Re-validation";
            case Configuration:
                return "Info on Configuration";
            case Genuine:
                return "Info on Genuine";
            case Car:
                return "Info on Car";
            case FinancialServices:
                return "Info on Financial Services";
            case TestDrive:
                return "Info on Test Drive";
            case CertificationToDealer:
                return "";
            case Event:
                return "";
            case Racing:
                return "";
            default:
                throw new AppException(2);
        }
    }

    /**
     * Uses the constant's name rather than the display label; for example, FinancialServices with
     * "X" gives "FinancialServices - X".
     */
    public final String description(String modelName) {
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        return name() + " - " + modelName;
    }

    /**
     * Most values are lowercase and hyphenated, but FinancialServices maps to "financial", Racing
     * to "racing-activity", and CertificationToDealer to an empty string.
     */
    public final String getParameter() {
        switch (this) {
            case Service:
                return "service";
            case Warranty:
                return "warranty";
            case Accessories:
                return "accessories";
            case Certification:
                return "certification";
            case ReCertification:
                return "re-certification";
            case ReValidation:
                return "re-validation";
            case Configuration:
                return "configuration";
            case Genuine:
                return "genuine";
            case Car:
                return "car";
            case FinancialServices:
                return "financial";
            case TestDrive:
                return "test-drive";
            case CertificationToDealer:
                return "";
            case Event:
                return "event";
            case Racing:
                return "racing-activity";
            default:
                throw new AppException(2);
        }
    }

    /**
     * Only seven subjects have a picker title. Certification, ReCertification, ReValidation,
     * Genuine, CertificationToDealer, Event and Racing return null, so callers must handle null.
     */
    public final String getPickerTitle() {
        switch (this) {
            case Service:
                return StringResources.getString(R.string.enquiries_service_picker);
            case Warranty:
                return StringResources.getString(R.string.enquiries_warranty_picker);
            case Accessories:
                return StringResources.getString(R.string.enquiries_accessories_picker);
            case Configuration:
                return StringResources.getString(R.string.enquiries_configuration_picker);
            case Car:
                return StringResources.getString(R.string.enquiries_carInfo_picker);
            case FinancialServices:
                return StringResources.getString(R.string.enquiries_financialServices_picker);
            case TestDrive:
                return StringResources.getString(R.string.enquiries_testDrive_picker);
            default:
                return null;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Used to build the static Companion instance; it delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only ids 1, 2, 3, 4, 6, 11 and 12 map to a subject. For example, 6 gives Configuration,
         * while 5 or 0 gives null.
         */
        public final EnquirySubject fromSubjectId(int subjectId) {
            switch (subjectId) {
                case 1:
                    return EnquirySubject.Car;
                case 2:
                    return EnquirySubject.FinancialServices;
                case 3:
                    return EnquirySubject.Service;
                case 4:
                    return EnquirySubject.Warranty;

                case 6:
                    return EnquirySubject.Configuration;
                case 11:
                    return EnquirySubject.Accessories;
                case 12:
                    return EnquirySubject.TestDrive;
            }
            return null;
        }
    }
}
