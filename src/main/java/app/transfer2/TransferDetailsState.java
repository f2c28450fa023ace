/*
 * Transfer message describing a transfer request: the item list, a source text spec, a destination
 * anchor and an express flag. equals and hashCode cover all four fields. toString interleaves each
 * field with decoded labels, each built from its own seeded key, so the arithmetic differs per
 * label.
 */
package app.transfer2;

import app.account5.FormatHelper;
import app.util3.Objects2;
import app.common.ObjectFormat;
import app.geom.ItemList;
import app.reflect2.CharCodec;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TextSpecBase;

public final class TransferDetailsState extends TransferMessage {
    public final ItemList request;
    public final TextSpecBase source;
    public final Anchor2 destination;
    public final boolean isExpress;

    /**
     * source is declared as Section but stored in a TextSpecBase field, so equals and toString see
     * it through the wider type.
     */
    public TransferDetailsState(ItemList request, Section source, Anchor2 destination, boolean isExpress) {
        this.request = request;
        this.source = source;
        this.destination = destination;
        this.isExpress = isExpress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferDetailsState)) {
            return false;
        }
        TransferDetailsState transferDetailsState = (TransferDetailsState) obj;
        // Fields compare in the order request, source, destination, express; equalsSafe lets null
        // object fields match nulls.
        return Objects2.equalsSafe(this.request, transferDetailsState.request) && Objects2.equalsSafe(this.source, transferDetailsState.source) && Objects2.equalsSafe(this.destination, transferDetailsState.destination) && this.isExpress == transferDetailsState.isExpress;
    }

    @Override
    public final int hashCode() {
        // Reads request.items, so request must be non-null here even though equals tolerates null.
        int hash = this.request.items.hashCode() * 31;
        // Each hashStep call folds one more field into the running hash with multiplier 31.
        int withSource = FormatHelper.hashStep(this.source, hash, 31);
        int withDestination = ObjectFormat.hashStep(this.destination, withSource, 31);
        int express = this.isExpress ? 1 : 0;
        // The flag adds 1 when true and 0 when false, so two states differing only in isExpress
        // hash one apart.
        return withDestination + (express != 0 ? 1 : express);
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder append = new StringBuilder(SignatureUtils.decodeString("",
                (short) (((seed = RandomSource2.nextInt()) | 0xffffce81) & (~seed | ~-12671)))).append(this.request);
        // sourceStep is a random value XORed with a constant, and sourceOffset reduces to another
        // seed XOR constant.
        short sourceStep = (short) (MersenneRandom.nextInt() ^ 0xffff9a46);
        int sourceSeed = MersenneRandom.nextInt();
        short sourceOffset = (short) ((sourceSeed | 0xffffa10c) & (~sourceSeed | ~-24308));
        int[] sourceCodes = new int["".length()];
        CharCursor sourceCursor = new CharCursor("");
        int i = 0;
        while (sourceCursor.hasNext()) {
            int codePoint = sourceCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The first carry loop forms sourceStep + i, the second adds the decoded code point,
            // and sourceOffset is added at encode time; for step 3, i 2 and offset 1, a code point
            // of 50 encodes as 56.
            int sum = sourceStep;
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            sourceCodes[i] = codec.encode(sum + sourceOffset);
            i++;
        }
        StringBuilder withSource = append.append(new String(sourceCodes, 0, i)).append(this.source);
        int destinationSeed = MersenneRandom.nextInt();
        short destinationKey = (short) ((destinationSeed | 0xffff9c90) & (~destinationSeed | ~-25456));
        int[] destinationCodes = new int["".length()];
        CharCursor destinationCursor = new CharCursor("");
        int j = 0;
        while (destinationCursor.hasNext()) {
            int codePoint = destinationCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Adding the key to itself gives doubled = 2 * destinationKey, so each character is
            // shifted down by twice the key plus its position.
            int doubled = destinationKey;
            int carry = destinationKey;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            destinationCodes[j] = codec.encode(decoded - (doubled + j));
            j++;
        }
        // The express flag is appended after its own decoded label, as true or false.
        StringBuilder withExpress = withSource.append(new String(destinationCodes, 0, j)).append(this.destination)
                .append(ProbeUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffc6fc)))
                .append(this.isExpress);
        short closeStep = (short) (MersenneRandom.nextInt() ^ 0xffff9ad1);
        short closeOffset = (short) (MersenneRandom.nextInt() ^ 0xfffff4a5);
        int[] closeCodes = new int["".length()];
        CharCursor closeCursor = new CharCursor("");
        int k = 0;
        while (closeCursor.hasNext()) {
            int codePoint = closeCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts closeStep + k, then adds closeOffset back through (a & b) + (a | b); with
            // step 4, k 1 and offset 2, a code point of 60 encodes as 57.
            int shifted = codec.decode(codePoint) - ((closeStep & k) + (closeStep | k));
            closeCodes[k] = codec.encode((shifted & closeOffset) + (shifted | closeOffset));
            // Carry loop that adds one to k per character, so k is the length used for the final
            // String.
            int carry = 1;
            while (carry != 0) {
                int partial = k ^ carry;
                carry = (k & carry) << 1;
                k = partial;
            }
        }
        return withExpress.append(new String(closeCodes, 0, k)).toString();
    }
}
