/*
 * Turns a Response into its payload for one descriptor and fails with IllegalStateError when the
 * payload is missing. Each call first rebuilds a message prefix and suffix character by character.
 * Then kind chooses the mode: 0 requires data, and any other value returns data and errors
 * together.
 */
package app.fetch

import app.api.Component
import app.api.Response
import app.identity.IllegalStateError
import com.launchdarkly.sdk.android.j_2
import app.reflect2.Qh
import app.reflect2.YG
import app.reflect2.kC
import app.reflect2.qG

class MessageExtractor(private val owner: RequestFactory, private val descriptor: Component, private val kind: Int) :
  Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // The message parts are decoded at runtime.
    val suffixKey = (YG.hM() xor -0x6df2).toShort()
    val suffixStep = (YG.hM() xor -0x7516).toShort()
    val suffixCodes = IntArray("".length)
    val suffixCursor = kC("")
    var suffixLength = 0
    while (suffixCursor.xC()) {
      val code = suffixCursor.KC()
      val codec = Qh.hM(code)
      val value = codec.Ih(code)
      val offset = suffixLength * suffixStep
      // This is offset xor suffixKey written with and/or; with step 3, index 2 and key 1, offset 6
      // gives mask 7.
      val mask = (offset or suffixKey.toInt()) and (offset.inv() or suffixKey.toInt().inv())
      // (mask and value) + (mask or value) equals mask + value, so each output code is the input
      // code shifted by mask.
      suffixCodes[suffixLength] = codec.xh((mask and value) + (mask or value))
      suffixLength++
    }
    val suffix = String(suffixCodes, 0, suffixLength)
    val prefixSeed = qG.hM()
    val prefixKey = (((-18725).inv() and prefixSeed) or (prefixSeed.inv() and 0x4924.inv())).toShort()
    val prefixCodes = IntArray("".length)
    val prefixCursor = kC("")
    var prefixLength = 0
    while (prefixCursor.xC()) {
      val code = prefixCursor.KC()
      val codec = Qh.hM(code)
      val value = codec.Ih(code)
      var doubled = prefixKey.toInt()
      var carry = prefixKey.toInt()
      // Carry-propagating addition of prefixKey to itself, which leaves doubled at twice the key.
      while (carry != 0) {
        val sum = doubled xor carry
        carry = (doubled and carry) shl 1
        doubled = sum
      }
      // The same and/or identity makes this doubled + prefixKey, which is three times the key.
      var shift = (doubled and prefixKey.toInt()) + (doubled or prefixKey.toInt())
      var indexCarry = prefixLength
      // Adds the index, so shift becomes 3 * key + index; key 5 at index 2 gives 17.
      while (indexCarry != 0) {
        val sum = shift xor indexCarry
        indexCarry = (shift and indexCarry) shl 1
        shift = sum
      }
      prefixCodes[prefixLength] = codec.xh((shift and value) + (shift or value))
      // The same identity as above, so this is prefixLength + 1.
      prefixLength = (prefixLength and 1) + (prefixLength or 1)
    }
    val prefix = String(prefixCodes, 0, prefixLength)
    return when (kind) {
      0 -> {
        val response = p1 as Response
        response.data ?: throw IllegalStateError(
          j_2.i(prefix, this.descriptor.name(),
            suffix), 1
        )
      }
      else -> {
        val response = p1 as Response
        val body = response.data
        val headers = response.errors
        // Fails only when both fields are null; errors without data yield Pair(null, errors), and
        // missing errors become an empty list.
        if (body == null && headers == null) throw IllegalStateError(
          j_2.i(prefix, this.descriptor.name(),
            suffix), 1
        )
        Pair(body, headers ?: emptyList())
      }
    }
  }
}
