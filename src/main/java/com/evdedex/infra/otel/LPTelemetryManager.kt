/*
 * Keeps process-wide tracing state: a default collector created by init, an optional parent
 * collector holding one long-lived span, and the active collector that receives new spans. begin
 * routes each span to the parent collector when one exists, otherwise to the default one. export
 * and endParentCollector first attach an HTTP exporter built from a collector URL, whose domain
 * and sampling rate decide whether tracing stays on, then send the collected spans. init must run
 * first, because the resource it builds is required before any exporter is attached.
 */
package com.evdedex.infra.otel

import android.os.Build
import com.evdedex.infra.otel.exporters.OtlpExporter
import com.evdedex.infra.otel.exporters.OtlpHttpExporter
import com.evdedex.infra.otel.models.OtlpAttribute
import com.evdedex.infra.otel.models.OtlpResource
import com.evdedex.infra.otel.models.OtlpValueData
import kotlin.random.Random

internal object LPTelemetryManager {
    private const val TAG = "LPTelemetryManager"
    private const val DEFAULT_OTEL_DOMAIN = "empty.evdedex.net"
    private const val OTLP_COLLECTOR_ENDPOINT_FORMAT = "https://%s/v1/traces"
    private const val AUTO_EXPORT_THRESHOLD = 5
    /**
     * Drawn once per process from 1 to 99 (the upper bound is exclusive) and compared against the
     * sampling rate parsed from the collector URL.
     */
    private val RANDOM_SAMPLING_RATE = Random.nextInt(1, 100)

    private var activeCollector: LPTraceSpanCollector? = null
    private var defaultCollector: LPTraceSpanCollector? = null
    private var parentCollector: LPTraceSpanCollector? = null
    private var exporters: List<OtlpExporter> = emptyList()
    /**
     * Cleared when the sampling draw exceeds the rate; disable also drops both collectors, so
     * begin returns null until init creates a new default collector, since enable does not restore
     * them.
     */
    private var isEnable = true

    private lateinit var mOtlpResource: OtlpResource

    private fun initResource(accountId: String): OtlpResource {
        val resourceAttributes = listOf(
            OtlpAttribute(LPTelemetryAttributeKey.SERVICE_NAME.value, OtlpValueData.StringValue(LPTelemetryConstants.SERVICE_NAME)),
            OtlpAttribute(LPTelemetryAttributeKey.TELEMETRY_SDK_LANGUAGE.value, OtlpValueData.StringValue(LPTelemetryConstants.SDK_LANGUAGE)),
            OtlpAttribute(LPTelemetryAttributeKey.TELEMETRY_SDK_NAME.value, OtlpValueData.StringValue(LPTelemetryConstants.INSTRUMENTATION_SCOPE_NAME)),
            OtlpAttribute(LPTelemetryAttributeKey.OS_TYPE.value, OtlpValueData.StringValue("Android")),
            OtlpAttribute(LPTelemetryAttributeKey.OS_VERSION.value, OtlpValueData.StringValue(Build.VERSION.RELEASE)),
            OtlpAttribute(LPTelemetryAttributeKey.TELEMETRY_SDK_VERSION.value, OtlpValueData.StringValue("5.21.0")),
            OtlpAttribute(LPTelemetryAttributeKey.DEVICE_MODEL_IDENTIFIER.value, OtlpValueData.StringValue("${Build.MANUFACTURER}," +"${Build.MODEL}")),
            OtlpAttribute(LPTelemetryAttributeKey.LP_ACCOUNT_ID.value, OtlpValueData.StringValue(accountId))
        )

        return OtlpResource(resourceAttributes)
    }

    fun getSpanByTraceType(traceType: LPTraceType) = activeCollector?.getSpanByTraceType(traceType)

    /**
     * Both collectors are still null when the object is created, so this leaves activeCollector
     * null; begin recomputes it on every call.
     */
    init {
        activeCollector = parentCollector ?: defaultCollector
    }

    /**
     * Creates a new parent collector from the current exporters list and starts its first span,
     * marking it active so endActiveSpan can close it later; from then on begin sends spans here
     * instead of to the default collector.
     */
    fun prepareParentCollector(dataType : LPTraceType = LPTraceType.SHOW_CONV): LPTraceSpan? {
        val traceCollector = LPTraceSpanCollector(exporters)
        val newSpan: LPTraceSpan? = traceCollector.begin(dataType)
        traceCollector.setActiveSpan(newSpan)
        parentCollector = traceCollector
        return newSpan
    }

    /**
     * Initializes the tracing system with a default collector.
     *
     * @param accountId value of the accountId
     */
    @JvmStatic
    fun init(accountId: String) {
        mOtlpResource = initResource(accountId)
        // Replaces any previous default collector with one that has no exporter yet and gets
        // AUTO_EXPORT_THRESHOLD (5) as its autoExportThreshold.
        val defaultCollector = LPTraceSpanCollector(autoExportThreshold = AUTO_EXPORT_THRESHOLD)
        LPTelemetryManager.defaultCollector = defaultCollector
    }

    private fun disable() {
        isEnable = false
        defaultCollector = null
        parentCollector = null
    }

    private fun enable() {
        isEnable = true
    }

    private fun setExporter(otelFullUrl: String) {
        val domain = OtelUtils.extractDomain(otelFullUrl)
        val samplingRate = OtelUtils.extractSamplingFromDomain(otelFullUrl)

        // With a draw of 40, a parsed rate of 30 disables tracing, while a rate of 40 or 50 keeps
        // it enabled.
        if (RANDOM_SAMPLING_RATE > samplingRate) {
            disable()
        } else {
            enable()
        }
        // No exporter is attached when tracing is disabled, when the domain is empty or matches
        // the placeholder default domain (ignoring case), or before init has built the resource.
        if (!isEnable || domain.isEmpty() || domain.equals(DEFAULT_OTEL_DOMAIN, true)) return
        if (!::mOtlpResource.isInitialized) return

        val endPointUrl = "https://$domain" + "/v1/traces"
        val exporter = OtlpHttpExporter(endPointUrl, mOtlpResource)
        defaultCollector?.setExporters(listOf(exporter))
        parentCollector?.setExporters(listOf(exporter))
    }

    /**
     * Starts a new trace span.
     *
     * @param dataType The type of the trace data.
     * @param attributes The list of attributes for the new span
     * @return The resulting trace span, or null if the trace type is not tracked or no collector is available
     */
    @JvmOverloads
    fun begin(
        dataType: LPTraceType,
        attributes: List<OtlpAttribute> = emptyList()
    ): LPTraceSpan? {
        // NOT_TRACKING returns before any collector is touched or reassigned.
        if (LPTraceType.NOT_TRACKING == dataType) return null
        // Re-evaluated on each call, so a parent collector set or cleared since the previous call
        // takes effect at once.
        activeCollector = parentCollector ?: defaultCollector
        val newSpan: LPTraceSpan? = activeCollector?.begin(dataType, attributes)
        return newSpan
    }

    /**
     * Exports all stored trace spans.
     */
    fun export(otelFullUrl: String) {
        setExporter(otelFullUrl)
        // The parent's active span is ended before the parent exports, and both flushes run only
        // after both exports.
        if (!isEnable) return
        defaultCollector?.export()
        parentCollector?.endActiveSpan()
        parentCollector?.export()
        defaultCollector?.flush()
        parentCollector?.flush()
    }

    /**
     * Closes and exports the parent span, then clears the parent so later begin calls fall back to
     * the default collector; unlike export, this path does not check isEnable before exporting.
     */
    fun endParentCollector(otelFullUrl: String) {
        setExporter(otelFullUrl)
        parentCollector?.endActiveSpan()
        parentCollector?.export()
        parentCollector = null
    }
}
