/*
 * Represents a fixed catalogue of car models as singleton objects under a sealed, Parcelable
 * interface, each carrying a display name, a carousel identifier and a short code string. The
 * companion turns a raw code back into its singleton by comparing normalized forms, and lists
 * every singleton by reflecting over the sealed hierarchy. Because every model is a parcelable
 * object, a model can travel in a bundle and still be compared by identity.
 */
package it.renrodex.myferrari.core.car

import android.os.Parcelable
import it.renrodex.myferrari.extension.unSpace
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, all implementations sit in this file, so the when in fromString and the reflection
 * in values see the whole set; a new model must also get a fromString branch or it can never be
 * parsed.
 */
sealed interface CarModel : Parcelable {
    /**
     * Identifier string handed to carousel-related code; it is held as plain text and never parsed
     * here.
     */
    val carouselId: String
    val name: String
    /**
     * Code string matched by fromString; it is compared only after normalization, so its spacing
     * and case do not matter.
     */
    val value: String

    /**
     * Parcelize on an object writes no fields and restores the existing instance, so a model read
     * back from a parcel is still the same singleton.
     */
    @Parcelize
    object F171 : CarModel {
        override val name = "296 GTB"
        override val carouselId = "db22e71c-14ec-44b0-a9c1-9fa7d3794395"
        override val value: String = "F171"
    }

    @Parcelize
    object F171SP : CarModel {
        override val name = "296 GTS"
        override val carouselId = "52ccab65-9887-491c-a279-b3a31bd88acb"
        override val value: String = "F171SP"
    }

    @Parcelize
    object F173 : CarModel {
        override val name = "SF90"
        override val carouselId = "104305cb-9520-4b41-af6a-0d920f31fca0"
        override val value: String = "F173"
    }

    @Parcelize
    object F173SP : CarModel {
        override val name = "SF90 Spider"
        override val carouselId = "7494a9c4-756b-4ba7-bddb-f7719208665e"
        override val value: String = "F173SP"
    }

    @Parcelize
    object F164M : CarModel {
        override val name = "Portofino M"
        override val carouselId = "9d727ef8-54c9-43b1-a373-c19c6fb4abc1"
        override val value: String = "F164M"
    }

    @Parcelize
    object F169 : CarModel {
        override val name = "Roma"
        override val carouselId = "d6927446-ee7e-49df-9fdc-24a66bf57bdc"
        override val value: String = "F169"
    }

    @Parcelize
    object F169S : CarModel {
        override val name = "Roma Spider"
        override val carouselId = "21569c30-ec9b-4945-b815-7718b2476c0f"
        override val value: String = "F169S"
    }

    @Parcelize
    object F173VS : CarModel {
        override val name = "SF90XX Stradale"
        override val carouselId = "4497b739-7752-4c7c-94db-6e7afe27f3bb"
        override val value: String = "F173VS"
    }

    @Parcelize
    object F173VSS : CarModel {
        override val name = "SF90XX Spider"
        override val carouselId = "cf8e2e4d-45ef-4fb8-80de-8dbe525782a6"
        override val value: String = "F173VSS"
    }

    @Parcelize
    object F175 : CarModel {
        override val name = "Purosangue"
        override val carouselId = "68339266-73d3-4720-966e-409cd10c88bd"
        override val value: String = "F175"
    }

    @Parcelize
    object F152M : CarModel {
        override val name = "812 Superfast"
        override val carouselId = "ec03f482-2d46-4a50-a65e-3f889be5fcc6"
        override val value: String = "F152M"
    }

    @Parcelize
    object F152MS : CarModel {
        override val name = "812 GTS"
        override val carouselId = "27d78721-2c87-4e87-9e1b-cce55564f9c0"
        override val value: String = "F152MS"
    }

    @Parcelize
    object F8SP : CarModel {
        override val name = "F8 Spider"
        override val carouselId = "04c1c698-23bf-45f4-b3fc-46c7b0452a15"
        override val value: String = "F8SP"
    }

    @Parcelize
    object F8CP : CarModel {
        override val name = "F8 Tributo"
        override val carouselId = "bbea8adb-991c-4b35-bd35-734245e64200"
        override val value: String = "F8CP"
    }

    @Parcelize
    object F151MV8 : CarModel {
        override val name = "GTC4Lusso T"
        override val carouselId = "08fa4ac7-2686-47b0-acee-c7993e0551b9"
        override val value: String = "F151MV8"
    }

    @Parcelize
    object F151M : CarModel {
        override val name = "GTC4Lusso"
        override val carouselId = "e63bce5e-8dc0-4e4e-9881-b26dd2bb0cf9"
        override val value: String = "F151M"
    }

    @Parcelize
    object F142M : CarModel {
        override val name = "488 GTB"
        override val carouselId = "2e80eb48-787c-4c8a-bf01-729cfd4d168f"
        override val value: String = "142M"
    }

    @Parcelize
    object F167 : CarModel {
        override val name = "F167"
        override val carouselId = "d6927446-ee7e-49df-9fdc-24a66bf57bdc"
        override val value: String = "F167"
    }

    /**
     * Both helpers are stateless and rebuild their results on each call.
     */
    companion object {
        // Compares ignoring spaces and case; null when no model matches
        fun fromString(model: String): CarModel? =
            when (model.unSpace().lowercase()) {
                // The right-hand side is normalized the same way as the input, so both sides of
                // each comparison are in one form even if a value holds spaces or capitals.
                F171.value.unSpace().lowercase() -> F171
                F171SP.value.unSpace().lowercase() -> F171SP
                F173.value.unSpace().lowercase() -> F173
                F173SP.value.unSpace().lowercase() -> F173SP
                F164M.value.unSpace().lowercase() -> F164M
                F169.value.unSpace().lowercase() -> F169
                F169S.value.unSpace().lowercase() -> F169S
                F173VS.value.unSpace().lowercase() -> F173VS
                F173VSS.value.unSpace().lowercase() -> F173VSS
                F175.value.unSpace().lowercase() -> F175
                F152M.value.unSpace().lowercase() -> F152M
                F152MS.value.unSpace().lowercase() -> F152MS
                F8SP.value.unSpace().lowercase() -> F8SP
                F8CP.value.unSpace().lowercase() -> F8CP
                F151MV8.value.unSpace().lowercase() -> F151MV8
                F151M.value.unSpace().lowercase() -> F151M
                F142M.value.unSpace().lowercase() -> F142M
                F167.value.unSpace().lowercase() -> F167
                else -> null
            }

        /**
         * Uses Kotlin full reflection, so kotlin-reflect must be present at runtime;
         * objectInstance is null for any subclass that is not an object, which would make the cast
         * throw, so every model must stay an object.
         */
        fun values(): Array<CarModel> = CarModel::class.sealedSubclasses.map { it.objectInstance as CarModel }.toTypedArray()
    }
}
