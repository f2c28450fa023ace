/*
 * Maps a validation result to the error state of the email or password field. Kind 0 casts the
 * result to FontSpec and yields ErrorState2: no message for SpaceMarker, the email error text for
 * NoneMarker. Other kinds cast to FontSpecMarker and yield FailureState: null for SlashMarker, the
 * password error text for CommaMarker. The FunctionReference base takes its name and signature
 * from the companion, chosen by kind.
 */
package app.login.validation

import com.selvenia.android.R

import kotlin.jvm.internal.FunctionReference

import app.reflect2.ByteCodec
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedProvider
import codec.SeedSource
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import codec.StringCodec
import codec.TextCodec

import font.spec.FontSpec
import font.spec.FontSpecMarker
import font.spec.SpaceMarker
import font.spec.NoneMarker
import font.spec.SlashMarker
import font.spec.CommaMarker

import app.login.ErrorState2
import app.login.FailureState

import app.net3.ContentWrapper

import app.text.TextFactory

/**
 * methodWrapper goes only to the base as the bound receiver. The name and signature are computed
 * before the instance exists, so they come from companion functions.
 */
internal class ValidationErrorMapper(
    private val kind: Int, methodWrapper: Event2
) : FunctionReference(
    1, methodWrapper, Event2::class.java, referenceName(kind), referenceSignature(kind), 0
), Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            // Email.
            0 -> ErrorState2(
                when (p1 as FontSpec) {
                    is SpaceMarker -> null
                    is NoneMarker -> {
                        ContentWrapper(
                            content = TextFactory.textRes(
                                redId = R.string.email_validation_error
                            )
                        )
                    }
                }
            )
            // Password.
            else -> FailureState(
                when (p1 as FontSpecMarker) {
                    is SlashMarker -> null
                    is CommaMarker -> ContentWrapper(
                        content = TextFactory.textRes(
                            redId = R.string.password_validation_error
                        )
                    )
                }
            )
        }
    }

    // The reference's name and signature are stored encoded and decoded at runtime.
    private companion object {
        fun referenceName(kind: Int): String {
            if (kind == 1) {
                return StringCodec.decode("", (SeedSourceF.seed() xor -31810).toShort())
            }
            // The key is the seed xor 0x2b9f, cut to 16 bits.
            val key = (SeedProvider.seed() xor 0x2b9f).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // Each code point is decoded, shifted down by key plus its position, and encoded
                // again, so position 0 subtracts key and position 2 subtracts key + 2.
                codes[index] = codec.encode(codec.decode(code) - (key + index))
                index++
            }
            // Only the first index slots are used, one for each character the cursor returned.
            return String(codes, 0, index)
        }

        /**
         * Kind 1 uses a single-key TextCodec decode. Other kinds use ByteCodec with two keys, both
         * derived from separate SeedSourceD.seed calls.
         */
        fun referenceSignature(kind: Int): String {
            if (kind == 1) {
                return TextCodec.decode("", (SeedSource.seed() xor -9016).toShort())
            }
            return ByteCodec.decode(
                "",
                (SeedSourceD.seed() xor -0x2adb).toShort(),
                (SeedSourceD.seed() xor -0x661e).toShort()
            )
        }
    }

}
