/*
 * Each extension reports one privacy choice of a ProfileContact as true only when that field
 * equals PrivacyCase.Y.
 */
package it.renrodex.myferrari.model.profile

/**
 * A null privacy block makes the safe call yield null, which gives false.
 */
fun ProfileContact.isMarketingAccepted() = this.privacy?.marketing == ProfileContact.PrivacyCase.Y

fun ProfileContact.isProfilingAccepted() = this.privacy?.profiling == ProfileContact.PrivacyCase.Y

fun ProfileContact.isRelatedCompanyAccepted() = this.privacy?.relatedCompany == ProfileContact.PrivacyCase.Y

fun ProfileContact.isThirdPartyAccepted() = this.privacy?.thirdParty == ProfileContact.PrivacyCase.Y
