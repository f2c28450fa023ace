/*
 * Packs several deferred actions behind one no-argument function, with mode choosing which one
 * runs: a config transformer call, a click action, a reflected type argument lookup, a regex
 * match, or a descriptor array build. The receiver, index and payload fields mean different things
 * in each mode, and each branch casts them to the types it needs. A mismatch therefore fails with
 * ClassCastException when invoked, not when constructed.
 */
package animation2

import app.model4.ItemList
import app.model4.ProfileRecord
import app.properties.TypeRef
import com.selvenia.feature.cards.ui.screens.reportcardaddressselection.JazzReportCardAddressSelectionViewModel
import app.dispatch3.f0_2
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import app.reflect2.Mk
import app.reflect2.Zk
import app.reflect2.uy_2
import app.reflect2.xM

class MultiCaseLambda private constructor(
    val mode: Int,
    val receiver: Any?,
    val index: Int,
    val payload: Any?,
) : () -> Any? {
    /**
     * This form always yields mode 5, which falls to the descriptor-building branch.
     */
    constructor(index: Int, prefix: String, descriptor: ld0.i_2) : this(5, prefix, index, descriptor)

    /**
     * The two general constructors differ only in whether index or payload comes second.
     */
    constructor(receiver: Any?, index: Int, payload: Any?, mode: Int) : this(mode, receiver, index, payload)

    constructor(receiver: Any?, payload: Any?, index: Int, mode: Int) : this(mode, receiver, index, payload)

    override fun invoke(): Any? {
        when (mode) {
            0 -> return (receiver as (Int, ClientConfig) -> ClientConfig).invoke(index, payload as ClientConfig)
            1 -> {
                runAction()
                return Unit
            }

            // Modes 1 and 2 both go through runAction, which switches on mode again.
            2 -> {
                runAction()
                return Unit
            }

            3 -> {
                val typeRef = receiver as TypeRef
                val source = typeRef.javaTypeSource
                // A null source leaves type null, which matches no case below and ends in the
                // exception.
                val type: Type? = if (source != null) source.invoke() as Type? else null
                val componentType: Type
                if (type is Class<*>) {
                    // A plain class yields its array element type, or Any for a class that is not
                    // an array.
                    componentType = if (type.isArray) type.componentType else Any::class.java
                } else if (type is GenericArrayType) {
                    // Only index 0 is accepted for a generic array, since it has a single
                    // component type.
                    if (index != 0) {
                        throw ba0.g_2(
                            Zk.VM(
                                "",
                                (xM.hM() xor 0xffffe6d2.toInt()).toShort(),
                                (xM.hM() xor 0xffffb8be.toInt()).toShort()
                            ) + typeRef,
                            2
                        )
                    }
                    componentType = type.genericComponentType
                } else {
                    if (type !is ParameterizedType) {
                        val hM1 = uy_2.hM()
                        throw ba0.g_2(
                            Mk.OA(
                                "",
                                (((-8849).inv() and hM1) or (hM1.inv() and 0x2290.inv())).toShort(),
                                (uy_2.hM() xor 0xffffbd3d.toInt()).toShort()
                            ) + typeRef,
                            2
                        )
                    }
                    // The payload's value list supplies the type argument at index, and an index
                    // past its end throws.
                    var argument = ((payload as ba0.e_2<*>).value as List<*>)[index] as Type
                    // A wildcard resolves to its lower bound, else its upper bound.
                    if (argument is WildcardType) {
                        argument = ca0.r_2.d0(argument.lowerBounds) as Type?
                            ?: ca0.r_2.c0(argument.upperBounds) as Type
                    }
                    componentType = argument
                }
                return componentType
            }

            4 -> {
                val regex = receiver as bd0.m_2
                val sequence = payload as CharSequence
                // A fresh matcher is made on each call, so repeated invocations do not share match
                // state.
                val matcher = regex.b.matcher(sequence)
                return ix.d_2.R(matcher, index, sequence)
            }

            else -> {
                // Makes index entries, each named from the receiver string joined with payload.e
                // at that position. An index of 0 gives an empty array.
                val descriptors = arrayOfNulls<jd0.e_2>(index)
                for (position in 0 until index) {
                    descriptors[position] = f0_2.m(
                        (receiver as String) + "" + (payload as ld0.i_2).e[position],
                        jd0.l_2.d,
                        arrayOf<jd0.e_2>(),
                        jd0.i_2.h
                    )
                }
                return descriptors
            }
        }
    }

    /**
     * Mode 1 calls the receiver function with payload and then index. Every other mode, including
     * mode 2 from invoke, treats the receiver as the address selection view model and sends it the
     * profile at index in payload's items.
     */
    fun runAction() {
        when (mode) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (Any?, Int) -> Any?)(payload, index)
            }

            else -> {
                val view = receiver as JazzReportCardAddressSelectionViewModel
                val profile = (payload as ItemList).items[index] as ProfileRecord
                view.onEvent(app.reportcard.address.AddressSelected(profile))
            }
        }
    }
}
