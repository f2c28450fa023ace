/*
 * Descriptor is a request component built around one AnalyticsTag session. writeTo serialises the
 * session through ResultAdapter, after first passing a decoded name to the writer. The route,
 * target, name and toString text are all decoded at call time, with keys taken from seed sources
 * XORed with fixed constants. equals and hashCode depend only on the session.
 */
package app.model38;

import app.account2.AmountConverter;
import app.analytics5.AnalyticsTag;
import app.api.AdapterWrapper;
import app.api.Component;
import app.api.Context2;
import app.codec15.ResponseAdapter;
import app.codec16.ResultAdapter;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class Descriptor implements Component {

    /**
     * getTarget reads OPTIONS.code on each call. A code of 3 selects FileUtils2.decodeWithKeys,
     * and any other value selects AppBootstrap.decodeStringTable.
     */
    public static final AmountConverter OPTIONS = new AmountConverter(4, 0);
    public final AnalyticsTag session;

    public Descriptor(AnalyticsTag session) {
        this.session = session;
    }

    @Override public final AdapterWrapper createRequest() {
        return new AdapterWrapper(ResponseAdapter.INSTANCE, false);
    }

    /**
     * The writer calls run in a fixed order: F with the decoded name, then g, then the session
     * encoding, then f. Reordering them changes the written output.
     */
    @Override public final void writeTo(q5.e_2 jsonWriter, Context2 context2) {
        jsonWriter.F(LibraryLocator.decryptString("", (short) (SeedProvider.value() ^ 0x7a96)));
        jsonWriter.g();
        ResultAdapter.INSTANCE.encode(jsonWriter, context2, session);
        jsonWriter.f();
    }

    @Override public final String getRoute() {
        // RandomSource2.value() is read twice, and each read is XORed with its own constant, so
        // key and step are derived independently.
        short key = (short) (RandomSource2.value() ^ 0xffffaad8);
        short step = (short) (RandomSource2.value() ^ 0xffffbce4);
        // Decode the embedded string character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is decoded, reduced by key XOR (i * step), and re-encoded. At i = 0 only
            // key is subtracted; at i = 2 the amount is key ^ (2 * step). new String copies only
            // the first i entries of codes.
            codes[i] = codec.encode(codec.decode(ch) - (key ^ (i * step)));
            i++;
        }
        return new String(codes, 0, i);
    }

    @Override public final String getTarget() {
        return switch (OPTIONS.code) {
            case 3 -> FileUtils2.decodeWithKeys("",
                    (short) (SeedSourceF.value() ^ 0xfffff1eb),
                    (short) (SeedSourceF.value() ^ 0xffffd9cd));
            default -> AppBootstrap.decodeStringTable("",
                    (short) (PcgRandom.value() ^ 0xffffaa61),
                    (short) ~(PcgRandom.value() ^ 0x180a));
        };
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality compares only the session, through Objects2.equal.
        if (!(other instanceof Descriptor desc)) return false;
        return Objects2.equal(session, desc.session);
    }

    @Override public final int hashCode() {
        // hashCode dereferences session.user, so it throws if the session or its user is null.
        return session.user.hashCode();
    }

    @Override public final String name() {
        return IntegrityChecker.decodeString("", (short) (SeedSourceF.value() ^ 0xffff99bf));
    }

    @Override public final String toString() {
        // The text is built as a decoded prefix, then the session, then a suffix decoded in the
        // loop below.
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeString("", (short) ~(RandomSource.value() ^ 0x6925)))
                .append(session);
        short key = (short) (RandomSource2.value() ^ 0xffff869b);
        short shift = (short) ~(RandomSource2.value() ^ 0x484f);
        // Decode the embedded suffix character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each decoded code is raised by key + shift + i. At i = 0 it gains key + shift, and
            // at i = 3 it gains key + shift + 3.
            codes[i] = codec.encode(key + i + codec.decode(ch) + shift);
            i++;
        }
        return builder.append(new String(codes, 0, i)).toString();
    }
}
