/*
 * Holds a credential's mode, title, subtitle and key as final fields, with value equality over all
 * four. The constructor null-checks title, subtitle, mode and key in that order and assigns fields
 * only after all checks pass. hashCode and toString read every field. Each null-check message, and
 * each piece of fixed text in toString, is produced at run time from seed values by walking a
 * CharCursor and passing each character through its CharCodec.
 */
package app.reportcard.flow;

import app.compose.screens.StringTables;
import app.remote.Base;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.tags.CardIssueType;
import app.util3.Objects2;

public final class Credential extends Base {
    public final CardIssueType mode;
    public final String key;
    public final String subtitle;
    public final String title;

    public Credential(CardIssueType mode, String title, String subtitle, String key) {
        int seed = RandomSource.nextInt2();
        String decodeWithDelta = FileUtils2.decodeWithDelta("", (short) (seed ^ -10717));
        Objects2.requireNonNull(title, decodeWithDelta);
        int seed2 = SeedProvider.getSeedInt();
        String decodeWithDelta2 = SignatureUtils.decodeWithDelta("", (short) (seed2 ^ 27289));
        Objects2.requireNonNull(subtitle, decodeWithDelta2);
        int seed3 = SeedSourceF.nextInt();
        short shift = (short) (seed3 ^ -23172);
        int seed4 = SeedSourceF.nextInt();
        short offset = (short) (seed4 ^ -6877);
        // The buffer is sized to the source length; i counts the characters written, so only the
        // first i slots form the message.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            // The key at position i is shift + i + offset, added to the codec's measure of the
            // character; for example, position 2 uses shift + 2 + offset.
            chars[i] = codec.transform(shift + i + codec.measure(c) + offset);
            i++;
        }
        Objects2.requireNonNull(mode, new String(chars, 0, i));
        int seed5 = PcgRandom.getInt();
        String decodeWithDelta3 = NetProbe.decodeWithDelta("", (short) (seed5 ^ -16953));
        Objects2.requireNonNull(key, decodeWithDelta3);
        this.title = title;
        this.subtitle = subtitle;
        this.mode = mode;
        this.key = key;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credential)) {
            return false;
        }
        Credential credential = (Credential) obj;
        // mode is compared by reference with ==, and the three strings with Objects2.equal.
        return Objects2.equal(this.title, credential.title) && Objects2.equal(this.subtitle, credential.subtitle) && this.mode == credential.mode && Objects2.equal(this.key, credential.key);
    }

    public final int hashCode() {
        // Calls hashCode directly on title, mode and key, relying on the constructor's checks. The
        // result is (hashStep(subtitle, title*31, 31) + mode) * 31 + key in int arithmetic, which
        // wraps on overflow.
        int i = this.title.hashCode() * 31;
        int mixed = StringTables.hashStep(this.subtitle, i, 31);
        return this.key.hashCode() + (this.mode.hashCode() + mixed) * 31;
    }

    public final String toString() {
        int seed = PcgRandom.getInt();
        StringBuilder append = new StringBuilder(ProbeUtil.decodeWithDelta("", (short) (seed ^ -7294))).append(this.title);
        short shift = (short) (SlotStore.getIntHashSeed() ^ 0xffffdc1d);
        int seed2 = SlotStore.getIntHashSeed();
        short offset = (short) (seed2 ^ -18003);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            // Unlike the constructor's loop, this key is subtracted: measure(c) - (shift + i) +
            // offset.
            chars[i] = codec.transform(codec.measure(c) - (shift + i) + offset);
            i++;
        }
        StringBuilder append2 = append.append(new String(chars, 0, i)).append(this.subtitle);
        int seed3 = SeedSourceD.nextInt();
        short shift2 = (short) (seed3 ^ -12205);
        short offset2 = (short) (SeedSourceD.nextInt() ^ 0xffff8f5d);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int c = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            // Here offset2 is subtracted while shift2 and the position are added.
            chars2[i2] = codec.transform(shift2 + i2 + codec.measure(c) - offset2);
            i2++;
        }
        StringBuilder append3 = append2.append(new String(chars2, 0, i2)).append(this.mode);
        int seed4 = MersenneRandom.nextInt();
        StringBuilder append4 = append3.append(ByteStreams.decodeWithDelta("", (short) (seed4 ^ -498), (short) (MersenneRandom.nextInt() ^ 0xffffce61)));
        String key = this.key;
        short shift3 = (short) (RandomSource.nextInt2() ^ 0xffffe46c);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int c = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            // This last key is shift3 + i3 with no offset, subtracted from the measure.
            chars3[i3] = codec.transform(codec.measure(c) - (shift3 + i3));
            i3++;
        }
        // The text from the final loop is passed with append4 and key to b_2.n to produce the
        // returned string.
        return androidx.activity.b_2.n(append4, key, new String(chars3, 0, i3));
    }
}
