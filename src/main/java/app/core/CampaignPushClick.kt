/*
 * Pairs a campaign id with an InAppMessageFailureEvent as a value type. Equality and hashing both
 * use the two fields, so instances with the same id and equal events match as map keys or set
 * members. toString places both fields between decoded text.
 */
package app.core

import reflect.OffsetSource
import reflect.ShiftSource
import reflect.Unmixer
import reflect.Unrotator

class CampaignPushClick(val campaignId: String, val pushClickEvent: InAppMessageFailureEvent) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignPushClick) return false

        // Compares with String equality, so ids with different letter case count as different
        // campaigns.
        if (campaignId != other.campaignId) return false
        if (pushClickEvent != other.pushClickEvent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = campaignId.hashCode()
        // For example, an id hash of 2 and an event hash of 5 give 31 * 2 + 5 = 67.
        result = 31 * result + pushClickEvent.hashCode()
        return result
    }

    override fun toString(): String {
        val prefixFirst = (ShiftSource.get() xor 0xffffca47.toInt()).toShort()
        val prefixSecond = (ShiftSource.get() xor 0xffffb62e.toInt()).toShort()
        val builder = StringBuilder(Unrotator.decode("", prefixFirst, prefixSecond)).append(campaignId)
        val separatorFirst = (OffsetSource.get() xor 0xffff9631.toInt()).toShort()
        val separatorSecond = (OffsetSource.get() xor -21224).toShort()
        // The output closes with ')' after the event.
        return builder.append(Unmixer.decode("", separatorFirst, separatorSecond)).append(pushClickEvent).append(')').toString()
    }
}
