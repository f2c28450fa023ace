/*
 * Converts promo DTOs into app-side value objects, with the variant fixed at construction choosing
 * the input: variant 0 takes one referral DTO, 1 a map of enrolled promos, and any other value a
 * list of tiles. Each branch casts its input, so a wrong shape throws ClassCastException.
 */
package app.promo

import app.dispatch11.RequestHolder
import app.session15.ConnectionInfo
import app.session15.FlaggedText
import app.session15.ItemGroup
import app.session15.KeyPair2
import app.session15.TripleValue
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.domain.content.data.dto.DepositReferralPromoDto
import com.selvenia.domain.content.data.dto.EnrolledPromoDto
import com.selvenia.domain.content.data.dto.PromoTileDto

class PromoDtoMapper(val variant: Int, val holder: RequestHolder) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (variant) {
        0 -> {
            val dto = o as DepositReferralPromoDto
            TripleValue(dto.title, dto.launchDate, dto.shareText)
        }
        1 -> {
            // Maps every enrolled promo while keeping its key.
            val source = o as Map<*, *>
            // The capacity comes from o0_2.f1 applied to the source size, and LinkedHashMap keeps
            // keys in the order the source map yields them.
            val result = LinkedHashMap<Any?, Any?>(o0_2.f1(source.size))
            source.forEach { (key, rawDto) ->
                val dto = rawDto as EnrolledPromoDto
                // A null description yields a null rawDescription instead of a pair.
                val headerPair = dto.description?.let { KeyPair2(it.header, it.body) }
                // Each step keeps only its title and estimated flag, in list order.
                result[key] = ItemGroup(
                    name = dto.name,
                    path = dto.path,
                    rawSteps = dto.steps.map { stepDto -> FlaggedText(stepDto.title, stepDto.isEstimated) },
                    rawDescription = headerPair
                )
            }
            result
        }
        else -> {
            val dtoList = o as List<*>
            dtoList.map { rawTile ->
                val dto = rawTile as PromoTileDto
                // The tile's body feeds imageUrl and its destination feeds actionText.
                ConnectionInfo(
                    imageUrl = dto.body,
                    label = dto.title,
                    actionText = dto.destination,
                    tintColor = dto.color,
                    url = dto.url,
                    id = dto.id
                )
            }
        }
    }
}
