package com.evdedex.messaging.utils

/**
 * Join this collection to a SQL string, quoting each element.
 */
@Suppress("SqlNoDataSourceInspection")
internal fun <T> Collection<T>.joinToSQLString(delimiter: CharSequence): String {
    // Example: [a, b] with ", " gives "a", "b" with each element quoted; an empty collection gives
    // an empty string.
    return joinToString(
        separator = delimiter,
        transform = { "\"$it\"" }
    )
}
