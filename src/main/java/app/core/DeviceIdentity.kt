/*
 * Exposes session, user and device ids, each nullable, plus a non-null device profile.
 */
package app.core

interface DeviceIdentity {
    val sessionId: String?
    val userId: String?
    val deviceId: String?
    val userProfile: DeviceInfo
}
