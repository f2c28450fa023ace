/*
 * Builds the scheduled-payments section and its navigation, and caseIndex picks the branch. Case 1
 * loads an account's scheduled payments as a stream, emits an empty state first and maps each
 * result through a case-0 instance. That instance turns loaded groups into at most three payment
 * rows under date headers with an optional see-all label, or turns a failure into an error banner.
 * Case 2 pairs the account and payment ids with a transfer state fetched through the link source
 * and emits the triple. The final branch reads that triple and picks either a plain account route
 * or one that carries a TransferSelection argument.
 */
package app.mappers

import androidx.appcompat.widget.x_2
import app.account5.CategoryIcons
import app.account5.LoadScheduled
import app.account5.Navigate
import app.account5.OpenAutoPay
import app.account5.OpenScheduled
import app.account5.ScheduledAction
import app.account5.ScheduledState
import app.account5.ShowPayment
import app.adapters.FunctionBridge
import app.collections.Pair2
import app.collections.Triple2
import app.decoder.ActionKey
import app.decoder.ActionLabel
import app.decoder.ActionText
import app.decoder.ArgumentKey
import app.decoder.CodePoints
import app.decoder.Glyph
import app.decoder.LinkKey
import app.decoder.Offsets
import app.decoder.RouteKey
import app.decoder.RouteText
import app.format.DateStyle
import app.format.dates.DateLabels
import app.functions.UnaryFunction
import app.icons.IconSpec
import app.lambdas.LinkLambda
import app.links.LinkRequest
import app.listitem.ErrorBanner
import app.listitem.HeaderText
import app.listitem.PaymentRow
import app.model15.TypedInvoker
import app.navigation.Route
import app.navigation.args.TransferArgument
import app.payments.details.PaymentDetails
import app.reactive.SingleValue
import app.reactive.single.MappedSingleValue
import app.reactive.stream.MappedValueStream
import app.scheduled.data.ScheduledRepository
import app.scheduled.icons.PaymentIcons
import app.scheduled.items.PaymentItem
import app.scheduled.items.ScheduledError
import app.scheduled.items.ScheduledList
import app.scheduled.items.SectionHeader
import app.scheduled.model.PaymentGroup
import app.scheduled.model.ScheduledFailed
import app.scheduled.model.ScheduledLoaded
import app.scheduled.model.ScheduledResult
import app.scheduled.model.TransferOptions
import app.scheduled.model.TransferState
import app.scheduled.model.TransferUnavailable
import app.scheduled.ui.ScheduledUiMapper
import app.text.TextSpecs
import app.transfer.TransferEntry
import app.transfer.TransferSelection
import app.util.Maps
import com.google.android.gms.internal.measurement.j3_2
import com.launchdarkly.sdk.android.j_2
import com.launchdarkly.sdk.l_2
import com.selvenia.android.R
import kotlin.jvm.internal.Lambda

class TransactionListMapper(
  private val deps: Holder2,
  private val caseIndex: Int
) : Lambda<Any?>(1), UnaryFunction {
  override fun invoke(arg: Any?): Any? = when (caseIndex) {
    0 -> {
      val result = arg as ScheduledResult
      when (result) {
        is ScheduledLoaded -> {
          // The result of l_2.a is cast to an ArrayList of PaymentGroup, and each element must be
          // a group.
          val groups = l_2.a(result.payments) as ArrayList<PaymentGroup>
          val uiMapper = deps.uiMapper as ScheduledUiMapper
          if (!groups.isEmpty()) {
            val items = ArrayList<Any>()
            // At most three payments are shown in total, across all groups
            var remaining = 3
            // Groups are still visited after the limit is used up, but they contribute nothing,
            // and items keeps the group order.
            for (group in groups) {
              val groupItems = ArrayList<Any>()
              // A group gets a header only while slots remain, so no header appears without rows.
              // Example: groups of 2 and 4 give a header and 2 rows, then a header and 1 row.
              if (remaining > 0) {
                val header = TextSpecs.plain(DateLabels.format(uiMapper.resources, group.date))
                groupItems.add(SectionHeader(HeaderText(header)))
                // remaining is compared before it is decremented, so takeWhile stops at the first
                // payment without a slot. If a group has more payments than slots, remaining ends
                // at -1, which the check above still treats as spent.
                val shown = group.payments.takeWhile { remaining-- > 0 }
                groupItems.addAll(shown.map { payment ->
                  val details = PaymentDetails(
                    payment.id, payment.accountId, payment.title, payment.date,
                    payment.category, payment.amount, payment.type, payment.account.name,
                    payment.description, payment.status, payment.autoPay, payment.occurrences
                  )
                  val id = payment.id
                  val categoryIcons = CategoryIcons.icons
                  val icon = IconSpec(PaymentIcons.forCategory(payment.category))
                  val title = TextSpecs.plain(payment.title)
                  val autoPay = payment.autoPay
                  // Auto-pay payments show the auto-pay text; other payments show their scheduled
                  // date in short style.
                  val subtitle = if (autoPay) {
                    TextSpecs.resource(R.string.jazz_scheduled_auto_pay)
                  } else {
                    TextSpecs.resource(
                      R.string.jazz_scheduled_with_arg,
                      args = listOf(TextSpecs.date(payment.date, DateStyle.SHORT, null))
                    )
                  }
                  // Rows for one-off payments offer cancel, and auto-pay rows offer manage.
                  val actionLabel = TextSpecs.resource(if (!autoPay) R.string.jazz_cancel else R.string.jazz_manage)
                  val row = PaymentRow(title, actionLabel, subtitle, icon)
                  // details.autoPay mirrors payment.autoPay. Auto-pay payments open by
                  // details.reference; the others open the full details.
                  val action: ScheduledAction = if (details.autoPay) {
                    OpenAutoPay(details.reference)
                  } else {
                    ShowPayment(details)
                  }
                  // The tag comes from a different decoder for each auto-pay case, and both
                  // decoders are seeded from ActionKey values.
                  val tag = if (!autoPay) {
                    ActionText.decode("", (ActionKey.value() xor 0xffffb0fa.toInt()).toShort())
                  } else {
                    val labelStart = (ActionKey.value() xor 0xffffa4f0.toInt()).toShort()
                    val labelSeed = ActionKey.value()
                    ActionLabel.decode(
                      "",
                      labelStart,
                      (((-4316).inv() and labelSeed) or (labelSeed.inv() and 0x10db.inv())).toShort()
                    )
                  }
                  PaymentItem(id, row, action, details, tag)
                })
              }
              // For groups past the limit, groupItems is empty, so nothing is added.
              items.addAll(groupItems)
            }
            // The total counts every payment, not just those shown. Example: groups of 2 and 2
            // give 4, so three rows and see-all; one group of 3 gives null.
            var total = 0
            for (group in groups) {
              total += group.payments.size
            }
            val seeAll = if (total > 3) TextSpecs.resource(R.string.jazz_tx_list_see_all) else null
            ScheduledState(ScheduledList(seeAll, items))
          } else {
            // No groups produce the same empty state that the stream in case 1 starts with.
            ScheduledState(null)
          }
        }
        is ScheduledFailed -> {
          // The failure's contents are never read, and the banner is built from fixed text only.
          val title = TextSpecs.resource(R.string.we_cant_process_this_atm)
          val message = TextSpecs.plain("")
          ScheduledState(ScheduledError(ErrorBanner(title, message, null, null)))
        }
      }
    }
    1 -> {
      val action = arg as LoadScheduled
      // The repository result becomes a stream, each element is mapped through a case-0 instance,
      // and ScheduledState(null) is emitted before any mapped value.
      val stream = (deps.scheduledRepository as ScheduledRepository).load(action.accountId).toStream()
      MappedValueStream(stream, FunctionAdapter(7, TransactionListMapper(deps, 0)), 1)
        .startWith(ScheduledState(null))
    }
    2 -> {
      val action = arg as OpenScheduled
      val paymentId = action.paymentId
      val accountId = action.accountId
      // The ids are packed as account id then payment id, and PairCombiner reads them back in that
      // order.
      val ids = SingleValue.just(Pair2(accountId, paymentId))
      val linkSource = deps.linkSource as j3_2
      val client = linkSource.c as x_2
      // The request uses only the account id, and its result is mapped through a link-source-bound
      // lambda into the transfer state that PairCombiner casts.
      val request = client.n(LinkRequest(accountId))
      val states = MappedSingleValue(request, FunctionBridge(4, LinkLambda(29, linkSource)), 1)
      // zip emits only after both singles succeed, and the combined triple is then exposed as a
      // stream.
      SingleValue.zip(ids, states, TypedInvoker(10, PairCombiner)).toStream()
    }
    else -> {
      // Expects the account, payment and state triple that case 2 produces.
      val details = arg as Triple2
      val accountId = details.first as String
      val paymentId = details.second as String
      val transferState = details.third as TransferState

      // Decodes the route suffix
      val suffixSeed = RouteKey.value()
      // The shift is mixed bitwise from RouteKey.value() and is applied to every suffix character.
      val suffixShift = (((-25501).inv() and suffixSeed) or (suffixSeed.inv() and 0x639c.inv())).toShort()
      val suffixCodes = IntArray("".length)
      val suffixReader = CodePoints("")
      var suffixLength = 0
      // Each character is its code plus the cycling offset XORed with twice the shift plus the
      // position, because (d and i) + (d or i) equals d + i.
      while (suffixReader.hasNext()) {
        val point = suffixReader.next()
        val glyph = Glyph.of(point)
        val code = glyph.codeOf(point)
        // The index wraps modulo the table size, so a position of any length stays in bounds.
        val offset = Offsets.table[suffixLength % Offsets.table.size].toInt()
        val doubled = suffixShift + suffixShift
        val mixed = (doubled and suffixLength) + (doubled or suffixLength)
        suffixCodes[suffixLength] = glyph.charOf(((offset or mixed) and (offset.inv() or mixed.inv())) + code)
        // (n and 1) + (n or 1) equals n + 1, so this advances the position by one.
        suffixLength = (suffixLength and 1) + (suffixLength or 1)
      }
      // Only the first suffixLength filled entries form the string.
      val suffix = String(suffixCodes, 0, suffixLength)

      // Decodes the route prefix
      val prefixStart = (ActionKey.value() xor 0xffff90c3.toInt()).toShort()
      val prefixOffset = (ActionKey.value() xor 0xffffc53c.toInt()).toShort()
      val prefixCodes = IntArray("".length)
      val prefixReader = CodePoints("")
      var prefixLength = 0
      while (prefixReader.hasNext()) {
        val point = prefixReader.next()
        val glyph = Glyph.of(point)
        val code = glyph.codeOf(point)
        var shifted = prefixStart.toInt()
        var carry = prefixLength
        // This carry loop is plain integer addition, so shifted ends as prefixStart plus the
        // position.
        while (carry != 0) {
          val sum = shifted xor carry
          carry = (shifted and carry) shl 1
          shifted = sum
        }
        // (a and b) + (a or b) equals a + b, and the next loop adds prefixOffset, so each
        // character is prefixStart + position + code + prefixOffset.
        var total = (shifted and code) + (shifted or code)
        var extra = prefixOffset.toInt()
        while (extra != 0) {
          val sum = total xor extra
          extra = (total and extra) shl 1
          total = sum
        }
        prefixCodes[prefixLength] = glyph.charOf(total)
        prefixLength++
      }
      val prefix = String(prefixCodes, 0, prefixLength)

      // An unavailable state and an empty options list both navigate to the route that j_2.i
      // builds from prefix, accountId and suffix.
      val navigation = when (transferState) {
        is TransferUnavailable -> Navigate(Route(j_2.i(prefix, accountId, suffix)))
        is TransferOptions -> if (transferState.items.isNotEmpty()) {
          // Each option is copied into a TransferEntry, with item.date unwrapped to its value.
          val entries = transferState.items.map { item ->
            TransferEntry(item.id, item.type, item.direction, item.kind, item.date.value, item.amount)
          }
          // The selection ties the copied entries to the payment being opened.
          val selection = TransferSelection(paymentId, entries)
          val segmentStart = (LinkKey.value() xor 0xffffe738.toInt()).toShort()
          val segmentSeed = LinkKey.value()
          // With options, the third route part comes from RouteText decoding seeded by LinkKey
          // values instead of the suffix.
          val route = j_2.i(
            prefix,
            accountId,
            RouteText.decode(
              "",
              segmentStart,
              ((segmentSeed or 0xffffe28a.toInt()) and (segmentSeed.inv() or (-7542).inv())).toShort()
            )
          )
          val argument = TransferArgument(selection)

          // Decodes the argument key
          val keyStart = (ArgumentKey.value() xor 0xffffffe7.toInt()).toShort()
          val keySeed = ArgumentKey.value()
          val keyOffset = (((-19037).inv() and keySeed) or (keySeed.inv() and 0x4a5c.inv())).toShort()
          val keyCodes = IntArray("".length)
          val keyReader = CodePoints("")
          var keyLength = 0
          while (keyReader.hasNext()) {
            val point = keyReader.next()
            val glyph = Glyph.of(point)
            var code = glyph.codeOf(point)
            // Each key character starts at keyStart plus the position, adds its code through the
            // carry loop, then subtracts keyOffset.
            var total = (keyStart.toInt() and keyLength) + (keyStart.toInt() or keyLength)
            while (code != 0) {
              val sum = total xor code
              code = (total and code) shl 1
              total = sum
            }
            keyCodes[keyLength] = glyph.charOf(total - keyOffset)
            keyLength++
          }
          // The selection becomes the route's only argument, stored under the decoded key.
          val arguments = Maps.single(String(keyCodes, 0, keyLength), argument)
          Navigate(Route(route, arguments = arguments))
        } else {
          Navigate(Route(j_2.i(prefix, accountId, suffix)))
        }
      }
      // Every branch of the when yields a Navigate, so this branch always emits a navigation
      // action.
      navigation
    }
  }
}
