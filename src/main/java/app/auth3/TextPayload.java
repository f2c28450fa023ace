/*
 * Immutable ContentCard variant that holds one non-null text and gives it value equality and a
 * string form built around that text.
 */
package app.auth3;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.util3.Objects2;

import org.jetbrains.annotations.NotNull;

public final class TextPayload extends ContentCard {

    @NotNull public final String text;

    public TextPayload(@NotNull String text) {
        // A null text is rejected before it is stored. The parameter name given to the check is
        // decoded on each call, with two keys taken from MersenneRandom XOR constants.
        Objects2.checkNotNullParameter(text, SignatureUtils.decodeWith("", (short) (MersenneRandom.nextInt() ^ 0xffffbd18), (short) (MersenneRandom.nextInt() ^ 0xffff81b3)));
        this.text = text;
    }

    /**
     * Payloads are equal when they are the same object, or when both are TextPayload with equal
     * text. hashCode uses that same text, so equal payloads hash alike.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof TextPayload)) return false;
            TextPayload other = (TextPayload) object;
            if (!Objects2.areEqual(this.text, other.text)) return false;
        }

        return true;
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        int seed;
        // The prefix and suffix are decoded again on every call, with keys derived from SlotStore
        // seeds. The text is appended between them.
        StringBuilder builder = new StringBuilder(ByteOps.decodeChars("", (short) (SlotStore.getIntHashSeed() ^ 0xffffe9e5), (short) (~-5547 & (seed = SlotStore.getIntHashSeed()) | ~seed & ~0x15aa)));
        String text = this.text;
        return builder.append(text).append(ByteStreams.decodeStringWithKey("", (short) (SlotStore.getIntHashSeed() ^ 0xffffa930), (short) (SlotStore.getIntHashSeed() ^ 0xffffb974))).toString();
    }

}
