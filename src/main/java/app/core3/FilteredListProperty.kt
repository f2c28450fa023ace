/*
 * A reflective property object. Reading it on a ReflectProperty gives that property's parent
 * types, filtered down to those whose classifiers are themselves properties. Its name, owner and
 * signature are not stored as text; each is decoded on demand from a string using a key derived
 * from a seed source.
 */
package app.core3

import app.reflect.impl.ReflectNodeImpl
import app.reflect.type.ReflectClass
import app.reflect.type.ReflectProperty
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.KeyedDecoder
import app.reflect2.SeedSourceD
import app.reflect2.SeededDecoder
import app.reflect2.SlotStore
import kotlin.jvm.internal.q_2
import kotlin.jvm.internal.y_2

object FilteredListProperty : q_2() {
	// Keeps only the parent types whose classifier is itself a property.
	override fun get(receiver: Any?): Any? {
		val property = receiver as ReflectProperty
		// The receiver must be a ReflectProperty and each parent a ReflectNodeImpl, or the casts
		// throw; mapNotNull drops classifiers that are not properties.
		return property.parentTypes().mapNotNull { (it as ReflectNodeImpl).classifier() as? ReflectProperty }
	}

	override fun getName(): String {
		val seed = SeedSourceD.seed()
		val key = ((seed or 0xfffffc44.toInt()) and (seed.inv() or (-956).inv())).toShort()
		val codes = IntArray("".length)
		val cursor = CharCursor("")
		var index = 0
		while (cursor.hasNext()) {
			val ch = cursor.next()
			val codec = CharCodec.of(ch)
			val code = codec.read(ch)
			// Each character code is shifted down by three times the key plus its position.
			codes[index] = codec.write(code - (key + key + key + index))
			index++
		}
		return String(codes, 0, index)
	}

	override fun getOwner(): ReflectClass {
		val seed = SeedSourceD.seed()
		// The owner is resolved from the GroupState class together with a decoded string.
		return y_2.a.c(
			GroupState::class.java,
			KeyedDecoder.decode(
				"",
				((seed or 0xffffcb75.toInt()) and (seed.inv() or (-13451).inv())).toShort()
			)
		)
	}

	override fun getSignature(): String {
		val seed = SlotStore.seed()
		return SeededDecoder.decode(
			"",
			(((-19622).inv() and seed) or (seed.inv() and 0x4ca5.inv())).toShort()
		)
	}
}
