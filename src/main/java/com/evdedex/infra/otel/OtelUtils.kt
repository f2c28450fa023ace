/*
 * Helpers for OTLP tracing: random hex ids for spans and traces, wall-clock timestamps in
 * nanoseconds, wrapping spans in a single resource and scope, and regex parsing of a URL's host
 * part and of a sampling percentage.
 */
package com.evdedex.infra.otel

import com.evdedex.infra.otel.models.OtlpResource
import com.evdedex.infra.otel.models.OtlpResourceSpan
import com.evdedex.infra.otel.models.OtlpScope
import com.evdedex.infra.otel.models.OtlpScopeSpan
import com.evdedex.infra.otel.models.OtlpSpan
import com.evdedex.infra.otel.models.OtlpTraceSpan
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object OtelUtils {

    fun generateSpanId(): String = generateRandomHexString(16)
    /**
     * Ids are 8 and 16 random bytes, each printed as two lowercase hex digits, giving 16 and 32
     * characters.
     */
    fun generateTraceId(): String = generateRandomHexString(32)

    // spec words: (SpanKind = 3) -> client
    const val SPAN_KIND_CLIENT = 3

    fun getNanoTime(): Long {
        // The source is milliseconds scaled by 1,000,000, so the last six digits are always zero.
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())
    }

    private fun generateRandomHexString(length: Int): String {
        // Each byte renders as two hex characters, so an odd length yields one character fewer
        // than asked.
        val bytes = ByteArray(length / 2)
        java.util.Random().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Builds an OTLP trace from the resource and the sorted spans.
     */
    fun createTrace(resource: OtlpResource, sortedSpans: List<OtlpSpan>): OtlpTraceSpan {
        // All spans go into one scope under one resource span, in the order given.
        val scopeSpans = listOf(
            OtlpScopeSpan(
                scope = OtlpScope(
                    name = "android.mobile.traces",
                    version = "1.0.0"
                ),
                spans = sortedSpans
            )
        )

        val resourceSpan = OtlpResourceSpan(
            scopeSpans = scopeSpans,
            resource = resource
        )

        return OtlpTraceSpan(resourceSpans = listOf(resourceSpan))
    }

    /**
     * Extracts the domain from a URL string.
     */
    fun extractDomain(url: String): String {
        val pattern = Pattern.compile("(https?://)?([^/]+)")
        val matcher = pattern.matcher(url)

        System.currentTimeMillis()
        // Input made only of slashes, or empty input, has no match and returns "".
        if (matcher.find()) {
            val domain = matcher.group(2)
            return domain ?: ""
        }

        return ""
    }

    /**
     * Extracts the sampling value (1 to 100) from the domain, or 0 if none is present.
     */
    fun extractSamplingFromDomain(domain: String): Int {
        // The first slash followed by up to three digits is used: "host/25" gives 25, while
        // "host/1234" reads 123, which is out of range.
        val pattern = Pattern.compile("/(\\d{1,3})")
        val matcher = pattern.matcher(domain)

        if (matcher.find()) {
            val samplingStr = matcher.group(1) ?: return 0
            val sampling = samplingStr.toIntOrNull()
            // Zero and any value above 100 map to 0, the same as no match.
            return if (sampling != null && sampling in 1..100) sampling else 0
        }

        return 0
    }
}
