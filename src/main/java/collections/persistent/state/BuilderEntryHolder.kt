/*
 * Holds one value bound to a single ProvidedKey, built once when the holder is created. contains
 * and get match only that exact key object, and get throws for any other key.
 */
package collections.persistent.state

import app.account3.ComposeUtils

import decode.CharMapper
import decode.CodePointReader
import decode.MessageKey

import app.cards.ui.InitialValueProvider

class BuilderEntryHolder(
  private val key: ProvidedKey<*>,
) : ComposeUtils() {
  val value = kotlin.jvm.internal.i_2.B(null, InitialValueProvider)

  override fun contains(other: ProvidedKey<*>): Boolean {
    return other === key
  }

  override operator fun get(providedKey: Codec<*>): Any? {
    if (providedKey === key) {
      return value.value
    }
    // Decodes the error message.
    val seed = MessageKey.get()
    val mask = (((-20516).inv() and seed) or (seed.inv() and 0x5023.inv())).toShort()
    val step = (MessageKey.get() xor 0xfffff20b.toInt()).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
      val code = reader.next()
      val mapper = CharMapper.of(code)
      val decoded = mapper.decode(code)
      val offset = index * step
      // Each output code is the mapped code point plus (index times step, xor mask), re-encoded by
      // the same mapper.
      codes[index] = mapper.encode((offset xor mask.toInt()) + decoded)
      index++
    }
    // error throws IllegalStateException, so get never returns normally for a foreign key.
    error(String(codes, 0, index))
  }
}
