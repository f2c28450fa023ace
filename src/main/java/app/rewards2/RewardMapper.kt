/*
 * Builds a SnapshotHolder from a CacheKey by copying its time and offset and converting its two
 * enum fields, by ordinal, into RewardType and RewardTier. The constructor passes all its
 * arguments to h_2 unchanged.
 */
package app.rewards2

import androidx.fragment.app.y_2

import app.keys3.CacheKey
import app.store2.RewardTier
import app.store2.RewardType
import app.store2.Snapshot
import app.store2.SnapshotHolder

import kotlin.jvm.internal.h_2

/**
 * Function reference that maps a cached reward entry to a snapshot holder.
 */
class RewardMapper(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : h_2(arity, receiver, owner, name, signature, flags), (CacheKey) -> SnapshotHolder {
    override fun invoke(p1: CacheKey): SnapshotHolder {
        val timeMillis: Long = p1.timeMillis
        // Source ordinals 0 to 6 select a reward type; for example, ordinal 2 gives CASH, and a
        // higher ordinal throws y_2(12).
        val rewardType: RewardType = when (p1.source.ordinal) {
            0 -> RewardType.APR_DECREASE
            1 -> RewardType.APY_INCREASE
            2 -> RewardType.CASH
            3 -> RewardType.GIFT_CODE
            4 -> RewardType.PERCENTAGE_CASH
            5 -> RewardType.POINTS
            6 -> RewardType.STATEMENT_CREDIT
            else -> throw y_2(12)
        }

        val offset: Long = p1.offset

        // Kind ordinal 1 maps to NOT_APPLICABLE rather than a metal tier; ordinals above 3 throw.
        val tier: RewardTier = when (p1.kind.ordinal) {
            0 -> RewardTier.GOLD
            1 -> RewardTier.NOT_APPLICABLE
            2 -> RewardTier.PLATINUM
            3 -> RewardTier.SILVER
            else -> throw y_2(12)
        }

        // Snapshot takes its arguments by position in the order time, type, offset, tier.
        val snapshot = Snapshot(timeMillis, rewardType, offset, tier)

        return SnapshotHolder(snapshot = snapshot)
    }
}
