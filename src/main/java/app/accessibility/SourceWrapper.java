/*
 * Message variant that wraps one account reference, which may be null. Equality compares that
 * reference, and a null reference hashes to 0. toString starts from a prefix built from two
 * seed-derived keys, then uses StringTables.appendValue to append the reference together with a
 * second string built at runtime.
 */
package app.accessibility;

import app.reflect2.ByteOps;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class SourceWrapper extends app.accessibility.MessageTypeResolver {
    /**
     * The field may be null. equals goes through Objects2.areEqual, and hashCode maps null to 0.
     */
    public final annotation.values.AccountRef parsedContent;
    
    public SourceWrapper(annotation.values.AccountRef parsedContent) {
        this.parsedContent = parsedContent;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceWrapper)) {
            return false;
        }
        SourceWrapper wrapper = (SourceWrapper) other;
        if (!Objects2.areEqual(parsedContent, wrapper.parsedContent)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        annotation.values.AccountRef parsedContent = this.parsedContent;
        return parsedContent == null ? 0 : parsedContent.hashCode();
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        int seed = RandomSource2.seed();
        int seed2 = RandomSource2.seed();
        // Both key arguments are XORs of the seeds: seed with NOT 0x7e92, and seed2 with -4677.
        StringBuilder builder = new StringBuilder(SignatureUtils.decode("",
                (short) (~-32403 & seed | ~seed & ~0x7e92),
                (short) ((seed2 | 0xffffedbb) & (~seed2 | ~-4677))));
        annotation.values.AccountRef parsedContent = this.parsedContent;
        short key = (short) (PcgRandom.seed() ^ 0xffffb08b);
        int seed3 = PcgRandom.seed();
        // The second key is seed3 XOR -1504. Building the text happens before appendValue attaches
        // parsedContent.
        return StringTables.appendValue(builder, parsedContent, ByteOps.decode("", key, (short) ((seed3 | 0xfffffa20) & (~seed3 | ~-1504))));
    }
}
