/*
 * Builds a table of twenty entries when the class is initialised, each made from this class, two
 * strings decoded at run time and the number 1. Each string comes from an encoded literal and a
 * 16-bit key drawn from one of several seed sources. The static setters write values onto a
 * Detail. Most of them cast the holder to DetailConfig and bind a value under a key from
 * LabelTable or DetailTable, so a holder that is not a DetailConfig throws ClassCastException.
 * Five setters instead call setValue on a DetailTable property and pass one fixed entry of the
 * table as the property argument.
 */
package app.labels2

import app.function.Function0
import app.function.Function1
import kotlin.jvm.internal.m_2
import kotlin.jvm.internal.y_2
import app.reflect2.AppBootstrap
import app.reflect2.ArchiveUtils
import app.reflect2.ByteCodec
import app.reflect2.ByteOps
import app.reflect2.ByteStreams
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.FileUtils2
import app.reflect2.IntegrityChecker
import app.reflect2.LibraryLocator
import app.reflect2.MersenneRandom
import app.reflect2.NetProbe
import app.reflect2.PcgRandom
import app.reflect2.ProbeUtil
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.ReflectiveUtils
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import app.reflect2.SignatureUtils
import app.reflect2.SlotStore
import text.TextItem

/** Setters that store values and actions on a [Detail]. */
abstract class MessageSender {
	companion object {
		/** Property references passed to the delegated setters below. */
		@JvmField
		val handlers = arrayOf(
				y_2.a.e(m_2(
						MessageSender::class.java,
						NetProbe.decodeString("", (PcgRandom.getInt() xor 0xffffdd44.toInt()).toShort()),
						SeedProvider.getSeedInt().let { LibraryLocator.decryptString("", ((27446.inv() and it) or (it.inv() and 0x6b36)).toShort()) },
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						run {
							// Keys are kept to 16 bits. toShort drops the high half of the mixed
							// value and toInt sign-extends it back, so base lies in -32768..32767.
							// For example, a mixed value of 0x00012345 becomes 0x2345.
							val base = (MersenneRandom.nextInt() xor 0xffffcea8.toInt()).toShort().toInt()
							// A second draw from the same generator supplies the step. The calls
							// run in source order, so swapping these lines would swap the values
							// that feed base and step.
							val seed = MersenneRandom.nextInt()
							// For a seed s, (m and s) or (m.inv() and s.inv()) equals s xor
							// m.inv(). This is the same kind of seed-xor-constant key as base,
							// written with masks.
							val step = (((-6778).inv() and seed) or (seed.inv() and 0x1a79.inv())).toShort().toInt()
							// codes is sized by the input's UTF-16 length. The loop relies on the
							// cursor yielding no more codes than that, or the write into codes
							// would go out of bounds.
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								// Each code is measured by its codec, the position-dependent key
								// is subtracted, and transform turns the result back into a code.
								// With step 3 and base 5, position 2 subtracts (2*3) xor 5 = 6 xor
								// 5 = 3.
								codes[next] = codec.transform(codec.measure(code) - ((next * step) xor base))
								next++
							}
							// String(IntArray, offset, length) reads the values as Unicode code
							// points, so a transformed value outside the valid range makes it
							// throw IllegalArgumentException. next, not codes.size, is the count
							// that was actually filled.
							String(codes, 0, next)
						},
						run {
							val seed = SeedSourceF.getSeedInt()
							val base = (((-12307).inv() and seed) or (seed.inv() and 0x3012.inv())).toShort().toInt()
							// As above, two successive SeedSourceF draws become base and step, and
							// their order decides which is which.
							val seed2 = SeedSourceF.getSeedInt()
							val step = (((-27541).inv() and seed2) or (seed2.inv() and 0x6b94.inv())).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								val value = codec.measure(code)
								// entry walks ShortTable.table cyclically: position 0 uses
								// table[0], and the index wraps after the last element. The table
								// must be non-empty, or the modulo throws ArithmeticException.
								val entry = ShortTable.table[next % ShortTable.table.size].toInt()
								// The key is the table entry xor (next*step + base). With entry
								// 10, step 2 and base 1 at position 1, 10 xor 3 = 9 is subtracted
								// from the measured value.
								codes[next] = codec.transform(value - (entry xor (next * step + base)))
								next++
							}
							String(codes, 0, next)
						},
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						run {
							val first = (SeedSourceF.getSeedInt() xor 0xffffabec.toInt()).toShort()
							// The two keys come from successive SeedSourceF draws, the plain xor
							// first and the masked one second, and are handed to decodeWithKeys in
							// that order.
							val seed = SeedSourceF.getSeedInt()
							CheckUtils.decodeWithKeys("", first, (((-20882).inv() and seed) or (seed.inv() and 0x5191.inv())).toShort())
						},
						run {
							val base = (SeedSourceD.getSeedInt() xor 0xffffd7fe.toInt()).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								val value = codec.measure(code)
								// The shift is 3*base + next, added to the measured value. With
								// base 4 at position 2, the value grows by 14.
								codes[next] = codec.transform(base + base + base + next + value)
								next++
							}
							String(codes, 0, next)
						},
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						SeedSourceD.getSeedInt().let { SignatureUtils.decodeString("", ((it or 0xffffb9b9.toInt()) and (it.inv() or (-17991).inv())).toShort()) },
						ArchiveUtils.decodeString(
								"",
								(SeedProvider.getSeedInt() xor 0x103c).toShort(),
								(SeedProvider.getSeedInt() xor 0x33c0).toShort()
						),
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						SeedSourceF.getSeedInt().let { ByteStreams.decodeShifted("", (((-4889).inv() and it) or (it.inv() and 0x1318.inv())).toShort()) },
						run {
							val seed = SeedSourceD.getSeedInt()
							// Only one SeedSourceD draw is made here, so base is the same at every
							// position, and only the table entry and next vary.
							val base = ((seed or 0xfffff7a5.toInt()) and (seed.inv() or (-2139).inv())).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								val value = codec.measure(code)
								val entry = ShortTable.table[next % ShortTable.table.size].toInt()
								// The key is entry xor (base + next). With entry 6, base 0 and
								// next 1, it is 6 xor 1 = 7, which is subtracted from the value.
								codes[next] = codec.transform(value - (entry xor (base + next)))
								next++
							}
							String(codes, 0, next)
						},
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						SignatureUtils.decodePair(
								"",
								PcgRandom.getInt().let { ((it or 0xffffc1ec.toInt()) and (it.inv() or (-15892).inv())).toShort() },
								PcgRandom.getInt().let { ((it or 0xffffc74a.toInt()) and (it.inv() or (-14518).inv())).toShort() }
						),
						run {
							val first = (PcgRandom.getInt() xor 0xffffae12.toInt()).toShort()
							// The second PcgRandom draw becomes the masked second key for
							// decodeChars, after the first draw has produced the plain-xor key.
							val seed = PcgRandom.getInt()
							ByteOps.decodeChars("", first, ((seed or 0xffffbd97.toInt()) and (seed.inv() or (-17001).inv())).toShort())
						},
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						NetProbe.decodeStringWithKey("", (SeedSourceF.getSeedInt() xor 0xffffd483.toInt()).toShort(), (SeedSourceF.getSeedInt() xor 0xffffb575.toInt()).toShort()),
						SeedProvider.getSeedInt().let { AppBootstrap.decodeShiftedString("", ((it or 0x2e3d) and (it.inv() or 11837.inv())).toShort()) },
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						run {
							val first = (SeedProvider.getSeedInt() xor 0x75ac).toShort()
							// Both keys for ByteCodec.decodeString come from SeedProvider, drawn
							// in this order.
							val seed = SeedProvider.getSeedInt()
							ByteCodec.decodeString("", first, ((seed or 0x11a9) and (seed.inv() or 4521.inv())).toShort())
						},
						SeedSourceD.getSeedInt().let { CheckUtils.decodeString("", (((-32631).inv() and it) or (it.inv() and 0x7f76.inv())).toShort()) },
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						ReflectiveUtils.decodeString("", (SeedProvider.getSeedInt() xor 0x4e55).toShort()),
						SeedSourceF.getSeedInt().let { ByteStreams.decodeText("", (((-31729).inv() and it) or (it.inv() and 0x7bf0.inv())).toShort()) },
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						RandomSource2.nextInt().let { NetProbe.decodeString("", (((-31587).inv() and it) or (it.inv() and 0x7b62.inv())).toShort()) },
						run {
							val seed = RandomSource2.nextInt()
							val base = ((seed or 0xffffddba.toInt()) and (seed.inv() or (-8774).inv())).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								val value = codec.measure(code)
								// The shift is 2*base + next, added to the value. With base 5 at
								// position 3, the value grows by 13.
								codes[next] = codec.transform(base + base + next + value)
								next++
							}
							String(codes, 0, next)
						},
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						run {
							val seed = SeedProvider.getSeedInt()
							val base = ((3349.inv() and seed) or (seed.inv() and 0xd15)).toShort().toInt()
							// Unlike base, step is a plain xor of a second SeedProvider draw.
							val step = (SeedProvider.getSeedInt() xor 0x7bb7).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								val value = codec.measure(code)
								// At position 0 the key reduces to 0 xor base, so the first code
								// is lowered by base alone.
								codes[next] = codec.transform(value - ((next * step) xor base))
								next++
							}
							String(codes, 0, next)
						},
						run {
							val base = (RandomSource.nextInt2() xor 0xffff815f.toInt()).toShort().toInt()
							// Both keys here come from RandomSource.nextInt2, drawn base first and
							// then step.
							val step = (RandomSource.nextInt2() xor 0xfffff4ca.toInt()).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								val value = codec.measure(code)
								val entry = ShortTable.table[next % ShortTable.table.size].toInt()
								codes[next] = codec.transform(value - (entry xor (next * step + base)))
								next++
							}
							String(codes, 0, next)
						},
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						run {
							val seed = MersenneRandom.nextInt()
							val base = (((-11691).inv() and seed) or (seed.inv() and 0x2daa.inv())).toShort().toInt()
							val seed2 = MersenneRandom.nextInt()
							val step = ((seed2 or 0xfffffa72.toInt()) and (seed2.inv() or (-1422).inv())).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								val value = codec.measure(code)
								// This loop adds the key instead of subtracting it: ((next*step)
								// xor base) + value. With step 1 and base 2 at position 3, the
								// value grows by 3 xor 2 = 1.
								codes[next] = codec.transform(((next * step) xor base) + value)
								next++
							}
							String(codes, 0, next)
						},
						SeedProvider.getSeedInt().let { FileUtils2.decodeString("", ((15231.inv() and it) or (it.inv() and 0x3b7f)).toShort()) },
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						run {
							val seed = RandomSource2.nextInt()
							val base = ((seed or 0xffffb07a.toInt()) and (seed.inv() or (-20358).inv())).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								val value = codec.measure(code)
								val entry = ShortTable.table[next % ShortTable.table.size].toInt()
								// (2*base + next) xor entry is added. With base 1, next 0 and
								// entry 3, this gives 2 xor 3 = 1.
								codes[next] = codec.transform(((base + base + next) xor entry) + value)
								next++
							}
							String(codes, 0, next)
						},
						run {
							val seed = SlotStore.getIntHashSeed()
							val base = ((seed or 0xffffc09b.toInt()) and (seed.inv() or (-16229).inv())).toShort().toInt()
							// offset is a second, independent draw from getIntHashSeed, added at
							// every position alongside base + next.
							val offset = (SlotStore.getIntHashSeed() xor 0xffffa5c8.toInt()).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								val value = codec.measure(code)
								codes[next] = codec.transform(base + next + value + offset)
								next++
							}
							String(codes, 0, next)
						},
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						ByteStreams.decodeShifted("", (SeedSourceD.getSeedInt() xor 0xffffb677.toInt()).toShort()),
						ProbeUtil.decodeString("", (SlotStore.getIntHashSeed() xor 0xffffae62.toInt()).toShort()),
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						run {
							val seed = SlotStore.getIntHashSeed()
							val base = ((seed or 0xffff9955.toInt()) and (seed.inv() or (-26283).inv())).toShort().toInt()
							val seed2 = SlotStore.getIntHashSeed()
							val offset = ((seed2 or 0xffff903f.toInt()) and (seed2.inv() or (-28609).inv())).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								// The net shift is offset - base - next. With base 10, offset 4
								// and next 1, the value drops by 7.
								codes[next] = codec.transform(codec.measure(code) - (base + next) + offset)
								next++
							}
							String(codes, 0, next)
						},
						run {
							val first = (RandomSource2.nextInt() xor 0xffffd3e4.toInt()).toShort()
							// The second RandomSource2 draw becomes decodeChars' second key, after
							// first has taken the earlier draw.
							val seed = RandomSource2.nextInt()
							ByteOps.decodeChars("", first, (((-31718).inv() and seed) or (seed.inv() and 0x7be5.inv())).toShort())
						},
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						run {
							val base = (SeedSourceF.getSeedInt() xor 0xffff872f.toInt()).toShort().toInt()
							val seed = SeedSourceF.getSeedInt()
							val step = ((seed or 0xfffff3d4.toInt()) and (seed.inv() or (-3116).inv())).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								val value = codec.measure(code)
								val entry = ShortTable.table[next % ShortTable.table.size].toInt()
								// (2*base + next*step) xor entry is added to the value, so both
								// the table and the step vary the key per position.
								codes[next] = codec.transform(((base + base + next * step) xor entry) + value)
								next++
							}
							String(codes, 0, next)
						},
						run {
							val seed = SeedSourceD.getSeedInt()
							val base = ((seed or 0xfffff89c.toInt()) and (seed.inv() or (-1892).inv())).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								val value = codec.measure(code)
								// Subtracts base + next. With base 7 at position 2, the value
								// drops by 9.
								codes[next] = codec.transform(value - (base + next))
								next++
							}
							String(codes, 0, next)
						},
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						run {
							val seed = SeedProvider.getSeedInt()
							val base = ((12146.inv() and seed) or (seed.inv() and 0x2f72)).toShort().toInt()
							val seed2 = SeedProvider.getSeedInt()
							val offset = ((3637.inv() and seed2) or (seed2.inv() and 0xe35)).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								val value = codec.measure(code)
								// Both offset and base + next are subtracted, giving a net shift
								// of -(base + next + offset).
								codes[next] = codec.transform(value - (base + next) - offset)
								next++
							}
							String(codes, 0, next)
						},
						run {
							val base = (RandomSource.nextInt2() xor 0xffffd84a.toInt()).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								val value = codec.measure(code)
								// Subtracts 3*base + next, the inverse shape of the add-only loop
								// earlier in the table.
								codes[next] = codec.transform(value - (base + base + base + next))
								next++
							}
							String(codes, 0, next)
						},
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						run {
							val seed = RandomSource2.nextInt()
							val base = (((-12238).inv() and seed) or (seed.inv() and 0x2fcd.inv())).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								// Subtracts base xor next. With base 12 at position 5, the value
								// drops by 12 xor 5 = 9.
								codes[next] = codec.transform(codec.measure(code) - (base xor next))
								next++
							}
							String(codes, 0, next)
						},
						run {
							val base = (RandomSource2.nextInt() xor 0xffffa5cb.toInt()).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								val value = codec.measure(code)
								// Adds base xor next. With base 12 at position 5, the value grows
								// by 9.
								codes[next] = codec.transform((base xor next) + value)
								next++
							}
							String(codes, 0, next)
						},
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						run {
							val seed = RandomSource.nextInt2()
							val base = (((-23187).inv() and seed) or (seed.inv() and 0x5a92.inv())).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								val value = codec.measure(code)
								// Adds base + next. With base 2 at position 4, the value grows by
								// 6.
								codes[next] = codec.transform(base + next + value)
								next++
							}
							String(codes, 0, next)
						},
						run {
							val seed = PcgRandom.getInt()
							val base = (((-15089).inv() and seed) or (seed.inv() and 0x3af0.inv())).toShort().toInt()
							val codes = IntArray("".length)
							val cursor = CharCursor("")
							var next = 0
							while (cursor.hasNext()) {
								val code = cursor.next()
								val codec = CharCodec.forCode(code)
								val value = codec.measure(code)
								// Adds 2*base + next, with base taken from a PcgRandom draw.
								codes[next] = codec.transform(base + base + next + value)
								next++
							}
							String(codes, 0, next)
						},
						1
				)),
				y_2.a.e(m_2(
						MessageSender::class.java,
						run {
							val seed = SlotStore.getIntHashSeed()
							val seed2 = SlotStore.getIntHashSeed()
							// Both seeds are held in locals before the call, so the first
							// getIntHashSeed draw always feeds the first key.
							IntegrityChecker.decodeString(
									"",
									((seed or 0xfffffca6.toInt()) and (seed.inv() or (-858).inv())).toShort(),
									(((-3519).inv() and seed2) or (seed2.inv() and 0xdbe.inv())).toShort()
							)
						},
						run {
							val first = (SeedSourceD.getSeedInt() xor 0xffff9eb1.toInt()).toShort()
							val seed = SeedSourceD.getSeedInt()
							// first is drawn from SeedSourceD before seed, and the two become the
							// first and second keys of decodeStringTable.
							AppBootstrap.decodeStringTable("", first, (((-19020).inv() and seed) or (seed.inv() and 0x4a4b.inv())).toShort())
						},
						1
				))
		)

		/** Stores [handler] labelled [option] under the first action key. */
		@JvmStatic
		fun sendFirst(holder: Detail, option: String?, handler: Function0<Unit>?) {
			(holder as DetailConfig).bind(LabelTable.first, Payload(option, handler))
		}

		/** Stores [handler] labelled [option] under the second action key. */
		@JvmStatic
		fun sendSecond(holder: Detail, option: String?, handler: Function0<Unit>?) {
			(holder as DetailConfig).bind(LabelTable.second, Payload(option, handler))
		}

		/** Stores the status text. */
		@JvmStatic
		fun sendStatus(holder: Detail, identity: String) {
			(holder as DetailConfig).bind(DetailTable.status, identity)
		}

		/** Stores [handler] labelled [option] under the third action key. */
		@JvmStatic
		fun sendThen(holder: Detail, option: String?, handler: Function0<Unit>?) {
			(holder as DetailConfig).bind(LabelTable.then, Payload(option, handler))
		}

		/** Stores [k] without a label under the key action. */
		@JvmStatic
		fun sendKey(holder: Detail, k: Function1<String>?) {
			(holder as DetailConfig).bind(LabelTable.key, Payload(null, k))
		}

		/** Marks the header flag. */
		@JvmStatic
		fun sendHeader(holder: Detail) {
			(holder as DetailConfig).bind(DetailTable.header, Unit)
		}

		/** Marks the footer flag. */
		@JvmStatic
		fun sendFooter(holder: Detail) {
			(holder as DetailConfig).bind(DetailTable.footer, Unit)
		}

		/** Sets the enabled property to true. */
		@JvmStatic
		fun sendEnabled(holder: Detail) {
			// Sets the value through the enabled property's setValue with handlers[5] as the
			// property argument, rather than binding it directly. Any index used here must stay
			// within the twenty entries of handlers.
			DetailTable.enabled.setValue(holder, handlers[5], true)
		}

		/** Stores [value] as a single-entry listing. */
		@JvmStatic
		fun sendListing(holder: Detail, value: String) {
			(holder as DetailConfig).bind(DetailTable.listing, listOf(value))
		}

		/** Sets the record property. */
		@JvmStatic
		fun sendRecord(holder: Detail, t: Record) {
			// Uses handlers[8] as the property argument when the record is written.
			DetailTable.record.setValue(holder, handlers[8], t)
		}

		/** Sets the empty property to a new marker. */
		@JvmStatic
		fun sendEmpty(holder: Detail) {
			// A new Marker is created on each call, so two holders never share the same marker
			// instance through this setter.
			DetailTable.empty.setValue(holder, handlers[3], Marker())
		}

		/** Sets the index property. */
		@JvmStatic
		fun sendIndex(holder: Detail, index: Int) {
			// The raw index is wrapped in a new CardStateHolder before it is stored, with
			// handlers[10] as the property argument.
			DetailTable.index.setValue(holder, handlers[10], CardStateHolder(index))
		}

		/** Stores [item] as a single-entry item list. */
		@JvmStatic
		fun sendItems(holder: Detail, item: TextItem) {
			(holder as DetailConfig).bind(DetailTable.items, listOf(item))
		}

		/** Sets the details property. */
		@JvmStatic
		fun sendDetails(holder: Detail, t: Record) {
			// Takes the same Record type as sendRecord but writes the details property with
			// handlers[9], so the two values are stored separately.
			DetailTable.details.setValue(holder, handlers[9], t)
		}
	}
}
