/*
 * Holds the parameters of one request: an Anchor2 request, an AccountRef config and a String tag.
 * The constructor accepts only the concrete BasicAnchor and BasicAccountRef types and stores all
 * three without checks. equals and hashCode use all three fields. toString builds four labels at
 * run time, each with its own key recipe, and passes the builder, the tag and the last label to
 * b_2.n, returning its result.
 */
package app.balance.data;

import androidx.activity.b_2;

import app.clause.Anchor2;
import clause.BasicAnchor;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import annotation.values.AccountRef;
import values.BasicAccountRef;

public final class RequestParams {

    public final Anchor2 request;
    public final AccountRef config;
    public final String tag;

    /**
     * No argument is checked, yet hashCode calls hashCode on all three fields, so none may be null
     * when the object is hashed.
     */
    public RequestParams(BasicAnchor request, BasicAccountRef config, String tag) {
        this.request = request;
        this.config = config;
        this.tag = tag;
    }

    /**
     * Fields are compared in order request, config, tag through Objects2.equalsSafe, stopping at
     * the first mismatch.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestParams)) {
            return false;
        }
        RequestParams requestParams = (RequestParams) other;
        if (!Objects2.equalsSafe(this.request, requestParams.request)) {
            return false;
        }
        if (!Objects2.equalsSafe(this.config, requestParams.config)) {
            return false;
        }
        if (!Objects2.equalsSafe(this.tag, requestParams.tag)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // With hashes request 2, config 3 and tag 5, the result is (3 + 2*31)*31 + 5 = 2020.
        return this.tag.hashCode() + (this.config.hashCode() + this.request.hashCode() * 31) * 31;
    }

    @Override // java.lang.Object
    public String toString() {
        // the labels are stored encoded and decoded on each call
        short key = (short) (MersenneRandom.nextInt() ^ -11163);
        // Each character loses (index times step plus key) XOR the table entry at index modulo the
        // table length.
        short step = (short) (MersenneRandom.nextInt() ^ -894);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            short mask = ShortTable.table[index % ShortTable.table.length];
            chars[index] = codec.encode(decoded - ((index * step + key) ^ mask));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(chars, 0, index)).append(this.request);

        // key and step are redrawn for the second label.
        key = (short) (MersenneRandom.nextInt() ^ 0xffffeb5c);
        step = (short) (MersenneRandom.nextInt() ^ -415);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            // Multiplication binds tighter than XOR, so this adds (index * step) XOR key.
            chars[index] = codec.encode(decoded + (index * step ^ key));
            index++;
        }
        builder.append(new String(chars, 0, index)).append(this.config);

        // Each character gains three times the key plus its index.
        key = (short) (MersenneRandom.nextInt() ^ 0xffffc1d4);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            chars[index] = codec.encode(key + key + key + index + decoded);
            index++;
        }
        builder.append(new String(chars, 0, index));

        // The tag is read before the last label is built and passed alongside it to b_2.n.
        String tag = this.tag;
        // key comes from SeedSourceD, and each character gains (twice the key plus index) XOR the
        // table entry.
        key = (short) (SeedSourceD.seed() ^ -5862);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            short mask = ShortTable.table[index % ShortTable.table.length];
            chars[index] = codec.encode(((key + key + index) ^ mask) + decoded);
            index++;
        }
        return b_2.n(builder, tag, new String(chars, 0, index));
    }
}
