package it.renrodex.myferrari.view

/** The answer a ConsentLegalView's yes/no radios give. */
enum class RadioValue { Yes, No }
