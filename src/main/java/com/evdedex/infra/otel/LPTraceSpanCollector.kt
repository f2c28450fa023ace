/*
 * Collects trace spans: begin creates a span, joining the active span's trace with it as parent
 * when one is set, and keeps it in an open-span map keyed by span id. end stamps an end time and
 * moves the span to a completed list. export converts that list to OTLP spans, clears it and hands
 * the same batch to every exporter. cancel drops an open span without recording it, and flush
 * discards both open and completed spans.
 */
package com.evdedex.infra.otel

import com.evdedex.infra.log.LPLog
import com.evdedex.infra.otel.exporters.OtlpExporter
import com.evdedex.infra.otel.models.OtlpAttribute
import com.evdedex.infra.otel.models.OtlpSpan
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * An autoExportThreshold of zero or below, such as the default -1, turns off automatic export;
 * with a positive value, end exports once the completed count exceeds it, so a threshold of 10
 * triggers on the 11th completed span.
 */
class LPTraceSpanCollector(
    private var exporters: List<OtlpExporter> = emptyList(),
    private val autoExportThreshold: Int = -1
) : LPTraceSpanDelegate {

    companion object {
        const val TAG = "LPTraceSpanCollector"
    }

    /**
     * Open spans by span id; entries leave on end, cancel or flush.
     */
    private val spansMap = ConcurrentHashMap<String, LPTraceSpan>()
    private val completedSpans = Collections.synchronizedList(mutableListOf<LPTraceSpan>())

    /**
     * When set, new spans take its trace id and use its span id as parent; when null, begin starts
     * a new trace with no parent.
     */
    var activeSpan: LPTraceSpan? = null

    fun setExporters(exporters: List<OtlpExporter>) {
        this.exporters = exporters
    }

    fun begin(dataType: LPTraceType): LPTraceSpan {
        return begin(dataType, emptyList())
    }

    fun begin(dataType: LPTraceType, attributes: List<OtlpAttribute>): LPTraceSpan {
        val traceId = activeSpan?.traceId ?: OtelUtils.generateTraceId()
        val parentSpanId = activeSpan?.spanId
        val spanId = OtelUtils.generateSpanId()
        val span = LPTraceSpan(
            name = dataType.value,
            startTimeUnixNano = OtelUtils.getNanoTime(),
            spanId = spanId,
            traceId = traceId,
            endTimeUnixNano = null,
            kind = OtelUtils.SPAN_KIND_CLIENT,
            parentSpanId = parentSpanId,
            attributes = attributes,
            delegate = this
        )
        spansMap[span.spanId] = span
        LPLog.d(TAG, "begin span has id = $spanId")
        return span
    }

    private fun toOtlpSpan(lpSpan: LPTraceSpan): OtlpSpan {
        return OtlpSpan(
            traceId = lpSpan.traceId,
            spanId = lpSpan.spanId,
            name = lpSpan.name,
            startTimeUnixNano = lpSpan.startTimeUnixNano,
            endTimeUnixNano = lpSpan.endTimeUnixNano,
            parentSpanId = lpSpan.parentSpanId,
            kind = lpSpan.kind,
            attributes = lpSpan.attributes
        )
    }

    override fun cancel(id: String) {
        spansMap.remove(id)
    }

    override fun end(id: String) {
        val span = spansMap[id] ?: return
        // A span that already has an end time is ignored, so it is never added to completedSpans
        // twice.
        if (span.endTimeUnixNano != null) return

        span.endTimeUnixNano = OtelUtils.getNanoTime()
        completedSpans.add(span)
        LPLog.d(TAG, "ended span has id = ${span.spanId}")

        if (autoExportThreshold > 0 && completedSpans.size > autoExportThreshold) {
            export()
        }

        // The span leaves the open map only after it is recorded and any automatic export has run.
        spansMap.remove(id)
    }

    fun endActiveSpan() {
        activeSpan?.end()
        activeSpan = null
    }

    fun export() {
        // With no exporters set, completed spans are kept rather than cleared, so a later export
        // after setExporters still sends them.
        if (exporters.isEmpty() || completedSpans.isEmpty()) return

        // The list is copied before clearing, so every exporter receives the same batch.
        val spansToSend = completedSpans.toTypedArray().map { toOtlpSpan(it) }
        completedSpans.clear()

        exporters.forEach { exporter ->
            exporter.export(spansToSend)
        }
    }

    fun flush() {
        spansMap.clear()
        completedSpans.clear()
    }

    // Earliest started open span of the given type
    fun getSpanByTraceType(traceType: LPTraceType): LPTraceSpan? {
        // Returns null when no open span has the given type's name.
        return spansMap.values
            .filter { it.name == traceType.value }
            .minByOrNull { it.startTimeUnixNano }
    }
}
