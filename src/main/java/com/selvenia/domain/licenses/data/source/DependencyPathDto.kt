/*
 * Holds a dependency's group, name and version as non-null strings, and is nested as the path
 * field of DependencyDto.
 */
package com.selvenia.domain.licenses.data.source

import androidx.annotation.Keep

import t80.j_2
import t80.m_2

@Keep
@m_2(generateAdapter = true)
data class DependencyPathDto(
    @j_2(name = "group")
    val group: String,
    @j_2(name = "name")
    val name: String,
    @j_2(name = "version")
    val version: String
)
