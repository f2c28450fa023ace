/*
 * Wraps one trigger payload whose nested in-app message object is pulled out and parsed in the
 * constructor, which throws if parsing yields null. When the trigger fires, dispatch parses the
 * stored nested JSON again into a fresh message, attaches the prefetched asset paths and the
 * trigger time, and publishes an InAppMessageDisplayAction on the given EventDispatcher; an
 * exception there is only logged. getAssetRequests turns the parsed message's remote asset paths
 * into typed download requests for prefetching. toJson serializes the event by extending the base
 * class JSON. Log texts and JSON keys are assembled at run time from character codes and
 * seed-derived keys.
 */
package app.core

import android.content.Context
import com.braze.enums.inappmessage.MessageType
import com.braze.models.inappmessage.IInAppMessage
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.JsonUtils
import org.json.JSONException
import org.json.JSONObject
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import strings.Descrambler
import strings.KeyDecoder
import strings.KeyProvider
import strings.KeySource
import strings.PairDecoder
import app.reflect2.RandomSource
import strings.SaltSource
import app.reflect2.SeedProvider
import strings.SeedSource
import app.reflect2.ShortTable
import strings.StringDecoder
import strings.TextDecoder
import strings.Unscrambler

class InAppMessageEvent : InAppMessageBase2 {

  /** The parsed in-app message object. */
  private val inAppMessage: IInAppMessage?

  /** The nested in-app message JSON object of this event. */
  private val json: JSONObject?

  private val brazeManager: BrazeManager

  /**
   * super(json) runs first with the whole payload. The payload must hold the sub-object under the
   * computed key, or getJSONObject throws JSONException out of the constructor.
   */
  constructor(
    json: JSONObject,
    brazeManager: BrazeManager
  ) : super(json) {
    // Verbose log of the full payload, pretty-printed by JsonUtils, behind a prefix built inside
    // the lambda.
    brazelog(BrazeLogger.Priority.V) {
      val key = (SaltSource.seed() xor 0xffff8cbe.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = CharCursor("")
      var index = 0
      while (cursor.hasNext()) {
        val c = cursor.next()
        val codec = CharCodec.of(c)
        val code = codec.decode(c)
        var sum = key.toInt()
        var carry = key.toInt()
        // Addition without the plus operator: xor adds bits without carry, and the and-shift moves
        // carries left until none remain. For example, 5 and 3 pass through 6/2, 4/4 and 0/8 to
        // end at 8.
        while (carry != 0) {
          val next = sum xor carry
          carry = (sum and carry) shl 1
          sum = next
        }
        var offset = index
        while (offset != 0) {
          val next = sum xor offset
          offset = (sum and offset) shl 1
          sum = next
        }
        codePoints[index] = codec.encode(sum + code)
        index++
      }
      String(codePoints, 0, index) + JsonUtils.getPrettyPrintedString(json)
    }
    val keySeed = SeedProvider.seed()
    // Both keys mix a fresh seed with a fixed constant through and, or and inv, and each seed call
    // is separate, so shift and mask come from two calls.
    val shift = ((keySeed or 0xffff8003.toInt()) and (keySeed.inv() or (-32765).inv())).toShort()
    val maskSeed = SeedProvider.seed()
    val mask = (((-6931).inv() and maskSeed) or (maskSeed.inv() and 0x1b12.inv())).toShort()
    val keyCodes = IntArray("".length)
    val keyCursor = CharCursor("")
    var keyIndex = 0
    while (keyCursor.hasNext()) {
      val c = keyCursor.next()
      val codec = CharCodec.of(c)
      val code = codec.decode(c)
      var sum = shift.toInt()
      var carry = keyIndex
      while (carry != 0) {
        val next = sum xor carry
        carry = (sum and carry) shl 1
        sum = next
      }
      val diff = code - sum
      // (a and b) + (a or b) equals a + b, because the and-part counts the shared bits a second
      // time, so each code becomes diff plus mask.
      keyCodes[keyIndex] = codec.encode((diff and mask.toInt()) + (diff or mask.toInt()))
      // The same identity with 1 increments: index 2 gives 0 + 3 = 3.
      keyIndex = (keyIndex and 1) + (keyIndex or 1)
    }
    // The key text built above names the nested object; getJSONObject throws JSONException when
    // that key is absent or not an object, which aborts construction.
    val data = json.getJSONObject(String(keyCodes, 0, keyIndex))
    this.brazeManager = brazeManager
    this.json = data
    inAppMessage = InAppMessageParser.parse(data, brazeManager)
    // A null parse is fatal: after a warning the constructor throws IllegalArgumentException whose
    // text ends with the pretty-printed payload, so no event exists without a parsed message.
    if (inAppMessage == null) {
      brazelog(BrazeLogger.Priority.W) { NullInAppMessageLog() }
      val baseSeed = KeySource.seed()
      val base = (((-18113).inv() and baseSeed) or (baseSeed.inv() and 0x46c0.inv())).toShort()
      val stepSeed = KeySource.seed()
      val step = (((-5897).inv() and stepSeed) or (stepSeed.inv() and 0x1708.inv())).toShort()
      val messageCodes = IntArray("".length)
      val messageCursor = CharCursor("")
      var messageIndex = 0
      while (messageCursor.hasNext()) {
        val c = messageCursor.next()
        val codec = CharCodec.of(c)
        var code = codec.decode(c)
        // ShortTable.KEYS is indexed cyclically by position, so positions past its size wrap
        // around to the start.
        val tableValue = ShortTable.KEYS[messageIndex % ShortTable.KEYS.size].toInt()
        val doubled = (base.toInt() and base.toInt()) + (base.toInt() or base.toInt())
        val offset = messageIndex * step.toInt()
        val sum = (doubled and offset) + (doubled or offset)
        // (not s and t) or (not t and s) is s xor t, so value is the table entry xor (2*base +
        // index*step); the loop below then adds the character code.
        var value = (sum.inv() and tableValue) or (tableValue.inv() and sum)
        while (code != 0) {
          val next = value xor code
          code = (value and code) shl 1
          value = next
        }
        messageCodes[messageIndex] = codec.encode(value)
        // Increment without the plus operator: the carry of 1 ripples through trailing one bits,
        // so index 3 becomes 4 after three rounds.
        var carry = 1
        while (carry != 0) {
          val next = messageIndex xor carry
          carry = (messageIndex and carry) shl 1
          messageIndex = next
        }
      }
      throw IllegalArgumentException(String(messageCodes, 0, messageIndex) + JsonUtils.getPrettyPrintedString(json))
    }
  }

  /**
   * Called when the trigger fires. Control runs through a verbose log with the event data value, a
   * null check on json, a fresh parse and then the publish; each early exit only logs a warning
   * and publishes nothing.
   */
  public override fun dispatch(
    context: Context,
    eventDispatcher: EventDispatcher,
    triggerEvent: TriggerEvent,
    triggerTimeInMillis: Long
  ) {
    // Any Exception thrown in the body, including one from parsing or publishing, is caught and
    // logged at warning level with the throwable, so dispatch does not propagate it.
    try {
      brazelog {
        val prefixSeed = SeedSource.seed()
        val prefix = StringDecoder.decode("", ((prefixSeed or 0xffffe758.toInt()) and (prefixSeed.inv() or (-6312).inv())).toShort())
        val builder = StringBuilder(prefix).append(getData().getValue())
        val suffixSeed = SeedProvider.seed()
        builder.append(
          PairDecoder.decode(
            "",
            ((suffixSeed or 0xffff809d.toInt()) and (suffixSeed.inv() or (-32611).inv())).toShort(),
            (SeedProvider.seed() xor 0xffffbdf9.toInt()).toShort()
          )
        ).toString()
      }
      val data = json
      // Without nested JSON there is nothing to parse; the warning text includes the trigger
      // event.
      if (data == null) {
        brazelog(BrazeLogger.Priority.W) {
          val shiftSeed = SeedProvider.seed()
          val shift = ((shiftSeed or 0xffffe085.toInt()) and (shiftSeed.inv() or (-8059).inv())).toShort()
          val offsetSeed = SeedProvider.seed()
          val offset = (((-16747).inv() and offsetSeed) or (offsetSeed.inv() and 0x416a.inv())).toShort()
          val codePoints = IntArray("".length)
          val cursor = CharCursor("")
          var index = 0
          while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            val code = codec.decode(c)
            val sum = (shift.toInt() and index) + (shift.toInt() or index)
            codePoints[index] = codec.encode((sum and code) + (sum or code) - offset.toInt())
            var carry = 1
            while (carry != 0) {
              val next = index xor carry
              carry = (index and carry) shl 1
              index = next
            }
          }
          val builder = StringBuilder(String(codePoints, 0, index)).append(triggerEvent)
          val first = (SeedSource.seed() xor 0xffffe6d7.toInt()).toShort()
          val secondSeed = SeedSource.seed()
          builder.append(
            Descrambler.decodePair("", first, (((-6432).inv() and secondSeed) or (secondSeed.inv() and 0x191f.inv())).toShort())
          ).toString()
        }
        return
      }
      // Parsed again instead of reusing inAppMessage, so each dispatch publishes its own message
      // object, whose fields are set below.
      val message = InAppMessageParser.parse(data, brazeManager)
      if (message == null) {
        brazelog(BrazeLogger.Priority.W) {
          val baseSeed = SeedSource.seed()
          val base = (((-9594).inv() and baseSeed) or (baseSeed.inv() and 0x2579.inv())).toShort()
          val codePoints = IntArray("".length)
          val cursor = CharCursor("")
          var index = 0
          while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            var code = codec.decode(c)
            var sum = (base.toInt() and base.toInt()) + (base.toInt() or base.toInt())
            var carry = index
            while (carry != 0) {
              val next = sum xor carry
              carry = (sum and carry) shl 1
              sum = next
            }
            while (code != 0) {
              val next = sum xor code
              code = (sum and code) shl 1
              sum = next
            }
            codePoints[index] = codec.encode(sum)
            index++
          }
          val builder = StringBuilder(String(codePoints, 0, index)).append(triggerEvent)
          val key = (SeedSource.seed() xor 0xffffca6b.toInt()).toShort()
          val stepSeed = SeedSource.seed()
          val step = (((-8770).inv() and stepSeed) or (stepSeed.inv() and 0x2241.inv())).toShort()
          val suffixCodes = IntArray("".length)
          val suffixCursor = CharCursor("")
          var suffixIndex = 0
          while (suffixCursor.hasNext()) {
            val c = suffixCursor.next()
            val codec = CharCodec.of(c)
            val code = codec.decode(c)
            val product = suffixIndex * step.toInt()
            suffixCodes[suffixIndex] = codec.encode(code - ((key.toInt().inv() and product) or (product.inv() and key.toInt())))
            var carry = 1
            while (carry != 0) {
              val next = suffixIndex xor carry
              carry = (suffixIndex and carry) shl 1
              suffixIndex = next
            }
          }
          builder.append(String(suffixCodes, 0, suffixIndex)).toString()
        }
        return
      }
      // Asset paths and timestamp are set before publishing, so consumers of the action see them.
      message.setLocalPrefetchedAssetPaths(getPrefetchedAssetPaths())
      // The expiration timestamp is set to the trigger time passed into dispatch.
      message.expirationTimestamp = triggerTimeInMillis
      // Published under the InAppMessageDisplayAction class, with this event as the trigger source
      // and the session id read at dispatch time.
      eventDispatcher.publish(InAppMessageDisplayAction(
        triggerEvent,
        this,
        message,
        brazeManager.getSessionId()
      ), InAppMessageDisplayAction::class.java)
    } catch (e: Exception) {
      brazelog(BrazeLogger.Priority.W, e) { DispatchErrorLog() }
    }
  }

  /**
   * Builds prefetch requests from the message's remote asset paths; a null message or an empty
   * path list gives an empty list after a debug log.
   */
  public override fun getAssetRequests(): List<AssetRequest> {
    val requests = ArrayList<AssetRequest>()
    val messageType = inAppMessage?.messageType
    val remoteAssets = inAppMessage?.remoteAssetPathsForPrefetch
    if (remoteAssets == null || remoteAssets.isEmpty()) {
      brazelog { EmptyAssetPathsLog() }
      return requests
    }

    when (messageType) {
      // HTML_FULL and the image-based types use only the first path, as a zip or an image. HTML
      // requests every path as a file, so three paths give three FILE requests.
      MessageType.HTML_FULL ->
        requests.add(AssetRequest(AssetType.ZIP, remoteAssets[0]))
      MessageType.FULL, MessageType.SLIDEUP, MessageType.MODAL ->
        requests.add(AssetRequest(AssetType.IMAGE, remoteAssets[0]))
      MessageType.HTML -> for (s in remoteAssets) requests.add(AssetRequest(AssetType.FILE, s))
      else -> brazelog(BrazeLogger.Priority.W) {
        val keySeed = SeedSource.seed()
        val key = (((-7205).inv() and keySeed) or (keySeed.inv() and 0x1c24.inv())).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
          val c = cursor.next()
          val codec = CharCodec.of(c)
          val code = codec.decode(c)
          var sum = key.toInt()
          var carry = key.toInt()
          while (carry != 0) {
            val next = sum xor carry
            carry = (sum and carry) shl 1
            sum = next
          }
          codePoints[index] = codec.encode(code - (sum + key + index))
          index = (index and 1) + (index or 1)
        }
        String(codePoints, 0, index) + inAppMessage?.messageType
      }
    }
    return requests
  }

  /**
   * Returns the base JSON extended with the serialized message and one more name/value pair.
   * Because put returns the same object, the result is the base object itself. A null base gives
   * null, and a JSONException also gives null.
   */
  public override fun toJson(): JSONObject? =
    try {
      val json = super.toJson()
      if (json != null) {
        json.put(KeyDecoder.decode("", (RandomSource.seed() xor 0xa6c).toShort()), inAppMessage?.forJsonPut())
        val typeSeed = KeyProvider.seed()
        val typeKey = (((-2938).inv() and typeSeed) or (typeSeed.inv() and 0xb79.inv())).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
          val c = cursor.next()
          val codec = CharCodec.of(c)
          var code = codec.decode(c)
          // Each code gets typeKey xor its index added to it, so position 0 adds typeKey itself.
          var value = typeKey.toInt() xor index
          while (code != 0) {
            val next = value xor code
            code = (value and code) shl 1
            value = next
          }
          codePoints[index] = codec.encode(value)
          index = (index and 1) + (index or 1)
        }
        val name = String(codePoints, 0, index)
        val valueSeed = KeyProvider.seed()
        json.put(name, Descrambler.decode("", (((-9270).inv() and valueSeed) or (valueSeed.inv() and 0x2435.inv())).toShort()))
      } else {
        null
      }
    } catch (e: JSONException) {
      null
    }
  
  /**
   * Nested serialization uses the same JSON as toJson, so a null from there passes straight
   * through.
   */
  public override fun forJsonPut(): Any? = toJson()

  /**
   * Singleton message supplier for the dispatch failure warning; its text is built only when
   * brazelog invokes it.
   */
  object DispatchErrorLog : Function0<String> {
    override fun invoke(): String {
      val seed = SeedSource.seed()
      return TextDecoder.decode("", (((-10318).inv() and seed) or (seed.inv() and 0x284d.inv())).toShort())
    }
  }

  /**
   * Message supplier for the debug log in getAssetRequests when no remote asset paths exist; it
   * derives two keys from separate seed calls.
   */
  object EmptyAssetPathsLog : Function0<String> {
    override fun invoke(): String {
      val firstSeed = SaltSource.seed()
      val secondSeed = SaltSource.seed()
      return Unscrambler.decode(
        "",
        (((-6293).inv() and firstSeed) or (firstSeed.inv() and 0x1894.inv())).toShort(),
        (((-12493).inv() and secondSeed) or (secondSeed.inv() and 0x30cc.inv())).toShort()
      )
    }
  }
  
  /**
   * Message supplier for the warning the constructor logs before it throws on a null parse.
   */
  object NullInAppMessageLog : Function0<String> {
    override fun invoke(): String {
      val key = (RandomSource.seed() xor 0x2416).toShort()
      val codePoints = IntArray("".length)
      val cursor = CharCursor("")
      var index = 0
      while (cursor.hasNext()) {
        val c = cursor.next()
        val codec = CharCodec.of(c)
        val code = codec.decode(c)
        val tableValue = ShortTable.KEYS[index % ShortTable.KEYS.size].toInt()
        val offset = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt()) + index
        // (t or o) and (not t or not o) is t xor o: t = 6 and o = 3 give 7 and not 2, which is 5.
        val value = (tableValue or offset) and (tableValue.inv() or offset.inv())
        codePoints[index] = codec.encode((value and code) + (value or code))
        index = (index and 1) + (index or 1)
      }
      return String(codePoints, 0, index)
    }
  }

  companion object
}
