/*
 * Provides two shared Exception instances for enquiry errors through the Companion accessor. Both
 * are created once, when the class initialises. The noEnquiry message is the string resource as
 * resolved at that moment, and each call returns the same object.
 */
package app.viewmodel;

import ferrari.ccp.mobile.R;

import app.resources.StringResources;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EnquiryErrors {

    public static final EnquiryErrorsAccessor Companion = new EnquiryErrorsAccessor(null);

    private static final Exception missingDealerCode = new Exception("MissingDealerNumber");
    private static final Exception noEnquiry = new Exception(StringResources.getString(R.string.enquiries_genericError_title));

    public static final class EnquiryErrorsAccessor {

        private EnquiryErrorsAccessor() {
        }

        public EnquiryErrorsAccessor(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Exception getMissingDealerCode() {
            return EnquiryErrors.missingDealerCode;
        }

        public final Exception getNoEnquiry() {
            return EnquiryErrors.noEnquiry;
        }
    }
}
