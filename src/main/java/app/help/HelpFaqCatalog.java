/*
 * Holds FAQ string resource ids keyed by text. A static table pairs seven computed keys with
 * help-landing string resources, and each key comes from a different helper or inline loop with
 * its own seed source. An instance only keeps a caller-supplied map of resource ids, which
 * FaqMessageCollector reads to resolve a label's text.
 */
package app.help;

import app.collections.d0_2;

import com.selvenia.android.R;

import java.util.Map;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class HelpFaqCatalog implements FaqLookup
{
    /**
     * Built once when the class loads, from the seven pairs below in listed order, via d0_2.G1.
     */
    public static final Map faqs;

    /**
     * Text-to-resource-id map read by FaqMessageCollector, where each value is cast to Integer.
     */
    public final Map resourceIds;

    static {
        final Integer value = R.string.help_landing_faq_deposits_withdrawals;
        final int nextInt = MersenneRandom.nextInt();
        // Each seed in this block is XORed with a fixed constant, written as (n | c) & (~n | ~c)
        // or in a complemented form.
        final String decodeString = ProbeUtil.decodeString("", (short)((nextInt | 0xFFFFFC2E) & (~nextInt | ~-978)));
        final ba0.h_2 pair2 = new ba0.h_2(decodeString, value);
        final Integer value2 = R.string.help_landing_faq_about_deposit_accounts;
        final String decodeWith = SignatureUtils.decodeWith("", (short)(MersenneRandom.nextInt() ^ 0xFFFFDA5D), (short)(MersenneRandom.nextInt() ^ 0xFFFFCE96));
        final ba0.h_2 pair3 = new ba0.h_2(decodeWith, value2);
        final Integer value3 = R.string.help_landing_faq_marcus_referred;
        final int intHashSeed = SlotStore.getIntHashSeed();
        // ~-30722 is 0x7801, so this is (c & n) | (~c & ~n). That is the complement of n XOR c,
        // which equals n XOR -30722.
        final short base = (short)(~-30722 & intHashSeed | ~intHashSeed & ~0x7801);
        final int intHashSeed2 = SlotStore.getIntHashSeed();
        final short offset = (short)(~-20807 & intHashSeed2 | ~intHashSeed2 & ~0x5146);
        final String string = "";
        final String text = "";
        // decodes an obfuscated lookup key
        final int[] array = new int[string.length()];
        final CharCursor charCursor = new CharCursor(text);
        int index = 0;
        while (charCursor.hasNext()) {
            final int codePoint = charCursor.nextChar();
            final CharCodec code = CharCodec.forCode(codePoint);
            final int measure = code.measure(codePoint);
            // (base & index) + (base | index) is base + index, and the next line uses the same
            // identity. Each character is therefore transform(base + index + measure - offset),
            // for example base + 2 + m - offset at index 2 with measure m.
            final int shifted = (base & index) + (base | index);
            array[index] = code.transform((shifted & measure) + (shifted | measure) - offset);
            // Equals index + 1.
            index = (index & 0x1) + (index | 0x1);
        }
        final ba0.h_2 pair4 = new ba0.h_2(new String(array, 0, index), value3);
        final Integer value4 = R.string.help_landing_faq_beneficiaries;
        final int seedInt = SeedProvider.getSeedInt();
        final short start = (short)((seedInt | 0x185) & (~seedInt | ~389));
        final short step = (short)(SeedProvider.getSeedInt() ^ 0x4740);
        final String text2 = "";
        final String text3 = "";
        // decodes an obfuscated lookup key
        final int[] array2 = new int[text2.length()];
        final CharCursor charCursor2 = new CharCursor(text3);
        int index2 = 0;
        while (charCursor2.hasNext()) {
            final int codePoint2 = charCursor2.nextChar();
            final CharCodec code2 = CharCodec.forCode(codePoint2);
            int measure2 = code2.measure(codePoint2);
            // The modulo wraps the table index, so positions past the table's length reuse its
            // entries from the start.
            final short tableValue = ShortTable.table[index2 % ShortTable.table.length];
            int carry;
            // The carry loop adds start to itself. keyed is then 2 * start + index * step, so
            // start 5, step 3 and index 2 give 16.
            int doubled = carry = start;
            while (carry != 0) {
                final int partial = doubled ^ carry;
                carry = ((doubled & carry) << 1);
                doubled = partial;
            }
            final int keyed = doubled + index2 * step;
            // The table entry XORed with keyed, to which the loop below adds the measure.
            int mixed = (tableValue | keyed) & (~tableValue | ~keyed);
            while (measure2 != 0) {
                final int partial = mixed ^ measure2;
                measure2 = ((mixed & measure2) << 1);
                mixed = partial;
            }
            array2[index2] = code2.transform(mixed);
            index2 = (index2 & 0x1) + (index2 | 0x1);
        }
        final ba0.h_2 pair5 = new ba0.h_2(new String(array2, 0, index2), value4);
        final Integer value5 = R.string.help_landing_faq_current_rate_info;
        final String decodeShiftedString = AppBootstrap.decodeShiftedString("", (short)(MersenneRandom.nextInt() ^ 0xFFFF8996));
        final ba0.h_2 pair6 = new ba0.h_2(decodeShiftedString, value5);
        final Integer value6 = R.string.help_landing_faq_about_credit_cards;
        final int pcgValue = PcgRandom.getInt();
        final int pcgValue2 = PcgRandom.getInt();
        final ba0.h_2 pair7 = new ba0.h_2(ByteCodec.decodeString("", (short)((pcgValue | 0xFFFFB8AD) & (~pcgValue | ~-18259)), (short)(~-22166 & pcgValue2 | ~pcgValue2 & ~0x5695)), value6);
        final Integer value7 = R.string.help_landing_faq_cards_payments;
        final ba0.h_2 pair8 = new ba0.h_2(CheckUtils.decodeString("", (short)(SeedProvider.getSeedInt() ^ 0x777E)), value7);
        faqs = d0_2.G1(new ba0.h_2[] { pair2, pair3, pair4, pair5, pair6, pair7, pair8 });
    }

    public HelpFaqCatalog(final Map resourceIds) {
        // The supplied map and a computed message are passed to t70.k_2.v0 before the map is
        // stored.
        t70.k_2.v0(resourceIds, ReflectiveUtils.decodeString("", (short)(PcgRandom.getInt() ^ 0xFFFF8B56)));
        this.resourceIds = resourceIds;
    }
}
