/*
 * Holds one postal address as a data class, compared and copied by its field values.
 */
package com.selvenia.network.ukService.model.profile

/**
 * Only street, city and postal code are required non-null; every other field accepts null.
 */
data class Address(
    val addressSchema: String?,
    val primary: Boolean?,
    val buildingName: String?,
    val subBuilding: String?,
    val buildingNumber: String?,
    val street: String,
    val city: String,
    val county: String?,
    val postalCode: String
)
