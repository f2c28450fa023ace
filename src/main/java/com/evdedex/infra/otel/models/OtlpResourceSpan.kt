/*
 * Groups lists of scope spans under the resource they came from.
 */
package com.evdedex.infra.otel.models

internal data class OtlpResourceSpan(
    val scopeSpans: List<OtlpScopeSpan>,
    val resource: OtlpResource
)
