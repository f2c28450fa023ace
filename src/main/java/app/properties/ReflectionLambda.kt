/*
 * Backs a property accessor. Switch 0 returns a Wrapped view of the host, and any other value
 * reads the host's reflected member. The read resolves a bound receiver, sets member accessibility
 * from AccessRules, and then gets a field or calls a method with zero, one or two arguments.
 * IllegalAccessException is rethrown as WrappedException with code 8, and unsupported member kinds
 * or arities raise AssertionError.
 */
package app.properties

import com.launchdarkly.sdk.android.o0_2
import app.identity.WrappedException
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import app.reflect2.Kh
import app.reflect2.Qh
import app.reflect2.Qk
import app.reflect2.XC
import app.reflect2.ZO
import app.reflect2.kC
import app.reflect2.kk_2
import app.coroutine.AccessRules

class ReflectionLambda(
    val host: Host,
    val switchId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (switchId) {
            0 -> return Wrapped(host)
            else -> {
                val member: Member? = host.findMember()
                // The tag and the arityTag built by the following loop serve only as message text
                // for the AssertionError cases below.
                val tag = kk_2.vM("", (XC.hM() xor 0xfffff2bf.toInt()).toShort())
                val key = (Kh.hM() xor 0xffff9e2d.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = kC("")
                var count = 0
                while (cursor.xC()) {
                    val codePoint = cursor.KC()
                    val glyph = Qh.hM(codePoint)
                    codes[count] = glyph.xh(key + count + glyph.Ih(codePoint))
                    count++
                }
                val arityTag = String(codes, 0, count)
                try {
                    val noReceiver = Holder.NO_RECEIVER
                    // A receiver is looked up only when the host is bound; otherwise obj stays
                    // null.
                    var obj = if (host.isBound()) o0_2.s0(host.boundReceiver, host.descriptor()) else null
                    // The sentinel value stands for "no receiver".
                    if (obj === noReceiver) obj = null
                    host.isBound()
                    (member as? AccessibleObject)?.isAccessible = AccessRules.shouldBeAccessible(host)
                    // Accessibility has already been set from AccessRules at this point, so the
                    // get or invoke below runs with whatever Java access checks that decision
                    // leaves in place.
                    return when (member) {
                        // A missing member reads as null rather than failing.
                        null -> null
                        is Field -> member.get(obj)
                        is Method -> {
                            // Every method call passes null as the target, so any receiver goes in
                            // as the first argument. A method with no parameters ignores obj.
                            when (member.parameterTypes.size) {
                                0 -> member.invoke(null)
                                // With one parameter and no receiver, a default for that
                                // parameter's type fills the slot.
                                1 -> member.invoke(
                                    null,
                                    obj ?: DefaultValues.defaultValue(member.parameterTypes[0])
                                )

                                // Two parameters take the receiver, possibly null, plus a default
                                // for the second parameter's type.
                                2 -> member.invoke(
                                    null,
                                    obj,
                                    DefaultValues.defaultValue(member.parameterTypes[1])
                                )

                                else -> {
                                    val offset = (ZO.hM() xor 0xffffc121.toInt()).toShort()
                                    val stride = (ZO.hM() xor 0xffffb2c1.toInt()).toShort()
                                    val suffixCodes = IntArray("".length)
                                    val suffixCursor = kC("")
                                    var suffixCount = 0
                                    while (suffixCursor.xC()) {
                                        val codePoint = suffixCursor.KC()
                                        val glyph = Qh.hM(codePoint)
                                        suffixCodes[suffixCount] =
                                            glyph.xh(glyph.Ih(codePoint) - ((suffixCount * stride) xor offset.toInt()))
                                        suffixCount++
                                    }
                                    throw AssertionError(arityTag + member + String(suffixCodes, 0, suffixCount))
                                }
                            }
                        }

                        else -> throw AssertionError(
                            tag + member + Qk.xA(
                                "",
                                (XC.hM() xor 0xffffb05d.toInt()).toShort(),
                                (XC.hM() xor 0xffffe087.toInt()).toShort()
                            )
                        )
                    }
                } catch (e: IllegalAccessException) {
                    // Only access failures are wrapped here, and other reflection exceptions
                    // propagate unwrapped.
                    throw WrappedException(e, 8)
                }
            }
        }
    }
}
