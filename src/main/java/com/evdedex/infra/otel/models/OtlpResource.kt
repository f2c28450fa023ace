/*
 * Resource attributes, held once by the exporter and sent with each export.
 */
package com.evdedex.infra.otel.models

internal data class OtlpResource(val attributes: List<OtlpAttribute>)
