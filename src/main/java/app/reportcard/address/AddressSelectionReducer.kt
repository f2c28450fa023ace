/*
 * Maps report-card address-selection data, with the branch picked by retValue. Branch 0 turns a
 * load result into a ContentState holding an address list or error content. Branch 1 builds a
 * Transducer whose reducer wraps a branch-0 instance, so loaded results pass through branch 0.
 * Branch 2 picks a toolbar title from the issue type, and every other value turns screen events
 * into NavigationState. Separators, labels, argument keys and routes are built at call time by
 * loops that shift each code point through glyph helpers.
 */
package app.reportcard.address

import androidx.fragment.app.y_2
import app.addresses.AddressLoadFailure
import app.addresses.AddressLoadSuccess
import app.addressui.AddressErrorContent
import app.addressui.AddressItem
import app.addressui.AddressListContent
import app.clause.Section
import app.di.AddressSelectionDependencies
import app.fields.FieldConfig
import app.style5.FieldMode
import app.style5.LabelStyle
import app.io2.LabeledConfig
import app.mappers.CardUiMapper
import app.navigation.BackDestination
import app.navigation.RouteDestination
import app.navparams.ParamValue
import app.streamops.Transducer
import com.google.android.gms.internal.measurement.j3_2
import com.selvenia.android.R
import app.reflect2.Ck
import app.reflect2.Kh
import app.reflect2.Qh
import app.reflect2.XC
import app.reflect2.YG
import app.reflect2.YM
import app.reflect2.ZO
import app.reflect2.ik_2
import app.reflect2.kC
import app.reflect2.kk_2
import app.reflect2.mk_2
import app.reflect2.qG
import app.reflect2.uy_2
import app.reflect2.wk_2
import app.reflect2.xM

/**
 * Address selection mappings, picked by [retValue]: load results to content (0), the screen's
 * load stream (1), the issue type to the toolbar (2) and events to navigation (any other value).
 */
class AddressSelectionReducer(val deps: AddressSelectionDependencies, val retValue: Int) : (Any) -> Any {

  /**
   * Unmatched cases in branches 0 and 2 and in the event branch throw y_2(12); a packet of the
   * wrong type fails at its cast.
   */
  override operator fun invoke(packet: Any): Any {
    return when (retValue) {
      0 -> {
        when (val result = packet) {
          is AddressLoadSuccess -> {
            val items = result.addresses.map { address ->
              val headerRes = when (address.type.ordinal) {
                0 -> R.string.jazz_report_card_address_selection_primary_address_header
                1 -> R.string.jazz_report_card_address_selection_mailing_address_header
                else -> throw y_2(12)
              }

              // Street lines are joined with a separator from ik_2.YM, whose key is derived from
              // xM.hM().
              val lines = address.streetLines.joinToString(
                  ik_2.YM("", (xM.hM() xor 0xffffef47.toInt()).toShort()))
              // Each qG.hM() read feeds its own masked expression, narrowed to a short, as one of
              // the two key arguments to wk_2.QA.
              val separatorHigh = qG.hM()
              val separatorLow = qG.hM()
              val afterLines = wk_2.QA("",
                  ((separatorHigh or 0xfffff6e5.toInt()) and (separatorHigh.inv() or (-2331).inv())).toShort(),
                  (((-23793).inv() and separatorLow) or (separatorLow.inv() and 0x5cf0.inv())).toShort())

              // The key is narrowed to a short and sign-extended back to Int before it seeds the
              // shift below.
              val cityKey = (ZO.hM() xor 0xffffb9b2.toInt()).toShort().toInt()
              val cityCodes = IntArray("".length)
              val cityCursor = kC("")
              var cityLength = 0
              // For each code point, Qh.hM picks a glyph helper, Ih maps the code point to a
              // number and xh maps the shifted number back.
              while (cityCursor.xC()) {
                val codePoint = cityCursor.KC()
                val glyph = Qh.hM(codePoint)
                val base = glyph.Ih(codePoint)
                val doubled = cityKey + cityKey
                // Since (a and b) + (a or b) equals a + b, this subtracts twice cityKey plus the
                // index: with cityKey 3 at index 2, (6 and 2) + (6 or 2) = 2 + 6 = 8.
                cityCodes[cityLength] = glyph.xh(base - ((doubled and cityLength) + (doubled or cityLength)))
                cityLength++
              }
              val afterCity = String(cityCodes, 0, cityLength)

              val stateKey = (ZO.hM() xor 0xffff8293.toInt()).toShort().toInt()
              val stateCodes = IntArray("".length)
              val stateCursor = kC("")
              var stateLength = 0
              while (stateCursor.xC()) {
                val codePoint = stateCursor.KC()
                val glyph = Qh.hM(codePoint)
                // Here the shift xors a byte from YM.hM, cycled by index, with stateKey plus the
                // index.
                stateCodes[stateLength] = glyph.xh(glyph.Ih(codePoint) -
                    (YM.hM[stateLength % YM.hM.size].toInt() xor ((stateKey and stateLength) + (stateKey or stateLength))))
                // Adds one to stateLength, with xor for the sum bits and and-shift for the carry:
                // 3 becomes 2, then 0, then 4 over three rounds.
                var step = 1
                while (step != 0) {
                  val partial = stateLength xor step
                  step = (stateLength and step) shl 1
                  stateLength = partial
                }
              }
              val afterState = String(stateCodes, 0, stateLength)

              // The street lines come first, then city, state and postal code, each preceded by
              // one of the computed separators.
              val formattedAddress = lines + afterLines + address.city + afterCity + address.state + afterState + address.postalCode
              val section = Section(headerRes, bodyLines = listOf(formattedAddress))
              // Every address row gets FieldMode.Enabled; only the label depends on whether the
              // address is the default.
              val fieldConfig = FieldConfig(section, FieldMode.Enabled)

              // The default flag picks which key pair and loop build the label string.
              val addressLabel = if (address.isDefault) {
                val labelSeed = ZO.hM()
                val labelFirst = (((-21538).inv() and labelSeed) or (labelSeed.inv() and 0x5421.inv())).toShort().toInt()
                val labelSecond = (ZO.hM() xor 0xfffffce9.toInt()).toShort().toInt()
                val labelCodes = IntArray("".length)
                val labelCursor = kC("")
                var labelLength = 0
                while (labelCursor.xC()) {
                  val codePoint = labelCursor.KC()
                  val glyph = Qh.hM(codePoint)
                  // The glyph number drops by labelFirst plus the index, and labelSecond is then
                  // added through the (and)+(or) identity: with labelFirst 5 at index 1, 6 is
                  // subtracted.
                  val shifted = glyph.Ih(codePoint) - (labelFirst + labelLength)
                  labelCodes[labelLength] = glyph.xh((shifted and labelSecond) + (shifted or labelSecond))
                  // Equal to labelLength + 1, by the same identity.
                  labelLength = (labelLength and 1) + (labelLength or 1)
                }
                String(labelCodes, 0, labelLength)
              } else {
                val labelSeed = XC.hM()
                val labelFirst = ((labelSeed or 0xffffd453.toInt()) and (labelSeed.inv() or (-11181).inv())).toShort().toInt()
                val secondSeed = XC.hM()
                val labelSecond = (((-2935).inv() and secondSeed) or (secondSeed.inv() and 0xb76.inv())).toShort().toInt()
                val labelCodes = IntArray("".length)
                val labelCursor = kC("")
                var labelLength = 0
                while (labelCursor.xC()) {
                  val codePoint = labelCursor.KC()
                  val glyph = Qh.hM(codePoint)
                  // The carry loop adds the glyph number to labelFirst plus the index bit by bit,
                  // and labelSecond is subtracted afterwards.
                  var carry = glyph.Ih(codePoint)
                  var sum = (labelFirst and labelLength) + (labelFirst or labelLength)
                  while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                  }
                  labelCodes[labelLength] = glyph.xh(sum - labelSecond)
                  labelLength = (labelLength and 1) + (labelLength or 1)
                }
                String(labelCodes, 0, labelLength)
              }

              // Each item copies the address fields and the result's card id alongside the
              // computed field config and label.
              AddressItem(address.id, result.cardId, address.type, address.streetLines, address.city,
                  address.state, address.postalCode, address.country, address.isDefault, fieldConfig, addressLabel)
            }
            // The flag is true only when exactly one address loaded: one item gives true, while
            // zero or two give false.
            ContentState(AddressListContent(items, result.cardId, items.size == 1))
          }
          is AddressLoadFailure -> ContentState(AddressErrorContent())
          else -> throw y_2(12)
        }
      }
      1 -> {
        // deps.secondField must be a j3_2, or the cast throws; its j().h() result is the command
        // the Transducer runs.
        val command = (deps.secondField as j3_2).j().h()
        // A branch-0 reducer is passed to AddressSelectionLambda with selector 1, and the result
        // becomes the Transducer's reducer.
        val reducer = AddressSelectionLambda(1, AddressSelectionReducer(deps, 0))
        Transducer(command, reducer, 1)
      }
      2 -> {
        val state = packet as IssueScreenState
        // Ordinals 0 to 2 select the address-selection, lost/stolen and not-received titles; any
        // other ordinal throws.
        val titleRes = when (state.issueType.ordinal) {
          0 -> R.string.jazz_report_card_address_selection_title
          1 -> R.string.jazz_report_card_info_card_lost_stolen_title
          2 -> R.string.jazz_report_card_info_card_not_received_title
          else -> throw y_2(12)
        }
        // The title section is wrapped with LabelStyle.Hidden for the toolbar component.
        ComponentValue(LabeledConfig(Section(titleRes), LabelStyle.Hidden, true))
      }
      else -> {
        val event = packet as AddressSelectionEvent
        // Simple events are matched by equality before any type check: back yields a
        // BackDestination and navigationHandled clears navigation with a null destination.
        if (event == AddressSelectionSimpleEvents.backPressed) {
          NavigationState(BackDestination())
        } else if (event == AddressSelectionSimpleEvents.navigationHandled) {
          NavigationState(null)
        } else {
          // Only confirmed events carry an address argument; the other event types are told apart
          // by later type checks.
          val isConfirmed = event is AddressConfirmedEvent

          // argument key of the issue type, shared by both argument maps
          val keySeed = (uy_2.hM() xor 0xffffc7f4.toInt()).toShort().toInt()
          val keyCodes = IntArray("".length)
          val keyCursor = kC("")
          var keyLength = 0
          // The key string is built once per event, before the branch, and is used only by the
          // confirmed and issue-selected paths.
          while (keyCursor.xC()) {
            val codePoint = keyCursor.KC()
            val glyph = Qh.hM(codePoint)
            val base = glyph.Ih(codePoint)
            // The two carry loops each add keySeed to sum, which starts at keySeed, so sum ends at
            // three times keySeed: keySeed 5 gives 15, and the index is added before subtracting.
            var sum = keySeed
            var carry = keySeed
            while (carry != 0) {
              val partial = sum xor carry
              carry = (sum and carry) shl 1
              sum = partial
            }
            carry = keySeed
            while (carry != 0) {
              val partial = sum xor carry
              carry = (sum and carry) shl 1
              sum = partial
            }
            keyCodes[keyLength] = glyph.xh(base - (sum + keyLength))
            // Same bitwise increment as above, moving keyLength on by one.
            var step = 1
            while (step != 0) {
              val partial = keyLength xor step
              step = (keyLength and step) shl 1
              keyLength = partial
            }
          }
          val issueKey = String(keyCodes, 0, keyLength)

          if (isConfirmed) {
            val confirmed = event as AddressConfirmedEvent
            // The issue type is converted to its navigation form before it is stored as a
            // parameter.
            val issueArgument = CardUiMapper.toNavIssueType(confirmed.issueType)
            val address = confirmed.address
            // The address goes under a key from kk_2.vM with a YG-derived short, and the converted
            // issue type goes under issueKey.
            val arguments = mapOf(
                kk_2.vM("", (YG.hM() xor 0xffffbd38.toInt()).toShort()) to ParamValue(address),
                issueKey to ParamValue(issueArgument)
            )

            val routeSeed = qG.hM()
            val routeKey = (((-32316).inv() and routeSeed) or (routeSeed.inv() and 0x7e3b.inv())).toShort().toInt()
            val routeCodes = IntArray("".length)
            val routeCursor = kC("")
            var routeLength = 0
            while (routeCursor.xC()) {
              val codePoint = routeCursor.KC()
              val glyph = Qh.hM(codePoint)
              var carry = glyph.Ih(codePoint)
              // Each route character's glyph number is raised by routeKey plus the index, added
              // through the carry loop.
              var sum = routeKey + routeLength
              while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
              }
              routeCodes[routeLength] = glyph.xh(sum)
              routeLength++
            }
            val route = String(routeCodes, 0, routeLength)
            NavigationState(RouteDestination(route, arguments = arguments))
          } else if (event is LinkEvent) {
            val path = event.path
            val route = Ck.oA("", (Kh.hM() xor 0xffffc256.toInt()).toShort(),
                (Kh.hM() xor 0xffffa3da.toInt()).toShort()) + path
            NavigationState(RouteDestination(route))
          } else {
            // Any event type not handled above ends here and throws y_2(12).
            if (event !is IssueSelectedEvent) {
              throw y_2(12)
            }
            val issueArgument = CardUiMapper.toNavIssueType(event.issueType)
            // Unlike the confirmed path, this map holds only the issue type, under the shared key.
            val arguments = mapOf(issueKey to ParamValue(issueArgument))
            val routeHigh = qG.hM()
            val routeLow = qG.hM()
            // The route string comes from mk_2.UA, keyed by two masked qG.hM() reads narrowed to
            // shorts.
            val route = mk_2.UA("",
                (((-7000).inv() and routeHigh) or (routeHigh.inv() and 0x1b57.inv())).toShort(),
                (((-32660).inv() and routeLow) or (routeLow.inv() and 0x7f93.inv())).toShort())
            NavigationState(RouteDestination(route, arguments = arguments))
          }
        }
      }
    }
  }
}
