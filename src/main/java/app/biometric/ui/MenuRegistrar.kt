package app.biometric.ui

import choices.choice
import display.DisplayMode
import lists.immutableListOf
import menu.MenuContributor
import app.cards6.NavCommandHandler
import app.navigation.ComposeScope
import preferences.preference
import app.biometrics.SchemaHost
import strings.BaseSeed
import strings.CharMapper
import strings.CodePointCursor
import strings.KeyDecoder
import strings.KeySeed
import strings.KeyTable
import strings.LabelDecoder
import strings.MaskSeed
import strings.NameDecoder
import strings.OffsetSeed
import strings.SaltSeed
import strings.ShiftSeed
import strings.StepSeed
import strings.TextDecoder
import strings.TitleDecoder
import strings.ValueDecoder
import widgets.textPreference

/**
 * Adds this feature's settings sections to the menu.
 *
 * @property host passed on to the content of the first section's entries.
 */
class MenuRegistrar(val host: SchemaHost) : MenuContributor {
    /**
     * Builds three sections in a fixed order. For each one it creates a ComposeScope on the outer
     * scope's navigator with a key and a title, adds its preferences, and then appends the result
     * of build() to scope.items. The first section reuses the companion keys, and the other two
     * decode their keys and titles inline.
     */
    override fun register(scope: ComposeScope, handler: NavCommandHandler) {
        // Each inline decoder here walks its source by code point and shifts each value by a key
        // that depends on the position. The IntArray is sized from the source's char count, which
        // is never smaller than its code point count, so writes stay in range. String(codes, 0,
        // index) keeps only the slots that were filled.
        val title = run {
            val seed = OffsetSeed.get()
            // Both values are truncated with toShort, so later toInt calls sign-extend them into
            // -32768..32767 before they enter the per-character math.
            val base = (((-18276).inv() and seed) or (seed.inv() and 0x4763.inv())).toShort()
            val step = (OffsetSeed.get() xor 0xffff8265.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                val value = mapper.toValue(codePoint)
                val scaled = index * step
                // The term (scaled or base) and (scaled.inv() or base.inv()) equals scaled xor
                // base. Each output is therefore the mapped value minus (index * step xor base).
                codes[index] = mapper.toChar(value - ((scaled or base.toInt()) and (scaled.inv() or base.toInt().inv())))
                var carry = 1
                // This carry loop adds 1 to index. For index 3 it goes to sum 2 with carry 2, then
                // sum 0 with carry 4, then sum 4 with carry 0, ending at 4. So index is both the
                // write position and the count of characters produced.
                while (carry != 0) {
                    val sum = index xor carry
                    carry = (index and carry) shl 1
                    index = sum
                }
            }
            String(codes, 0, index)
        }
        // All three sections are built on this same navigator.
        val navigator = scope.navigator
        // The section key is the companion's titleKey, which is also the key of the mode
        // preference below, so both always carry the same value.
        val sectionKey = titleKey
        val section = ComposeScope(navigator, sectionKey, title)
        // Unlike the title decoder, this one also mixes in a repeating entry from KeyTable.
        val primaryLabel = run {
            val baseSeed = SaltSeed.get()
            val base = ((7881.inv() and baseSeed) or (baseSeed.inv() and 0x1ec9)).toShort()
            val stepSeed = SaltSeed.get()
            val step = ((7470.inv() and stepSeed) or (stepSeed.inv() and 0x1d2e)).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                val value = mapper.toValue(codePoint)
                // The table is indexed modulo its size, so the entries repeat along the text. An
                // empty table would make % throw ArithmeticException.
                val tableValue = KeyTable.table[index % KeyTable.table.size]
                val key = index * step + base
                // The term (key.inv() and t) or (t.inv() and key) is key xor t, so each output is
                // value minus ((index * step + base) xor the table entry).
                codes[index] = mapper.toChar(value - ((key.inv() and tableValue.toInt()) or (tableValue.toInt().inv() and key)))
                // For any two Ints, (a and b) + (a or b) equals a + b, so this line is index + 1.
                // For index 2 it gives 0 + 3 = 3.
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        // Pairs the decoded label with EntryMode.PRIMARY. The next choice pairs a KeyDecoder
        // result with EntryMode.SECONDARY, and both feed the mode preference as a two-item list in
        // that order.
        val firstChoice = choice(primaryLabel, EntryMode.PRIMARY)
        val keyedSeed = MaskSeed.get()
        val secondChoice = choice(
            KeyDecoder.decodeKeyed(
                "",
                ((keyedSeed or 0xffff8910.toInt()) and (keyedSeed.inv() or (-30448).inv())).toShort(),
                (MaskSeed.get() xor 0xffffa48f.toInt()).toShort()
            ),
            EntryMode.SECONDARY
        )
        // The mode preference builds a ModeSelector from handler and host. Of the other entries in
        // this section, only DescriptionSummary also receives host; the rest get just the handler.
        section.preference(sectionKey, immutableListOf(firstChoice, secondChoice)) { ModeSelector(handler, host) }
        section.preference(descriptionKey) { DescriptionSummary(handler, host) }
        section.preference(iconKey) { IconSummary(handler) }
        section.preference(urlKey) { UrlSummary(handler) }
        // The tooltip entry is the only one in this section registered through textPreference
        // instead of preference.
        section.textPreference(tooltipKey) { TooltipSummary(handler) }
        section.preference(footerKey) { FooterSummary(handler) }
        val items = scope.items
        // The first section is built and appended before the second is created, so items holds the
        // sections in creation order.
        items.add(section.build())

        val secondKey = run {
            val seed = SaltSeed.get()
            val offset = ((29834.inv() and seed) or (seed.inv() and 0x748a)).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                val value = mapper.toValue(codePoint)
                // Both carry loops add offset to a sum that starts at offset, giving 3 * offset.
                // With offset 2, index 1 and value 100, the output is 100 + 6 + 1 = 107.
                var sum = offset.toInt()
                var firstAddend = offset.toInt()
                while (firstAddend != 0) {
                    val partial = sum xor firstAddend
                    firstAddend = (sum and firstAddend) shl 1
                    sum = partial
                }
                var secondAddend = offset.toInt()
                while (secondAddend != 0) {
                    val partial = sum xor secondAddend
                    secondAddend = (sum and secondAddend) shl 1
                    sum = partial
                }
                // (sum and index) + (sum or index) is sum + index, so in this decoder the key is
                // added to the value, not subtracted.
                codes[index] = mapper.toChar((sum and index) + (sum or index) + value)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val secondTitle = run {
            val seed = ShiftSeed.get()
            val offset = ((seed or 0xffff99a0.toInt()) and (seed.inv() or (-26208).inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                var value = mapper.toValue(codePoint)
                val tableValue = KeyTable.table[index % KeyTable.table.size]
                // The carry loop makes doubled equal 2 * offset. Then shifted adds index, and the
                // table entry is xored in. The last loop adds value, so the output is value +
                // (table entry xor (2 * offset + index)).
                var doubled = offset.toInt()
                var addend = offset.toInt()
                while (addend != 0) {
                    val partial = doubled xor addend
                    addend = (doubled and addend) shl 1
                    doubled = partial
                }
                val shifted = (doubled and index) + (doubled or index)
                var sum = (tableValue.toInt() or shifted) and (tableValue.toInt().inv() or shifted.inv())
                while (value != 0) {
                    val partial = sum xor value
                    value = (sum and value) shl 1
                    sum = partial
                }
                codes[index] = mapper.toChar(sum)
                var carry = 1
                while (carry != 0) {
                    val next = index xor carry
                    carry = (index and carry) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }
        // The second section is keyed and titled by the two strings just decoded, not by a
        // companion key.
        val secondSection = ComposeScope(navigator, secondKey, secondTitle)
        val secondEntryKey = run {
            val offsetSeed = ShiftSeed.get()
            val offset = ((offsetSeed or 0xffff8c71.toInt()) and (offsetSeed.inv() or (-29583).inv())).toShort()
            val bias = (ShiftSeed.get() xor 0xffff8a29.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                val value = mapper.toValue(codePoint)
                val shifted = (offset.toInt() and index) + (offset.toInt() or index)
                // The output is value + offset + index + bias, all as Int. With offset 3, bias 1,
                // index 0 and value 50, that gives 54.
                codes[index] = mapper.toChar((shifted and value) + (shifted or value) + bias)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        secondSection.preference(secondEntryKey) { ExtraSummary(handler) }
        val stepSeed = StepSeed.get()
        // modeKey comes from LabelDecoder with one seed-derived Short and keys the display-mode
        // preference, which lists both DisplayMode choices.
        val modeKey = LabelDecoder.decode("", ((stepSeed or 0xffffc6a9.toInt()) and (stepSeed.inv() or (-14679).inv())).toShort())
        val baseSeed = BaseSeed.get()
        val firstDisplayChoice = choice(
            NameDecoder.decode("", (((-6591).inv() and baseSeed) or (baseSeed.inv() and 0x19be.inv())).toShort()),
            DisplayMode.PRIMARY
        )
        // SaltSeed.get() is read twice, one read for each Short argument of ValueDecoder.decode.
        val saltSeed = SaltSeed.get()
        val otherSaltSeed = SaltSeed.get()
        val secondDisplayChoice = choice(
            ValueDecoder.decode(
                "",
                ((14024.inv() and saltSeed) or (saltSeed.inv() and 0x36c8)).toShort(),
                ((otherSaltSeed or 0x32a4) and (otherSaltSeed.inv() or 12964.inv())).toShort()
            ),
            DisplayMode.SECONDARY
        )
        secondSection.preference(modeKey, immutableListOf(firstDisplayChoice, secondDisplayChoice)) { DisplayModeSelector(handler) }
        // The second section is appended after the first, keeping creation order.
        items.add(secondSection.build())

        val titleSeed = KeySeed.get()
        // The third section's key comes from TitleDecoder, built from two separate KeySeed reads.
        val thirdKey = TitleDecoder.decode(
            "",
            ((titleSeed or 0xffffb697.toInt()) and (titleSeed.inv() or (-18793).inv())).toShort(),
            (KeySeed.get() xor 0xffffddcd.toInt()).toShort()
        )
        val thirdTitle = run {
            val base = (BaseSeed.get() xor 0xffffcdda.toInt()).toShort()
            val seed = BaseSeed.get()
            val step = (((-3961).inv() and seed) or (seed.inv() and 0xf78.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                val value = mapper.toValue(codePoint)
                val tableValue = KeyTable.table[index % KeyTable.table.size]
                // The carry loop makes doubled equal 2 * base, and key adds index * step. Its xor
                // with the table entry is then added to value through the and-plus-or sum, so the
                // output is value + ((2 * base + index * step) xor table entry).
                var doubled = base.toInt()
                var addend = base.toInt()
                while (addend != 0) {
                    val partial = doubled xor addend
                    addend = (doubled and addend) shl 1
                    doubled = partial
                }
                val key = doubled + index * step
                val mixed = (key.inv() and tableValue.toInt()) or (tableValue.toInt().inv() and key)
                codes[index] = mapper.toChar((mixed and value) + (mixed or value))
                index++
            }
            String(codes, 0, index)
        }
        val thirdSection = ComposeScope(navigator, thirdKey, thirdTitle)
        val thirdEntryKey = run {
            val seed = ShiftSeed.get()
            val offset = (((-22969).inv() and seed) or (seed.inv() and 0x59b8.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                // The output is value minus (offset + index), using the and-plus-or form of
                // addition.
                codes[index] = mapper.toChar(mapper.toValue(codePoint) - ((offset.toInt() and index) + (offset.toInt() or index)))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        thirdSection.preference(thirdEntryKey) { DetailSummary(handler) }
        // The third and last section is appended.
        items.add(thirdSection.build())
    }

    companion object {
        @JvmField
        val titleKey: String

        @JvmField
        val descriptionKey: String

        @JvmField
        val iconKey: String

        @JvmField
        val urlKey: String

        @JvmField
        val tooltipKey: String

        @JvmField
        val footerKey: String

        init {
            // All keys are decoded at load time and share one decoded prefix.
            val prefix = run {
                // shift and mask come from separate KeySeed reads, each truncated to a Short.
                val seed = KeySeed.get()
                val shift = (((-5489).inv() and seed) or (seed.inv() and 0x1570.inv())).toShort()
                val maskSeed = KeySeed.get()
                val mask = ((maskSeed or 0xffffe6f0.toInt()) and (maskSeed.inv() or (-6416).inv())).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.of(codePoint)
                    // Each prefix character is value minus (shift + index), plus mask. With shift
                    // 4, mask 1, index 2 and value 80, that is 80 - 6 + 1 = 75.
                    val value = mapper.toValue(codePoint) - ((shift.toInt() and index) + (shift.toInt() or index))
                    codes[index] = mapper.toChar((value and mask.toInt()) + (value or mask.toInt()))
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            // Every key is the shared prefix followed by its own suffix, so all six keys start
            // with the same text, and the prefix is decoded only once.
            titleKey = prefix + run {
                val offsetSeed = ShiftSeed.get()
                val offset = ((offsetSeed or 0xffff9d53.toInt()) and (offsetSeed.inv() or (-25261).inv())).toShort()
                val biasSeed = ShiftSeed.get()
                val bias = ((biasSeed or 0xffffb9ba.toInt()) and (biasSeed.inv() or (-17990).inv())).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.of(codePoint)
                    // The output is offset + index + value - bias, evaluated left to right in Int.
                    codes[index] = mapper.toChar((offset.toInt() and index) + (offset.toInt() or index) + mapper.toValue(codePoint) - bias)
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            descriptionKey = prefix + run {
                val baseSeed = MaskSeed.get()
                val base = ((baseSeed or 0xffffd372.toInt()) and (baseSeed.inv() or (-11406).inv())).toShort()
                val stepSeed = MaskSeed.get()
                val step = ((stepSeed or 0xffffee42.toInt()) and (stepSeed.inv() or (-4542).inv())).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.of(codePoint)
                    var value = mapper.toValue(codePoint)
                    val tableValue = KeyTable.table[index % KeyTable.table.size]
                    // base + base on Shorts yields an Int, so the doubling does not wrap at 16
                    // bits. The output is value + (table entry xor (2 * base + index * step)).
                    val doubled = base + base
                    val scaled = index * step
                    var sum = tableValue.toInt() xor ((doubled and scaled) + (doubled or scaled))
                    while (value != 0) {
                        val partial = sum xor value
                        value = (sum and value) shl 1
                        sum = partial
                    }
                    codes[index] = mapper.toChar(sum)
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            iconKey = prefix + run {
                val seed = OffsetSeed.get()
                val offset = (((-26258).inv() and seed) or (seed.inv() and 0x6691.inv())).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.of(codePoint)
                    val value = mapper.toValue(codePoint)
                    // The carry loop makes sum equal offset + index, and the output is value minus
                    // that sum.
                    var sum = offset.toInt()
                    var addend = index
                    while (addend != 0) {
                        val partial = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = partial
                    }
                    codes[index] = mapper.toChar(value - sum)
                    index++
                }
                String(codes, 0, index)
            }
            val firstSeed = MaskSeed.get()
            val secondSeed = MaskSeed.get()
            // The URL key suffix comes from TextDecoder with two Shorts, each derived from its own
            // MaskSeed read.
            urlKey = prefix + TextDecoder.decode(
                "",
                ((firstSeed or 0xffffa19c.toInt()) and (firstSeed.inv() or (-24164).inv())).toShort(),
                ((secondSeed or 0xffffc6ec.toInt()) and (secondSeed.inv() or (-14612).inv())).toShort()
            )
            val tooltipSeed = MaskSeed.get()
            // The tooltip suffix uses the single-Short KeyDecoder.decode, unlike the two-argument
            // decodeKeyed call in register.
            tooltipKey = prefix + KeyDecoder.decode("", ((tooltipSeed or 0xffffa1fb.toInt()) and (tooltipSeed.inv() or (-24069).inv())).toShort())
            footerKey = prefix + run {
                val seed = StepSeed.get()
                val offset = ((seed or 0xffffa8b5.toInt()) and (seed.inv() or (-22347).inv())).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.of(codePoint)
                    // (offset or index) and (offset.inv() or index.inv()) is offset xor index, so
                    // the output is value minus (offset xor index).
                    codes[index] = mapper.toChar(mapper.toValue(codePoint) - ((offset.toInt() or index) and (offset.toInt().inv() or index.inv())))
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
        }
    }
}
