/*
 * Maps rewards-screen inputs to results, and caseIndex, fixed at construction, picks the branch.
 * Loading zips the summary and rewards lookups. A config record becomes a reward tier. Account
 * text triggers a details load, and a case-1 instance maps its result. A flag builds the
 * information dialog, and a phone prompt becomes an external link. Each branch casts its argument
 * and throws if that case receives the wrong type.
 */
package app.mappers

import app.account5.BoolValue
import app.clause.Decor
import app.account5.LoadRewards
import app.account5.NamedValue
import app.account5.OpenLink
import app.account5.PhoneLinkPrompt
import app.account5.TextValue3
import app.decoder.LinkKey
import app.decoder.LinkText
import app.decoder.TagKey
import app.decoder.TagText
import app.account5.CategoryIconMap
import app.functions.UnaryFunction
import app.model15.ConfigRecord
import app.core2.Descriptor
import app.model15.EmptyResult
import app.model15.TypedInvoker
import app.navigation.ExternalLink
import app.reactive.SingleValue
import app.reactive.single.MappedSingleValue
import app.rewards.RewardsFactory
import app.rewards.model.RewardsTiers
import app.rewards.tier.TierCategorizer
import app.shared.SharedLambda
import app.text.TextSpecs
import app.account5.SourceLink
import app.account5.ValidatedText
import com.selvenia.android.R
import kotlin.jvm.internal.Lambda

class RewardsStateMapper(
  private val deps: ProviderRegistry,
  private val caseIndex: Int
) : Lambda<Any?>(1), UnaryFunction {
  override fun invoke(arg: Any?): Any? = when (caseIndex) {
    0 -> {
      val request = arg as LoadRewards
      // Both lookups use the same request key; zip waits for both results and combines them with
      // the deps-bound invoker.
      val summary = deps.summaryRepository.k(request.key)
      val rewards = deps.rewardsRepository.k(request.key)
      SingleValue.zip(summary, rewards, TypedInvoker(9, SharedLambda(23, deps)))
    }
    1 -> {
      val res = arg as ConfigRecord
      val factory = deps.factory as RewardsFactory
      val rewards = when (res) {
        // An empty result yields no tier; a Descriptor is categorized from its url alone.
        EmptyResult -> RewardsTiers.NONE
        is Descriptor -> (factory.categorizer as TierCategorizer).categorize(res.url)
      }
      NamedValue(rewards)
    }
    2 -> {
      val accounts = arg as TextValue3
      val loaded = deps.detailsRepository.load(accounts.text)
      // Reuses case 1 through a new instance, so each loaded record becomes a NamedValue tier.
      MappedSingleValue(loaded, FunctionAdapter(3, RewardsStateMapper(deps, 1)), 1)
    }
    3 -> {
      val flag = arg as BoolValue
      val title = SourceLink(R.string.rewards_information)
      val phoneNumber = SourceLink(R.string.jazz_rewards_dialog_body_phone_number, ValidatedText())
      val tagSeed = TagKey.value()
      // The phone number goes into the dialog body as a tagged argument rather than as plain text.
      val body = TextSpecs.resource(
        R.string.jazz_rewards_dialog_body,
        args = listOf(
          TextSpecs.tagged(
            phoneNumber,
            TagText.decode("", ((tagSeed or 0x31ac) and (tagSeed.inv() or 12716.inv())).toShort())
          )
        )
      )
      val button = SourceLink(R.string.jazz_rewards_dialog_button)
      val data = CategoryIconMap(title, body, button, dismissible = true)
      // The dialog is always dismissible, and flag.flag is passed to Decor unchanged.
      Decor(flag.flag, data)
    }
    else -> {
      // The cast only checks the argument type; the prompt's content is never read, so the link
      // target depends only on the decoded text.
      arg as PhoneLinkPrompt
      val url = LinkText.decode("", (LinkKey.value() xor 0xffff93a7.toInt()).toShort())
      OpenLink(ExternalLink(url))
    }
  }
}
