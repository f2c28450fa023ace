/*
 * Holds a promotional tile's six text fields, each tagged with a key name of the same spelling in
 * two separate annotations.
 */
package com.selvenia.domain.content.data.dto

import androidx.annotation.Keep
import t80.j_2
import t80.m_2
import app.annotations2.a_2
import app.annotations2.b_2

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class.
 */
@b_2
@Keep
@m_2(generateAdapter = true)
data class PromoTileDto(
    @j_2(name = "title")
    @property:a_2("title")
    val title: String,

    @j_2(name = "body")
    @property:a_2("body")
    val body: String,

    @j_2(name = "destination")
    @property:a_2("destination")
    val destination: String,

    @j_2(name = "color")
    @property:a_2("color")
    val color: String,

    @j_2(name = "url")
    @property:a_2("url")
    val url: String,

    @j_2(name = "id")
    @property:a_2("id")
    val id: String,
)
