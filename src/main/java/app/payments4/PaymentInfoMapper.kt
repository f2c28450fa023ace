/*
 * A function reference bound to a PaymentInfoHandler that turns handler data into UI state, chosen
 * by kind. Kind 0 turns a SingleWrapper's payment date and amount into an InfoRow, plus the date
 * as epoch millis and a today flag. Any other kind turns a FlagWrapper into a FlagState. The name
 * and signature strings passed to FunctionReferenceImpl are computed at construction by
 * per-character loops over seed values and ShortTable, with a separate routine for kind 1.
 */
package app.payments4

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.MaskCipher
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import codec.ShiftSeed
import app.reflect2.ShortTable
import codec.TableSeed
import com.selvenia.android.R
import dates.DateUtils
import java.util.TimeZone
import kotlin.jvm.internal.FunctionReferenceImpl
import rows.InfoRow
import uitext.FormattedDate
import uitext.ResourceText
import uitext.UiText

class PaymentInfoMapper(@JvmField val kind: Int, receiver: PaymentInfoHandler) :
    FunctionReferenceImpl(
        1,
        receiver,
        PaymentInfoHandler::class.java,
        if (kind != 1) {
            val seed = TableSeed.seed()
            val key = ((seed or 0xfffffefb.toInt()) and (seed.inv() or (-261).inv())).toShort().toInt()
            /**
             * The codes array is sized to the source length, and String(codes, 0, index) keeps
             * only the entries the loop filled.
             */
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val next = cursor.next()
                val codec = CharCodec.of(next)
                val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                codes[index] = codec.fromCode((mask xor (key + key + index)) + codec.toCode(next))
                index++
            }
            String(codes, 0, index)
        } else {
            MaskCipher.unmask("", (RandomSource.seed() xor 0xffffa4e2.toInt()).toShort())
        },
        if (kind != 1) {
            val low = (SeedProvider.seed() xor 0xffffe974.toInt()).toShort().toInt()
            val seed = SeedProvider.seed()
            val high = (((-28020).inv() and seed) or (seed.inv() and 0x6d73.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val next = cursor.next()
                val codec = CharCodec.of(next)
                codes[index] = codec.fromCode(low + index + codec.toCode(next) + high)
                index++
            }
            String(codes, 0, index)
        } else {
            val seed = ShiftSeed.seed()
            val key = ((26014.inv() and seed) or (seed.inv() and 0x659e)).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val next = cursor.next()
                val codec = CharCodec.of(next)
                val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                codes[index] = codec.fromCode(codec.toCode(next) - (mask xor (key + index)))
                index++
            }
            String(codes, 0, index)
        },
        0
    ),
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val itemData = p1 as SingleWrapper
            // isToday uses the device default zone, whereas isPaymentToday further down uses the
            // zone named by zoneArgument, so the two flags can differ when these zones fall on
            // different dates.
            val zone = TimeZone.getDefault()
            val paymentDate = itemData.paymentDate
            val isToday = DateUtils.today(zone) == paymentDate
            // Each character code is reduced by low plus its index plus high. The resulting string
            // serves as the TimeZone id for formatting, for the millis and for the today check;
            // Java's TimeZone falls back to GMT for an unknown id.
            val zoneArgument = run {
                val low = (RandomSource.seed() xor 0xffffd0c9.toInt()).toShort().toInt()
                val seed = RandomSource.seed()
                val high = ((seed or 0xffffe9c7.toInt()) and (seed.inv() or (-5689).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val next = cursor.next()
                    val codec = CharCodec.of(next)
                    codes[index] = codec.fromCode(codec.toCode(next) - (low + index) - high)
                    index++
                }
                String(codes, 0, index)
            }
            // On the default zone's today a fixed resource text is shown. Otherwise FormattedDate
            // receives dateArgument, the epoch millis in the named zone and null.
            val date: UiText = if (isToday) {
                ResourceText(R.string.jazz_today)
            } else {
                val timeZone = TimeZone.getTimeZone(zoneArgument)
                val millis = DateUtils.toEpochMillis(paymentDate, timeZone)
                val dateArgument = run {
                    val seed = RandomSource.seed()
                    val key = (((-1444).inv() and seed) or (seed.inv() and 0x5a3.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val next = cursor.next()
                        val codec = CharCodec.of(next)
                        // Each character code is reduced by three times the key plus its index; at
                        // index 2, for example, the shift is 3*key+2.
                        codes[index] = codec.fromCode(codec.toCode(next) - (key + key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                FormattedDate(dateArgument, millis, null)
            }
            val label = ResourceText(R.string.jazz_payment_date)
            val row = InfoRow(label, date, itemData.amount)
            // The millis are recomputed here because the earlier value exists only in the
            // not-today branch, and the state needs them in both cases.
            val paymentDateUtc = DateUtils.toEpochMillis(paymentDate, TimeZone.getTimeZone(zoneArgument))
            val isPaymentToday = DateUtils.today(TimeZone.getTimeZone(zoneArgument)) == paymentDate
            PaymentDateState(row, paymentDateUtc, paymentDate, isPaymentToday)
        }

        else -> run {
            // Every kind other than 0, including 1, expects a FlagWrapper, and its gift-card flag
            // becomes the checked state.
            val itemData = p1 as FlagWrapper
            FlagState(isChecked = itemData.isGiftCardEnabled)
        }
    }
}
