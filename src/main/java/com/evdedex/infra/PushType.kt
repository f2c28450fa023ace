/*
 * Push providers, each mapped to the platform string it sends.
 */
package com.evdedex.infra

enum class PushType(val platform: String) {
    FCM("gcm"),
    HUAWEI("huawei")
}
