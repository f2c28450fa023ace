/*
 * Immutable UI item holding a title, a text-spec link and a subtitle, with value-based equals and
 * hashCode over all three. toString interleaves the three fields with four separator texts. Each
 * separator is rebuilt character by character from a key drawn from PcgRandom, SeedProvider or
 * RandomSource, and two of them also use ShortTable masks.
 */
package app.privacy;

import androidx.activity.b_2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.account5.FormatHelper;
import runtime.Checks;
import text.TextSpec;
import app.clause.TextSpecBase;

public final class LabeledLink extends UiItem {
    public final String subtitle;
    public final String title;
    /**
     * Declared as the base TextSpecBase, but the constructor only accepts a TextSpec.
     */
    public final TextSpecBase url;

    public LabeledLink(String str, TextSpec textSpec, String str2) {
        this.title = str;
        this.url = textSpec;
        this.subtitle = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledLink)) {
            return false;
        }
        LabeledLink lineToTail = (LabeledLink) obj;
        // Fields are compared in the order title, url, subtitle, and the method returns false at
        // the first mismatch.
        if (!Checks.areEqual(this.title, lineToTail.title) || !Checks.areEqual(this.url, lineToTail.url)) {
            return false;
        }
        return Checks.areEqual(this.subtitle, lineToTail.subtitle);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The title hash times 31 is passed with the url and 31 to FormatHelper.mixHash, and the
        // subtitle hash is added. Title and subtitle are dereferenced directly, so a null in
        // either throws NullPointerException.
        return this.subtitle.hashCode() + FormatHelper.mixHash(this.url, this.title.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Decode the text placed before the title.
        short prefixKey = (short) (PcgRandom.getInt() ^ 0xffffd43d);
        // The step scales with the position, so the shift is index * step + key before masking; at
        // position 0 it reduces to key ^ mask.
        short prefixStep = (short) (PcgRandom.getInt() ^ (-16624));
        int[] prefixChars = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The mask table is cycled through, with the index taken modulo its length, so texts
            // longer than the table reuse its entries from the start.
            short mask = ShortTable.VALUES[prefixIndex % ShortTable.VALUES.length];
            prefixChars[prefixIndex] = codec.fromValue(value - ((prefixIndex * prefixStep + prefixKey) ^ mask));
            prefixIndex++;
        }
        StringBuilder append = new StringBuilder(new String(prefixChars, 0, prefixIndex)).append(this.title);
        // Decode the text placed before the url.
        short urlKey = (short) (SeedProvider.getSeedInt() ^ 20217);
        short urlStep = (short) (SeedProvider.getSeedInt() ^ 5423);
        int[] urlChars = new int["".length()];
        CharCursor urlCursor = new CharCursor("");
        int urlIndex = 0;
        while (urlCursor.hasNext()) {
            int codePoint = urlCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // This step adds the shift instead of subtracting it: (index * step) XOR key is added,
            // so position 0 adds exactly urlKey.
            urlChars[urlIndex] = codec.fromValue(((urlIndex * urlStep) ^ urlKey) + value);
            urlIndex++;
        }
        StringBuilder append2 = append.append(new String(urlChars, 0, urlIndex)).append(this.url);
        // Decode the text placed before the subtitle.
        short subtitleKey = (short) (RandomSource.nextInt2() ^ 0xffff95e4);
        int[] subtitleChars = new int["".length()];
        CharCursor subtitleCursor = new CharCursor("");
        int subtitleIndex = 0;
        while (subtitleCursor.hasNext()) {
            int codePoint = subtitleCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The key is counted three times and the position added, so position 1 maps to
            // fromValue(3 * key + 1 + value).
            subtitleChars[subtitleIndex] = codec.fromValue(subtitleKey + subtitleKey + subtitleKey + subtitleIndex + value);
            subtitleIndex++;
        }
        StringBuilder append3 = append2.append(new String(subtitleChars, 0, subtitleIndex));
        // Decode the closing text.
        short suffixKey = (short) (RandomSource.nextInt2() ^ 0xffff89ad);
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short mask = ShortTable.VALUES[suffixIndex % ShortTable.VALUES.length];
            // The doubled key plus the position is XOR-masked and then added; position 0 gives (2
            // * key) ^ VALUES[0].
            suffixChars[suffixIndex] = codec.fromValue(((suffixKey + suffixKey + suffixIndex) ^ mask) + value);
            suffixIndex++;
        }
        // The builder holding everything up to the third separator is passed to b_2.n together
        // with the subtitle and the closing text, and its result is returned.
        return b_2.n(append3, this.subtitle, new String(suffixChars, 0, suffixIndex));
    }
}
