/*
 * Wraps a JSON object as an n2_2 record. The constructor reads six numbers with optLong/optInt
 * under keys built at runtime, and passes the same JSON to i4_2 to build a nested j2_2. The
 * accessor methods return the fields under different one-letter names, so method names and field
 * names do not match. forJsonPut goes the other way: it starts from the nested object's JSON and
 * adds the six values to it.
 */
package bo.app

import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import app.reflect2.AppBootstrap
import app.reflect2.ByteCodec
import app.reflect2.ByteStreams
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.LibraryLocator
import app.reflect2.NetProbe
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import org.json.JSONException
import org.json.JSONObject

// JSON keys and the log message are decoded at runtime from obfuscated literals.
class s4_2(
    json: JSONObject,
) : n2_2 {
  /**
   * Becomes -1 when the key is absent. c() returns it.
   */
  @JvmField
  val b_3: Long = json.optLong(
    AppBootstrap.decodeShiftedString("", (SeedSourceF.getSeed() xor -31474).toShort()),
    -1L
  )

  /**
   * Becomes -1 when absent. h() returns it, and forJsonPut writes it through h().
   */
  @JvmField
  val c: Long = json.optLong(
    ByteCodec.decodeString("", (RandomSource.nextInt2() xor -4653).toShort(), (RandomSource.nextInt2() xor -26057).toShort()),
    -1L
  )

  /**
   * Becomes 0 when absent. u() returns it.
   */
  @JvmField
  val d: Int = json.optInt(CheckUtils.decodeString("", (SeedSourceF.getSeed() xor -12214).toShort()), 0)

  @JvmField
  val h: Int = json.optInt(
    run {
      // Builds the key for h by decoding each code point, subtracting the seed xor its index, and
      // re-encoding it. At index 2, for example, it subtracts (seed xor 2). l() returns the value.
      val seed = (SlotStore.getIntHashSeed() xor -17370).toShort()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.of(codePoint)
        codes[i] = codec.encode(codec.decode(codePoint) - (seed.toInt() xor i))
        i++
      }
      String(codes, 0, i)
    },
    -1,
  )

  /**
   * Becomes 0 when absent. The method g() returns this field, not the j2_2 field named g.
   */
  @JvmField
  val e: Int = json.optInt(NetProbe.decodeText("", (PcgRandom.getInt() xor -2141).toShort()), 0)

  @JvmField
  val f: Int = json.optInt(
    run {
      // Each code point gains seed plus its index. a() returns the value, which becomes -1 when
      // absent.
      val seed = (PcgRandom.getInt() xor -14008).toShort()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.of(codePoint)
        codes[i] = codec.encode(codec.decode(codePoint) + (seed + i))
        i++
      }
      String(codes, 0, i)
    },
    -1,
  )

  /**
   * i4_2 receives the whole json, not a sub-object, so it reads its own keys from this same
   * object.
   */
  @JvmField
  val g: j2_2 = (i4_2(json))

  override fun a(): Int = f

  override fun c(): Long = b_3

  override fun forJsonPut(): JSONObject? {
    try {
      // Writes into the nested object's JSON. If that is null, the method returns null before
      // adding any field.
      val jsonObject = t().forJsonPut() ?: return null
      // c() supplies field b_3.
      jsonObject.put(LibraryLocator.decryptString("", (PcgRandom.getInt() xor -11046).toShort()), c())

      jsonObject.put(
        run {
          // The offset for index i is (i * step) xor seed, so index 0 uses the seed alone. The
          // value written is h(), which is field c.
          val seed = (PcgRandom.getInt() xor -18060).toShort()
          val step = (PcgRandom.getInt() xor -5653).toShort()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codes[i] = codec.encode(codec.decode(codePoint) - ((i * step) xor seed.toInt()))
            i++
          }
          String(codes, 0, i)
        },
        h()
      )

      jsonObject.put(
        AppBootstrap.decodeStringTable("", (RandomSource.nextInt2() xor -12619).toShort(), (RandomSource.nextInt2() xor -12804).toShort()),
        u()
      )

      jsonObject.put(
        run {
          // Adds the same kind of index-based offset instead of subtracting it. The value written
          // is l(), which is field h.
          val seed = (SeedProvider.getSeedInt() xor 21704).toShort()
          val step = (SeedProvider.getSeedInt() xor 4387).toShort()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codes[i] = codec.encode(((i * step) xor seed.toInt()) + codec.decode(codePoint))
            i++
          }
          String(codes, 0, i)
        },
        l()
      )

      // a() supplies field f.
      jsonObject.put(ByteStreams.decodeStringWithKey("", (RandomSource.nextInt2() xor -26394).toShort()), a())

      jsonObject.put(
        run {
          val seed = (SeedSourceF.getSeed() xor -13576).toShort()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // The mask cycles through ShortTable by index modulo its size. The value written is
            // g(), which is field e, not the nested object.
            val mask = ShortTable.table[i % ShortTable.table.size]
            val shifted = seed + seed + i
            codes[i] = codec.encode((shifted xor mask.toInt()) + codec.decode(codePoint))
            i++
          }
          String(codes, 0, i)
        },
        g()
      )
      return jsonObject
    } catch (e: JSONException) {
      // A JSONException from any put is logged at error priority, and the method returns null
      // instead of a partly filled object.
      brazelog(BrazeLogger.Priority.E, e) {
        val seed = (RandomSource.nextInt2() xor -10472).toShort()
        val offset = (RandomSource.nextInt2() xor -3839).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.next()
          val codec = CharCodec.of(codePoint)
          // Subtracts both seed plus index and a second offset from each code point.
          codes[i] = codec.encode(codec.decode(codePoint) - (seed + i) - offset)
          i++
        }
        String(codes, 0, i)
      }
      return null
    }
  }

  override fun g(): Int = e

  override fun h(): Long = c

  override fun l(): Int = h

  /**
   * t() is the only accessor for the nested object, and forJsonPut serializes it first.
   */
  override fun t(): j2_2 = g

  override fun u(): Int = d

  companion object
}
