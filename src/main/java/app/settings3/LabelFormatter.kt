/*
 * Turns model values into display strings with a TypeRenderer. LabelFormatter picks its conversion
 * by owner: type arguments get either a fixed placeholder text or a rendered type with an optional
 * kind prefix, descriptors go to renderDescriptor and other targets to renderType. The mappers
 * below return their argument unchanged, an empty string, or text from TextUnmasker.
 */
package app.settings3

import app.core2.Descriptor
import app.model.ModelElement
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.KeySource
import app.reflect2.SeedSource
import app.reflect2.TextUnmasker
import app.types.ArgumentKind
import app.types.PassThroughTarget
import app.types.StatusA
import kotlin.jvm.internal.Lambda

class LabelFormatter(val selector: TypeRenderer, val owner: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val kind = owner
        val renderer = selector
        when (kind) {
            0 -> {
                val argument = p1 as StatusA
                val text: String
                if (argument.isPlaceholder()) {
                    // decodes the fixed text used in place of a rendered type
                    val key = (KeySource.seed() xor 0xffffd03f.toInt()).toShort()
                    // The array is sized to the source length and index counts the codes written,
                    // so the String takes exactly index code points.
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val codec = CharCodec.forInt(code)
                        // Each code is reduced by the key xor its position, so position 0
                        // subtracts the key and position 1 the key xor 1, before its codec turns
                        // it back.
                        codes[index] = codec.fromCode(codec.codeOf(code) - (key.toInt() xor index))
                        index++
                    }
                    text = String(codes, 0, index)
                } else {
                    val type = argument.type()
                    var rendered = renderer.renderType(type)
                    // A kind other than DEFAULT is put in front as its string form and a space,
                    // and DEFAULT leaves the rendered type alone.
                    if (argument.kind() != ArgumentKind.DEFAULT) {
                        rendered = "${argument.kind()} $rendered"
                    }
                    text = rendered
                }
                return text
            }
            1 -> {
                val descriptor = p1 as Descriptor
                return renderer.renderDescriptor(descriptor)
            }
            else -> {
                // Every owner other than 0 and 1 lands here, and the cast throws unless p1 is a
                // PassThroughTarget.
                val type = p1 as PassThroughTarget
                return renderer.renderType(type)
            }
        }
    }
}
class EmptyTextMapper(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // rejects arguments of any other type
        p1 as ModelElement
        return ""
    }
    companion object {
        val EMPTY = EmptyTextMapper(1)
    }
}

class PassThroughMapper(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Returns the same object after the cast, so any other argument type throws
        // ClassCastException.
        val target = p1 as PassThroughTarget
        return target
    }
    companion object {
        val INSTANCE = PassThroughMapper(1)
    }
}

class TextSourceMapper(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // rejects arguments of any other type
        p1 as ModelElement
        val seed = SeedSource.seed()
        // Both keys come from separate SeedSource.seed() calls on each invoke.
        return TextUnmasker.unmask("", ((seed or 0x5ffb) and (seed.inv() or 24571.inv())).toShort(), (SeedSource.seed() xor 0x7e75).toShort())
    }
    companion object {
        val INSTANCE = TextSourceMapper(1)
    }
}

class LabelMapper(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Behaves like PassThroughMapper and returns the argument unchanged after the cast.
        val target = p1 as PassThroughTarget
        return target
    }
    companion object {
        val INSTANCE = LabelMapper(1)
    }
}
