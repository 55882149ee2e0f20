/*
 * Renders strings as comma-separated SQL-escaped literals, so x and y become 'x', 'y'.
 */
package com.syvavia.ekosdk.internal.keycreator

import android.database.DatabaseUtils

fun List<String>.toSqlArray(): String {
    return this.map { value -> DatabaseUtils.sqlEscapeString(value) }
            .joinToString(", ")
}
