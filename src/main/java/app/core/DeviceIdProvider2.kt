/*
 * Supplies a persistent device identifier stored in a SharedPreferences instance that the
 * constructor obtains from the Context through a reflective call. The file name, the class and the
 * method used for that call are all built at runtime. Each read of deviceId looks up the stored ID
 * and drops it when hasLegacyId reports a stored marker that differs from legacyIdentifierMarker.
 * A fresh random UUID is created and written through saveDeviceId when no usable ID remains.
 * saveDeviceId always writes the ID and the current marker in one editor batch.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import codec.BlendDecoder
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MersenneRandom
import codec.MixDecoder
import codec.PairDecoder
import app.reflect2.PcgRandom
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import codec.SplitDecoder
import codec.TurnDecoder
import java.lang.reflect.InvocationTargetException
import java.util.UUID

class DeviceIdProvider2 constructor(context: Context) : DeviceIdProvider {
  /**
   * Assigned exactly once in init; every read and write in this class goes through it.
   */
  @JvmField
  val prefs: SharedPreferences

  init {
    // File name passed to the reflective call, rebuilt one code point at a time; the codes array
    // is sized to the input, so the result never has more code points than the input.
    val name = run {
      val shiftSeed = SeedProvider.getSeedInt()
      // toShort keeps the low 16 bits and toInt sign-extends them, so a combined value of 0x8001
      // becomes -32767 rather than 32769.
      val shift = ((shiftSeed or 0x736c) and (shiftSeed.inv() or 29548.inv())).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var index = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.of(codePoint)
        val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
        // index modulo the table size wraps the lookup, so with a 4-entry table index 5 reuses
        // entry 1.
        codes[index] = codec.fromInt((tableValue xor (shift + shift + index)) + codec.toInt(codePoint))
        index++
      }
      String(codes, 0, index)
    }
    val classSeed = SeedSourceF.nextSeed()
    // Class.forName throws ClassNotFoundException if the built name does not resolve, and that
    // exception escapes the constructor.
    val clazz =
        Class.forName(BlendDecoder.decode("",
                                          ((classSeed or 0xffff9171.toInt()) and (classSeed.inv() or (-28303).inv())).toShort(),
                                          (SeedSourceF.nextSeed() xor 0xffffb769.toInt()).toShort()))
    // Parameter types for getMethod, in the same order as args: a class resolved from a second
    // built name, then primitive int.
    val types = arrayOfNulls<Class<*>>(2)
    types[0] = Class.forName(run {
      val shiftSeed = SeedSourceD.nextSeed()
      val shift = (((-5391).inv() and shiftSeed) or (shiftSeed.inv() and 0x150e.inv())).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var index = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.of(codePoint)
        codes[index] = codec.fromInt(codec.toInt(codePoint) - (shift + shift + index))
        index++
      }
      String(codes, 0, index)
    })
    // getMethod matches parameter types exactly, so this must be int.class and not the boxed
    // Integer class.
    types[1] = Int::class.javaPrimitiveType
    // The 0 is boxed to Integer here and unboxed again by invoke for the int parameter.
    val args = arrayOf<Any>(name, 0)

    // getMethod searches only public methods and throws NoSuchMethodException when the name and
    // types do not match.
    val method = clazz.getMethod(TurnDecoder.decode("", (MersenneRandom.nextInt() xor 0xffffca98.toInt()).toShort()),
                                 *types)
    val result: Any? = try {
      method.isAccessible = true
      method.invoke(context, *args)
    } catch (ite: InvocationTargetException) {
      // Rethrows the exception raised by the invoked method itself instead of the reflection
      // wrapper; the !! throws NullPointerException if no cause was recorded.
      throw ite.cause!!
    }
    // The cast throws ClassCastException if invoke returned anything else, and a null result also
    // fails because the target type is non-nullable.
    prefs = result as SharedPreferences
  }

  /**
   * Stores the device ID together with the current marker value.
   */
  private fun saveDeviceId(deviceId: String) {
    // A single editor holds both entries, so the ID and the marker are applied together.
    val editor = prefs.edit()
    val idSeed = RandomSource2.nextInt()
    val otherIdSeed = RandomSource2.nextInt()
    val idEditor = editor.putString(
        SplitDecoder.decode("",
                            ((idSeed or 0xffffbd52.toInt()) and (idSeed.inv() or (-17070).inv())).toShort(),
                            ((otherIdSeed or 0xffffb8ae.toInt()) and (otherIdSeed.inv() or (-18258).inv())).toShort()),
        deviceId)
    // The current marker, stored next to the ID so later reads can compare against it.
    val marker = legacyIdentifierMarker()
    val markerSeed = SlotStore.getIntHashSeed()
    val otherMarkerSeed = SlotStore.getIntHashSeed()
    // Chained on the editor returned by putString; apply updates memory at once and writes to disk
    // in the background without reporting errors.
    idEditor.putString(MixDecoder.decode("",
                                         (((-9538).inv() and markerSeed) or (markerSeed.inv() and 0x2541.inv())).toShort(),
                                         (((-27667).inv() and otherMarkerSeed) or (otherMarkerSeed.inv() and 0x6c12.inv())).toShort()),
                       marker)
        .apply()
  }

  /**
   * Whether a marker is stored that differs from the current marker value.
   */
  private fun hasLegacyId(): Boolean {
    val keySeed = PcgRandom.getInt()
    val legacyIdKey = PairDecoder.decode("",
                                         (((-2118).inv() and keySeed) or (keySeed.inv() and 0x845.inv())).toShort())
    // An absent key counts as no legacy ID, so a fresh file returns false.
    if (prefs.contains(legacyIdKey)) {
      // getString throws ClassCastException if the entry holds a non-String value.
      val markerPresent = prefs.getString(legacyIdKey, "")
      // True only when the entry exists and its text differs from the current marker.
      if (legacyIdentifierMarker() != markerPresent) {
        return true
      }
    }
    return false
  }

  /**
   * Not cached: each read builds the key again and queries prefs, and may write to them.
   */
  override val deviceId: String
    get() {
      val key = run {
        val shiftSeed = SlotStore.getIntHashSeed()
        val shift = ((shiftSeed or 0xffffa7f1.toInt()) and (shiftSeed.inv() or (-22543).inv())).toShort().toInt()
        val offset = (SlotStore.getIntHashSeed() xor 0xffffb663.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.next()
          val codec = CharCodec.of(codePoint)
          codes[index] = codec.fromInt(codec.toInt(codePoint) - (shift + index) - offset)
          index++
        }
        String(codes, 0, index)
      }
      var id: String? = null
      // Read before the legacy check and discarded when hasLegacyId returns true.
      val stored = prefs.getString(key, null)
      if (!hasLegacyId()) {
        id = stored
      }

      // No stored ID, or the stored marker differs from the current one: create a new ID.
      if (id == null) {
        // Reached when the stored ID is missing or rejected by the legacy check; saving it right
        // away lets the next read reuse the same value.
        id = UUID.randomUUID().toString()
        saveDeviceId(id)
      } else {
        // Only the presence of this key is checked. When it is missing, the existing ID is written
        // again, which also stores the marker.
        val markerKey = run {
          val shiftSeed = SeedSourceD.nextSeed()
          val shift = (((-4143).inv() and shiftSeed) or (shiftSeed.inv() and 0x102e.inv())).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var index = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codes[index] = codec.fromInt(codec.toInt(codePoint) - (index xor shift))
            index++
          }
          String(codes, 0, index)
        }
        if (!prefs.contains(markerKey)) {
          saveDeviceId(id)
        }
      }

      // Never null here, because both branches leave id set.
      return id
    }

  companion object {
    /**
     * Fixed decimal text of a constant; changing the number changes which stored markers
     * hasLegacyId treats as matching.
     */
    fun legacyIdentifierMarker(): String = 722989291.toString()
  }
}
