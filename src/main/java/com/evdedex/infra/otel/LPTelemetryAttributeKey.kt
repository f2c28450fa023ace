/*
 * Lists the attribute keys attached to telemetry spans and the exported resource, each constant
 * mapping to the dotted key string written into an OtlpAttribute. The lp.* keys carry engagement
 * and account identifiers.
 */
package com.evdedex.infra.otel

internal enum class LPTelemetryAttributeKey(val value: String) {
    METHOD("http.request.method"),
    URL_FULL("url.full"),
    SERVICE_NAME("service.name"),
    TELEMETRY_SDK_VERSION("telemetry.sdk.version"),
    TELEMETRY_SDK_NAME("telemetry.sdk.name"),
    TELEMETRY_SDK_LANGUAGE("telemetry.sdk.language"),
    OS_VERSION("os.version"),
    OS_TYPE("os.type"),
    DEVICE_MODEL_IDENTIFIER("device.model.identifier"),
    LP_CAMPAIGN_ID("lp.engagement.campaignId"),
    LP_ENGAGEMENT_ID("lp.engagement.engagementId"),
    LP_CONTEXT_ID("lp.engagement.contextId"),
    LP_SESSION_ID("lp.engagement.sessionId"),
    LP_VISITOR_ID("lp.engagement.visitorId"),
    LP_ACCOUNT_ID("lp.account.id"),
}
