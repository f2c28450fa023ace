/*
 * Maps content, a payload and a card state holder to connection metadata describing a scheduled
 * payment. Only when they are Items, ItemList and Wrapper does it look further. It takes the first
 * transaction whose category is neither IMMEDIATE nor ONE_TIME. It then takes the first profile
 * whose username equals that transaction's account label, or, with no transaction or account
 * reference, whose username is null. With both found it builds a path string and turns enum
 * ordinals into CardCategory and CardType for a ScheduledPayment.
 */
package app.billing.bill

import androidx.fragment.app.y_2
import app.profile3.ItemList
import app.profile3.Payload
import app.profile3.Profile
import app.cards.CardStateHolder
import app.model28.Wrapper
import app.ledger.CardCategory
import app.ledger.CardType
import app.model33.Category
import app.model33.Content
import app.model33.Items
import app.model33.Transaction
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedSourceD

/**
 * When the types differ or no transaction or profile is found, the result stays
 * EmptyConnectionMetadata rather than null.
 */
class BillMapper : (Content, Payload, CardStateHolder) -> ConnectionMetadata? { override fun invoke(content: Content, payload: Payload, holder: CardStateHolder): ConnectionMetadata? { var result: ConnectionMetadata? = EmptyConnectionMetadata; if (content is Items && payload is ItemList && holder is Wrapper) { val transaction: Transaction? = content.items.firstOrNull { candidate -> val cat = candidate.category; cat != Category.IMMEDIATE && cat != Category.ONE_TIME }; val profile: Profile? = payload.items.firstOrNull { candidate -> if (transaction == null || transaction.accountRef == null) { candidate.username == null } else { candidate.username == transaction.accountRef?.label } }; if (transaction != null && profile != null) { val username = profile.username; val display = StringBuilder().append(profile.token)
                // Decodes the separator placed between the token and the path.
                val seedA = SeedSourceD.seed(); val keyA = (((-2361).inv() and seedA) or (seedA.inv() and 0x938.inv())).toShort()
                val seedB = SeedSourceD.seed(); val keyB = ((seedB or 0xffff9dce.toInt()) and (seedB.inv() or (-25138).inv())).toShort()
                // The code array is sized by the encoded text's length, and index ends as the
                // count of characters written.
                val codes = IntArray("".length); val cursor = CharCursor(""); var index = 0
                // Each character is shifted by (index * keyB) xor keyA before re-encoding. (index
                // and 1) + (index or 1) equals index + 1: index 2 gives 0 + 3 = 3.
                while (cursor.hasNext()) { val ch = cursor.next(); val codec = CharCodec.of(ch); codes[index] = codec.encode(((index * keyB) xor keyA.toInt()) + codec.decode(ch)); index = (index and 1) + (index or 1) }
                // The path is token, separator, then profile path. Extra ordinals 0, 1 and 2 give
                // fixed amount, minimum due and statement balance, and a null extra gives a null
                // category. Category ordinals 0 to 6 map in order, and any other ordinal throws
                // y_2(12).
                val path = display.append(String(codes, 0, index)).append(profile.path).toString(); val name = transaction.name; val timestamp = transaction.timestamp; val extra = transaction.extra; val category: CardCategory? = if (extra != null) { when (extra.ordinal) { 1 -> CardCategory.MINIMUM_DUE; 2 -> CardCategory.STATEMENT_BALANCE; 0 -> CardCategory.FIXED_AMOUNT; else -> throw y_2(12) } } else { null }; var type = when (transaction.category.ordinal) { 0 -> CardType.DUE_DATE; 1 -> CardType.EVERY_TWO_WEEKS; 2 -> CardType.IMMEDIATE; 3 -> CardType.MONTHLY; 4 -> CardType.MONTHLY_CARDS; 5 -> CardType.ONE_TIME; 6 -> CardType.WEEKLY; else -> throw y_2(12) }; val offset = transaction.offset; val limit = transaction.limit; val stateValue = transaction.state.value; val sourceValue = holder.source.value; result = ScheduledPayment(username, path, name, timestamp, category, type, offset, limit, stateValue, sourceValue) } } ; return result } }
