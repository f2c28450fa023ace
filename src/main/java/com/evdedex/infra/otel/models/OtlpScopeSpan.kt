/*
 * Spans grouped under one scope, one level inside a resource span.
 */
package com.evdedex.infra.otel.models

internal data class OtlpScopeSpan(
    val scope: OtlpScope,
    val spans: List<OtlpSpan>
)
