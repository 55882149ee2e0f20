/*
 * Derives consent flags from the profile's privacy section. Each flag is true only when its field
 * equals PrivacyCase.Y; a null privacy section, a null field or any other case gives false.
 */
@file:JvmName("ProfileContactDataKt")

package it.renrodex.myferrari.model.view_models

import it.renrodex.myferrari.model.profile.ProfileContact

val ProfileContactData.isRelatedCompanyAccepted: Boolean
    get() = run {
        return privacy?.relatedCompany == ProfileContact.PrivacyCase.Y
    }

val ProfileContactData.isMarketingAccepted: Boolean
    get() = run {
        return privacy?.marketing == ProfileContact.PrivacyCase.Y
    }


val ProfileContactData.isThirdPartyAccepted: Boolean
    get() = run {
        return privacy?.thirdParty == ProfileContact.PrivacyCase.Y
    }

val ProfileContactData.isProfilingAccepted: Boolean
    get() = run {
        return privacy?.profiling == ProfileContact.PrivacyCase.Y
    }
