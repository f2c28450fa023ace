/*
 * The fields of one serialized span; default Gson drops a null end time or parent id, and kind
 * defaults to 3.
 */
package com.evdedex.infra.otel.models

internal data class OtlpSpan(
    val name: String,
    val startTimeUnixNano: Long,
    val kind: Int = 3,
    val spanId: String,
    val traceId: String,
    val endTimeUnixNano: Long?,
    val parentSpanId: String? = null,
    val attributes: List<OtlpAttribute> = emptyList(),
)
