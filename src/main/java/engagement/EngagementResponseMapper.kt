/*
 * Takes an engagement response and pairs the first entry of its details list with the response
 * itself. It throws IllegalArgumentException when the list is null or index 0 yields null.
 */
package engagement

import app.collections.CollectionHelpers
import app.pair.Pair2
import com.evdedex.monitoring.model.EngagementDetails
import com.evdedex.monitoring.sdk.responses.LPEngagementResponse
import app.reflect2.ik_2
import app.reflect2.kT

/** Pairs the first engagement details entry with its response, failing when there is none. */
val engagementtMap = { response: LPEngagementResponse ->
    val engagementDetailsList = response.engagementDetailsList
    val details = if (engagementDetailsList != null) {
        // The nullable cast lets a null result reach the throwing branch below instead of failing
        // here.
        CollectionHelpers.getOrNull(0, engagementDetailsList) as EngagementDetails?
    } else {
        null
    }
    if (details != null) {
        Pair2(details, response)
    } else {
        val seed = kT.hM()
        val seed2 = kT.hM()
        throw IllegalArgumentException(
            ik_2.qM(
                "",
                ((9771.inv() and seed) or (seed.inv() and 0x262b)).toShort(),
                ((seed2 or 0x6c11) and (seed2.inv() or 27665.inv())).toShort(),
            )
        )
    }
}
