/*
 * An immutable request value with six fields. Equality compares every field, and the hash code
 * chains all six with a multiplier of 31. The constructor builds the null-check message by
 * per-code-point arithmetic before any field is assigned. toString appends a decoded label before
 * each field in declaration order, and each label is built with a different decoder and keys
 * derived from seeds.
 */
package app.payment.model;

import app.reflect2.CharCodec;
import codec.CodePointCursor;
import codec.FieldDecoder;
import codec.KeySource;
import codec.LabelDecoder;
import codec.MaskSource;
import codec.NameDecoder;
import codec.NonceSource;
import codec.PairDecoder;
import codec.SaltSource;
import codec.ShiftSource;
import codec.SuffixDecoder;
import codec.TextDecoder;
import codec.ValueDecoder;
import helpers.ObjectHelpers;
import split.SplitType;
import style.LabelBase;
import app.style5.LabelStyle;
import app.util3.Objects2;

/*
 * Immutable value object; only the second string is null-checked on construction.
 */
public final class TransferRequest {
    public final String recipient;
    public final String recipientAvatarUrl;
    public final SplitType splitType;
    public final boolean addNote;
    /**
     * The constructor accepts a LabelStyle and stores it here through the LabelBase field type.
     */
    public final LabelBase note;
    public final String selectedPaymentMethod;

    public TransferRequest(String recipient, String recipientAvatarUrl, SplitType splitType, boolean addNote, LabelStyle note, String selectedPaymentMethod) {
        // key is the low 16 bits of the MaskSource seed XOR 0x3b66.
        short key = (short) (MaskSource.seed() ^ 0x3b66);
        // decode the null-check message
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point drops by three times the key plus its index; with key 4, the code
            // point at i = 3 drops by 15.
            codePoints[i] = codec.encode(codec.decode(codePoint) - (key + key + key + i));
            i++;
        }
        // The check runs before any field is assigned, so a null avatar URL throws before any
        // state is stored.
        Objects2.requireNonNull(recipientAvatarUrl, new String(codePoints, 0, i));
        // The other five arguments are stored as given, without checks.
        this.recipient = recipient;
        this.recipientAvatarUrl = recipientAvatarUrl;
        this.splitType = splitType;
        this.addNote = addNote;
        this.note = note;
        this.selectedPaymentMethod = selectedPaymentMethod;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransferRequest)) {
            return false;
        } else {
            TransferRequest that = (TransferRequest) other;
            if (!Objects2.areEqual(this.recipient, that.recipient)) {
                return false;
            } else if (!Objects2.areEqual(this.recipientAvatarUrl, that.recipientAvatarUrl)) {
                return false;
            } else if (this.splitType != that.splitType) {
                return false;
            } else if (this.addNote != that.addNote) {
                return false;
            } else if (!Objects2.areEqual(this.note, that.note)) {
                return false;
            } else {
                return Objects2.areEqual(this.selectedPaymentMethod, that.selectedPaymentMethod);
            }
        }
    }

    public final int hashCode() {
        // Fields enter the hash in declaration order, with a multiplication by 31 between them,
        // and int overflow simply wraps.
        int hash = this.recipient.hashCode() * 31;
        int withUrl = ObjectHelpers.hashStep(this.recipientAvatarUrl, hash, 31);
        int splitHash = this.splitType.hashCode();
        // If hashStep returned 0 and the split type hashed to 0, addNote true would make withFlag
        // 31 and withNote (note hash + 31) * 31.
        int noteFlag = this.addNote ? 1 : 0;
        int withFlag = ((splitHash + withUrl) * 31 + noteFlag) * 31;
        int withNote = (this.note.hashCode() + withFlag) * 31;
        return this.selectedPaymentMethod.hashCode() + withNote;
    }

    public final String toString() {
        // Each label is appended immediately before its field's value, in declaration order.
        StringBuilder builder = new StringBuilder(TextDecoder.decode("",
                (short) (SaltSource.seed() ^ 0xffff8831))).append(this.recipient)
                .append(NameDecoder.decode("", (short) (ShiftSource.seed() ^ 0xffffef65))).append(this.recipientAvatarUrl);
        int splitSeed = SaltSource.seed();
        // The key reduces to splitSeed XOR 0xffffe453; the flag key on the next lines likewise
        // reduces to flagSeed XOR 0xffffe6ea.
        builder.append(FieldDecoder.decode("",
                (short) ((splitSeed | 0xffffe453) & (~splitSeed | ~-7085)))).append(this.splitType);
        int flagSeed = KeySource.seed();
        builder.append(ValueDecoder.decode("",
                (short) ((flagSeed | 0xffffe6ea) & (~flagSeed | ~-6422)))).append(this.addNote);
        short noteKey = (short) (SaltSource.seed() ^ 0xffffcbec);
        int noteSeed = SaltSource.seed();
        builder.append(PairDecoder.decode("", noteKey,
                (short) (~-17757 & noteSeed | ~noteSeed & ~0x455c))).append(this.note);
        int methodSeed = SaltSource.seed();
        int methodSeed2 = SaltSource.seed();
        // The label for the payment method goes in here, and the method value and the closing text
        // are appended by b_2.n, whose result is returned.
        builder.append(LabelDecoder.decodeWithKey("",
                (short) ((methodSeed | 0xffffce1b) & (~methodSeed | ~-12773)), (short) (~-14804 & methodSeed2 | ~methodSeed2 & ~0x39d3)));
        String method = this.selectedPaymentMethod;
        short suffixKey = (short) (NonceSource.seed() ^ 0xffffe822);
        int suffixSeed = NonceSource.seed();
        return androidx.activity.b_2.n(builder, method, SuffixDecoder.decode("", suffixKey, (short) (~-9236 & suffixSeed | ~suffixSeed & ~0x2413)));
    }
}
