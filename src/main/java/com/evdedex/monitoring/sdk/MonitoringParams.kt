package com.evdedex.monitoring.sdk

import org.json.JSONArray

data class MonitoringParams(
    val pageId: String? = null, // Optional page ID
    val entryPoints: JSONArray? = null, // Optional entry points array
    val engagementAttributes: JSONArray? = null // Optional engagement attributes array
)
