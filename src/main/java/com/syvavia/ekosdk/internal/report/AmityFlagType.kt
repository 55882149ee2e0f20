/*
 * Report flag types, each carrying the string key used for lookup.
 */
package com.syvavia.ekosdk.internal.report

enum class AmityFlagType(val value: String){
    SPAM("spam"),
    HATE_SPEECH("hate_speech");

    var apiKey: String = value

    companion object{
        /**
         * Scans entries by apiKey; any unknown value falls back to SPAM.
         */
        fun mapTypeByValue(value: String): AmityFlagType{
            values().forEach {
                if(it.apiKey == value){
                    return it
                }
            }
            return SPAM
        }
    }
}
