/*
 * Converts an Outcome into the PinEffect the flow acts on. Success becomes a FinishEffect carrying
 * PinMapper's completion state. An outcome with a code becomes a NavigateEffect to a link that
 * ends in that code, and a fallback becomes a NavigateEffect to a web destination that ends in the
 * configured link suffix. Any other outcome type is rejected with an exception.
 */
package app.pin

import app.config.AppConfig
import app.config.AppConfigImpl
import app.mapping.PinMapper
import app.navigation.LinkDestination
import app.navigation.WebDestination
import app.outcome.Outcome
import app.outcome.OutcomeFallback
import app.outcome.OutcomeSuccess
import app.outcome.OutcomeWithCode
import kotlin.jvm.internal.Lambda
import app.reflect2.Qh
import app.reflect2.kC
import app.reflect2.uy_2

/** Maps an outcome to the effect that finishes the flow or opens a link. */
class PinResultMapper(
    val viewModel: SyncPipeline,
    val config: AppConfig,
) : Lambda<Any>(1), Function1<Any, Any> {
  override fun invoke(outcome: Any): Any {
    outcome as Outcome
    // The config is cast to AppConfigImpl before the outcome is inspected, so any other AppConfig
    // implementation fails with a ClassCastException, even for a success.
    val suffix = (config as AppConfigImpl).linkSuffix
    val effect: PinEffect
    if (outcome == OutcomeSuccess) {
      val state = PinMapper.completionState()
      effect = FinishEffect(state)
    } else if (outcome is OutcomeWithCode) {
      // Decodes an obfuscated string.
      val seed = uy_2.hM()
      // The key is derived from uy_2.hM() by masking and is narrowed to a signed 16-bit value with
      // toShort before use.
      val key = ((seed or 0xffffe3df.toInt()) and (seed.inv() or (-7201).inv())).toShort().toInt()
      val codes = IntArray("".length)
      val reader = kC("")
      var index = 0
      while (reader.xC()) {
        val codePoint = reader.KC()
        val glyph = Qh.hM(codePoint)
        // Each code point is lowered by the key plus its own position.
        codes[index] = glyph.xh(glyph.Ih(codePoint) - (key + index))
        var carry = 1
        // Adds one to index, using xor for the sum and a shifted and for the carry until no carry
        // remains, so index ends as the count of code points written.
        while (carry != 0) {
          val sum = index xor carry
          carry = (index and carry) shl 1
          index = sum
        }
      }
      val prefix = String(codes, 0, index)
      val link = StringBuilder(prefix).append(outcome.code).toString()
      val destination = LinkDestination(link)
      effect = NavigateEffect(destination)
    } else {
      // An outcome that is neither success, a coded outcome nor a fallback throws here.
      if (outcome !is OutcomeFallback) {
        throw androidx.fragment.app.y_2(12)
      }
      // Decodes an obfuscated string.
      val seed = uy_2.hM()
      val key = ((seed or 0xffff9ccf.toInt()) and (seed.inv() or (-25393).inv())).toShort().toInt()
      val seed2 = uy_2.hM()
      val offset = (((-11376).inv() and seed2) or (seed2.inv() and 0x2c6f.inv())).toShort().toInt()
      val codes = IntArray("".length)
      val reader = kC("")
      var index = 0
      while (reader.xC()) {
        val codePoint = reader.KC()
        val glyph = Qh.hM(codePoint)
        // (key and index) + (key or index) equals key + index, so each code point is lowered by
        // key, position and offset; key 5, index 2 and offset 1 lower it by 8.
        codes[index] = glyph.xh(glyph.Ih(codePoint) - ((key and index) + (key or index)) - offset)
        var carry = 1
        while (carry != 0) {
          val sum = index xor carry
          carry = (index and carry) shl 1
          index = sum
        }
      }
      // The suffix read from the config at the start is appended to the decoded text.
      val link = String(codes, 0, index) + suffix
      val destination = WebDestination(link)
      effect = NavigateEffect(destination)
    }
    return effect
  }
}
