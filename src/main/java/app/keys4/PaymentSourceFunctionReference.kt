/*
 * Wraps an ActionResolver so that invoking it with a ContactLookupRequest returns the ScreenState
 * the resolver produces for it. The name and signature handed to the h_2 constructor are computed
 * per kind by companion helpers before the object exists. Kind 1 takes a single decoder call for
 * each, and any other kind builds them with a character loop.
 */
package app.keys4

import app.route2.ActionResolver
import app.model19.ContactLookupRequest
import app.screen.state.ScreenState
import app.function.Function1
import app.reflect2.BiasSource
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MaskSource
import app.reflect2.NoiseSource
import app.reflect2.ShiftSource
import app.reflect2.StringDecoder
import app.reflect2.StringUnscrambler
import kotlin.jvm.internal.h_2

class PaymentSourceFunctionReference(
  @JvmField val kind: Int,
  resolver: ActionResolver,
) : h_2(1, resolver, ActionResolver::class.java, nameFor(kind), signatureFor(kind), 0), Function1<Any?, Any?> {
  /**
   * p1 must be a ContactLookupRequest and receiver an ActionResolver; either cast throws
   * otherwise.
   */
  public override operator fun invoke(p1: Any?): Any? {
    val request: ContactLookupRequest = p1 as ContactLookupRequest
    val state: ScreenState = (receiver as ActionResolver).resolve(request)
    return state
  }

  companion object {
    private fun nameFor(i: Int): String {
      if (i != 1) {
        val mask = (MaskSource.value() xor 0xffffdedc.toInt()).toShort()
        val step = (MaskSource.value() xor 0xfffff1af.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
          val ch = cursor.next()
          val codec = CharCodec.forChar(ch)
          // The mask is XORed with index times step, so each position gets its own offset before
          // it is added to the decoded character.
          codes[index] = codec.encode((mask.toInt() xor (index * step)) + codec.decode(ch))
          index++
        }
        return String(codes, 0, index)
      }
      return StringDecoder.decode("", (BiasSource.value() xor 0x1eee).toShort())
    }

    private fun signatureFor(i: Int): String {
      if (i != 1) {
        val key = (ShiftSource.value() xor 0xffffc0e9.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
          val ch = cursor.next()
          val codec = CharCodec.forChar(ch)
          // The key is added three times, plus the index, to each decoded character.
          codes[index] = codec.encode(key + key + key + index + codec.decode(ch))
          index++
        }
        return String(codes, 0, index)
      }
      val first = NoiseSource.value()
      val second = NoiseSource.value()
      // Each argument mixes a separate NoiseSource reading bitwise with its own constant, then
      // truncates it to Short.
      return StringUnscrambler.unscramble("",
          (((-29926).inv() and first) or (first.inv() and 0x74e5.inv())).toShort(),
          (((-19466).inv() and second) or (second.inv() and 0x4c09.inv())).toShort())
    }
  }
}
