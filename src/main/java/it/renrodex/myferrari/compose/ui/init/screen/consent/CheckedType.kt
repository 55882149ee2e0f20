/*
 * Sealed identities for the consent checkboxes: a customer box plus agree and not-agree choices
 * for profiling and marketing.
 */
package it.renrodex.myferrari.compose.ui.init.screen.consent

sealed class CheckedType {


    data object Customer : CheckedType()

    data object ProfilingAgree : CheckedType()

    data object ProfilingNotAgree : CheckedType()

    data object MarketingAgree : CheckedType()

    data object MarketingNotAgree : CheckedType()

}
