/*
 * Gathers Compose helpers: composable functions that resolve default-parameter and changed-bit
 * flags, emit or skip their content and register a restart lambda; suspending pointer-input
 * helpers; routines that pack floats into longs; text layout and paragraph drawing; and loading of
 * color and brush attributes from XML resources. Each composable follows the same order: open a
 * restart group with c0, compute its flags, either call V to skip or emit its content, then fetch
 * the scope from w() and store a lambda that re-invokes it with the original arguments.
 * renderStateSection hands its pager and items on to renderItemsSection. hasAttribute is used by
 * both attribute loaders.
 */
package app.compose.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue

import androidx.compose.material3.d4_2
import androidx.compose.material3.e4_2
import androidx.compose.material3.h7_2
import androidx.compose.material3.k7_2
import androidx.compose.ui.platform.o2_2

import com.google.android.gms.internal.measurement.f3_2

import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException

import kotlin.coroutines.coroutineContext

import app.reflect2.Ck
import app.reflect2.Gk
import app.reflect2.Jk
import app.reflect2.Kh
import app.reflect2.Qh
import app.reflect2.Qk
import app.reflect2.XC
import app.reflect2.YG
import app.reflect2.YM
import app.reflect2.jk_2
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.mk_2
import app.reflect2.qG
import app.reflect2.xM

import app.cards.ui.g3_2

import org.xmlpull.v1.XmlPullParser

/**
 * The key fields below are initialised in declaration order when the object is first loaded,
 * before any of its methods run.
 */
object ComposeSupport {

    /**
     * The short passed to jk_2.zM is the YG.hM() seed xored with a fixed mask and then truncated
     * to 16 bits.
     */
    val keyOne = kotlinx.coroutines.internal.w_2(
        jk_2.zM("", (YG.hM() xor 0xffffe6a3.toInt()).toShort())
    )
    /**
     * Each code point read from kC is turned into a number by glyph.Ih, shifted by (key xor
     * count), and turned back into a code point by glyph.xh.
     */
    val keyTwo = kotlinx.coroutines.internal.w_2(run {
        val seed = Kh.hM()
        // The two-term and/or expression equals the bitwise complement of (seed xor 0x328a),
        // truncated to a short.
        val key = (((-12939).inv() and seed) or (seed.inv() and 0x328a.inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = kC("")
        var count = 0
        while (reader.xC()) {
            val ch = reader.KC()
            val glyph = Qh.hM(ch)
            // (key or count) and (key.inv() or count.inv()) is key xor count, so the shift changes
            // with position; for example, key 5 at count 2 adds 7.
            codePoints[count] = glyph.xh(((key or count) and (key.inv() or count.inv())) + glyph.Ih(ch))
            // Adds 1 to count with xor and carry steps; for count 3, the steps give 2 with carry
            // 2, then 0 with carry 4, then 4 with carry 0.
            var carry = 1
            while (carry != 0) {
                val sum = count xor carry
                carry = (count and carry) shl 1
                count = sum
            }
        }
        // Only the first count entries, the ones written by the loop, go into the string.
        String(codePoints, 0, count)
    })
    /**
     * Each code point is shifted by key + count, with the sum formed by the inner carry loop.
     */
    val keyThree = kotlinx.coroutines.internal.w_2(run {
        val key = (xM.hM() xor 0xffff9ba6.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = kC("")
        var count = 0
        while (reader.xC()) {
            val ch = reader.KC()
            val glyph = Qh.hM(ch)
            val base = glyph.Ih(ch)
            var shifted = key
            var carry = count
            while (carry != 0) {
                val sum = shifted xor carry
                carry = (shifted and carry) shl 1
                shifted = sum
            }
            codePoints[count] = glyph.xh(shifted + base)
            // (count and 1) + (count or 1) equals count + 1, because a and b plus a or b is always
            // a + b; for count 2 this is 0 + 3 = 3.
            count = (count and 1) + (count or 1)
        }
        String(codePoints, 0, count)
    })
    val keyFour = kotlinx.coroutines.internal.w_2(run {
        val seed = Kh.hM()
        Gk.xM("", ((seed or 0xffffe813.toInt()) and (seed.inv() or (-6125).inv())).toShort())
    })
    /**
     * Each code point is lowered by ((count * step) xor offset); for count 2, step 3 and offset 1,
     * that is 6 xor 1 = 7.
     */
    val keyFive = kotlinx.coroutines.internal.w_2(run {
        val seed = XC.hM()
        // (seed or m) and (seed.inv() or m.inv()) with m = 0xffffa675 is seed xor m, since
        // (-22923).inv() equals m.inv().
        val offset = ((seed or 0xffffa675.toInt()) and (seed.inv() or (-22923).inv())).toShort().toInt()
        val seed2 = XC.hM()
        val step = ((seed2 or 0xffffd062.toInt()) and (seed2.inv() or (-12190).inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = kC("")
        var count = 0
        while (reader.xC()) {
            val ch = reader.KC()
            val glyph = Qh.hM(ch)
            codePoints[count] = glyph.xh(glyph.Ih(ch) - ((count * step) xor offset))
            var carry = 1
            while (carry != 0) {
                val sum = count xor carry
                carry = (count and carry) shl 1
                count = sum
            }
        }
        String(codePoints, 0, count)
    })
    val keySix = kotlinx.coroutines.internal.w_2(run {
        val seed = qG.hM()
        val seed2 = qG.hM()
        mk_2.UA(
            "",
            ((seed or 0xffff971a.toInt()) and (seed.inv() or (-26854).inv())).toShort(),
            (((-22463).inv() and seed2) or (seed2.inv() and 0x57be.inv())).toShort()
        )
    })
    /**
     * Each code point is raised by (count * step) xor offset; the and/or pair on the next lines is
     * that xor written out.
     */
    val keySeven = kotlinx.coroutines.internal.w_2(run {
        val offset = (kT.hM() xor 0x36a9).toShort().toInt()
        val seed = kT.hM()
        val step = ((22573.inv() and seed) or (seed.inv() and 0x582d)).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = kC("")
        var count = 0
        while (reader.xC()) {
            val ch = reader.KC()
            val glyph = Qh.hM(ch)
            val base = glyph.Ih(ch)
            val scaled = count * step
            codePoints[count] = glyph.xh(((offset.inv() and scaled) or (scaled.inv() and offset)) + base)
            count = (count and 1) + (count or 1)
        }
        String(codePoints, 0, count)
    })
    /**
     * The shift per code point is 3 * key + count: doubled is 2 * key, and the and/or sums are
     * plain additions. For key 2 at count 1 the shift is 7.
     */
    val keyEight = kotlinx.coroutines.internal.w_2(run {
        val seed = XC.hM()
        val key = (((-18001).inv() and seed) or (seed.inv() and 0x4650.inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = kC("")
        var count = 0
        while (reader.xC()) {
            val ch = reader.KC()
            val glyph = Qh.hM(ch)
            val base = glyph.Ih(ch)
            val doubled = key + key
            val tripled = (doubled and key) + (doubled or key)
            val shifted = (tripled and count) + (tripled or count)
            codePoints[count] = glyph.xh((shifted and base) + (shifted or base))
            count++
        }
        String(codePoints, 0, count)
    })
    val disabledState = n0_2(false)
    val enabledState = n0_2(true)

    /**
     * Composable that remembers an e4_2 holder of slots, lays out a box-like node with the
     * resolved pager as its modifier, and invokes each slot's content with a lambda built from
     * items. Mode bits 1, 2 and 4 mark the first parameter, pager and items as defaulted.
     */
    fun renderItemsSection(
        pager: y0.p_2?,
        items: oa0.o_2?,
        currentComposer: n0.m_2,
        flags: Int,
        mode: Int
    ) {
        var usedPager = pager
        val composer = currentComposer as n0.b0_2
        composer.c0(-1316639904)

        var resolvedFlags: Int
        // Each parameter owns a 3-bit field of flags (0xe, 0x70, 0x380). A defaulted parameter
        // sets that field to the 'static' value; otherwise an empty field is filled with 4 or 2
        // (32/16, 256/128) depending on whether composer.f or composer.h reports a change.
        if ((mode and 1) != 0) {
            resolvedFlags = flags or 6
        } else if ((flags and 0xe) == 0) {
            resolvedFlags = (if (composer.f(null)) 4 else 2) or flags
        } else {
            resolvedFlags = flags
        }
        val lateKey2 = mode and 2
        if (lateKey2 != 0) {
            resolvedFlags = resolvedFlags or 0x30
        } else if ((flags and 0x70) == 0) {
            resolvedFlags = resolvedFlags or (if (composer.f(pager)) 32 else 16)
        }
        if ((mode and 4) != 0) {
            resolvedFlags = resolvedFlags or 0x180
        } else if ((flags and 0x380) == 0) {
            resolvedFlags = resolvedFlags or (if (composer.h(items)) 256 else 128)
        }

        // 146 is 2 + 16 + 128, the 'unchanged' value in each of the three fields with bits 0 and 9
        // clear. Only then, and only if the composer allows skipping, is the whole body skipped
        // with V.
        if ((resolvedFlags and 0x2db) == 146 && composer.C()) {
            composer.V()
        } else {
            if (lateKey2 != 0) {
                usedPager = y0.m_2.c
            }

            // Remember step: when the slot read by F holds n0.l_2.b, a new holder with a fresh key
            // object and an empty slot list is created and stored with n0.
            composer.b0(-492369756)
            var holder = composer.F()
            if (holder == n0.l_2.b) {
                val created = e4_2()
                holder = created
                created.a = Any()
                created.b = ArrayList()
                composer.n0(holder)
            }
            composer.u(false)

            val holderObj = holder as e4_2
            // Compares the stored key with null; a freshly created holder has a non-null key, so
            // the first composition always rebuilds the slots.
            val keyUnchanged = t70.k_2.m0(null, holderObj.a)
            val slots = holderObj.b

            // Rebuild the slot list when the stored key no longer matches
            if (!keyUnchanged) {
                // Clearing the key first means later compositions find it equal to null and keep
                // the existing slots.
                holderObj.a = null
                val keys = ArrayList<Any?>(bd0.p_2.N0(slots, 10))
                for (slot in slots) {
                    androidx.activity.b_2.C(slot.a)
                    keys.add(null)
                }
                val keyList = ca0.u_2.L1(keys)
                // The null key is added if missing, so the rebuilt list contains at least one key
                // and so at least one slot.
                if (!keyList.contains(null)) {
                    keyList.add(null)
                }
                slots.clear()
                for (key in ca0.u_2.g1(keyList)) {
                    androidx.activity.b_2.C(key)
                    slots.add(
                        d4_2(
                            kotlin.jvm.internal.i_2.m(
                                composer,
                                1365430839,
                                h0.o1_2(null, null, keyList, holderObj, 1)
                            )
                        )
                    )
                }
            }

            // Moves the pager's 3-bit field down to bits 1 to 3 for use as inner flags.
            val innerFlags = (resolvedFlags shr 3) and 0xe
            composer.b0(733328855)
            val measurePolicy = z.v_2.c(y0.a_2.b, false, composer)
            composer.b0(-1323940314)
            val density = composer.l(androidx.compose.ui.platform.h1_2.e) as k2.b_2
            val layoutDirection = composer.l(androidx.compose.ui.platform.h1_2.k) as k2.j_2
            val viewConfiguration = composer.l(androidx.compose.ui.platform.h1_2.p) as o2_2
            val factory = s1.l_2.b
            val skippable = androidx.compose.ui.layout.a_2.l(usedPager!!)
            // For innerFlags 4: (4 shl 3) and 0x70 is 32, 32 shl 9 is 16384, and with 0x1c00 that
            // leaves 0, so the value is 6 and (6 shr 3) and 0x70 passes 0 to t.
            val materializeFlags = (((((innerFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6)
            // The composer's field a must be an n0.e_2; if it is not, o0_2.b1 is called and a
            // NullPointerException follows.
            if (composer.a !is n0.e_2) {
                com.launchdarkly.sdk.android.o0_2.b1()
                throw NullPointerException()
            }
            composer.e0()
            // The node is built through the factory only when M is set; otherwise p0 runs instead
            // and the factory is not used.
            if (composer.M) {
                composer.n(factory)
            } else {
                composer.p0()
            }
            composer.x = false
            // Pushes the measure policy, density and layout direction into the node through the
            // setters s1.l_2.g, e and h, in that order, before the modifier content is
            // materialised.
            h0.j1_2.y(composer, measurePolicy, s1.l_2.g)
            h0.j1_2.y(composer, density, s1.l_2.e)
            h0.j1_2.y(composer, layoutDirection, s1.l_2.h)
            skippable.t(
                androidx.activity.b_2.w(composer, viewConfiguration, s1.l_2.i, composer),
                composer,
                (materializeFlags shr 3) and 0x70
            )
            composer.b0(2058660585)
            // A current scope is required here. Bit 1 is set on it, and it is kept in the holder's
            // field c so that the holder can refer back to this scope.
            val recomposeScope = composer.A() ?: throw IllegalStateException("")
            recomposeScope.a = recomposeScope.a or 1
            holderObj.c = recomposeScope
            composer.b0(-733277355)

            // Each slot gets its own movable group keyed 870027328, and its b.t is called with a
            // content lambda that captures items and the resolved flags.
            for (inner in slots) {
                androidx.activity.b_2.C(inner.a)
                composer.Z(870027328, null)
                val content = kotlin.jvm.internal.i_2.m(
                    composer,
                    -1462081411,
                    v.x_2(items, null, resolvedFlags, 14)
                )
                inner.b.t(content, composer, 6)
                composer.u(false)
            }
            j.e_2.z(composer, false, false, true, false)
            composer.u(false)
        }

        val restartScope = composer.w()
        if (restartScope != null) {
            // The restart lambda keeps the caller's original flags and mode, not the resolved
            // ones, so that a re-run resolves defaults again.
            restartScope.d = t.d_2(null, usedPager, items, flags, mode, 4)
        }
    }

    /**
     * Composable that provides three composition locals, each bound to entry, and runs a lambda
     * that wraps holder and content; 56 is the changed mask passed to ix.d_2.k.
     */
    fun provideLocalOwners(
        entry: f4.l_2,
        holder: v0.e_2?,
        content: oa0.n_2?,
        currentComposer: n0.m_2,
        flags: Int
    ) {
        val composer = currentComposer as n0.b0_2
        composer.c0(-1579360880)
        ix.d_2.k(
            arrayOf<n0.a2_2>(
                c4.b_2.a.b(entry),
                androidx.compose.ui.platform.p0_2.d.b(entry),
                androidx.compose.ui.platform.p0_2.e.b(entry)
            ),
            kotlin.jvm.internal.i_2.m(
                composer,
                -52928304,
                androidx.navigation.compose.p_2(holder, content, flags, 0)
            ),
            composer,
            56
        )
        val restartScope = composer.w()
        if (restartScope != null) {
            restartScope.d = c0.h0_2(entry, holder, content, flags, 10)
        }
    }

    // Packs the raw bits of two floats into one long, the first in the high half
    fun packFloatPair(f: Float, secFraction: Float): Long {
        val high = f.toBits().toLong()
        val low = secFraction.toBits().toLong()
        // The low word is masked because toLong sign-extends: for -1.0f, whose bits are
        // 0xBF800000, an unmasked value would fill the high half with ones and overwrite f's bits.
        return (high shl 32) or (low and 0xffffffffL)
    }

    fun wrapFloat(value: Float): n0.o1_2 = n0.o1_2(value)

    /**
     * Reads the context local from the composer and invokes a no-argument method on it by
     * reflection, with both the class and the method name produced by helper calls. The result is
     * cast to Resources.
     */
    fun resolveResources(currentComposer: n0.m_2): Resources {
        try {
            val configurationLocal = androidx.compose.ui.platform.p0_2.a
            val composer = currentComposer as n0.b0_2
            // The value read from the first local is discarded, but the read itself is made before
            // the context is read.
            composer.l(configurationLocal)
            val typedContext = composer.l(androidx.compose.ui.platform.p0_2.b) as Context
            val contextClass = Class.forName(
                Qk.xA("", (kT.hM() xor 0x4951).toShort(), (kT.hM() xor 0x7b08).toShort())
            )
            val method = contextClass.getMethod(Jk.HM("", (Kh.hM() xor 0xffffe2c8.toInt()).toShort()))
            val res: Any?
            try {
                method.isAccessible = true
                res = method.invoke(typedContext, *arrayOfNulls<Any>(0))
            } catch (ex: InvocationTargetException) {
                // Unwraps the reflective wrapper so that callers see the method's own exception;
                // the outer catch then passes it unchanged to rethrow.
                throw ex.cause!!
            }
            return res as Resources
        } catch (thrown: Throwable) {
            throw rethrow(thrown)
        }
    }

    /**
     * Composable that needs a view-model-store owner from c4.b_2.a. It gets an
     * androidx.navigation.compose.a_2 model for that owner, gives the model a weak reference to
     * navController, and calls navController.e with the model's field a.
     */
    fun bindNavController(
        navController: v0.e_2,
        menuSortEnum: oa0.n_2?,
        currentComposer: n0.m_2,
        index: Int
    ) {
        val composer = currentComposer as n0.b0_2
        composer.c0(1211832233)
        composer.b0(1729797275)
        val owner = c4.b_2.a(composer)

        if (owner != null) {
            // Owners that implement androidx.lifecycle.i_2 supply their own creation extras; all
            // others fall back to b4.a_2.b.
            val defaultProvider: b4.c_2 =
                if (owner is androidx.lifecycle.i_2) owner.defaultViewModelCreationExtras else b4.a_2.b
            val modelResult = ke.c0_2.o0(
                androidx.navigation.compose.a_2::class.java,
                owner,
                defaultProvider,
                composer
            )

            composer.u(false)

            val model = modelResult as androidx.navigation.compose.a_2
            model.b = WeakReference(navController)
            val changed = index and 0x70
            // Only the content's changed field (0x70) is passed on, combined with the fixed bits
            // 0x208.
            navController.e(model.a, menuSortEnum, composer, changed or 0x208)
            val restartScope = composer.w()
            if (restartScope != null) {
                restartScope.d = androidx.navigation.compose.p_2(navController, menuSortEnum, index, 1)
            }
            return
        }

        // When there is no owner, an exception message is built and thrown. Each code point is
        // lowered by offset + count + shift, so the caller never returns normally on this path.
        val seed = qG.hM()
        val offset = (((-24699).inv() and seed) or (seed.inv() and 0x607a.inv())).toShort().toInt()
        val seed2 = qG.hM()
        val shift = ((seed2 or 0xffffcf3d.toInt()) and (seed2.inv() or (-12483).inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = kC("")
        var count = 0
        while (reader.xC()) {
            val ch = reader.KC()
            val glyph = Qh.hM(ch)
            codePoints[count] = glyph.xh(glyph.Ih(ch) - (offset + count) - shift)
            var carry = 1
            while (carry != 0) {
                val sum = count xor carry
                carry = (count and carry) shl 1
                count = sum
            }
        }
        throw IllegalStateException(String(codePoints, 0, count))
    }

    // Suspends until no pointer of the current event is pressed any more
    suspend fun waitForAllPointersUp(scope: n1.r0_2) {
        // Starts from the changes of the event already in scope.g, so an event with no pressed
        // pointer, or with no changes at all, returns at once without waiting.
        var changes: List<*> = scope.g.q.a
        while (true) {
            var pressed = false
            for (index in 0 until changes.size) {
                if ((changes[index] as n1.z_2).d) {
                    pressed = true
                    break
                }
            }
            if (!pressed) {
                return
            }
            // Suspends for the next event at the Final pass and checks its changes again.
            changes = scope.a(n1.k_2.Final).a
        }
    }

    /**
     * Captures the caller's coroutine context and passes it with block to N0. A scope that is not
     * an n1.u0_2 fails the cast.
     */
    suspend fun awaitPointerGestures(scope: n1.e0_2?, block: oa0.n_2?) {
        val context = coroutineContext
        (scope as n1.u0_2).N0(w.x0_2(context, block, null))
    }

    /**
     * 4294967296L is 1 shl 32, so it sets bit 32 above the float bits; 2.0 gives 0x1_4000_0000.
     */
    fun packDoubleToLong(value: Double): Long = packFloatWithUnit(value.toFloat(), 4294967296L)

    /**
     * Halves both components read by d and b and packs them again; for components 100 and 40 the
     * result holds 50 and 20.
     */
    fun centerOffset(toSet: Long): Long {
        return kotlin.jvm.internal.i_2.e(c1.f_2.d(toSet) / 2.0f, c1.f_2.b(toSet) / 2.0f)
    }

    fun packIntToLong(value: Int): Long = packFloatWithUnit(value.toFloat(), 4294967296L)

    /**
     * Bit 0x20 of prev replaces outlineSize with ca0.w_2.b, bit 0x40 keeps that default as the
     * payload, and bit 0x80 lifts the count limit to Int.MAX_VALUE. Unless bit 0x40 is set,
     * payload is null and payload!! throws. A null outlineSize without bit 0x20 also throws.
     */
    fun buildTextLayout(
        text: String,
        resourceFile: y1.e0_2,
        style: Long,
        mutableLongIntMap: k2.b_2,
        realHashMap: d2.r_2,
        outlineSize: ca0.w_2?,
        initialCapacity: Int,
        prev: Int
    ): y1.a_2 {
        var enumVal = outlineSize
        var payload: ca0.w_2? = ca0.w_2.b
        if ((prev and 0x20) != 0) {
            enumVal = payload
        }
        if ((prev and 0x40) == 0) {
            payload = null
        }
        val initialVal = if ((prev and 0x80) != 0) Int.MAX_VALUE else initialCapacity

        return y1.a_2(
            g2.c_2(resourceFile, realHashMap, mutableLongIntMap, text, enumVal!!, payload!!),
            initialVal,
            false,
            style
        )
    }

    /**
     * True only when bits 32 to 39 are all zero. packIntToLong(5) sets bit 32 and so gives false,
     * while a value holding only float bits gives true.
     */
    fun isSpValueUnset(value: Long): Boolean {
        return (value and 0xff00000000L) == 0L
    }

    /**
     * Composable that reads the value of context.a, starts an effect through n0.c0_2.e with the
     * platform local h1_2.a, and then delegates to renderItemsSection. It uses the same
     * three-field flag scheme, with pager and items defaultable through mode bits 2 and 4.
     */
    fun renderStateSection(
        context: k7_2,
        pager: y0.p_2?,
        items: oa0.o_2?,
        currentComposer: n0.m_2,
        index: Int,
        paddingValues: Int
    ) {
        var nextParam = items
        var nextPager = pager
        val composer = currentComposer as n0.b0_2
        composer.c0(464178177)

        var allModes: Int
        if ((paddingValues and 1) != 0) {
            allModes = index or 6
        } else if ((index and 0xe) == 0) {
            allModes = (if (composer.f(context)) 4 else 2) or index
        } else {
            allModes = index
        }
        val lateClipEvent = paddingValues and 2
        if (lateClipEvent != 0) {
            allModes = allModes or 0x30
        } else if ((index and 0x70) == 0) {
            allModes = allModes or (if (composer.f(pager)) 32 else 16)
        }
        val itemsDefault = paddingValues and 4
        if (itemsDefault != 0) {
            allModes = allModes or 0x180
        } else if ((index and 0x380) == 0) {
            allModes = allModes or (if (composer.h(items)) 256 else 128)
        }

        if ((allModes and 0x2db) == 146 && composer.C()) {
            composer.V()
        } else {
            if (lateClipEvent != 0) {
                nextPager = y0.m_2.c
            }
            if (itemsDefault != 0) {
                // A defaulted items lambda becomes androidx.compose.material3.h1_2.a.
                nextParam = androidx.compose.material3.h1_2.a
            }

            val pop: g3_2 = context.a
            androidx.activity.b_2.C(pop.value)

            val filterVal = composer.l(androidx.compose.ui.platform.h1_2.a) as androidx.compose.ui.platform.i_2
            n0.c0_2.e(null, h7_2(filterVal, null), composer)

            androidx.activity.b_2.C(pop.value)

            // Only the pager and items fields are passed on, with mode 0, so renderItemsSection
            // computes the field of its first, null argument itself.
            renderItemsSection(
                nextPager,
                nextParam,
                composer,
                (allModes and 0x380) or (allModes and 0x70),
                0
            )
        }

        val restartScope = composer.w()
        if (restartScope != null) {
            restartScope.d = t.d_2(context, nextPager, nextParam, index, paddingValues, 5)
        }
    }

    // Keeps the unit bits of value and puts the float's raw bits in the low half
    fun packFloatWithUnit(f: Float, value: Long): Long {
        // Masking keeps the sign extension of negative float bits out of value's high half:
        // packFloatWithUnit(1.0f, 1L shl 32) is 0x1_3F80_0000.
        val floatBits = f.toBits().toLong() and 0xffffffffL
        return value or floatBits
    }

    /**
     * Always throws the given throwable unchanged, checked or not. The declared return type lets
     * callers write throw rethrow(t) as an expression.
     */
    private fun rethrow(throwable: Throwable): RuntimeException {
        throw throwable
    }

    /**
     * Returns null when the attribute named by the helper string is absent from parser, and reads
     * index 1 of array otherwise. A color value gives a single-color list; a resource reference is
     * inflated from XML with theme.
     */
    fun loadColorStateList(
        array: TypedArray,
        parser: XmlPullParser,
        theme: Resources.Theme?
    ): ColorStateList? {
        val seed = kT.hM()
        val present = hasAttribute(Qk.QM("", ((seed or 0x4f2a) and (seed.inv() or 20266.inv())).toShort()), parser)
        var list: ColorStateList? = null
        if (present) {
            val value = TypedValue()
            array.getValue(1, value)
            val type = value.type
            // TypedValue type 2 is TYPE_ATTRIBUTE, an unresolved theme attribute; it is rejected
            // below with the value appended to the message.
            if (type != 2) {
                // Types 28 to 31 are the TypedValue color-int range, so the packed color in data
                // is used directly.
                if (type >= 28 && type <= 31) {
                    return ColorStateList.valueOf(value.data)
                }
                val resources = array.resources
                val resourceId = array.getResourceId(1, 0)
                try {
                    list = y2.c_2.a(resources, resources.getXml(resourceId), theme)
                } catch (e: Exception) {
                    val tagSeed = Kh.hM()
                    jk_2.zM("", (((-12946).inv() and tagSeed) or (tagSeed.inv() and 0x3291.inv())).toShort())
                    val messageSeed = qG.hM()
                    val key = (((-16115).inv() and messageSeed) or (messageSeed.inv() and 0x3ef2.inv())).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = kC("")
                    var count = 0
                    while (reader.xC()) {
                        val ch = reader.KC()
                        val glyph = Qh.hM(ch)
                        val base = glyph.Ih(ch)
                        val mixed = key xor count
                        codePoints[count] = glyph.xh((mixed and base) + (mixed or base))
                        count = (count and 1) + (count or 1)
                    }
                    String(codePoints, 0, count)
                }
                return list
            }
            val prefixSeed = Kh.hM()
            val offset = ((prefixSeed or 0xffffbd85.toInt()) and (prefixSeed.inv() or (-17019).inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = kC("")
            var count = 0
            while (reader.xC()) {
                val ch = reader.KC()
                val glyph = Qh.hM(ch)
                codePoints[count] = glyph.xh(offset + count + glyph.Ih(ch))
                count = (count and 1) + (count or 1)
            }
            val prefix = String(codePoints, 0, count)
            throw UnsupportedOperationException(prefix + value)
        }
        return null
    }

    /**
     * Resolves attr at index into an o0.b_2. A color int is wrapped directly, a resource id is
     * loaded with theme, and an absent attribute, a failed load or a null result all give the
     * fallback built with color 0.
     */
    fun loadBrushAttribute(
        array: TypedArray,
        parser: XmlPullParser,
        theme: Resources.Theme?,
        attr: String,
        index: Int
    ): o0.b_2 {
        // Unlike loadColorStateList, an attribute of type 2 is not rejected here; it goes to the
        // resource-id path.
        if (hasAttribute(attr, parser)) {
            val value = TypedValue()
            array.getValue(index, value)
            val type = value.type
            if (type >= 28 && type <= 31) {
                val data = value.data
                return o0.b_2(null, null, data, 2)
            }
            val resources = array.resources
            val resourceId = array.getResourceId(index, 0)
            var brushesResult: o0.b_2?
            try {
                brushesResult = o0.b_2.a(resources, resourceId, theme)
            } catch (e: Exception) {
                Gk.xM("", (xM.hM() xor 0xfffff19b.toInt()).toShort())
                val seed = XC.hM()
                Ck.oA(
                    "",
                    (((-29516).inv() and seed) or (seed.inv() and 0x734b.inv())).toShort(),
                    (XC.hM() xor 0xffff98ee.toInt()).toShort()
                )
                brushesResult = null
            }
            if (brushesResult != null) {
                return brushesResult
            }
        }
        return o0.b_2(null, null, 0, 2)
    }

    /**
     * Draws each paragraph of the multi-paragraph text with the same paint arguments, top to
     * bottom.
     */
    fun drawParagraphs(
        paragraphs: y1.j_2,
        canvas: d1.o_2,
        color: d1.m_2,
        alpha: Float,
        shadow: d1.j0_2?,
        decoration: j2.m_2?,
        context: f1.i_2?,
        blendMode: Int
    ) {
        val infos = paragraphs.h
        val size = infos.size
        for (index in 0 until size) {
            val info = infos[index] as y1.m_2
            info.a.f(canvas, color, alpha, shadow, decoration, context, blendMode)
            // Move the canvas below the paragraph just drawn
            canvas.p(0.0f, info.a.b())
        }
    }

    /**
     * Returns the horizontal position of a cursor at offset. When leadingSide and reversed differ,
     * the character before offset (never below 0) is the one checked. If its direction from
     * layout.a matches layout.m(offset), f is used; otherwise g is used.
     */
    fun cursorHorizontalPosition(layout: y1.b0_2, offset: Int, leadingSide: Boolean, reversed: Boolean): Float {
        val sameDirection = layout.a(
            if (leadingSide && !reversed || !leadingSide && reversed) offset else Math.max(offset - 1, 0)
        ) == layout.m(offset)
        val paragraphs = layout.b
        paragraphs.c(offset)
        val length = paragraphs.a.a.b.length
        val infos = paragraphs.h
        // An offset equal to the text length maps to the last paragraph; any other offset is
        // looked up with U0.
        val info = infos[if (offset == length) md.c_2.g0(infos) else ua0.h0_2.U0(offset, infos)] as y1.m_2
        val paragraph = info.a
        // Converts the global offset into one local to the chosen paragraph before querying its
        // inner layout.
        val localOffset = info.a(offset)
        val inner = paragraph.d
        return if (sameDirection) inner.f(localOffset, false) else inner.g(localOffset, false)
    }

    /**
     * Gives a debug string for a continuation. kotlinx.coroutines.internal.f_2 instances use their
     * own toString; other continuations get toString followed by their identity hash in hex.
     */
    fun describeContinuation(continuation: fa0.e_2?): String {
        if (continuation is kotlinx.coroutines.internal.f_2) {
            return continuation.toString()
        }
        var result: Any?
        try {
            result = continuation.toString() + "" + identityHex(continuation)
        } catch (e: Throwable) {
            result = f3_2.h0(e)
        }
        return if (ba0.j_2.a(result) != null) {
            continuation!!.javaClass.name + "" + identityHex(continuation)
        } else {
            result as String
        }
    }

    /**
     * Returns the field a of a z0_2 when that field is set, and otherwise the argument itself,
     * including when it is null.
     */
    fun unwrapWrappedValue(context: Any?): Any? {
        var key = context
        val box = if (context is z0_2) context else null
        if (box != null) {
            val state: y0_2? = box.a
            if (state != null) {
                key = state
            }
        }
        return key
    }

    /**
     * Identity hash in lowercase hex; an identity hash of 255 gives "ff".
     */
    fun identityHex(any: Any?): String = Integer.toHexString(System.identityHashCode(any))

    /**
     * True when parser has attr in the namespace built below. Each code point is lowered by the
     * table entry for its position xor (count * step + offset), and the table YM.hM is reused in a
     * cycle through count modulo its size.
     */
    fun hasAttribute(attr: String, parser: XmlPullParser): Boolean {
        val seed = XC.hM()
        val offset = ((seed or 0xffff8e53.toInt()) and (seed.inv() or (-29101).inv())).toShort().toInt()
        val seed2 = XC.hM()
        val step = ((seed2 or 0xffffa586.toInt()) and (seed2.inv() or (-23162).inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = kC("")
        var count = 0
        while (reader.xC()) {
            val ch = reader.KC()
            val glyph = Qh.hM(ch)
            val base = glyph.Ih(ch)
            val mask = YM.hM[count % YM.hM.size].toInt()
            var mixed = count * step
            var carry = offset
            while (carry != 0) {
                val sum = mixed xor carry
                carry = (mixed and carry) shl 1
                mixed = sum
            }
            codePoints[count] = glyph.xh(base - ((mask or mixed) and (mask.inv() or mixed.inv())))
            count = (count and 1) + (count or 1)
        }
        return parser.getAttributeValue(String(codePoints, 0, count), attr) != null
    }

    fun obtainAttributes(
        resources: Resources,
        theme: Resources.Theme?,
        set: AttributeSet,
        attrs: IntArray
    ): TypedArray {
        // Without a theme the attributes are read from resources alone; with one, defStyleAttr and
        // defStyleRes are both 0, so only the set and the theme supply values.
        if (theme == null) {
            return resources.obtainAttributes(set, attrs)
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0)
    }

    /**
     * Builds a selectable modifier on top of modifier. The click part is built from y0.m_2.c, not
     * from modifier, with the given interaction source, indication, enabled flag, role and
     * onClick. The selected flag goes into the semantics object f0.c_2.
     */
    fun selectableModifier(
        modifier: y0.p_2,
        selected: Boolean,
        interactionSource: y.m_2,
        indication: v.h1_2?,
        enabled: Boolean,
        role: w1.h_2?,
        onClick: oa0.a_2
    ): y0.p_2 {
        return androidx.compose.ui.platform.t1_2.a(
            modifier,
            androidx.compose.ui.platform.s_2.z,
            w1.m_2.b(
                androidx.compose.foundation.a_2.f(y0.m_2.c, interactionSource, indication, enabled, role, onClick, 8),
                false,
                f0.c_2(0, selected)
            )
        )
    }
}
