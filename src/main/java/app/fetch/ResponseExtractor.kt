/*
 * Does the same response check as MessageExtractor, but the message prefix and suffix each come
 * from a single helper call rather than a loop. Kind 0 requires data, and other kinds return data
 * and errors as a Pair.
 */
package app.fetch

import app.api.Described
import app.api.Response
import app.identity.IllegalStateError
import com.launchdarkly.sdk.android.j_2
import app.reflect2.Ck
import app.reflect2.Gk
import app.reflect2.YG

class ResponseExtractor(private val owner: RequestFactory, private val descriptor: Described, private val kind: Int) :
  Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // The message parts are decoded at runtime.
    val suffix = Gk.xM("", (YG.hM() xor -0x6d30).toShort())
    val prefixSeed = YG.hM()
    val prefixStep = YG.hM()
    // The first key argument is prefixSeed xor -15820, written as (a or b) and (a.inv() or
    // b.inv()).
    val prefix = Ck.oA(
      "",
      ((prefixSeed or -15820) and (prefixSeed.inv() or (-15820).inv())).toShort(),
      (((-13392).inv() and prefixStep) or (prefixStep.inv() and 0x344f.inv())).toShort()
    )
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
        // Fails only when both fields are null; otherwise missing errors become an empty list.
        if (body == null && headers == null) throw IllegalStateError(
          j_2.i(prefix, this.descriptor.name(),
            suffix), 1
        )
        Pair(body, headers ?: emptyList())
      }
    }
  }
}
