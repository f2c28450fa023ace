/*
 * Converts referral inputs into analytics and UI models, acting as a one-argument function
 * reference bound to a ReferralUiMapper. The kind chooses the conversion done in invoke. It also
 * chooses the member name and signature that the companion functions decode for the superclass
 * constructor. Kind 0 builds an optional tracking event, kinds 1 and 2 unwrap loaded referral data
 * or perk content, and any other kind turns a link state into share-link visibility. Missing
 * results throw IllegalStateException with a decoded message, and unexpected subtypes throw
 * NoWhenBranchMatchedException.
 */
package app.referral

import app.analytics.AnalyticsEvent
import app.analyticsvalues.ResourceValue
import app.referral.TextValue
import app.perks.PerkLoaded
import app.perks.PerkMissing
import app.perks.PerkResult
import app.referraldata.ReferralDataLoaded
import app.referraldata.ReferralDataMissing
import app.referraldata.ReferralDataResult
import app.referralmodel.ReferralSummary
import app.referralmodel.ShareLink
import app.strings.BaseKey
import app.strings.CodePointCursor
import app.strings.CodePointMapper
import app.strings.DualDecoder
import app.strings.KeyTable
import app.strings.MaskDecoder
import app.strings.MaskKey
import app.strings.MixedDecoder
import app.strings.OffsetDecoder
import app.strings.OffsetKey
import app.strings.PairDecoder
import app.strings.RotationDecoder
import app.strings.SaltKey
import app.strings.ShiftKey
import app.strings.StepKey
import app.strings.TableDecoder
import app.strings.TableKey
import app.strings.XorDecoder
import com.selvenia.android.R
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The mapper goes only to the superclass as the bound receiver. referenceName and
 * referenceSignature run with kind during construction, before any invoke.
 */
class ReferralMapperFunction(
    val kind: Int,
    mapper: ReferralUiMapper,
) : FunctionReferenceImpl(1, mapper, ReferralUiMapper::class.java, referenceName(kind), referenceSignature(kind), 0),
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // An untracked source yields no event, so the ReferralTracking built at the end of
                // this branch carries null.
                val source = p1 as ReferralTrackingSource
                val event: AnalyticsEvent?
                if (source == UntrackedSource) {
                    event = null
                } else {
                    val isPrimary = source == PrimarySource
                    val offsetKey = OffsetKey.value()
                    // The key expression equals offsetKey xor the hex literal, because the
                    // negative literal is the same 32-bit value. The result is cut to 16 bits for
                    // the decoder.
                    val eventName = OffsetDecoder.decode(
                        "",
                        ((offsetKey or 0xffffec6b.toInt()) and (offsetKey.inv() or (-5013).inv())).toShort(),
                    )
                    val firstStepKey = StepKey.value()
                    val titleKeyBase = ((firstStepKey or 0xffffb4e9.toInt()) and (firstStepKey.inv() or (-19223).inv())).toShort().toInt()
                    val secondStepKey = StepKey.value()
                    // The negative literal inverted equals the hex literal, so this keeps the bits
                    // where secondStepKey and that value agree, which is the inverse of their xor,
                    // cut to 16 bits. The same pattern recurs in later keys.
                    val titleKeyOffset = (((-14266).inv() and secondStepKey) or (secondStepKey.inv() and 0x37b9.inv())).toShort().toInt()
                    // The buffer is sized in chars but filled one slot per code point, so only the
                    // first titleLength entries become the string.
                    val titleCodes = IntArray("".length)
                    val titleCursor = CodePointCursor("")
                    var titleLength = 0
                    while (titleCursor.hasNext()) {
                        val codePoint = titleCursor.next()
                        val codeMapper = CodePointMapper.of(codePoint)
                        // Each code point is lowered in the mapper's key space by titleKeyBase
                        // plus its position plus titleKeyOffset. For example, base 10, offset 3
                        // and position 2 subtract 15.
                        titleCodes[titleLength] = codeMapper.fromKey(codeMapper.toKey(codePoint) - (titleKeyBase + titleLength) - titleKeyOffset)
                        // (n and 1) + (n or 1) equals n + 1, since a + b = (a and b) + (a or b).
                        // For n = 2 it gives 0 + 3 = 3.
                        titleLength = (titleLength and 1) + (titleLength or 1)
                    }
                    val titleKey = String(titleCodes, 0, titleLength)
                    val thirdStepKey = StepKey.value()
                    val secondKeyBase = (((-24901).inv() and thirdStepKey) or (thirdStepKey.inv() and 0x6144.inv())).toShort().toInt()
                    val secondCodes = IntArray("".length)
                    val secondCursor = CodePointCursor("")
                    var secondLength = 0
                    while (secondCursor.hasNext()) {
                        val codePoint = secondCursor.next()
                        val codeMapper = CodePointMapper.of(codePoint)
                        // The subtracted amount is 3 * secondKeyBase + position, because (b and b)
                        // and (b or b) are both b. For example, b = 4 at position 1 gives 13.
                        secondCodes[secondLength] = codeMapper.fromKey(
                            codeMapper.toKey(codePoint) - ((secondKeyBase and secondKeyBase) + (secondKeyBase or secondKeyBase) + secondKeyBase + secondLength),
                        )
                        secondLength++
                    }
                    val secondKey = String(secondCodes, 0, secondLength)
                    val firstKey = XorDecoder.decode("", (OffsetKey.value() xor 0xffff974b.toInt()).toShort())
                    if (isPrimary) {
                        val maskKey = MaskKey.value()
                        val propertyValue = TableDecoder.decode(
                            "",
                            (((-10294).inv() and maskKey) or (maskKey.inv() and 0x2835.inv())).toShort(),
                        )
                        // Both decoded keys carry the same value. If two keys decode to the same
                        // string, mapOf keeps the later entry.
                        val properties = mapOf(
                            firstKey to TextValue(propertyValue),
                            secondKey to TextValue(propertyValue),
                            titleKey to ResourceValue(R.string.referred_page_title),
                        )
                        event = AnalyticsEvent(eventName, properties = properties)
                    } else {
                        // Sources are compared with ==, so a source equal to none of the three
                        // known sources fails here.
                        if (source != SecondarySource) {
                            throw NoWhenBranchMatchedException()
                        }
                        val maskKey = MaskKey.value()
                        // The secondary branch differs from the primary one only in how the
                        // property value is decoded.
                        val propertyValue = MixedDecoder.decode(
                            "",
                            (((-13879).inv() and maskKey) or (maskKey.inv() and 0x3636.inv())).toShort(),
                        )
                        val properties = mapOf(
                            firstKey to TextValue(propertyValue),
                            secondKey to TextValue(propertyValue),
                            titleKey to ResourceValue(R.string.referred_page_title),
                        )
                        event = AnalyticsEvent(eventName, properties = properties)
                    }
                }
                ReferralTracking(event)
            }
            1 -> {
                val result = p1 as ReferralDataResult
                // Missing referral data throws instead of being mapped. The message is decoded
                // from two 16-bit keys built from StepKey.
                if (result == ReferralDataMissing) {
                    val firstPart = (StepKey.value() xor 0xffffb24d.toInt()).toShort()
                    val stepKey = StepKey.value()
                    val message = MixedDecoder.decodePaired(
                        "",
                        firstPart,
                        ((stepKey or 0xffffca6c.toInt()) and (stepKey.inv() or (-13716).inv())).toShort(),
                    )
                    throw IllegalStateException(message)
                }
                if (result !is ReferralDataLoaded) {
                    throw NoWhenBranchMatchedException()
                }
                val data = result.data
                val label = data.label
                val value = data.value
                // Only the label and value of loaded data reach the summary.
                ReferralSummary(label, value)
            }
            2 -> {
                val result = p1 as PerkResult
                // A missing perk throws like missing referral data, and a loaded perk's content is
                // returned unchanged.
                if (result == PerkMissing) {
                    val message = DualDecoder.decode(
                        "",
                        (StepKey.value() xor 0xffffe5e0.toInt()).toShort(),
                        (StepKey.value() xor 0xffffc3ce.toInt()).toShort(),
                    )
                    throw IllegalStateException(message)
                }
                if (result !is PerkLoaded) {
                    throw NoWhenBranchMatchedException()
                }
                result.content
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here and expects a ReferralLinkState. A
                // missing link maps to ShareLinkHidden, and a present link is wrapped in ShareLink
                // inside ShareLinkVisible.
                val linkState = p1 as ReferralLinkState
                val uiState: ShareLinkUiState
                if (linkState == ReferralLinkMissing) {
                    uiState = ShareLinkHidden
                } else {
                    if (linkState !is ReferralLinkPresent) {
                        throw NoWhenBranchMatchedException()
                    }
                    val link = linkState.link
                    uiState = ShareLinkVisible(ShareLink(link))
                }
                uiState
            }
        }
    }

    private companion object {
        /** Decodes the name of the referenced mapper member for [kind]. */
        fun referenceName(kind: Int): String {
            // Kinds 1, 2 and 3 have their own branches, and kind 0 and every other value use the
            // last one. Each branch fills one int per source code point and builds the string from
            // the filled count.
            when (kind) {
                1 -> {
                    val stepKey = StepKey.value()
                    val key = ((stepKey or 0xffffc212.toInt()) and (stepKey.inv() or (-15854).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codeMapper = CodePointMapper.of(codePoint)
                        val decoded = codeMapper.toKey(codePoint)
                        var sum = key
                        var carry = key
                        // The loop adds carry to sum without using +. The xor gives the carry-free
                        // sum and the shifted and gives the carries, so starting both at key
                        // leaves 2 * key; key 3 gives 6.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // (sum and index) + (sum or index) is sum + index, so each code point is
                        // lowered by 2 * key plus its position.
                        codes[index] = codeMapper.fromKey(decoded - ((sum and index) + (sum or index)))
                        index++
                    }
                    return String(codes, 0, index)
                }
                2 -> {
                    val saltKey = SaltKey.value()
                    val key = (((-7595).inv() and saltKey) or (saltKey.inv() and 0x1daa.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codeMapper = CodePointMapper.of(codePoint)
                        val decoded = codeMapper.toKey(codePoint)
                        // Table entries repeat with the position modulo the table size. An empty
                        // table would throw ArithmeticException once the loop runs.
                        val tableValue = KeyTable.values[index % KeyTable.values.size].toInt()
                        var sum = key
                        var carry = key
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        val shifted = (sum and index) + (sum or index)
                        // This is shifted xor tableValue. The next line adds it to the code
                        // point's key, since (a and b) + (a or b) equals a + b.
                        val mixed = (shifted.inv() and tableValue) or (tableValue.inv() and shifted)
                        codes[index] = codeMapper.fromKey((mixed and decoded) + (mixed or decoded))
                        index++
                    }
                    return String(codes, 0, index)
                }
                3 -> {
                    val key = (MaskKey.value() xor 0xffff9882.toInt()).toShort().toInt()
                    val step = (MaskKey.value() xor 0xffffb215.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codeMapper = CodePointMapper.of(codePoint)
                        var carry = codeMapper.toKey(codePoint)
                        val product = index * step
                        // sum starts at product xor key, and the loop then adds the code point's
                        // key to it. Each key therefore rises by (index * step) xor key.
                        var sum = (product or key) and (product.inv() or key.inv())
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[index] = codeMapper.fromKey(sum)
                        index = (index and 1) + (index or 1)
                    }
                    return String(codes, 0, index)
                }
                else -> {
                    // Kind 0 reaches this branch. Both values come from BaseKey xor a literal;
                    // 0x2191 and 8593 are the same number.
                    val key = (BaseKey.value() xor 0x49b2).toShort().toInt()
                    val baseKey = BaseKey.value()
                    val step = ((baseKey or 0x2191) and (baseKey.inv() or 8593.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codeMapper = CodePointMapper.of(codePoint)
                        // Infix xor binds looser than *, so the subtracted amount is (index *
                        // step) xor key. For example, index 2, step 3 and key 5 give 6 xor 5 = 3.
                        codes[index] = codeMapper.fromKey(codeMapper.toKey(codePoint) - (index * step xor key))
                        index = (index and 1) + (index or 1)
                    }
                    return String(codes, 0, index)
                }
            }
        }

        /** Decodes the JVM signature of the referenced mapper member for [kind]. */
        fun referenceSignature(kind: Int): String {
            // The branches match referenceName: kinds 1, 2 and 3 each use a decoder, and kind 0 or
            // any other value takes the loop.
            when (kind) {
                1 -> {
                    val maskKey = MaskKey.value()
                    // The decoder key is maskKey xor the hex literal, since the negative literal
                    // is the same 32-bit value.
                    return MaskDecoder.decode(
                        "",
                        ((maskKey or 0xffff9bac.toInt()) and (maskKey.inv() or (-25684).inv())).toShort(),
                    )
                }
                2 -> {
                    val firstTableKey = TableKey.value()
                    val secondTableKey = TableKey.value()
                    // Each key uses the agree-bits form, inverting the table key xor its literal,
                    // because each literal pair denotes one value.
                    return PairDecoder.decode(
                        "",
                        (((-7109).inv() and firstTableKey) or (firstTableKey.inv() and 0x1bc4.inv())).toShort(),
                        (((-11509).inv() and secondTableKey) or (secondTableKey.inv() and 0x2cf4.inv())).toShort(),
                    )
                }
                3 -> {
                    val offsetKey = OffsetKey.value()
                    return RotationDecoder.decode(
                        "",
                        (((-32547).inv() and offsetKey) or (offsetKey.inv() and 0x7f22.inv())).toShort(),
                    )
                }
                else -> {
                    // key is ShiftKey xor the literal, and step uses the agree-bits form with its
                    // own literal pair.
                    val key = (ShiftKey.value() xor 0xffffb2c6.toInt()).toShort().toInt()
                    val shiftKey = ShiftKey.value()
                    val step = (((-8056).inv() and shiftKey) or (shiftKey.inv() and 0x1f77.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codeMapper = CodePointMapper.of(codePoint)
                        val decoded = codeMapper.toKey(codePoint)
                        val tableValue = KeyTable.values[index % KeyTable.values.size].toInt()
                        val product = index * step
                        // offset is product + key, and the next line subtracts tableValue xor
                        // offset. For example, index 1, step 2, key 3 and table entry 4 give 5 xor
                        // 4 = 1.
                        val offset = (product and key) + (product or key)
                        codes[index] = codeMapper.fromKey(decoded - ((tableValue or offset) and (tableValue.inv() or offset.inv())))
                        index = (index and 1) + (index or 1)
                    }
                    return String(codes, 0, index)
                }
            }
        }
    }
}
