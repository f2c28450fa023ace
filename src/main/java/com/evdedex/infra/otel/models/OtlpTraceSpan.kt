/*
 * The outermost wrapper, holding resource spans, which hold scope spans, which hold spans.
 */
package com.evdedex.infra.otel.models

internal data class OtlpTraceSpan(val resourceSpans: List<OtlpResourceSpan>)
