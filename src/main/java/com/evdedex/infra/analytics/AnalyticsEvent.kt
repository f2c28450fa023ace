/*
 * Holds an analytics event's name and properties; eventApiName yields the API name only for
 * EvdeDex or ConsumerAction names, otherwise an empty string.
 */
package com.evdedex.infra.analytics

class AnalyticsEvent(val eventName : Any, vararg eventProperty: EventProperty) {

    val eventProperties : Array<out EventProperty> = eventProperty

    private var eventError : String = ""

    val eventApiName: String
        get() = when (eventName) {
            is EventName.EvdeDex -> eventName.apiName
            is EventName.ConsumerAction -> eventName.apiName
            else -> ""
        }

    /**
     * Scans every property, so the last non-empty String named "error" wins, and the result stays
     * in eventError.
     */
    val error: String
        get() {
            eventProperties.forEach { eventProperty ->
                if (eventProperty.propertyName == "error" && eventProperty.propertyValue is String && eventProperty.propertyValue.isNotEmpty()) {
                    eventError = eventProperty.propertyValue
                }
            }
            return eventError
        }
}
