/*
 * Maps one input value to a result chosen by an integer kind, acting as a single-argument function
 * bound to a receiver. The constructor computes an owner class, a name string and a signature
 * string for the kind in the companion helpers. It passes them with the target to the superclass,
 * so every seed read happens during construction. At call time invoke casts the argument and the
 * receiver to the types for that kind, then builds a context, profile, page-request list, message
 * or account-support result.
 */
package app.feature.mapping

import androidx.fragment.app.y_2

import account.AccountType
import app.model20.ListState
import account.StateBase

import callback.UnaryFunction

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.CipherSeed
import codec.DualKeyCipher
import codec.DualKeyString
import codec.DualKeyText
import codec.KeySeed
import codec.MaskSeed
import codec.MaskedCipher
import codec.MaskedText
import codec.OffsetSeed
import codec.SaltSeed
import codec.ShiftSeed
import codec.ShortKeyCipher
import codec.ShortKeyString
import codec.ShortKeyText
import app.reflect2.ShortTable

import app.session15.ConnectionInfo

import app.pair2.NamePair

import kotlin.jvm.internal.h_2

import mapper.EventConsumer
import mapper.FailureEventFactory
import mapper.MenuItemHolder
import mapper.Payload
import mapper.ProfileMapper

import app.context.Credential
import app.context.CredentialMessage
import app.context.EmptyContext
import app.context.EmptyMessage
import app.context.PageRequest
import app.context.ProfileInfo
import app.context.ProfileRef
import app.context.UnsetProfile

import app.model5.Base
import app.model5.CloseFrame
import selection.EmptyFrame
import app.model5.Labeled
import app.model5.Option
import selection.Unlabeled

/**
 * Bound function reference whose owner, target and result mapping are chosen by [kind].
 */
class MappingFunction(
    val kind: Int,
    target: Any?,
) : h_2(1, target, ownerOf(kind), nameOf(kind), signatureOf(kind), 0), UnaryFunction {
    /**
     * Every branch first casts p0 to the type it expects and casts the receiver before reading its
     * class. A wrong or missing argument or receiver therefore fails the cast before any result is
     * built.
     */
    override fun invoke(p0: Any): Any {
        return when (kind) {
            // Kinds 0 and 1 accept a Throwable, require a Payload receiver and ignore the error's
            // details, returning EmptyContext.
            0 -> {
                p0 as Throwable
                // Both arms of this inner choice do the same cast, so the outcome here does not
                // depend on kind.
                when (kind) {
                    0 -> (receiver as Payload).javaClass
                    else -> (receiver as Payload).javaClass
                }
                EmptyContext
            }

            1 -> {
                p0 as Throwable
                when (kind) {
                    0 -> (receiver as Payload).javaClass
                    else -> (receiver as Payload).javaClass
                }
                EmptyContext
            }

            // EmptyFrame is tested by equality before the type check, so it maps to UnsetProfile.
            // A CloseFrame with value (a, b, c) maps to ProfileRef(ProfileInfo(a, b, c)), and any
            // other Base throws y_2(12).
            2 -> {
                val frame = p0 as Base
                (receiver as ProfileMapper).javaClass
                if (frame == EmptyFrame) {
                    UnsetProfile
                } else {
                    if (frame !is CloseFrame) {
                        throw y_2(12)
                    }
                    val value = frame.value
                    ProfileRef(ProfileInfo(value.first, value.second, value.third))
                }
            }

            // Options follow the same shape. Unlabeled gives UnsetProfile, Labeled with pair (x,
            // y) gives ProfileInfo(x, null, y) with the middle field null, and any other Option
            // throws.
            3 -> {
                val option = p0 as Option
                (receiver as ProfileMapper).javaClass
                if (option is Unlabeled) {
                    UnsetProfile
                } else {
                    if (option !is Labeled) {
                        throw y_2(12)
                    }
                    val pair = option.pair
                    ProfileRef(ProfileInfo(pair.first, null, pair.second))
                }
            }

            4 -> {
                // The list cast does not check element types, so an element that is not a
                // ConnectionInfo fails only inside map.
                val items = p0 as List<ConnectionInfo>
                (receiver as FailureEventFactory).javaClass
                // Each entry becomes one PageRequest in the same order, copying six fields; an
                // empty list gives an empty list.
                items.map { PageRequest(it.key, it.label, it.title, it.caption, it.subtitle, it.detail) }
            }

            5 -> {
                val pair = p0 as NamePair
                (receiver as MenuItemHolder).javaClass
                // The pair's key and value go into the Credential in that order.
                CredentialMessage(Credential(pair.key, pair.value))
            }

            6 -> {
                p0 as Throwable
                (receiver as MenuItemHolder).javaClass
                // Any Throwable maps to the same EmptyMessage.
                EmptyMessage
            }

            else -> {
                // Every kind other than 0 to 6 lands here.
                val state = p0 as StateBase
                (receiver as EventConsumer).javaClass
                // A state that is not a ListState counts as having no account types, which yields
                // AccountSupport(false, false).
                val types = (state as? ListState)?.accountTypes ?: emptyList()
                // For types [SAVINGS, BUSINESS_CREDIT_CARD] the result is (true, true); either
                // credit-card type sets the second flag.
                AccountSupport(
                    types.contains(AccountType.SAVINGS),
                    types.contains(AccountType.CREDIT_CARD) || types.contains(AccountType.BUSINESS_CREDIT_CARD),
                )
            }
        }
    }

    // Owner class, protected name and protected signature of the referenced function for each kind.
    companion object {
        /**
         * Kind 0 and any unlisted kind fall back to Payload, which is the receiver type invoke
         * requires for kind 0.
         */
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            1 -> Payload::class.java
            2, 3 -> ProfileMapper::class.java
            4 -> FailureEventFactory::class.java
            5, 6 -> MenuItemHolder::class.java
            7 -> EventConsumer::class.java
            else -> Payload::class.java
        }

        /**
         * Each case turns one or two values from a seed object into 16-bit keys by XOR with a
         * fixed constant and truncation to Short. It then decodes the literal with those keys,
         * either through a codec object or through an inline per-character loop.
         */
        private fun nameOf(kind: Int): String = when (kind) {
            // Kotlin evaluates arguments left to right, so the first next() value becomes the
            // first key.
            1 -> DualKeyText.decode(
                "",
                (KeySeed.next() xor 0xffffd9d8.toInt()).toShort(),
                (KeySeed.next() xor 0xffff9065.toInt()).toShort(),
            )

            2 -> ShortKeyText.decode("", (KeySeed.next() xor 0xffffcd7d.toInt()).toShort())

            3 -> {
                // The first next() value becomes base and the second becomes step, because the
                // statements run top to bottom.
                val base = (KeySeed.next() xor 0xffffb6f6.toInt()).toShort().toInt()
                val step = (KeySeed.next() xor 0xffffde05.toInt()).toShort().toInt()
                // codes is sized to the input length and i counts the characters written, so
                // String(codes, 0, i) uses only the filled prefix.
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    val value = codec.valueOf(c)
                    // The table index wraps modulo the table size: with four keys, position 5 uses
                    // keys[1].
                    val mask = ShortTable.keys[i % ShortTable.keys.size].toInt()
                    // The value loses the table key XORed with i * step + base.
                    codes[i] = codec.charOf(value - (mask xor (i * step + base)))
                    i++
                }
                String(codes, 0, i)
            }

            4 -> {
                val key = (OffsetSeed.next() xor 0xffffa40e.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    val value = codec.valueOf(c)
                    // For example, with key 3 at position 2, a character value of 10 is passed to
                    // charOf as 3 + 3 + 2 + 10 = 18.
                    codes[i] = codec.charOf(key + key + i + value)
                    i++
                }
                String(codes, 0, i)
            }

            5 -> ShortKeyString.decode("", (CipherSeed.next() xor 0xffffbfd5.toInt()).toShort())

            6 -> MaskedText.decode("", (OffsetSeed.next() xor 0xffff94eb.toInt()).toShort())

            7 -> {
                val key = (ShiftSeed.next() xor 0xffff8978.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    // The value is reduced by key + i, so the shift grows by one for each later
                    // character.
                    codes[i] = codec.charOf(codec.valueOf(c) - (key + i))
                    i++
                }
                String(codes, 0, i)
            }

            else -> {
                // Both values are read into locals first, so first pairs with the first constant
                // and second with the second.
                val first = MaskSeed.next()
                val second = MaskSeed.next()
                DualKeyString.decode(
                    "",
                    (first xor 0xfffff2ea.toInt()).toShort(),
                    (second xor 0xffffd5b8.toInt()).toShort(),
                )
            }
        }

        /**
         * Built the same way as nameOf, with its own seed and constants per kind; kind 0 and
         * unlisted kinds use the final branch.
         */
        private fun signatureOf(kind: Int): String = when (kind) {
            1 -> {
                val key = (CipherSeed.next() xor 0xffff83a7.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    // The key is subtracted twice along with the position. For example, key 4,
                    // position 1 and value 20 give charOf(20 - 9) = charOf(11).
                    codes[i] = codec.charOf(codec.valueOf(c) - (key + key + i))
                    i++
                }
                String(codes, 0, i)
            }

            2 -> ShortKeyCipher.decode("", (SaltSeed.next() xor 0x7540).toShort())

            3 -> {
                val key = (OffsetSeed.next() xor 0xffffe90e.toInt()).toShort().toInt()
                val step = (OffsetSeed.next() xor 0xffffbd34.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    // The position times step is XORed with key before being added. For example,
                    // with key 1 and step 2, positions 0, 1 and 2 add 1, 3 and 5.
                    codes[i] = codec.charOf(((i * step) xor key) + codec.valueOf(c))
                    i++
                }
                String(codes, 0, i)
            }

            4 -> DualKeyCipher.decode(
                "",
                (CipherSeed.next() xor 0xffffb31c.toInt()).toShort(),
                (CipherSeed.next() xor 0xffff8915.toInt()).toShort(),
            )

            5 -> {
                val key = (MaskSeed.next() xor 0xffff9127.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    val value = codec.valueOf(c)
                    // The offset key + i is added. For example, key 5 at position 3 turns a value
                    // of 7 into 15.
                    codes[i] = codec.charOf((key + i) + value)
                    i++
                }
                String(codes, 0, i)
            }

            6 -> MaskedCipher.decode("", (MaskSeed.next() xor 0xffffbd66.toInt()).toShort())

            7 -> {
                val key = (CipherSeed.next() xor 0xffff8bbe.toInt()).toShort().toInt()
                val step = (CipherSeed.next() xor 0xffffbd4a.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    val value = codec.valueOf(c)
                    // After key + i is subtracted, step is subtracted as well, so every position
                    // loses step on top of the growing key offset.
                    codes[i] = codec.charOf(value - (key + i) - step)
                    i++
                }
                String(codes, 0, i)
            }

            else -> {
                val key = (ShiftSeed.next() xor 0xffff9c64.toInt()).toShort().toInt()
                val step = (ShiftSeed.next() xor 0xffff86fd.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    val value = codec.valueOf(c)
                    // This uses the same wrapping table lookup as nameOf kind 3, but the mask is
                    // XORed with key + key + i * step and added rather than subtracted.
                    val mask = ShortTable.keys[i % ShortTable.keys.size].toInt()
                    val shift = mask xor (key + key + i * step)
                    codes[i] = codec.charOf(shift + value)
                    i++
                }
                String(codes, 0, i)
            }
        }
    }
}
