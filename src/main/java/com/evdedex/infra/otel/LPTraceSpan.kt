/*
 * Holds one span's identity, timing and attributes, and forwards end and cancel to an optional
 * delegate keyed by spanId, so without a delegate both calls do nothing. Attributes are added only
 * when the given value is non-null.
 */
package com.evdedex.infra.otel

import com.evdedex.infra.otel.models.OtlpAttribute
import com.evdedex.infra.otel.models.OtlpValueData
import okhttp3.internal.toImmutableList

/** Represents a span in a trace. */
internal class LPTraceSpan(
    val name: String,
    val startTimeUnixNano: Long,
    val spanId: String,
    val traceId: String,
    var endTimeUnixNano: Long?,
    val kind: Int = 3,
    val parentSpanId: String? = null,
    attributes: List<OtlpAttribute> = emptyList(),
    private val delegate: LPTraceSpanDelegate? = null
) {
    private val _attributes: MutableList<OtlpAttribute> = attributes.toMutableList()
    /**
     * Exposes the attributes as an immutable list, so callers can only add to the span's
     * attributes through addAttribute.
     */
    val attributes get() = _attributes.toImmutableList()

    fun end() {
        delegate?.end(spanId)
    }

    fun addAttribute(key: LPTelemetryAttributeKey, value: String?) {
        if (value != null) _attributes.add(
            OtlpAttribute(key.value, OtlpValueData.StringValue(value))
        )
    }

    fun addAttribute(key: LPTelemetryAttributeKey, value: Long?) {
        if (value != null) _attributes.add(
            OtlpAttribute(key.value, OtlpValueData.LongValue(value))
        )
    }

    fun cancel() {
        delegate?.cancel(spanId)
    }
}
