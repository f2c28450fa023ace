/*
 * Unregister scopes, each paired with a fixed integer index.
 */
package com.evdedex.infra

enum class PushUnregisterType (val index: Int) {
    NONE(0),
    ALL(1),
    AGENT(2)
}
