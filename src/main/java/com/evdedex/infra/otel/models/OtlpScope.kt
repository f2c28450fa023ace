/*
 * The name and version of the scope under which spans are grouped.
 */
package com.evdedex.infra.otel.models

internal data class OtlpScope(val name: String, val version: String)
