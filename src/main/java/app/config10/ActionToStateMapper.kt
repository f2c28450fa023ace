/*
 * Maps a UI event to a RefHolder-wrapped state when kind is 0, and returns null for any other
 * kind; the shared mapper instance uses kind 0 and nullMapper uses kind 1. Toggle events give
 * either an empty holder or one holding a new MapValue. Text and target events build
 * ResponseOptions from strings assembled code by code. Refresh events wrap a true flag in a
 * NamedMapValue.
 */
package app.config10

import annotation.values.MapValue
import annotation.values.NamedMapValue
import annotation.values.ResponseOptions
import app.auth6.ParcelableRecord
import app.function.Function1
import app.payloads.BooleanPayload
import app.payloads.ParcelablePayload
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.OffsetSource
import app.reflect2.PadSource
import app.reflect2.SaltSource
import app.reflect2.StringDescrambler
import app.reflect2.StringUnmasker
import app.reflect2.TweakSource
import app.compose.screens.StringTables
import kotlin.jvm.internal.k_2

class ActionToStateMapper(@JvmField val kind: Int) : k_2(1), Function1<Any?, Any?> {
  companion object {
    @JvmField val mapper: ActionToStateMapper = ActionToStateMapper(0)
    @JvmField val nullMapper: ActionToStateMapper = ActionToStateMapper(1)
  }

  public override operator fun invoke(p1: Any?): Any? = when(kind) {
    0 -> {
      // For kind 0, p1 must be a UiEvent; the cast throws ClassCastException otherwise.
      val event: UiEvent = p1 as UiEvent
      val state = when (event) {
        ToggleEvent.off -> RefHolder(null)
        ToggleEvent.on -> {
          val value: MapValue = MapValue()
          RefHolder(value)
        }
        is TextEvent -> {
          val text: String = event.text
          // Offset and shift both come from SaltSource XORed with separate constants and truncated
          // to Short, so SaltSource is read twice per text event.
          val offset = (SaltSource.value() xor 0xffffdb2d.toInt()).toShort()
          val shift = (SaltSource.value() xor 0xffffb5a6.toInt()).toShort()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var index = 0
          while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            // Each character's code is shifted by offset, its own index and shift, then re-encoded
            // by the codec chosen for that character; index also counts the filled slots, so only
            // that many codes form the prefix.
            codes[index] = codec.encode(offset + index + codec.decode(ch) + shift)
            index++
          }
          val prefix = String(codes, 0, index)
          val suffix = StringUnmasker.unmask("", (PadSource.value() xor 0xffffb8c1.toInt()).toShort())
          // The prefix, the event text and the unmasked suffix are passed in that order, and the
          // resulting string goes to ResponseOptions.
          val s: String = com.launchdarkly.sdk.android.j_2.i(prefix, text, suffix)
          val options: ResponseOptions = ResponseOptions(s)
          RefHolder(options)
        }
        is TargetEvent -> {
          val target: ParcelableRecord = event.target
          val payload: ParcelablePayload = ParcelablePayload(target)
          val keyOffset = (OffsetSource.value() xor 0xffff9769.toInt()).toShort()
          val keyShift = (OffsetSource.value() xor 0xffffe50c.toInt()).toShort()
          val keyCodes = IntArray("".length)
          val keyCursor = CharCursor("")
          var keyIndex = 0
          while (keyCursor.hasNext()) {
            val ch = keyCursor.next()
            val codec = CharCodec.forChar(ch)
            // Unlike the text case, the key subtracts offset plus index and then adds the shift.
            keyCodes[keyIndex] = codec.encode(codec.decode(ch) - (keyOffset + keyIndex) + keyShift)
            keyIndex++
          }
          // The decoded key labels the parcelable payload in the map later passed as params.
          val map = StringTables.mapOfLabeledValue(String(keyCodes, 0, keyIndex), payload)
          val nameOffset = (OffsetSource.value() xor 0xffffbb98.toInt()).toShort()
          val nameShift = (OffsetSource.value() xor 0xffffe271.toInt()).toShort()
          val nameCodes = IntArray("".length)
          val nameCursor = CharCursor("")
          var nameIndex = 0
          while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val codec = CharCodec.forChar(ch)
            // The name adds offset and index but subtracts the shift, the reverse sign of the key
            // loop.
            nameCodes[nameIndex] = codec.encode(nameOffset + nameIndex + codec.decode(ch) - nameShift)
            nameIndex++
          }
          val options: ResponseOptions = ResponseOptions(String(nameCodes, 0, nameIndex),
              params = map)
          RefHolder(options)
        }
        is RefreshEvent -> {
          val flag: BooleanPayload = BooleanPayload(true)
          // The descrambled string and the flag are passed to b_2.u, and NamedMapValue wraps its
          // result.
          val value: NamedMapValue = NamedMapValue(androidx.activity.b_2.u(StringDescrambler.descramble("", (TweakSource.value() xor 0xfffffb57.toInt()).toShort(), (TweakSource.value() xor 0xffffbee5.toInt()).toShort()), flag))
          RefHolder(value)
        }
        else -> throw androidx.fragment.app.y_2(12)
      }
      state
    }
    else -> null
  }
}
