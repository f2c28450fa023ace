package app.model46;

import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.reflect2.TextUnmasker;

public final class Credentials {
    public final String head;
    public final String body;
    public final String tail;

    public Credentials(String head, String body, String tail) {
        this.head = head;
        this.body = body;
        this.tail = tail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Credentials)) return false;
        Credentials that = (Credentials) other;
        if (!Objects2.areEqual(this.head, that.head)) return false;
        if (!Objects2.areEqual(this.body, that.body)) return false;
        return Objects2.areEqual(this.tail, that.tail);
    }

    @Override
    public int hashCode() {
        int result = head == null ? 0 : head.hashCode();
        result = 31 * result + (body == null ? 0 : body.hashCode());
        result = 31 * result + (tail == null ? 0 : tail.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(TextUnmasker.unmask("", (short) (PcgRandom.getInt() ^ 0xffffcc19))).append(head);
        // decode the obfuscated literal character by character
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xfffffbc0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
            length++;
        }
        StringBuilder withBody = builder.append(new String(codes, 0, length)).append(body)
                .append(TextDecoder.decode("", (short) (SeedSourceD.getSeedValue() ^ 0xffff9897)));
        String tailValue = this.tail;
        short tailKey = (short) (SeedProvider.getSeedInt() ^ 0x2a5b);
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailLength = 0;
        while (tailCursor.hasNext()) {
            int ch = tailCursor.next();
            CharCodec codec = CharCodec.of(ch);
            tailCodes[tailLength] = codec.fromCode(tailKey + tailLength + codec.toCode(ch));
            tailLength++;
        }
        return androidx.activity.b_2.n(withBody, tailValue, new String(tailCodes, 0, tailLength));
    }
}
