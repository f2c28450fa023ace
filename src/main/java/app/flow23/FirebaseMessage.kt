/*
 * Turns a loaded transaction outcome into a TransactionDetailsResult, and index picks which kind
 * of outcome an instance handles. Index 0 takes a Sentinel. Failure gives an error result with the
 * posted-transaction message. A NamedValue's source goes to TransactionDetailsMapper.map with
 * transactionId and a feature-flag value read through the view model's LaunchDarklyClient. Any
 * other index takes a Result: Empty gives the scheduled-transaction error, and a Holder's delegate
 * goes through the same mapper with its own flag. Both branches cast viewModel.mapper and
 * viewModel.featureFlags to concrete types, so other implementations throw ClassCastException.
 */
package app.flow23

import app.flags.client.LaunchDarklyClient
import app.messages.ErrorMessage
import app.model25.Empty
import app.model25.Holder
import app.model25.Result
import app.model3.ContentStatus
import app.model3.ErrorContent
import app.model39.Failure
import app.model39.NamedValue
import app.model39.Sentinel
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SignatureUtils
import app.reflect2.SlotStore
import app.text4.TextFactory
import com.selvenia.android.R
import kotlin.jvm.internal.Lambda

class FirebaseMessage(
    @JvmField val viewModel: WalletViewModel,
    @JvmField val transactionId: String,
    @JvmField val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
   /**
    * The argument's expected type depends on index, and a value of the wrong type throws
    * ClassCastException at the cast that opens each branch.
    */
   public override fun invoke(p: Any?): Any? {
      when (this.index) {
         0 -> {
            val result = p as Sentinel
            val mapper = viewModel.mapper
            // Failure is matched by equality before the NamedValue type test, and any other
            // Sentinel falls through to the exception below.
            return if (result == Failure) {
               TransactionDetailsResult(
                  ErrorContent(
                     ErrorMessage(
                        TextFactory.fromResource(R.string.transactions_posted_error_message, null, null, false, 14),
                        TextFactory.fromResource(R.string.savings_common_please_try_again, null, null, false, 14)
                     )
                  ),
                  ContentStatus.ERROR
               )
            } else if (result is NamedValue) {
               val flags = viewModel.featureFlags as LaunchDarklyClient
               // Decode the key passed to the flag client
               val key = (SlotStore.getIntHashSeed() xor 0x22E4).inv().toShort().toInt()
               // key and mask both come from the same runtime hash seed, so the flag name built
               // below depends on what SlotStore returns.
               val mask = (SlotStore.getIntHashSeed() xor 0xFFFFEE21.toInt()).toShort().toInt()
               // The buffer has one slot per char of the source, which is always enough because a
               // string never has more code points than chars.
               val codePoints = IntArray("".length)
               val cursor = CharCursor("")
               var position = 0
               while (cursor.hasNext()) {
                  val codePoint = cursor.nextCodePoint()
                  val codec = CharCodec.forCodePoint(codePoint)
                  // Each output code point is the decoded input code point plus key, its position
                  // and mask, re-encoded with the codec chosen for that input.
                  codePoints[position] = codec.encode(key + position + codec.decode(codePoint) + mask)
                  position++
               }
               // Only the first position slots are filled, so only they form the flag name.
               val enabled = flags.isFeatureEnabled(String(codePoints, 0, position), false)
               (mapper as TransactionDetailsMapper).map(transactionId, result.source, enabled)
            } else {
               // Reached only for a Sentinel that is neither Failure nor a NamedValue.
               throw NoWhenBranchMatchedException()
            }
         }
         else -> {
            val result = p as Result
            // Empty is matched by equality, and this error uses the scheduled-transaction message
            // rather than the posted one used by index 0.
            return if (result == Empty) {
               TransactionDetailsResult(
                  ErrorContent(
                     ErrorMessage(
                        TextFactory.fromResource(R.string.transactions_scheduled_error_message, null, null, false, 14),
                        TextFactory.fromResource(R.string.savings_common_please_try_again, null, null, false, 14)
                     )
                  ),
                  ContentStatus.ERROR
               )
            } else if (result is Holder) {
               val mapper = viewModel.mapper
               val flags = viewModel.featureFlags as LaunchDarklyClient
               // This branch gets its flag name from SignatureUtils.decodeString with a
               // seed-derived short instead of the inline loop used by index 0.
               val enabled = flags.isFeatureEnabled(
                  SignatureUtils.decodeString(
                     "",
                     (SlotStore.getIntHashSeed() xor 0xFFFF9AAB.toInt()).toShort()
                  ),
                  false
               )
               (mapper as TransactionDetailsMapper).map(transactionId, result.delegate, enabled)
            } else {
               // Reached only for a Result that is neither Empty nor a Holder.
               throw NoWhenBranchMatchedException()
            }
         }
      }
   }
}
