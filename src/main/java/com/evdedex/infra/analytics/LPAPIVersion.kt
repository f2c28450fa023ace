/*
 * API version levels, each holding its matching integer value.
 */
package com.evdedex.infra.analytics

enum class LPAPIVersion (val value : Int) {
    VERSION_1 (1),
    VERSION_2 (2),
    VERSION_3 (3),
    VERSION_4 (4)
}
