/*
 * An attribute value as one of two variants, each with its own named field.
 */
package com.evdedex.infra.otel.models

internal sealed class OtlpValueData {
    data class StringValue(val stringValue: String) : OtlpValueData()
    data class LongValue(val longValue: Long) : OtlpValueData()
}
