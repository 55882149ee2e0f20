package it.renrodex.myferrari.adapter

/**
 * The pages of the interest-to-sell screen: the form (price and odometer), the summary with the
 * dealer and a note, or, for an interest already registered, its active opportunities.
 */
enum class InterestToSellSteps {
    Active,
    Step1,
    Step2
}
