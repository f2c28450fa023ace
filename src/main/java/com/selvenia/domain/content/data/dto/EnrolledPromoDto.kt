/*
 * Describes an enrolled promo with a name, a path, an ordered list of step DTOs and an optional
 * description. Moshi generates its adapter, and the same names are given to the mapping
 * annotations. equals and hashCode are written out by hand over all four properties.
 */
package com.selvenia.domain.content.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import mapping.MappedModel
import mapping.MappedName

@JsonClass(generateAdapter = true)
@MappedModel
@Keep
data class EnrolledPromoDto(
    @Json(name = "name")
    @property:MappedName("name")
    val name: String,
    @Json(name = "path")
    @property:MappedName("path")
    val path: String,
    @Json(name = "steps")
    @property:MappedName("steps")
    val steps: List<PromoStepDto>,
    @Json(name = "description")
    @property:MappedName("description")
    val description: PromoDescriptionDto?
) {
  /**
   * Steps are compared with List equality, which checks elements in order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EnrolledPromoDto) return false
    if (name != other.name) return false
    if (path != other.path) return false
    if (steps != other.steps) return false
    if (description != other.description) return false
    return true
  }

  /**
   * Uses the usual ×31 combination, and a null description contributes 0, so objects that are
   * equal under equals get the same hash.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = result * 31 + path.hashCode()
    result = result * 31 + steps.hashCode()
    result = result * 31 + (description?.hashCode() ?: 0)
    return result
  }
}
