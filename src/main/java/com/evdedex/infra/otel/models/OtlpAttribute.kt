/*
 * One key/value attribute, whose value is a string or a long variant.
 */
package com.evdedex.infra.otel.models

internal data class OtlpAttribute(val key: String, val value: OtlpValueData)
