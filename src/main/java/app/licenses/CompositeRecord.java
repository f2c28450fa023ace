/*
 * Holds a balance header, seven Anchor2 parts and a text tag as one immutable value with
 * field-by-field equality. equals and hashCode cover the same nine fields in the same order, so
 * equal records hash alike. toString interleaves each field with a separately decoded label. Each
 * label's key is drawn fresh from a seed source on every call, so the label text is rebuilt each
 * time rather than stored.
 */
package app.licenses;

import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TextSpec;
import app.clause.TextSpecBase;
import app.dispatch3.BalanceHeader;
import app.headers.DefaultBalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DexBuffer;
import app.reflect2.FileUtils2;
import app.reflect2.InputSource2;
import app.reflect2.OffsetDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class CompositeRecord extends RecordBase {
    /**
     * header is the only field that hashCode dereferences without a null check, so it must be
     * non-null before hashCode is called.
     */
    public final BalanceHeader header;
    public final Anchor2 title;
    public final Anchor2 body;
    public final Anchor2 footer;
    public final Anchor2 subtitle;
    public final Anchor2 caption;
    public final Anchor2 note;
    public final Anchor2 extra;
    public final String tag;

    /**
     * The constructor takes no title, so title is null in every instance built here and always
     * compares and hashes as null.
     */
    public CompositeRecord(DefaultBalanceHeader header, Section body, TextSpec footer, TextSpecBase subtitle, TextSpec caption, TextSpecBase note, TextSpec extra, String tag) {
        super();
        this.header = header;
        this.title = null;
        this.body = body;
        this.footer = footer;
        this.subtitle = subtitle;
        this.caption = caption;
        this.note = note;
        this.extra = extra;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeRecord)) {
            return false;
        }
        CompositeRecord other = (CompositeRecord) obj;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // looking at later fields.
        if (!Objects2.equal(this.header, other.header)) {
            return false;
        }
        if (!Objects2.equal(this.title, other.title)) {
            return false;
        }
        if (!Objects2.equal(this.body, other.body)) {
            return false;
        }
        if (!Objects2.equal(this.footer, other.footer)) {
            return false;
        }
        if (!Objects2.equal(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Objects2.equal(this.caption, other.caption)) {
            return false;
        }
        if (!Objects2.equal(this.note, other.note)) {
            return false;
        }
        if (!Objects2.equal(this.extra, other.extra)) {
            return false;
        }
        if (!Objects2.equal(this.tag, other.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the polynomial ((header*31 + title)*31 + body)*31 and so on up to + tag, with int
        // wraparound and null parts counting as 0. The XOR-and-carry loops and the (a & b) + (a |
        // b) forms below are all plain additions.
        int result = this.header.hashCode() * 31;
        int tagHash = 0;
        Anchor2 title = this.title;
        int titleHash = title == null ? 0 : title.hashCode();
        // Adds titleHash to result: XOR gives the sum without carries and the AND shifted left is
        // the carry, repeated until no carry remains.
        while (titleHash != 0) {
            int partial = result ^ titleHash;
            titleHash = (result & titleHash) << 1;
            result = partial;
        }
        Anchor2 body = this.body;
        // Multiplies by 31 twice around the body term: once to shift the running total, and once
        // to make room for the footer added next.
        int withBody = (result * 31 + (body == null ? 0 : body.hashCode())) * 31;
        Anchor2 footer = this.footer;
        int footerHash = footer == null ? 0 : footer.hashCode();
        while (footerHash != 0) {
            int partial = withBody ^ footerHash;
            footerHash = (withBody & footerHash) << 1;
            withBody = partial;
        }
        Anchor2 subtitle = this.subtitle;
        int withSubtitle = (withBody * 31 + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        Anchor2 caption = this.caption;
        int captionHash = caption == null ? 0 : caption.hashCode();
        // (x & y) + (x | y) equals x + y, so 6 and 3 give 2 + 7 = 9; this is withSubtitle +
        // captionHash, then times 31.
        int withCaption = ((withSubtitle & captionHash) + (withSubtitle | captionHash)) * 31;
        Anchor2 note = this.note;
        int withNote = (withCaption + (note == null ? 0 : note.hashCode())) * 31;
        Anchor2 extra = this.extra;
        int extraHash = extra == null ? 0 : extra.hashCode();
        while (extraHash != 0) {
            int partial = withNote ^ extraHash;
            extraHash = (withNote & extraHash) << 1;
            withNote = partial;
        }
        int withExtra = withNote * 31;
        String tag = this.tag;
        if (tag != null) {
            tagHash = tag.hashCode();
        }
        // tag is added last and counts as 0 when null; the final (a & b) + (a | b) is withExtra +
        // tagHash.
        return (withExtra & tagHash) + (withExtra | tagHash);
    }

    @Override
    public final String toString() {
        int seed;
        // Every key in this method is a seed XORed with a fixed constant, written with AND, OR and
        // NOT. The seeds come from several sources and are taken anew on each call.
        StringBuilder builder = new StringBuilder(ReflectiveUtils.decodeString("",
                (short) (((seed = SeedProvider.getSeedInt()) | 22086) & (~seed | -22087)))).append(this.header);
        int seed1 = SeedProvider.getSeedInt();
        short key1 = (short) (-21090 & seed1 | ~seed1 & 21089);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int charCode = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(charCode);
            int measure = forCode.measure(charCode);
            // For each character the code is measure + (key1 XOR i), and the carry loop below does
            // the addition.
            int sum = key1 ^ i;
            while (measure != 0) {
                int partial = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = partial;
            }
            codes[i] = forCode.transform(sum);
            i++;
        }
        // Fields are appended as they are, so the always-null title shows as the text null through
        // StringBuilder.append.
        StringBuilder builder1 = builder.append(new String(codes, 0, i)).append(this.title)
                .append(DexBuffer.decodeString("", (short) (SeedProvider.getSeedInt() ^ 27738)))
                .append(this.body).append(OffsetDecoder.decodeString("", (short) (RandomSource.nextInt2() ^ -16463))).append(this.footer);
        int seed2 = SeedProvider.getSeedInt();
        short key2 = (short) ((seed2 | 5318) & (~seed2 | -5319));
        int seed3 = SeedProvider.getSeedInt();
        short step2 = (short) ((seed3 | 12031) & (~seed3 | -12032));
        int[] codes1 = new int["".length()];
        CharCursor charCursor1 = new CharCursor("");
        int i1 = 0;
        while (charCursor1.hasNext()) {
            int charCode = charCursor1.nextChar();
            CharCodec forCode = CharCodec.forCode(charCode);
            int measure = forCode.measure(charCode);
            // The code is measure - ((i1*step2) XOR key2); the long bitwise form is XOR, so scaled
            // 5 and key 3 give 6.
            int scaled = i1 * step2;
            codes1[i1] = forCode.transform(measure - ((scaled | key2) & (~scaled | ~key2)));
            i1++;
        }
        StringBuilder builder2 = builder1.append(new String(codes1, 0, i1)).append(this.subtitle)
                .append(InputSource2.decodeString("", (short) (PcgRandom.getInt() ^ -8209),
                (short) (PcgRandom.getInt() ^ -8519))).append(this.caption);
        int seed4 = RandomSource.nextInt2();
        short key3 = (short) ((seed4 | -15500) & (~seed4 | 15499));
        int seed5 = RandomSource.nextInt2();
        short step3 = (short) ((seed5 | -12813) & (~seed5 | 12812));
        int[] codes2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int charCode = charCursor2.nextChar();
            CharCodec forCode = CharCodec.forCode(charCode);
            int measure = forCode.measure(charCode);
            int scaled = i2 * step3;
            // The code is ((i2*step3) XOR key3) + measure. i2 then rises by one through the carry
            // loop and ends as the number of codes filled.
            codes2[i2] = forCode.transform(((scaled | key3) & (~scaled | ~key3)) + measure);
            int carry = 1;
            while (carry != 0) {
                int partial = i2 ^ carry;
                carry = (i2 & carry) << 1;
                i2 = partial;
            }
        }
        StringBuilder builder3 = builder2.append(new String(codes2, 0, i2)).append(this.note);
        int seed6 = SeedProvider.getSeedInt();
        StringBuilder builder4 = builder3.append(FileUtils2.decodeString("",
                (short) ((seed6 | 23058) & (~seed6 | -23059)))).append(this.extra);
        int seed7 = RandomSource.nextInt2();
        short key4 = (short) (22570 & seed7 | ~seed7 & -22571);
        int[] codes3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int charCode = charCursor3.nextChar();
            CharCodec forCode = CharCodec.forCode(charCode);
            int measure = forCode.measure(charCode);
            short tableValue = ShortTable.table[i3 % ShortTable.table.length];
            // (k & k) + (k | k) is 2k, and the loop adds i3, so sum is 2*key4 + i3; key4 3 and i3
            // 1 give 7. That value is XORed with the table entry at i3 modulo the table length,
            // then added to measure.
            int sum = (key4 & key4) + (key4 | key4);
            int carry = i3;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int mixed = ~sum & tableValue | ~tableValue & sum;
            codes3[i3] = forCode.transform((mixed & measure) + (mixed | measure));
            i3++;
        }
        StringBuilder builder5 = builder4.append(new String(codes3, 0, i3));
        String tag = this.tag;
        int seed8 = PcgRandom.getInt();
        short key5 = (short) (1508 & seed8 | ~seed8 & -1509);
        int seed9 = PcgRandom.getInt();
        short shift5 = (short) (10629 & seed9 | ~seed9 & -10630);
        int[] codes4 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int i4 = 0;
        while (charCursor4.hasNext()) {
            int charCode = charCursor4.nextChar();
            CharCodec forCode = CharCodec.forCode(charCode);
            // The code is key5 + i4 + measure + shift5, and the carry loop does the last addition.
            int sum = (key5 & i4) + (key5 | i4) + forCode.measure(charCode);
            int carry = shift5;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes4[i4] = forCode.transform(sum);
            i4++;
        }
        // The builder, the tag and the closing decoded piece go to androidx.activity.b_2.n, whose
        // result is the returned string.
        return androidx.activity.b_2.n(builder5, tag, new String(codes4, 0, i4));
    }
}
