/*
 * Wraps a list of BrazeGeofence objects as a value type: equality and hash code come only from the
 * list, and toString prints a decoded prefix, the list, then a closing parenthesis.
 */
package app.core

import app.reflect2.SeedSourceD
import app.reflect2.SignatureUtils
import com.braze.models.BrazeGeofence

internal class GeofenceList(val geofences: List<BrazeGeofence>) {
    override fun equals(other: Any?): Boolean =
        if (this !== other) {
            other is GeofenceList && this.geofences == other.geofences
        } else {
            true
        }

    override fun hashCode(): Int = this.geofences.hashCode()

    override fun toString(): String = StringBuilder(
        SignatureUtils.decode(
            "",
            (SeedSourceD.seed() xor -16158).toShort(),
            (SeedSourceD.seed() xor -12383).toShort()
        )
    ).append(this.geofences).append(')').toString()
}
