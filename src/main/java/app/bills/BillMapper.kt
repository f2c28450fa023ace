/*
 * Converts three kinds of response objects into session values, and the integer kind given at
 * construction chooses which conversion runs. invoke casts its argument by kind: a LabelResponse
 * becomes a Label, a ValueResponse yields its value, and a Holder2 becomes a list of Record built
 * item by item. The list conversion uses the zone and date format of the BillListMapperImpl held
 * as receiver. The companion derives the owner class, name and signature passed to the superclass
 * from the same kind, so kind fixes both the mapping and that metadata. Each missing or unknown
 * field ends in an IllegalArgumentException whose message is built at run time from a key derived
 * from a seed.
 */
package app.bills

import app.reflect2.AppBootstrap
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.IntegrityChecker
import app.reflect2.LibraryLocator
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import app.reflect2.ProbeUtil
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import app.datetime2.DateParsing
import app.enums.AmountType
import app.enums.FrequencyType
import app.enums.StatusType
import app.mappers.BillListMapper
import app.mappers.BillListMapperImpl
import app.mappers.LabelMapper
import app.mappers.ValueMapper
import app.model22.Holder2
import app.model22.LabelResponse
import app.model22.ValueResponse
import app.session9.Category
import app.session9.Credential
import app.session9.Label
import app.session9.Mode
import app.session9.Record
import app.session9.Source2
import app.session9.Timestamp
import kotlin.jvm.internal.h_2
import app.function.k_2

/**
 * kind is kept as a field because invoke branches on it at every call. target and the three values
 * derived from kind go straight to the superclass constructor; kinds 0, 1 and 2 line up with the
 * label, value and list branches.
 */
class BillMapper(val kind: Int, target: Any?) :
    h_2(1, target, ownerFor(kind), nameFor(kind), signatureFor(kind), 0),
    k_2 {

    /**
     * o is cast to the response type for kind without a check, so an argument of the wrong type
     * fails with ClassCastException before any mapping starts.
     */
    override fun invoke(o: Any?): Any? {
        // kind picks the mapper behind this reference: 0 label, 1 value, anything else the bill list
        when (kind) {
            0 -> {
                val response = o as LabelResponse
                // Either data or its label may be null; both cases skip the Label and reach the
                // exception below.
                val label = response.data?.label
                if (label != null) {
                    return Label(label)
                }
                // Two seeds are read in order; each is XORed with its own constant and truncated
                // to Short before both keys go to IntegrityChecker.decode to build the message.
                val seed = SeedSourceF.seed()
                val seed2 = SeedSourceF.seed()
                throw IllegalArgumentException(
                    IntegrityChecker.decode(
                        "",
                        ((seed or 0xffffb151.toInt()) and (seed.inv() or (-20143).inv())).toShort(),
                        ((seed2 or 0xffffde9a.toInt()) and (seed2.inv() or (-8550).inv())).toShort()
                    )
                )
            }
            // The response value is returned directly, with no null check or conversion.
            1 -> return (o as ValueResponse).value
            else -> {
                val holder = o as Holder2
                // receiver comes from the superclass and must be a BillListMapperImpl; its zone is
                // read later, when each item's date is parsed.
                val mapper = receiver as BillListMapperImpl
                // A missing inner holder or item list yields an empty list rather than an error,
                // while a null element inside a present list throws.
                val items = holder.inner?.items ?: return emptyList<Record>()
                // Each element either becomes one Record or stops the whole mapping with an
                // exception; nothing is skipped, so the result has as many records as there are
                // items.
                return items.map { item ->
                    if (item != null) {
                        val name = item.name
                        if (name != null) {
                            // Each known frequency maps to the Category of the same name; any
                            // other value falls to the else branch and throws.
                            val category = when (item.kind) {
                                FrequencyType.DUE_DATE -> Category.DUE_DATE
                                FrequencyType.EVERY_TWO_WEEKS -> Category.EVERY_TWO_WEEKS
                                FrequencyType.IMMEDIATE -> Category.IMMEDIATE
                                FrequencyType.MONTHLY -> Category.MONTHLY
                                FrequencyType.MONTHLY_CARDS -> Category.MONTHLY_CARDS
                                FrequencyType.ONE_TIME -> Category.ONE_TIME
                                FrequencyType.WEEKLY -> Category.WEEKLY
                                else -> {
                                    // The message key is the complement of the seed XOR a
                                    // constant, truncated to Short.
                                    val seed = RandomSource2.seed()
                                    throw IllegalArgumentException(
                                        AppBootstrap.decode(
                                            "",
                                            (((-2687).inv() and seed) or (seed.inv() and 0xa7e.inv())).toShort()
                                        )
                                    )
                                }
                            }
                            // Status follows the same pattern as category: four known values map
                            // by name, and anything else throws.
                            val status = when (item.source) {
                                StatusType.CANCELED -> Source2.CANCELED
                                StatusType.PENDING -> Source2.PENDING
                                StatusType.POSTED -> Source2.POSTED
                                StatusType.REQUEST_RECEIVED -> Source2.REQUEST_RECEIVED
                                else -> {
                                    val seed = PcgRandom.seed()
                                    val key = (((-26998).inv() and seed) or (seed.inv() and 0x6975.inv())).toShort().toInt()
                                    // shift comes from a second PcgRandom call, so this branch
                                    // reads two seeds in a fixed order: key first, then shift.
                                    val shift = (PcgRandom.seed() xor 0xffffff31.toInt()).toShort().toInt()
                                    val out = IntArray("".length)
                                    val cursor = CharCursor("")
                                    var i = 0
                                    while (cursor.hasNext()) {
                                        val ch = cursor.next()
                                        val codec = CharCodec.forChar(ch)
                                        // Each output char is the decoded code minus key, minus
                                        // its position, minus shift; for key 5, shift 2 and i 3
                                        // the total subtracted is 10.
                                        out[i] = codec.encode(codec.decode(ch) - (key + i) - shift)
                                        i++
                                    }
                                    throw IllegalArgumentException(String(out, 0, i))
                                }
                            }
                            val address = item.address
                            if (address != null) {
                                val dateText = address.value
                                if (dateText != null) {
                                    // The date is parsed before any owner check, so a malformed
                                    // date fails here even when the item's owner is also missing.
                                    val timestamp = Timestamp(
                                        DateParsing.parseZoned(mapper.zone, dateText, BillListMapperImpl.DATE_FORMAT)
                                    )
                                    val owner = item.owner
                                    if (owner != null) {
                                        val ownerName = owner.name
                                        if (ownerName != null) {
                                            val enabled = owner.enabled
                                            if (enabled != null) {
                                                // Credential is built only when ownerName and
                                                // enabled are both non-null; a null enabled leads to
                                                // the exception after this block.
                                                val cred = Credential(ownerName, enabled)
                                                val extra = item.extra
                                                // extraCount and offsetCount stay null when their
                                                // holder is null and are passed to the Record as
                                                // null.
                                                val extraCount = extra?.count
                                                val offset = item.offset
                                                val offsetCount = offset?.count
                                                // The missing-amount message is built for every item
                                                // that has a full owner, even when an amount is
                                                // found, and both throws below use it.
                                                val amountKey = (PcgRandom.seed() xor 0xffff898e.toInt()).toShort().toInt()
                                                val amountOut = IntArray("".length)
                                                val amountCursor = CharCursor("")
                                                var index = 0
                                                while (amountCursor.hasNext()) {
                                                    val ch = amountCursor.next()
                                                    val codec = CharCodec.forChar(ch)
                                                    val code = codec.decode(ch)
                                                    // The carry loop adds amountKey to itself through
                                                    // XOR and a shifted AND, so sum ends as twice
                                                    // amountKey; for example, 5 and 5 give 10.
                                                    var sum = amountKey
                                                    var carry = amountKey
                                                    while (carry != 0) {
                                                        val next = sum xor carry
                                                        carry = (sum and carry) shl 1
                                                        sum = next
                                                    }
                                                    // (sum and amountKey) + (sum or amountKey) equals
                                                    // sum + amountKey, so each char loses three times
                                                    // the key plus its index; with key 2 at index 1, 7
                                                    // is subtracted.
                                                    amountOut[index] = codec.encode(code - ((sum and amountKey) + (sum or amountKey) + index))
                                                    var one = 1
                                                    // Adds one to index with a carry loop: from 3, the
                                                    // steps give 2 with carry 2, then 0 with carry 4,
                                                    // then 4 with no carry.
                                                    while (one != 0) {
                                                        val next = index xor one
                                                        one = (index and one) shl 1
                                                        index = next
                                                    }
                                                }
                                                val missingAmount = String(amountOut, 0, index)
                                                // Takes the first amount source present; an offset alone counts as zero
                                                val amount = item.price?.let { BillListMapperImpl.toAmount(it.amount) }
                                                    ?: item.total?.let { BillListMapperImpl.toAmount(it.amount) }
                                                    ?: item.subtotal?.let { BillListMapperImpl.toAmount(it.amount) }
                                                    ?: item.balance?.let { BillListMapperImpl.toAmount(it.amount) }
                                                    ?: item.charge?.let { BillListMapperImpl.toAmount(it.amount) }
                                                    ?: extra?.let { BillListMapperImpl.toAmount(it.amount) }
                                                    ?: if (offset == null) {
                                                        // Thrown only when every source above gave null and
                                                        // offset is null. Each step tests the let result, so
                                                        // a present source whose toAmount returns null also
                                                        // falls through to the next one.
                                                        throw IllegalArgumentException(missingAmount)
                                                    } else {
                                                        BillListMapperImpl.toAmount(0.0)
                                                    }
                                                // Mode is set only when an offset exists. Its type
                                                // maps by name to the three modes, and any other
                                                // type throws with the missing-amount message.
                                                val mode = if (offset != null) {
                                                    when (offset.type) {
                                                        AmountType.FIXED_AMOUNT -> Mode.FIXED_AMOUNT
                                                        AmountType.MINIMUM_DUE -> Mode.MINIMUM_DUE
                                                        AmountType.STATEMENT_BALANCE -> Mode.STATEMENT_BALANCE
                                                        else -> throw IllegalArgumentException(missingAmount)
                                                    }
                                                } else {
                                                    null
                                                }
                                                // return@map ends this element's lambda with the
                                                // finished Record; every other path in the lambda
                                                // throws.
                                                return@map Record(name, category, status, timestamp, amount, cred, extraCount, offsetCount, mode)
                                            }
                                            // Reached when owner.enabled is null; the key is the
                                            // seed XOR a constant, truncated to Short.
                                            val seed = SeedProvider.seed()
                                            val key = ((seed or 0x3ef6) and (seed.inv() or 16118.inv())).toShort().toInt()
                                            val out = IntArray("".length)
                                            val cursor = CharCursor("")
                                            var i = 0
                                            while (cursor.hasNext()) {
                                                val ch = cursor.next()
                                                val codec = CharCodec.forChar(ch)
                                                // The subtracted term is i XOR key, written as two
                                                // masked halves; with key 6 at i 3 it is 5.
                                                out[i] = codec.encode(codec.decode(ch) - ((i.inv() and key) or (key.inv() and i)))
                                                i++
                                            }
                                            throw IllegalArgumentException(String(out, 0, i))
                                        }
                                    }
                                    // Reached when the owner or its name is null, after the date
                                    // has already parsed.
                                    val seed = RandomSource.seed()
                                    val key = ((seed or 0xfffff19f.toInt()) and (seed.inv() or (-3681).inv())).toShort().toInt()
                                    val out = IntArray("".length)
                                    val cursor = CharCursor("")
                                    var i = 0
                                    while (cursor.hasNext()) {
                                        val ch = cursor.next()
                                        val codec = CharCodec.forChar(ch)
                                        // Adds i XOR key to each code instead of subtracting it,
                                        // then steps i with the carry-loop increment.
                                        out[i] = codec.encode(((i.inv() and key) or (key.inv() and i)) + codec.decode(ch))
                                        var one = 1
                                        while (one != 0) {
                                            val next = i xor one
                                            one = (i and one) shl 1
                                            i = next
                                        }
                                    }
                                    throw IllegalArgumentException(String(out, 0, i))
                                }
                            }
                            // Reached when the address or its date text is null; the key is the
                            // seed XOR a constant, and each char gains the key plus its position.
                            val key = (PcgRandom.seed() xor 0xffffa193.toInt()).toShort().toInt()
                            val out = IntArray("".length)
                            val cursor = CharCursor("")
                            var i = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.forChar(ch)
                                out[i] = codec.encode(key + i + codec.decode(ch))
                                i++
                            }
                            throw IllegalArgumentException(String(out, 0, i))
                        }
                    }
                    // Reached for a null element or a null name; LibraryLocator.decode gets the
                    // seed XORed with a constant as its key.
                    val seed = MersenneRandom.seed()
                    throw IllegalArgumentException(
                        LibraryLocator.decode(
                            "",
                            ((seed or 0xffff8f64.toInt()) and (seed.inv() or (-28828).inv())).toShort()
                        )
                    )
                }
            }
        }
    }

    /**
     * These helpers take only kind and run inside the superclass constructor arguments, so they
     * can't use instance state.
     */
    companion object {
        /**
         * Kinds 1 and 2 get the value and list owners. Any other kind, 0 included, gets
         * LabelMapper, which matches invoke's label branch for kind 0.
         */
        private fun ownerFor(kind: Int): Class<*> = when (kind) {
            1 -> ValueMapper::class.java
            2 -> BillListMapper::class.java
            else -> LabelMapper::class.java
        }

        /**
         * Builds the name with a separate seed source, key and per-character shift for kind 1, for
         * kind 2 and for any other kind.
         */
        private fun nameFor(kind: Int): String {
            if (kind == 1) {
                // Two calls to SeedSourceD give two keys, each the seed XOR a constant, truncated
                // to Short.
                val first = (SeedSourceD.seed() xor 0xffff894a.toInt()).toShort().toInt()
                val second = (SeedSourceD.seed() xor 0xffff9950.toInt()).toShort().toInt()
                val out = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.decode(ch)
                    var sum = first
                    var carry = i
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    // The carry loop leaves sum as first + i, so each code becomes code - first -
                    // i + second; with first 4, second 9, i 2 and code 100 the result is 103.
                    out[i] = codec.encode(code - sum + second)
                    var one = 1
                    while (one != 0) {
                        val next = i xor one
                        one = (i and one) shl 1
                        i = next
                    }
                }
                return String(out, 0, i)
            }
            if (kind == 2) {
                val seed = RandomSource.seed()
                // The key is the seed XOR a constant, truncated to Short.
                val key = ((seed or 0xffffc54c.toInt()) and (seed.inv() or (-15028).inv())).toShort().toInt()
                val out = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    // (key and key) + (key or key) is twice the key, so each code loses 2*key plus
                    // its position; with key 3 at i 1, 7 is subtracted.
                    out[i] = codec.encode(codec.decode(ch) - ((key and key) + (key or key) + i))
                    var one = 1
                    while (one != 0) {
                        val next = i xor one
                        one = (i and one) shl 1
                        i = next
                    }
                }
                return String(out, 0, i)
            }
            val seed = RandomSource2.seed()
            // The key is the seed XOR a constant, truncated to Short.
            val key = ((seed or 0xffff93d0.toInt()) and (seed.inv() or (-27696).inv())).toShort().toInt()
            val out = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                var code = codec.decode(ch)
                // Takes a ShortTable entry, cycling through the table with i modulo its size, and
                // XORs it with 2*key + i; the loop below then adds the char's code to that value.
                var sum = ShortTable.table[i % ShortTable.table.size].toInt() xor ((key and key) + (key or key) + i)
                while (code != 0) {
                    val next = sum xor code
                    code = (sum and code) shl 1
                    sum = next
                }
                out[i] = codec.encode(sum)
                // (i and 1) + (i or 1) equals i + 1: for 4 it is 0 + 5, and for 5 it is 1 + 5.
                i = (i and 1) + (i or 1)
            }
            return String(out, 0, i)
        }

        /**
         * Builds the signature for each kind in the same style as nameFor, but from separate seed
         * calls and constants.
         */
        private fun signatureFor(kind: Int): String {
            if (kind == 1) {
                val seed = SeedSourceF.seed()
                // first and second are each the complement of a seed XOR a constant, truncated to
                // Short; the two SeedSourceF calls run in this order.
                val first = (((-23279).inv() and seed) or (seed.inv() and 0x5aee.inv())).toShort().toInt()
                val seed2 = SeedSourceF.seed()
                val second = (((-22672).inv() and seed2) or (seed2.inv() and 0x588f.inv())).toShort().toInt()
                val out = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.decode(ch)
                    var sum = first
                    var carry = i
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    // sum is first + i, and (sum and code) + (sum or code) adds code, so each char
                    // becomes code + first + i - second.
                    out[i] = codec.encode((sum and code) + (sum or code) - second)
                    i = (i and 1) + (i or 1)
                }
                return String(out, 0, i)
            }
            if (kind == 2) {
                val seed = RandomSource2.seed()
                // Kind 2 passes a single Short key straight to ProbeUtil.decode instead of using a
                // local loop.
                return ProbeUtil.decode("", (((-9076).inv() and seed) or (seed.inv() and 0x2373.inv())).toShort())
            }
            val seed = SeedSourceF.seed()
            val first = (((-16294).inv() and seed) or (seed.inv() and 0x3fa5.inv())).toShort().toInt()
            val seed2 = SeedSourceF.seed()
            val second = (((-6966).inv() and seed2) or (seed2.inv() and 0x1b35.inv())).toShort().toInt()
            val out = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.decode(ch)
                // Each code becomes first + i + code + second: the first two additions use the
                // AND-plus-OR identity, and the loop below adds second through carries.
                val sum = (first and i) + (first or i)
                var total = (sum and code) + (sum or code)
                var carry = second
                while (carry != 0) {
                    val next = total xor carry
                    carry = (total and carry) shl 1
                    total = next
                }
                out[i] = codec.encode(total)
                var one = 1
                while (one != 0) {
                    val next = i xor one
                    one = (i and one) shl 1
                    i = next
                }
            }
            return String(out, 0, i)
        }
    }
}
