/*
 * Draws an animated slider band. renderTrack picks a colour from the theme snapshot and provides
 * it, with fraction 2f, through defaultSliderLocal to a mode-0 SectionContentLambda; that lambda
 * passes cachedComposable, and so renderAnimatedBar, to va0.c_2.j. renderAnimatedBar builds one
 * transition and four float animations from -0.15 to 1.15, reads the local's colour and fraction,
 * and uses a remembered AnimatedValuesLambda as the draw block, which calls drawSlider twice.
 * Every c.b0 group is closed by a c.u(false), and the pairs must stay balanced when editing.
 */
package app.ui.slider

import app.ids.DeviceSnapshot
import app.ids.ThemeLocals
import app.reflect2.CharCodec
import app.reflect2.CheckUtils
import app.reflect2.CodePointCursor
import app.reflect2.Flags
import app.reflect2.RandomSource2
import app.reflect2.ShortTable

object SliderRenderer {
    /**
     * Built by ix.d_2.h0 from StateFactoryLambda.defaultFactory, whose value is FloatLongPair(NaN,
     * d1.q_2.g); renderTrack supplies its own value through b().
     */
    @JvmField
    val defaultSliderLocal: n0.w0_2 = ix.d_2.h0(StateFactoryLambda.defaultFactory)

    /**
     * Builds a dirty word, then either runs the body or skips it through c.V(). In both cases it
     * stores a kind-0 SectionWrapperLambda in the scope returned by c.w().
     */
    fun renderTrack(
        enabled: Boolean,
        modifier: y0.p_2?,
        expanded: Boolean,
        composer: n0.m_2,
        flags: Int,
        extraFlags: Int
    ) {
        var modifier1 = modifier
        var expanded1 = expanded
        val c = composer as n0.b0_2
        c.c0(1684902096)
        var dirty: Int
        // extraFlags + 1 - (1 or extraFlags) equals extraFlags and 1. When that bit is set, dirty
        // becomes flags or 6, so flags 0x10 gives 0x16; otherwise an empty 14 field gets 4 or 2
        // from c.g(enabled).
        if (extraFlags + 1 - (1 or extraFlags) != 0) {
            dirty = flags + 6 - (flags and 6)
        } else if ((flags and 14) == 0) {
            dirty = flags or (if (c.g(enabled)) 4 else 2)
        } else {
            dirty = flags
        }
        // modifierDefault is extraFlags and 2; when it is set, dirty gains bits 48, otherwise an
        // empty 0x70 field gets 32 or 16 from c.f(modifier).
        val modifierDefault = extraFlags + 2 - (2 or extraFlags)
        if (modifierDefault != 0) {
            dirty += 48 - (dirty and 48)
        } else if ((flags and 0x70) == 0) {
            val changed = if (c.f(modifier)) 32 else 16
            dirty += changed - (dirty and changed)
        }
        if ((flags and 896) == 0) {
            // ORs 256 or 128 into dirty; 256 only when bit 4 of extraFlags is clear and
            // c.g(expanded1) is true.
            dirty = -1 - (-1 - dirty and -1 - (if (extraFlags + 4 - (4 or extraFlags) == 0 && c.g(expanded1)) 256 else 128))
        }
        // The left side is dirty and 731. The body is skipped only when that equals 146 and c.C()
        // is true, as with dirty 0x92.
        if ((-1 - (-1 - dirty or -1 - 731)) != 146 || !c.C()) {
            c.X()
            // With bit 1 of flags set and c.B() false, defaults are not reapplied; only bit 4 of
            // extraFlags still clears dirty's 896 bits.
            if ((-1 - (-1 - flags or -1 - 1)) != 0 && !c.B()) {
                c.V()
                if ((extraFlags + 4 - (4 or extraFlags)) != 0) {
                    dirty = dirty - 897 - (dirty or -897)
                }
            } else {
                // Defaults: bit 2 swaps in y0.m_2.c, and bit 4 resets expanded and clears bits
                // 896, because dirty - 897 - (dirty or -897) equals dirty and -897.
                if (modifierDefault != 0) {
                    modifier1 = y0.m_2.c
                }
                if (extraFlags + 4 - (4 or extraFlags) != 0) {
                    androidx.recyclerview.widget.z_2.s(c)
                    dirty = dirty - 897 - (dirty or -897)
                    expanded1 = false
                }
            }
            c.v()
            val slots = arrayOfNulls<n0.a2_2>(1)
            c.b0(540222615)
            // Uses the DeviceSnapshot from ThemeLocals.localFirst: counters.primary when expanded1
            // is true, counters.secondary otherwise.
            val color =
                if (expanded1) {
                    c.b0(1111154212)
                    c.b0(1873806585)
                    val snapshot =
                        c.l(ThemeLocals.localFirst) as DeviceSnapshot
                    c.u(false)
                    val primary = snapshot.counters.primary
                    c.u(false)
                    primary
                } else {
                    if (expanded1) {
                        throw androidx.activity.b_2.f(c, 1111148985, false, 12)
                    }
                    c.b0(1111154279)
                    c.b0(1873806585)
                    val snapshot2 =
                        c.l(ThemeLocals.localFirst) as DeviceSnapshot
                    c.u(false)
                    val secondary = snapshot2.counters.secondary
                    c.u(false)
                    secondary
                }
            // renderAnimatedBar reads this 2f as FloatLongPair.fraction when it runs under this
            // provider.
            val sliderState = FloatLongPair(2f, color)
            c.u(false)
            slots[0] = defaultSliderLocal.b(sliderState)
            // The argument order (enabled, modifier1, dirty) selects mode 0 of
            // SectionContentLambda.
            ix.d_2.k(
                slots,
                kotlin.jvm.internal.i_2.m(c, -87820912, SectionContentLambda(enabled, modifier1, dirty)),
                c,
                56
            )
        } else {
            c.V()
        }
        // c.w() can be null; otherwise d gets the resolved modifier and expanded values together
        // with the original flags.
        val scope = c.w()
        if (scope != null) {
            scope.d = SectionWrapperLambda(enabled, modifier1, expanded1, flags, extraFlags, 0)
        }
    }

    /**
     * Draws the four animations through a cached AnimatedValuesLambda given to
     * androidx.compose.foundation.a_2.a; its scope then holds z.p_2(modifier, flags, 2).
     */
    fun renderAnimatedBar(modifier: y0.p_2?, composer: n0.m_2, flags: Int) {
        val c = composer as n0.b0_2
        c.c0(1320782996)
        // flags and 14 being 0 adds 4 or 2 from c.f(modifier); flags 0 with a changed modifier
        // gives dirty 4, which does not skip.
        val dirty = if ((-1 - (-1 - flags or -1 - 14)) == 0) (if (c.f(modifier)) 4 else 2) or flags else flags
        if ((dirty and 11) == 2 && c.C()) {
            c.V()
        } else {
            // Each label below is decoded from an obfuscated literal.
            val transitionLabel = run {
                val seed = Flags.seed()
                val key = ((seed or -12919) and (seed.inv() or (-12919).inv())).toShort().toInt()
                val seed1 = Flags.seed()
                val step = (((-21423).inv() and seed1) or (seed1.inv() and 0x53ae.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    val code = codec.codeOf(codePoint)
                    val offset = index * step
                    codes[index] = codec.charOf(code - ((offset or key) and (offset.inv() or key.inv())))
                    index++
                }
                String(codes, 0, index)
            }
            // All four animations share the transition p0 made here.
            val p0 = id0.d_2.b0(transitionLabel, c, 0)

            // The fade values use duration 0 and the slide ones 2000; all four run from -0.15 to
            // 1.15.
            val fadeInAnimated = createFadeAnimation(
                p0,
                run {
                    val seed = Flags.seed()
                    val key = ((seed or -17323) and (seed.inv() or (-17323).inv())).toShort().toInt()
                    val step = (Flags.seed() xor -17093).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        codes[index] = codec.charOf(
                            codec.codeOf(codePoint) -
                                (ShortTable.keys[index % ShortTable.keys.size].toInt() xor (index * step + key))
                        )
                        index++
                    }
                    String(codes, 0, index)
                },
                0,
                c
            )

            val seed3 = Flags.seed()
            val seed4 = Flags.seed()
            val expandInAnimated = createSlideAnimation(
                p0,
                CheckUtils.decode(
                    "",
                    (((-8678).inv() and seed3) or (seed3.inv() and 0x21e5.inv())).toShort(),
                    (((-6922).inv() and seed4) or (seed4.inv() and 0x1b09.inv())).toShort()
                ),
                0,
                c
            )

            val slideInAnimated = createFadeAnimation(
                p0,
                run {
                    val seed = RandomSource2.seed()
                    val key = (((-8068).inv() and seed) or (seed.inv() and 0x1f83.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        val code = codec.codeOf(codePoint)
                        val doubled = (key and key) + (key or key)
                        val shift = (doubled and key) + (doubled or key) + index
                        codes[index] = codec.charOf((shift and code) + (shift or code))
                        index++
                    }
                    String(codes, 0, index)
                },
                2000,
                c
            )

            val slideOutAnimated = createSlideAnimation(
                p0,
                run {
                    val seed = Flags.seed()
                    val key = ((seed or -21820) and (seed.inv() or (-21820).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        val code = codec.codeOf(codePoint)
                        val tableKey = ShortTable.keys[index % ShortTable.keys.size].toInt()
                        val mixed = (key and key) + (key or key) + index
                        val xored = (mixed.inv() and tableKey) or (tableKey.inv() and mixed)
                        codes[index] = codec.charOf((xored and code) + (xored or code))
                        index++
                    }
                    String(codes, 0, index)
                },
                2000,
                c
            )

            // Under renderTrack this local yields FloatLongPair(2f, theme colour).
            val local = defaultSliderLocal
            val color = (c.l(local) as FloatLongPair).bits
            val modifier1 = androidx.compose.foundation.layout.d_2.f(modifier, (c.l(local) as FloatLongPair).fraction)
            val pullRefresh = w1.m_2.b(modifier1, true, v.q_2.m)
            val colorValue = d1.q_2(color)
            // The loop ORs a 1 into changedAny for each of these five inputs that c.f reports as
            // changed.
            val items = arrayOf<Any?>(
                fadeInAnimated,
                expandInAnimated,
                colorValue,
                slideInAnimated,
                slideOutAnimated
            )
            c.b0(-568225417)
            var changedAny = 0
            var index = 0
            while (index < 5) {
                changedAny = -1 - (-1 - changedAny and -1 - if (c.f(items[index])) 1 else 0)
                index++
            }
            var block = c.F()
            // Rebuilds the block and stores it with c.n0 when an input changed or c.F() returned
            // n0.l_2.b; otherwise it reuses the earlier block.
            if (changedAny != 0 || block === n0.l_2.b) {
                block = AnimatedValuesLambda(
                    color, fadeInAnimated, expandInAnimated, slideInAnimated, slideOutAnimated
                )
                c.n0(block)
            }
            c.u(false)
            androidx.compose.foundation.a_2.a(pullRefresh, block as oa0.k_2, c, 0)
        }
        val scope = c.w()
        if (scope != null) {
            scope.d = z.p_2(modifier, flags, 2)
        }
    }

    /**
     * Paints three full-height rectangles: a gradient from transparent to colour before startX, a
     * solid band from startX to endX, and a gradient back to transparent after endX. With span
     * 400, endFraction 0.8 and startFraction 0.2, startX is 80, endX 320 and fadeWidth 60, so the
     * fills cover 20-80, 80-320 and 320-380.
     */
    fun drawSlider(scope: f1.h_2, endFraction: Float, startFraction: Float, color: Long) {
        val startX = c1.f_2.d(scope.i()) * startFraction
        val endX = c1.f_2.d(scope.i()) * endFraction
        val fadeWidth = c1.f_2.d(scope.i()) * 0.15f
        val transparent = d1.q_2.f
        val fadeStart = startX - fadeWidth

        f1.h_2.m0(
            scope,
            fa.e_2.u(
                arrayOf(
                    ba0.h_2(0.0f, d1.q_2(transparent)),
                    ba0.h_2(1.0f, d1.q_2(color))
                ),
                fadeStart,
                startX
            ),
            kotlin.jvm.internal.i_2.e(fadeStart, 0.0f),
            dd0.c0_2.d(fadeWidth, c1.f_2.b(scope.i())),
            0.0f,
            null,
            120
        )
        f1.h_2.m(
            scope,
            color,
            kotlin.jvm.internal.i_2.e(startX, 0.0f),
            dd0.c0_2.d(endX - startX, c1.f_2.b(scope.i())),
            0.0f,
            null,
            120
        )
        f1.h_2.m0(
            scope,
            fa.e_2.u(
                arrayOf(
                    ba0.h_2(0.0f, d1.q_2(color)),
                    ba0.h_2(1.0f, d1.q_2(transparent))
                ),
                endX,
                endX + fadeWidth
            ),
            kotlin.jvm.internal.i_2.e(endX, 0.0f),
            dd0.c0_2.d(fadeWidth, c1.f_2.b(scope.i())),
            0.0f,
            null,
            120
        )
    }

    /**
     * Inside group -1422420338, animates from -0.15 to 1.15 with a spec that id0.d_2.Q builds from
     * z.y0_2(..., 7) and the negated duration, using the given label.
     */
    fun createFadeAnimation(
        transition: r.p0_2,
        label: String,
        durationMillis: Int,
        composer: n0.m_2
    ): r.k0 {
        val c = composer as n0.b0_2
        c.b0(-1422420338)
        val value = -0.15f
        val value2 = 1.15f
        val state = id0.d_2.k(
            transition,
            value,
            value2,
            id0.d_2.Q(
                id0.d_2.S(z.y0_2(value, value2, 7)),
                0,
                durationMillis * -1,
                2
            ),
            label,
            c,
            29112,
            0
        )
        c.u(false)
        return state
    }

    /**
     * Differs from createFadeAnimation only in its group key and the 8 passed to z.y0_2 in place
     * of 7.
     */
    fun createSlideAnimation(
        transition: r.p0_2,
        value: String,
        durationMillis: Int,
        composer: n0.m_2
    ): r.k0 {
        val c = composer as n0.b0_2
        c.b0(-65711874)
        val state = id0.d_2.k(
            transition,
            -0.15f,
            1.15f,
            id0.d_2.Q(
                id0.d_2.S(z.y0_2(-0.15f, 1.15f, 8)),
                0,
                durationMillis * -1,
                2
            ),
            value,
            c,
            29112,
            0
        )
        c.u(false)
        return state
    }
}
