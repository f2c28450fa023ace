/*
 * Converts a SnapshotResult into an offer reward result. A SnapshotHolder becomes an
 * OfferRewardHolder wrapping an OfferReward built from the snapshot, with each Origin and Mode
 * value mapped to the OfferType or OfferMode of the same name. Empty becomes UnitMarker, and any
 * other result throws NoWhenBranchMatchedException.
 */
package app.wrapper2

import app.converters.OfferConverter
import app.rewards.OfferMode
import app.rewards.OfferReward
import app.rewards.OfferType
import app.store2.Empty
import app.snapshots.Mode
import app.snapshots.Origin
import app.store2.SnapshotHolder
import app.snapshots.SnapshotResult

class OfferRewardMapper(private val offerConverter: OfferConverter) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val f = p as SnapshotResult
        return when {
            f is SnapshotHolder -> {
                val snapshot = f.snapshot
                // The reward's difference field takes the snapshot's startTime, while endTime is
                // copied straight across.
                val reward = OfferReward(
                    difference = snapshot.startTime,
                    offerType = when (snapshot.origin) {
                        Origin.APR_DECREASE -> OfferType.APR_DECREASE
                        Origin.APY_INCREASE -> OfferType.APY_INCREASE
                        Origin.CASH -> OfferType.CASH
                        Origin.GIFT_CODE -> OfferType.GIFT_CODE
                        Origin.PERCENTAGE_CASH -> OfferType.PERCENTAGE_CASH
                        Origin.POINTS -> OfferType.POINTS
                        Origin.STATEMENT_CREDIT -> OfferType.STATEMENT_CREDIT
                    },
                    endTime = snapshot.endTime,
                    offerMode = when (snapshot.mode) {
                        Mode.GOLD -> OfferMode.GOLD
                        Mode.NOT_APPLICABLE -> OfferMode.NOT_APPLICABLE
                        Mode.PLATINUM -> OfferMode.PLATINUM
                        Mode.SILVER -> OfferMode.SILVER
                    }
                )
                OfferRewardHolder(reward)
            }
            f == Empty -> UnitMarker
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
