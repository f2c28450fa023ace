/*
 * Describes one dependency: an optional name and description, a required DependencyPathDto giving
 * its coordinates, and its list of LicenseDetailsDto entries, which may be empty.
 */
package com.selvenia.domain.licenses.data.source

import androidx.annotation.Keep

import t80.j_2
import t80.m_2

@Keep
@m_2(generateAdapter = true)
data class DependencyDto(
    @j_2(name = "name")
    val name: String?,
    @j_2(name = "description")
    val description: String?,
    @j_2(name = "path")
    val path: DependencyPathDto,
    @j_2(name = "licenses")
    val licenses: List<LicenseDetailsDto>
)
