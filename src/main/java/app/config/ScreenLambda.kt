/*
 * A two-argument function object whose kind, fixed at construction, selects one of several
 * unrelated jobs, while payload carries the value that job needs. Kinds 0, 1, 4, 6 and 8 draw
 * Compose UI through render, and each unpacks payload into its own content type. Kinds 2, 3 and 7
 * turn their two arguments into referral rates, a transfer landing state or share content, and
 * kind 5 reports a user's enrollments. Any other kind runs one counting step over coroutine
 * context elements. invoke is the single entry point and casts both arguments to whatever the
 * chosen kind expects, so a kind paired with the wrong argument types fails with
 * ClassCastException.
 */
package app.config

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.fragment.app.y_2
import app.reflect2.CharCodec
import cipher.CodePointReader
import cipher.KeySeed
import cipher.KeyTable
import cipher.MaskSeed
import cipher.OffsetSeed
import cipher.PairKeyDecoder
import cipher.ShortKeyDecoder
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.android.R
import com.selvenia.core.design.modifier.TagModifiers
import com.segment.analytics.g0_2
import composition.NodeSupport
import designsystem.DesignLocals
import designsystem.Dimensions
import designsystem.Palette
import designsystem.TypeScale
import drawable.DrawableImage
import emptystate.EmptyStateContent
import enrollment.EnrollmentReporter
import errorstate.ErrorMessage
import illustration.IllustrationItem
import image.Images
import infocard.InfoCardColors
import infocard.InfoCardContent
import infocardtheme.InfoCardLocals
import infocardtheme.InfoCardTags
import java.util.Date
import kotlin.jvm.internal.Lambda
import message.MessageState
import promotion.PromotionDetail
import referral.ReferredContent
import referralgroup.GroupRates
import referralgroup.NoGroupRate
import referralgroup.ReferralGroupRate
import referralitems.ReferralRateItem
import referralrates.AvailableReferralRates
import referralrates.NoReferralRates
import referralrates.ReferralRates
import share.ShareContent
import span.FormatStyle
import span.HighlightStyle
import span.IconStyle
import text.TextComponents
import textbuilder.Texts
import textspec.IconAlignment
import textspec.IconSize
import textspec.InlineContent
import textspec.InlineIcon
import textspec.ResourceText
import textspec.TaggedText
import tile.TileContent
import tracking.SegmentClient
import transfercard.ApyCard
import transfercard.PaymentCard
import transfercard.SavingsCard
import transfercard.TransferCard
import transferlanding.FixedDestinations
import transferlanding.RouteDestination
import transferlanding.TransferLandingState
import transferoption.ApyOption
import transferoption.PaymentOption
import transferoption.PaymentOptions
import transferoption.SavingsOption
import transferoption.SavingsOptions
import transferresult.FailedTransferResults
import transferresult.LoadedTransferResults
import transferresult.TransferResults

/**
 * kind must match what payload holds: IllustrationItem for 0, InfoCardContent for 1,
 * EmptyStateContent for 4, z.d0_2 for 6, EnrollmentReporter for 5, MessageState for 8, and
 * gd0.a0_2 for the fallback kind. Kinds 2, 3 and 7 never read payload.
 */
class ScreenLambda(
  val kind: Int,
  val payload: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

  /**
   * Only kinds 0, 1, 4 and 6 have their own branch. Every other kind falls to the message branch,
   * and invoke sends only kind 8 there. Each branch first masks changed with 0xb, which keeps bits
   * 0, 1 and 3, so changed = 2 or 6 passes the test while 3 or 10 does not.
   */
  fun render(composer: n0.m_2, changed: Int) {
    val centerHorizontally = y0.a_2.o
    val zero = 0
    // modifier is the base value that every branch chains from. zero is passed to both
    // NodeSupport.materialize calls in kind 4.
    val modifier = y0.m_2.c
    val content = payload
    when (kind) {
      0 -> {
        // skip when nothing changed
        if ((changed and 0xb) == 2) {
          // When the mask test holds and impl.C() returns true, impl.V() runs and the branch draws
          // nothing. Otherwise control falls through and the content is drawn. Every branch below
          // repeats this same early exit.
          val impl = composer as n0.b0_2
          if (impl.C()) {
            impl.V()
            return
          }
        }
        // Only the image is supplied, and all other parameters of Images.image are left at the
        // values passed here.
        Images.image((content as IllustrationItem).image, null, null, null, 0.0f, null, composer, 0, 62)
        return
      }
      1 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as n0.b0_2
          if (impl.C()) {
            impl.V()
            return
          }
        }
        // The content is drawn in this order: title, subtitle, an optional badge, then footer.
        // Every color is read again from InfoCardLocals.localColors.
        val card = content as InfoCardContent
        val title = card.title
        val titleStyle = t70.k_2.k1(composer).body
        val colorsLocal = InfoCardLocals.localColors
        val impl = composer as n0.b0_2
        val titleColor = (impl.l(colorsLocal) as InfoCardColors).text
        // The title carries InfoCardTags.title through TagModifiers.tagged, and the subtitle below
        // carries InfoCardTags.subtitle.
        TextComponents.text(
          title,
          TagModifiers.tagged(modifier, true, InfoCardTags.title),
          0,
          false,
          0,
          null,
          titleStyle,
          null,
          titleColor,
          composer,
          0,
          188,
        )
        val subtitle = card.subtitle
        val subtitleStyle = t70.k_2.k1(composer).body
        val subtitleColor = (impl.l(colorsLocal) as InfoCardColors).text
        TextComponents.text(
          subtitle,
          TagModifiers.tagged(modifier, true, InfoCardTags.subtitle),
          0,
          false,
          0,
          null,
          subtitleStyle,
          null,
          subtitleColor,
          composer,
          0,
          188,
        )
        // impl.b0 here and impl.u(false) further down bracket the badge block. Both calls run
        // whether or not badge is null.
        impl.b0(1569376195)
        val badge = card.badge
        if (badge != null) {
          val borderColor = (impl.l(colorsLocal) as InfoCardColors).border
          val shape = d1.f0_2.a
          val color = d1.n0_2(borderColor)
          // The border is 0.25f wide, uses the border color from InfoCardColors, and has shape
          // d1.f0_2.a. The badge text is then drawn with the extraSmall dimension applied to that
          // element.
          val element = BorderModifierNodeElement(0.25f, color, shape)
          modifier.l(element)
          TextComponents.text(
            badge,
            androidx.compose.foundation.layout.a_2.r(element, t70.k_2.j1(composer).extraSmall),
            0,
            false,
            0,
            null,
            t70.k_2.k1(composer).body,
            null,
            (impl.l(colorsLocal) as InfoCardColors).text,
            composer,
            0,
            188,
          )
        }
        impl.u(false)
        // The footer is drawn with a null modifier, unlike the tagged title and subtitle.
        TextComponents.text(
          card.footer,
          null,
          0,
          false,
          0,
          null,
          t70.k_2.k1(composer).body,
          null,
          (impl.l(colorsLocal) as InfoCardColors).text,
          composer,
          0,
          190,
        )
        return
      }
      4 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as n0.b0_2
          if (impl.C()) {
            impl.V()
            return
          }
        }
        // The outer node gets extraLarge padding on one side only. Inside it sits an inner node
        // that holds the title, a small spacer and the description, followed by a large spacer and
        // the image. The node-building sequence below runs twice: once for outer with
        // centerHorizontally, and once for inner with y0.a_2.n.
        val outer = androidx.compose.foundation.layout.a_2.v(
          androidx.compose.foundation.layout.d_2.d(modifier),
          0.0f,
          t70.k_2.j1(composer).extraLarge,
          0.0f,
          0.0f,
          13,
        )
        val emptyState = content as EmptyStateContent
        val impl = composer as n0.b0_2
        impl.b0(-483455358)
        val arrangement = z.m_2.c
        val outerPolicy = z.b0_2.a(arrangement, centerHorizontally, impl)
        impl.b0(-1323940314)
        val outerKeyHash = impl.N
        val outerLocals = impl.o()
        val constructor = s1.l_2.b
        val outerContent = androidx.compose.ui.layout.a_2.m(outer)
        // validApplier is computed once and reused for the inner node. If impl.a is not an n0.e_2,
        // o0_2.b1() is called and a NullPointerException is thrown before any node work starts.
        val validApplier = impl.a is n0.e_2
        if (!validApplier) {
          o0_2.b1()
          throw NullPointerException()
        }
        impl.e0()
        // impl.M chooses between impl.n(constructor) and impl.p0(). The same flag also forces the
        // key-hash update below.
        if (impl.M) {
          impl.n(constructor)
        } else {
          impl.p0()
        }
        val setMeasurePolicy = s1.l_2.g
        h0.j1_2.y(impl, outerPolicy, setMeasurePolicy)
        val setLocals = s1.l_2.f
        h0.j1_2.y(impl, outerLocals, setLocals)
        val setKeyHash = s1.l_2.j
        // The key hash is rewritten when impl.M is set or when impl.F() no longer equals the value
        // read into outerKeyHash before the node was started.
        if (impl.M || impl.F() != outerKeyHash) {
          NodeSupport.updateCompositeKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
        }
        NodeSupport.materialize(impl, outerContent, impl, zero, 2058660585)
        val inner = androidx.compose.foundation.layout.a_2.t(
          androidx.compose.foundation.layout.d_2.e(modifier),
          t70.k_2.j1(impl).medium,
          0.0f,
          2,
        )
        impl.b0(-483455358)
        val innerPolicy = z.b0_2.a(arrangement, y0.a_2.n, impl)
        impl.b0(-1323940314)
        val innerKeyHash = impl.N
        val innerLocals = impl.o()
        val innerContent = androidx.compose.ui.layout.a_2.m(inner)
        if (!validApplier) {
          o0_2.b1()
          throw NullPointerException()
        }
        impl.e0()
        if (impl.M) {
          impl.n(constructor)
        } else {
          impl.p0()
        }
        h0.j1_2.y(impl, innerPolicy, setMeasurePolicy)
        h0.j1_2.y(impl, innerLocals, setLocals)
        if (impl.M || impl.F() != innerKeyHash) {
          NodeSupport.updateCompositeKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
        }
        NodeSupport.materialize(impl, innerContent, impl, zero, 2058660585)
        // The title uses the title type style and the primary text color from t70.k_2.a1.
        TextComponents.text(
          emptyState.title,
          null,
          0,
          false,
          0,
          null,
          t70.k_2.k1(impl).title,
          null,
          t70.k_2.a1(impl).text.primary,
          impl,
          0,
          190,
        )
        androidx.compose.foundation.layout.a_2.d(
          androidx.compose.foundation.layout.d_2.f(modifier, t70.k_2.j1(impl).small),
          impl,
          0,
        )
        // The description uses the caption style and passes 0L as its color, unlike the title,
        // which passes an explicit color.
        TextComponents.text(
          emptyState.description,
          null,
          0,
          false,
          0,
          null,
          t70.k_2.k1(impl).caption,
          null,
          0L,
          impl,
          0,
          446,
        )
        // The first endGroups call follows the description and the second follows the image,
        // matching the two materialize calls in reverse order. As a result, the large spacer and
        // the image sit after the inner node's content.
        NodeSupport.endGroups(impl, false, true, false, false)
        androidx.compose.foundation.layout.a_2.d(
          androidx.compose.foundation.layout.d_2.f(modifier, t70.k_2.j1(impl).large),
          impl,
          0,
        )
        val imageRes = emptyState.imageRes
        // The image is fixed at 317 by 244 and is built from emptyState.imageRes.
        Images.image(
          DrawableImage(imageRes, null, null, 6),
          androidx.compose.foundation.layout.d_2.o(modifier, 317f, 244f),
          null,
          null,
          0.0f,
          null,
          impl,
          48,
          60,
        )
        NodeSupport.endGroups(impl, false, true, false, false)
        return
      }
      6 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as n0.b0_2
          if (impl.C()) {
            impl.V()
            return
          }
        }
        // payload here is a z.d0_2, and its a(modifier, centerHorizontally) gives the modifier
        // used for the final text. That text joins two plain pieces with a highlighted piece that
        // carries a tag.
        val aligned = (content as z.d0_2).a(modifier, centerHorizontally)
        val first = Texts.plain(
          ShortKeyDecoder.decode(
            "",
            (KeySeed.seed() xor 0xffffa22a.toInt()).toShort(),
            (KeySeed.seed() xor 0xffffc9e9.toInt()).toShort(),
          ),
          null,
          false,
          3,
        )
        // maskA and maskB come from separate seed calls. The expressions below have the form (m or
        // c) and (m.inv() or c.inv()), and (c.inv() and m) or (m.inv() and c), both of which equal
        // m xor c, giving maskA xor 0x42c9 and maskB xor 0x4216.
        val maskA = MaskSeed.seed()
        val maskB = MaskSeed.seed()
        val combined = Texts.concat(
          first,
          Texts.plain(
            PairKeyDecoder.decode(
              "",
              ((maskA or 0x42c9) and (maskA.inv() or 17097.inv())).toShort(),
              ((16918.inv() and maskB) or (maskB.inv() and 0x4216)).toShort(),
            ),
            null,
            false,
            3,
          ),
        )
        val highlight = HighlightStyle()
        val offsetA = OffsetSeed.seed()
        // By the same identity, keyA is offsetA xor -11930 and keyB is offsetB xor -12412, each
        // truncated to Short.
        val keyA = ((offsetA or 0xffffd166.toInt()) and (offsetA.inv() or (-11930).inv())).toShort()
        val offsetB = OffsetSeed.seed()
        val keyB = (((-12412).inv() and offsetB) or (offsetB.inv() and 0x307b.inv())).toShort()
        // decode the obfuscated string code point by code point
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
          val codePoint = reader.next()
          val codec = CharCodec.of(codePoint)
          var value = codec.decode(codePoint)
          // Keys cycle through KeyTable.keys by index; for example, with four keys, index 5 uses
          // keys[1].
          val key = KeyTable.keys[index % KeyTable.keys.size]
          // (a and a) + (a or a) equals a + a, so shift is 2 * keyA + index * keyB. For example,
          // keyA 3, keyB 4 and index 2 give 14.
          val shift = (keyA.toInt() and keyA.toInt()) + (keyA.toInt() or keyA.toInt()) + index * keyB
          // (s.inv() and k) or (k.inv() and s) is s xor k, so sum starts as shift xor key.
          var sum = (shift.inv() and key.toInt()) or (key.toInt().inv() and shift)
          // The loop adds value into sum without using +: xor gives the partial sum, and the
          // shifted and gives the carry, repeated until no carry is left. For example, sum 5 and
          // value 3 pass through 6 and 4 and end at 8.
          while (value != 0) {
            val partial = sum xor value
            value = (sum and value) shl 1
            sum = partial
          }
          decoded[index] = codec.encode(sum)
          // Adds 1 to index with the same carry technique. index ends as the number of code points
          // read, which becomes the string length on the next line.
          var carry = 1
          while (carry != 0) {
            val next = index xor carry
            carry = (index and carry) shl 1
            index = next
          }
        }
        // The decoded text is wrapped as plain text with a fresh HighlightStyle.
        val highlighted = Texts.plain(String(decoded, 0, index), highlight, false, 2)
        val tagKey = (KeySeed.seed() xor 0xffffe1d6.toInt()).toShort()
        val decodedTag = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagIndex = 0
        while (tagReader.hasNext()) {
          val codePoint = tagReader.next()
          val codec = CharCodec.of(codePoint)
          decodedTag[tagIndex] =
            codec.encode(codec.decode(codePoint) - ((tagKey.toInt() and tagIndex) + (tagKey.toInt() or tagIndex)))
          var carry = 1
          while (carry != 0) {
            val next = tagIndex xor carry
            carry = (tagIndex and carry) shl 1
            tagIndex = next
          }
        }
        val tag = String(decodedTag, 0, tagIndex)
        // The tagged highlighted piece is appended after combined, and the whole text is laid out
        // with aligned.
        TextComponents.text(
          Texts.concat(combined, TaggedText(highlighted, tag)),
          aligned,
          0,
          false,
          0,
          null,
          null,
          null,
          0L,
          composer,
          0,
          508,
        )
        return
      }
      else -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as n0.b0_2
          if (impl.C()) {
            impl.V()
            return
          }
        }
        // The message is padded horizontally by Dimensions.horizontalPadding, styled with the body
        // type and drawn in the secondary text color. Each local read sits between its own impl.b0
        // and impl.u(false).
        val messageText = (content as MessageState).message
        val impl = composer as n0.b0_2
        impl.b0(1369751458)
        val dimensions = impl.l(DesignLocals.localDimensions) as Dimensions
        impl.u(false)
        val padded = androidx.compose.foundation.layout.a_2.t(modifier, dimensions.horizontalPadding, 0.0f, 2)
        impl.b0(-358737734)
        val typeScale = impl.l(DesignLocals.localTypography) as TypeScale
        impl.u(false)
        val style = typeScale.body
        impl.b0(1873806585)
        val palette = impl.l(DesignLocals.localColors) as Palette
        impl.u(false)
        TextComponents.text(messageText, padded, 0, false, 0, null, style, null, palette.text.secondary, composer, 0, 188)
        return
      }
    }
  }

  /**
   * For render kinds, p1 must be the n0.m_2 composer and p2 a Number that becomes changed, and the
   * result is Unit. Every other kind returns the value it built.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val payload = this.payload
    return when (kind) {
      0 -> {
        render(p1 as n0.m_2, (p2 as Number).toInt())
        Unit
      }
      1 -> {
        render(p1 as n0.m_2, (p2 as Number).toInt())
        Unit
      }
      2 -> {
        val referralGroupRate = p1 as ReferralGroupRate
        val promoDetails = p2 as Map<*, *>
        val rates: ReferralRates
        // NoGroupRate is matched with ==. Any value that is neither NoGroupRate nor GroupRates
        // throws y_2(12).
        if (referralGroupRate == NoGroupRate) {
          rates = NoReferralRates
        } else {
          if (referralGroupRate !is GroupRates) {
            throw y_2(12)
          }
          // Each group needs a PromotionDetail stored under its referralCode, and a single missing
          // code fails the whole mapping with IllegalStateException. When display is null, the
          // title falls back to detail.title and the subtitle falls back to an empty string.
          val items = referralGroupRate.groups.map { group ->
            val detail = promoDetails[group.referralCode] as PromotionDetail?
              ?: throw IllegalStateException("No promotion detail for group referral code")
            val display = detail.display
            val title = display?.title ?: detail.title
            val subtitle = display?.subtitle ?: ""
            val description = detail.description
            // Bounds and rate are copied from the group unchanged, and items keep the order of
            // groups.
            val lowerBound = group.lowerBound
            val upperBound = group.upperBound
            val rate = group.rate
            ReferralRateItem(title, subtitle, description, lowerBound, upperBound, rate)
          }
          rates = AvailableReferralRates(items)
        }
        rates
      }
      3 -> {
        val results = p1 as TransferResults
        val fdic = p2 as Boolean
        val fdicEnabled: Boolean = fdic
        val state: TransferLandingState
        if (results is LoadedTransferResults) {
          // showFdic needs both fdicEligible and fdicEnabled, and the caption additionally needs
          // fdicCaptionEligible. For example, eligible true, caption-eligible true and enabled
          // false give no FDIC display and no caption.
          val showFdic = results.fdicEligible && fdicEnabled
          var showCaption = false
          if (results.fdicCaptionEligible && fdicEnabled && showFdic) {
            showCaption = true
          }
          // Each option becomes exactly one card, and options keep their order. An option outside
          // the listed savings, payment and APY values throws y_2(12).
          val cards = results.options.map { option ->
            val card: TransferCard
            if (option is SavingsOption) {
              // Each savings card pairs a route with an event name string. investTransfer is the
              // only savings option whose event name is null.
              if (option == SavingsOptions.transfer) {
                val destination = RouteDestination("savings/transfer")
                val icon = DrawableImage(R.drawable.transfer, null, null, 6)
                val title = ResourceText(R.string.make_a_transfer, null, null, false, 14)
                val description = ResourceText(R.string.make_a_transfer_description, null, null, false, 14)
                val tile = TileContent(icon, title, description, 8)
                card = SavingsCard(tile, destination, "tap_savings_xfer_button")
              } else if (option == SavingsOptions.wire) {
                val destination = RouteDestination("savings/wire")
                val icon = DrawableImage(R.drawable.category_loans, null, null, 6)
                val title = ResourceText(R.string.wire_money, null, null, false, 14)
                val description = ResourceText(R.string.wire_money_description, null, null, false, 14)
                val tile = TileContent(icon, title, description, 8)
                card = SavingsCard(tile, destination, "tap_wire_money_button")
              } else if (option == SavingsOptions.welleZo) {
                val destination = RouteDestination("savings/wellezo")
                val icon = DrawableImage(R.drawable.category_income, null, null, 6)
                val title = ResourceText(R.string.fund_marcus_cd, null, null, false, 14)
                val description = ResourceText(R.string.fund_marcus_cd_description, null, null, false, 14)
                val tile = TileContent(icon, title, description, 8)
                card = SavingsCard(tile, destination, "tap_fund_a_CD_button")
              } else {
                if (option != SavingsOptions.investTransfer) {
                  throw y_2(12)
                }
                val destination = RouteDestination("invest/transfer/selectAccount")
                val icon = DrawableImage(R.drawable.bank, null, null, 6)
                val title = ResourceText(R.string.invest_transfer, null, null, false, 14)
                val description = ResourceText(R.string.invest_transfer_description, null, null, false, 14)
                val tile = TileContent(icon, title, description, 8)
                card = SavingsCard(tile, destination, null)
              }
            } else if (option is PaymentOption) {
              // loanPayment, loanAutopay, payment and autopay all route to
              // FixedDestinations.loanServicing, while jazzPayment and jazzAutopay get their own
              // routes. Payment cards carry no event name.
              val isLoanPayment = option == PaymentOptions.loanPayment
              val loanServicing = FixedDestinations.loanServicing
              if (isLoanPayment) {
                val icon = DrawableImage(R.drawable.category_returns_refunds, null, null, 6)
                val title = ResourceText(R.string.make_a_payment, null, null, false, 14)
                val description = ResourceText(R.string.make_a_payment_description_loan, null, null, false, 14)
                val tile = TileContent(icon, title, description, 8)
                card = PaymentCard(tile, loanServicing)
              } else if (option == PaymentOptions.jazzPayment) {
                val destination = RouteDestination("jazz/payment")
                val icon = DrawableImage(R.drawable.category_returns_refunds, null, null, 6)
                val title = ResourceText(R.string.make_a_payment, null, null, false, 14)
                val description = ResourceText(R.string.make_a_payment_description_jazz, null, null, false, 14)
                val tile = TileContent(icon, title, description, 8)
                card = PaymentCard(tile, destination)
              } else if (option == PaymentOptions.loanAutopay) {
                val icon = DrawableImage(R.drawable.autopay, null, null, 6)
                val title = ResourceText(R.string.manage_autopay, null, null, false, 14)
                val description = ResourceText(R.string.manage_autopay_description_loan, null, null, false, 14)
                val tile = TileContent(icon, title, description, 8)
                card = PaymentCard(tile, loanServicing)
              } else if (option == PaymentOptions.jazzAutopay) {
                val destination = RouteDestination("jazz/autoPay")
                val icon = DrawableImage(R.drawable.autopay, null, null, 6)
                val title = ResourceText(R.string.manage_autopay, null, null, false, 14)
                val description = ResourceText(R.string.manage_autopay_description_jazz, null, null, false, 14)
                val tile = TileContent(icon, title, description, 8)
                card = PaymentCard(tile, destination)
              } else if (option == PaymentOptions.payment) {
                val icon = DrawableImage(R.drawable.category_returns_refunds, null, null, 6)
                val title = ResourceText(R.string.make_a_payment, null, null, false, 14)
                val description = ResourceText(R.string.make_a_payment_description, null, null, false, 14)
                val tile = TileContent(icon, title, description, 8)
                card = PaymentCard(tile, loanServicing)
              } else {
                if (option != PaymentOptions.autopay) {
                  throw y_2(12)
                }
                val icon = DrawableImage(R.drawable.autopay, null, null, 6)
                val title = ResourceText(R.string.manage_autopay, null, null, false, 14)
                val description = ResourceText(R.string.manage_autopay_description, null, null, false, 14)
                val tile = TileContent(icon, title, description, 8)
                card = PaymentCard(tile, loanServicing)
              }
            } else {
              if (option !is ApyOption) {
                throw y_2(12)
              }
              // The APY text is earn_apy_description_1 filled with three parts: the APY formatted
              // through earn_apy_description_2, a 16 by 16 info icon keyed "apyTooltip" and
              // aligned to the text top, and the closing earn_apy_description_3.
              val apyArgs = listOf(option.apy)
              val apyText = Texts.resource(R.string.earn_apy_description_2, FormatStyle(false, 3), apyArgs, false, 8)
              val iconSize = IconSize(16, 16)
              val alignment = IconAlignment.TextTop
              val iconStyle = IconStyle()
              val icon = InlineIcon(R.drawable.info_circle, iconSize, alignment, iconStyle)
              val tooltip = InlineContent("apyTooltip", icon, null)
              val closing = Texts.resource(R.string.earn_apy_description_3, null, null, false, 14)
              val parts = listOf(apyText, tooltip, closing)
              val text = ResourceText(R.string.earn_apy_description_1, null, parts, false, 10)
              card = ApyCard(text)
            }
            card
          }
          val caption = if (showCaption) {
            Texts.resource(R.string.transfer_fdic_cards_caption, null, null, false, 14)
          } else {
            null
          }
          state = TransferLandingState(cards, null, showFdic, caption)
        } else {
          // A result that is neither loaded nor failed throws y_2(12). A failed result yields no
          // cards and an error with a message and a CTA. In this case, fdicEnabled is passed on as
          // is, with no eligibility check, and there is no caption.
          if (results !is FailedTransferResults) {
            throw y_2(12)
          }
          val noCards = emptyList<TransferCard>()
          val errorMessage = Texts.resource(R.string.transfer_landing_full_section_error_message, null, null, false, 14)
          val errorCta = Texts.resource(R.string.transfer_landing_full_section_error_cta, null, null, false, 14)
          val error = ErrorMessage(null, errorMessage, errorCta, 1)
          state = TransferLandingState(noCards, error, fdicEnabled, null)
        }
        state
      }
      4 -> {
        render(p1 as n0.m_2, (p2 as Number).toInt())
        Unit
      }
      5 -> {
        val enrollments = p1 as String
        val userId = p2 as String
        val reporter = payload as EnrollmentReporter
        val analytics = reporter.analytics
        // The traits hold the enrollments string under the key "user_enrollments", built by
        // androidx.activity.b_2.t.
        val traits = androidx.activity.b_2.t("user_enrollments", enrollments)
        val segment = analytics as SegmentClient
        // The Segment identify runs only when bd0.t_2.h1(userId) is false. The Sentry step below
        // runs in every case.
        if (!bd0.t_2.h1(userId)) {
          val segmentTraits: g0_2 = com.segment.analytics.e0_2()
          segmentTraits.putAll(traits)
          val client = segment.client()
          // Throws when s80.h_2.g(userId) and s80.h_2.h(segmentTraits) both hold. It is checked
          // before the timestamp is chosen and before the task is submitted.
          if (s80.h_2.g(userId) && s80.h_2.h(segmentTraits)) {
            throw IllegalArgumentException("Either userId or some traits must be provided.")
          }
          // The timestamp comes from s80.c_2() when client.z is set; otherwise it is the current
          // time.
          val date: Date = if (client.z) s80.c_2() else Date()
          val identifyTask = j3.k1_2(client, userId, segmentTraits, date, null, 3)
          client.u.submit(identifyTask)
        }
        // c is set to a fixed prefix plus userId, so an empty userId leaves only the prefix. The
        // object is then passed to io.sentry.e2_2.f.
        val user = io.sentry.protocol.c0_2()
        user.c = "acme " + userId
        io.sentry.e2_2.f(user)
        Unit
      }
      6 -> {
        render(p1 as n0.m_2, (p2 as Number).toInt())
        Unit
      }
      7 -> {
        val referredContent = p1 as ReferredContent
        val referralCode = p2 as String
        val headline = Texts.plain(referredContent.headline, null, false, 3)
        val body = Texts.plain(referredContent.body, null, false, 3)
        // referralCode is appended to a fixed prefix exactly as given, with no escaping.
        val shareUrl = "https://www.acme.example/share/" + referralCode
        ShareContent(headline, body, shareUrl)
      }
      8 -> {
        render(p1 as n0.m_2, (p2 as Number).toInt())
        Unit
      }
      else -> {
        // One step of a fold over context elements: count is the running total, and the returned
        // value becomes the next count.
        val count = (p1 as Number).toInt()
        val element = p2 as fa0.h_2
        val key = element.key
        val current = (payload as gd0.a0_2).i.get(key)
        // Only the element whose key is dd0.c1_2.b goes through the job check. Its expected value
        // is whatever payload's i map holds under that key.
        if (key === dd0.c1_2.b) {
          val expected = current as dd0.d1_2?
          var emitter: dd0.d1_2? = null
          var job = element as dd0.d1_2?
          // walk up through scope coroutines to the job that emits
          while (job != null) {
            // The walk stops at expected or at the first job that is not a
            // kotlinx.coroutines.internal.t_2. Otherwise it climbs to the parent through C(); if
            // C() is null, the walk ends with emitter still null.
            if (job === expected || job !is kotlinx.coroutines.internal.t_2) {
              emitter = job
              break
            }
            val parentHandle = job.C()
            if (parentHandle != null) {
              job = parentHandle.parent
              continue
            }
            job = null
          }
          // The check passes only when emitter is expected, which includes the case where both are
          // null.
          if (emitter !== expected) {
            throw IllegalStateException(
              "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                emitter + ", expected child of " + expected +
                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
            )
          }
          // This element is counted only when expected is non-null; for example, count 1 becomes
          // 2.
          if (expected != null) count + 1 else count
        } else {
          // For every other key, an element identical to the stored one adds 1 to count. Any
          // mismatch returns Int.MIN_VALUE, discarding the total: count 3 gives 4 or
          // Int.MIN_VALUE.
          if (element !== current) Int.MIN_VALUE else count + 1
        }
      }
    }
  }
}
