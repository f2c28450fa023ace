/*
 * Decides whether the receiver version string is newer than the argument by comparing their
 * leading dotted numbers part by part.
 */
package com.evdedex.messaging.utils

private val VERSION_REGEX = Regex("^\\d+(\\.\\d+)?(\\.\\d+)?")

internal infix fun String.isVersionNewer(value: String): Boolean {
    if (!isBlank() && VERSION_REGEX.containsMatchIn(this) && value.isBlank()) return true
    if (isBlank() && !value.isBlank() && VERSION_REGEX.containsMatchIn(value) || this == value) return false

    val thisVersion = splitAsVersion()
    val otherVersion = value.splitAsVersion()
    // Missing or non-numeric parts count as Int.MAX_VALUE
    for (index in 0 until maxOf(thisVersion.size, otherVersion.size)) {
        // Example: "1.2" vs "1.10" gives 1=1 then 2<10, so false; "1.2.3" vs "1.2" ends with 3 <
        // MAX_VALUE, so also false.
        val current = thisVersion.getOrNull(index)?.toIntOrNull() ?: Int.MAX_VALUE
        val other = otherVersion.getOrNull(index)?.toIntOrNull() ?: Int.MAX_VALUE
        if (current > other) return true
        if (current < other) return false
    }
    return false
}

private fun String.splitAsVersion(): List<String> {
    // No leading match yields one Int.MIN_VALUE part, which ranks below any number.
    return VERSION_REGEX.findAll(this)
        .lastOrNull()
        ?.value
        ?.apply { System.out.println(this) }
        ?.split(".")
        ?: listOf(Int.MIN_VALUE.toString())
}
