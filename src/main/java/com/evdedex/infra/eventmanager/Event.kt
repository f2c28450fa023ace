/*
 * Enumerates event kinds, each paired with a lowercase string name.
 */
package com.evdedex.infra.eventmanager

enum class Event(val eventName: String) {
    DELIVERY        ("delivery"),
    READ            ("read"),
    CONVERSATION    ("conversation")
}
