/*
 * Maps transfer-screen events into holder objects for the UI, with one mapping per kind value: 0
 * builds the frequency picker group, 1 builds the from- or to-account list, and any other value
 * builds a Ticket carrying a SessionConfig2 for the chosen balances. TransferFlowMapper extends
 * h_2 with arity 1 and implements UnaryFunction, so callers use it as a one-argument function, and
 * invoke dispatches on kind to a companion function. The secondary constructor gets the two
 * strings passed to the superclass from names(kind), so kind selects both those strings and the
 * mapping. The receiver must be an AccountListMapper because invoke casts it before dispatching.
 */
package app.transfer.ui

import com.selvenia.android.R

import app.clause.Section
import app.codec8.AccountEvent
import app.codec8.AccountLoad
import app.codec8.AccountSelected
import app.codec8.Envelope
import app.codec8.EmptyLoad
import app.codec8.Holder
import app.codec8.Idle
import app.codec8.KeyHolder
import app.codec8.LoadEvent
import app.codec8.Message2
import app.codec8.ResultHolder
import app.codec8.Sentinel
import app.codec8.Ticket
import app.codec8.TokenHolder
import app.function.UnaryFunction
import app.io2.LabeledConfig
import app.io2.SubtitleLabel
import app.key.PendingRequest
import app.message.IndexedEntry
import app.option.ThirdVariant
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import app.reflect2.RandomSource2
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import app.session12.Direction
import app.session12.EntryGroup
import app.session12.FilterMode
import app.session12.Scope2
import app.session12.SearchResult
import app.session12.SessionConfig2
import app.session12.SessionToken
import app.text.TextFactory
import app.transfer.AccountListMapper
import app.transfer.TransferDataSource
import app.ui.geometry.IntTriple
import kotlin.jvm.internal.h_2

/** Bound function reference that maps transfer-flow events to screen states, selected by [kind]. */
class TransferFlowMapper private constructor(
    @JvmField val kind: Int,
    receiver: TransferDataSource,
    names: Pair<String, String>,
) : h_2(
    1,
    receiver,
    TransferDataSource::class.java,
    names.first,
    names.second,
    0,
), UnaryFunction<Any?, Any?> {
    /**
     * Callers give only kind and receiver. names(kind) is an argument of the private constructor,
     * so it is evaluated before the superclass constructor runs.
     */
    constructor(kind: Int, receiver: TransferDataSource) : this(kind, receiver, names(kind))

    /**
     * The receiver cast runs for every kind, so kinds 0 and 1 also throw ClassCastException when
     * the receiver is not an AccountListMapper, even though only mapTickets uses it. Each branch
     * also casts p1 without a check, so an event of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val mapper = receiver as AccountListMapper
        // Kind 2 and every value other than 0 or 1 go to mapTickets, but names gives kind 2 its
        // own branch, so kind 0 and kinds from 3 upward share the else-branch strings while using
        // different mappings.
        return when (kind) {
            0 -> mapFrequency(p1 as LoadEvent)
            1 -> mapAccounts(p1 as Message2)
            else -> mapTickets(p1 as AccountEvent, mapper)
        }
    }

    private companion object {

        /**
         * Returns a TokenHolder whose content is null for EmptyLoad. For AccountLoad the content
         * is a group under the frequency header with one row per FilterMode constant, in
         * declaration order.
         */
        fun mapFrequency(load: LoadEvent): TokenHolder =
            TokenHolder(
                when (load) {
                    EmptyLoad -> null
                    is AccountLoad -> EntryGroup(
                        label = LabeledConfig(
                            label = Section(R.string.make_transfer_frequency_header),
                            variant = SubtitleLabel,
                            isChecked = false,
                        ),
                        records = FilterMode.values().map { frequency ->
                            SessionToken(
                                PendingRequest(
                                    icon = null,
                                    label = Section(frequency.labelRes),
                                    command = null,
                                    subtitle = TextFactory.subtitle("", null, false, 3),
                                    isChecked = null,
                                    actionIcon = if (load.account == frequency) {
                                        // Only the row whose FilterMode equals load.account gets
                                        // the checkmark. For example, when load.account is the
                                        // second constant, that row alone has an actionIcon and
                                        // every other row gets null. If no constant matches, no
                                        // row is checked.
                                        IndexedEntry(R.drawable.checkmark_thick, ThirdVariant)
                                    } else {
                                        null
                                    },
                                ),
                                value = frequency,
                            )
                        },
                    )
                },
            )

        /**
         * KeyHolder produces the FROM list marked with state.selectedFrom, Envelope produces the
         * TO list marked with state.selectedTo, and Sentinel gives a ResultHolder with null
         * content. Both lists share the same instruction text and differ only in the selection
         * passed to buildAccountItems and in the Direction.
         */
        fun mapAccounts(event: Message2): ResultHolder =
            ResultHolder(
                when (event) {
                    is KeyHolder -> {
                        val state = event.state
                        SearchResult(
                            items = AccountListMapper.buildAccountItems(state.accounts, state.selectedFrom),
                            instruction = TextFactory.sectionOf(R.string.make_transfer_account),
                            role = Direction.FROM,
                        )
                    }
                    is Envelope -> {
                        val state = event.state
                        SearchResult(
                            items = AccountListMapper.buildAccountItems(state.accounts, state.selectedTo),
                            instruction = TextFactory.sectionOf(R.string.make_transfer_account),
                            role = Direction.TO,
                        )
                    }
                    Sentinel -> null
                },
            )

        /**
         * Idle gives a Ticket with null content. AccountSelected and Holder both produce a
         * SessionConfig2, with AccountSelected setting Scope2.START and Holder setting Scope2.END.
         * Both error messages below are built for either event type before the branch, even when
         * no check fails.
         */
        fun mapTickets(event: AccountEvent, mapper: AccountListMapper): Ticket =
            when (event) {
                Idle -> Ticket(null)
                is AccountSelected, is Holder -> {
                    val isStart = event is AccountSelected
                    val timeZone = AccountListMapper.timeZone
                    // limitMissing comes from CheckUtils.decode with a 16-bit key taken from
                    // SlotStore.seed. It serves only as the message for the limit checks below.
                    val limitMissing = CheckUtils.decode(
                        "",
                        (SlotStore.seed() xor 0xffffc937.toInt()).toShort(),
                    )
                    // offset and mask feed the per-character loop below. Both are cut to 16 bits
                    // by toShort and sign-extended again when used as Int.
                    val offset = (SeedSourceF.seed() xor 0xffffcd43.toInt()).toShort()
                    val seed = SeedSourceF.seed()
                    val mask = (((-29851).inv() and seed) or (seed.inv() and 0x749a.inv())).toShort()
                    // The buffer is sized to the source string length, and the loop writes one
                    // code per character at index count, so count never runs past that size.
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextCode()
                        val codec = CharCodec.forCode(ch)
                        val base = codec.toCode(ch)
                        val key = offset + count
                        // (a and b) + (a or b) equals a + b, so sum is key plus the character's
                        // base code, and the next line adds mask to sum the same way.
                        val sum = (key and base) + (key or base)
                        codes[count] = codec.fromCode((sum and mask.toInt()) + (sum or mask.toInt()))
                        count++
                    }
                    // Only the first count entries form the message used when parentId is null.
                    val parentMissing = String(codes, 0, count)
                    if (isStart) {
                        val account = (event as AccountSelected).account
                        val parentId = account.parentId
                        val lookup = mapper.balanceLookup
                        // When sortOrder is present it is used directly as the start; otherwise
                        // the start comes from balanceLookup by parentId. The end always comes
                        // from the parentId lookup, so parentId must be non-null even when
                        // sortOrder is set, or requireNotNull throws IllegalArgumentException with
                        // parentMissing.
                        val sourceBalance = account.sortOrder
                            ?: lookup.invoke(requireNotNull(parentId) { parentMissing }) as IntTriple
                        val targetBalance = lookup.invoke(requireNotNull(parentId) { parentMissing }) as IntTriple
                        // A null limit throws IllegalArgumentException carrying limitMissing
                        // before any Ticket is built.
                        val limit = requireNotNull(account.limit) { limitMissing }
                        Ticket(
                            config = SessionConfig2(
                                start = sourceBalance,
                                end = targetBalance,
                                limit = limit,
                                timeZone = timeZone,
                                scope = Scope2.START,
                            ),
                        )
                    } else {
                        val filter = (event as Holder).label
                        // When sortOrder is set, balanceId maps it to an id that must be a Number,
                        // and findBalance is queried with that id as a Long. If sortOrder is null,
                        // or the let block yields null, findBalance is queried with parentId,
                        // which must then be non-null.
                        val sourceBalance = filter.sortOrder
                            ?.let { mapper.findBalance((mapper.balanceId.invoke(it) as Number).toLong()) }
                            ?: mapper.findBalance(requireNotNull(filter.parentId) { parentMissing }.toLong())
                        // filterOrder replaces only the start and the end stays the looked-up
                        // balance, so when filterOrder is null the start and end are the same
                        // value.
                        val resolved = filter.filterOrder ?: sourceBalance
                        val limit = requireNotNull(filter.limit) { limitMissing }
                        Ticket(
                            config = SessionConfig2(
                                start = resolved,
                                end = sourceBalance,
                                limit = limit,
                                timeZone = timeZone,
                                scope = Scope2.END,
                            ),
                        )
                    }
                }
            }

        /**
         * Kinds 1 and 2 each have their own branch, and every other kind, including 0, uses the
         * else branch. Each branch runs two loops of the same shape: read each code from a
         * CharCursor, map it through the CharCodec chosen for that code, combine it with a key
         * built from a seed source and the index, and collect the results into a String of the
         * first count codes.
         */
        fun names(kind: Int): Pair<String, String> =
            when (kind) {
                1 -> {
                    val seed = MersenneRandom.seed()
                    val mask = (((-8513).inv() and seed) or (seed.inv() and 0x2140.inv())).toShort()
                    val step = (MersenneRandom.seed() xor 0xffff83fb.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextCode()
                        val codec = CharCodec.forCode(ch)
                        val base = codec.toCode(ch)
                        val key = count * step
                        // (mask.inv() and key) or (key.inv() and mask) is mask xor key, so each
                        // code has that xor subtracted from it.
                        codes[count] = codec.fromCode(base - ((mask.toInt().inv() and key) or (key.inv() and mask.toInt())))
                        // (count and 1) + (count or 1) equals count + 1.
                        count = (count and 1) + (count or 1)
                    }
                    val name = String(codes, 0, count)
                    val seed1 = SeedSourceD.seed()
                    val start = (((-30421).inv() and seed1) or (seed1.inv() and 0x76d4.inv())).toShort()
                    val seed2 = SeedSourceD.seed()
                    val factor = ((seed2 or 0xffffa2a4.toInt()) and (seed2.inv() or (-23900).inv())).toShort()
                    val signatureCodes = IntArray("".length)
                    val signatureCursor = CharCursor("")
                    var signatureCount = 0
                    while (signatureCursor.hasNext()) {
                        val ch = signatureCursor.nextCode()
                        val codec = CharCodec.forCode(ch)
                        val base = codec.toCode(ch)
                        // The table value cycles through ShortTable.values by index modulo its
                        // size, so the table must be non-empty whenever this loop body runs.
                        val tableValue = ShortTable.values[signatureCount % ShortTable.values.size].toInt()
                        val key = signatureCount * factor + start
                        signatureCodes[signatureCount] =
                            codec.fromCode(base - ((key.inv() and tableValue) or (tableValue.inv() and key)))
                        signatureCount = (signatureCount and 1) + (signatureCount or 1)
                    }
                    // The first string of the pair comes from the first loop and the second from
                    // the signature loop.
                    name to String(signatureCodes, 0, signatureCount)
                }
                2 -> {
                    val seed = SeedSourceD.seed()
                    val mask = (((-22314).inv() and seed) or (seed.inv() and 0x5729.inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextCode()
                        val codec = CharCodec.forCode(ch)
                        val base = codec.toCode(ch)
                        // By the same and/or sum identity, key is mask plus count, and base is
                        // then added to key the same way.
                        val key = (mask.toInt() and count) + (mask.toInt() or count)
                        codes[count] = codec.fromCode((key and base) + (key or base))
                        // Bitwise increment of count
                        var carry = 1
                        // partial keeps the bits without carry, and carry moves the overlapping
                        // bits one place left until none remain. For count 3: 3 xor 1 is 2 with
                        // carry 2, then 2 xor 2 is 0 with carry 4, then 0 xor 4 is 4 with carry 0,
                        // so the loop ends at 4.
                        while (carry != 0) {
                            val partial = count xor carry
                            carry = (count and carry) shl 1
                            count = partial
                        }
                    }
                    val name = String(codes, 0, count)
                    val seed1 = SeedSourceF.seed()
                    val mask1 = (((-10111).inv() and seed1) or (seed1.inv() and 0x277e.inv())).toShort()
                    val signatureCodes = IntArray("".length)
                    val signatureCursor = CharCursor("")
                    var signatureCount = 0
                    while (signatureCursor.hasNext()) {
                        val ch = signatureCursor.nextCode()
                        val codec = CharCodec.forCode(ch)
                        val base = codec.toCode(ch)
                        // Bitwise doubling of mask1
                        var doubled = mask1.toInt()
                        // Because both start as mask1, the carry loop ends with twice mask1. For
                        // mask1 5: partial 0 with carry 10, then partial 10 with carry 0, giving
                        // 10. It is recomputed for every character even though mask1 does not
                        // change.
                        var carry = mask1.toInt()
                        while (carry != 0) {
                            val partial = doubled xor carry
                            carry = (doubled and carry) shl 1
                            doubled = partial
                        }
                        // key is twice mask1 plus the index, and base is added to it through the
                        // and/or sum identity.
                        val key = doubled + signatureCount
                        signatureCodes[signatureCount] = codec.fromCode((key and base) + (key or base))
                        signatureCount = (signatureCount and 1) + (signatureCount or 1)
                    }
                    name to String(signatureCodes, 0, signatureCount)
                }
                else -> {
                    val seed = RandomSource2.seed()
                    val mask = (((-2195).inv() and seed) or (seed.inv() and 0x892.inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextCode()
                        val codec = CharCodec.forCode(ch)
                        // The subtracted value is count xor mask, written as (count.inv() and
                        // mask) or (mask.inv() and count).
                        codes[count] = codec.fromCode(
                            codec.toCode(ch) - ((count.inv() and mask.toInt()) or (mask.toInt().inv() and count)),
                        )
                        count++
                    }
                    val name = String(codes, 0, count)
                    val seed1 = PcgRandom.seed()
                    // mask1 combines the PcgRandom seed with fixed constants bitwise and keeps
                    // only 16 bits.
                    val mask1 = ((seed1 or 0xffffef1e.toInt()) and (seed1.inv() or (-4322).inv())).toShort()
                    val signatureCodes = IntArray("".length)
                    val signatureCursor = CharCursor("")
                    var signatureCount = 0
                    while (signatureCursor.hasNext()) {
                        val ch = signatureCursor.nextCode()
                        val codec = CharCodec.forCode(ch)
                        val base = codec.toCode(ch)
                        // (m or c) and (m.inv() or c.inv()) is m xor c, so key is mask1 xor the
                        // index, and base is then added to it.
                        val key = (mask1.toInt() or signatureCount) and (mask1.toInt().inv() or signatureCount.inv())
                        signatureCodes[signatureCount] = codec.fromCode((key and base) + (key or base))
                        signatureCount++
                    }
                    name to String(signatureCodes, 0, signatureCount)
                }
            }
    }
}
