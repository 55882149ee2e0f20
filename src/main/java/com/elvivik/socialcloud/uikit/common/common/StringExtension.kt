package com.elvivik.socialcloud.uikit.common.common

/** True when the string holds at least one character that is not whitespace. */
fun String.isNotEmptyOrBlank(): Boolean = isNotEmpty() && isNotBlank()
