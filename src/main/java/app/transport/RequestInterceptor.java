/*
 * Implements RendererFactory by turning a DefaultClause into a GmsClient. It casts and null-checks
 * the input, takes a string from it and null-checks that string. It then applies that string,
 * together with a value built at run time, to a fresh ClientBuilder through ComposeUtils.apply and
 * returns the built client. The delegate is used only to force a null check.
 */
package app.transport;

import com.google.android.gms.internal.measurement.f3_2;

import app.card2.CardHelpers;

import app.account3.ComposeUtils;

import app.clause.Anchor2;
import app.clause.DefaultClause;
import app.clause.RendererFactory;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;

import app.util3.Objects2;

import app.core4.ClientBuilder;
import app.core4.GmsClient;

public final class RequestInterceptor implements RendererFactory {

    /**
     * Must be non-null by the time create runs, since create calls getClass on it.
     */
    public final CardHelpers delegate;

    public RequestInterceptor(CardHelpers delegate) {
        this.delegate = delegate;
    }

    @Override
    public final GmsClient create(Anchor2 collectorFactory) {
        // The cast throws ClassCastException for any Anchor2 that is not a DefaultClause, before
        // the null check below. A null argument passes the cast and is caught by that check.
        DefaultClause collector = (DefaultClause) collectorFactory;

        // Decode the parameter name used for the null check on the collector
        short collectorKey = (short) (RandomSource.current() ^ 0xffffae1e);
        int collectorSeed = RandomSource.current();
        short collectorBias = (short) ((collectorSeed | 0xffffe268) & (~collectorSeed | ~-7576));
        int[] collectorCodes = new int["".length()];
        CharCursor collectorCursor = new CharCursor("");
        int collectorLength = 0;
        while (collectorCursor.hasNext()) {
            int ch = collectorCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is shifted up by the key plus the position and down by the bias, then
            // mapped back through its CharCodec.
            collectorCodes[collectorLength] =
                    codec.fromCode(collectorKey + collectorLength + codec.getCode(ch) - collectorBias);
            collectorLength++;
        }

        Objects2.checkNotNullParameter(
                collector,
                new String(collectorCodes, 0, collectorLength)
        );

        String apiUrl = f3_2.I0(collector);

        // Dereferences delegate, so a null delegate fails here with NullPointerException; the
        // returned class is discarded.
        delegate.getClass();

        short urlKey = (short) (RandomSource.current() ^ 0xffffe761);
        short urlStep = (short) (RandomSource.current() ^ 0xffffc036);
        int[] urlCodes = new int["".length()];
        CharCursor urlCursor = new CharCursor("");
        int urlLength = 0;
        while (urlCursor.hasNext()) {
            int ch = urlCursor.next();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.values[urlLength % ShortTable.values.length];
            // The offset is twice the key plus position times step. It is XORed with the wrapping
            // ShortTable entry and added to the code.
            int offset = urlKey + urlKey + urlLength * urlStep;
            urlCodes[urlLength] = codec.fromCode((offset ^ mask) + codec.getCode(ch));
            urlLength++;
        }

        Objects2.checkNotNullParameter(
                apiUrl,
                new String(urlCodes, 0, urlLength)
        );

        // A new builder is created on each call and configured only by the apply call below.
        ClientBuilder builder = new ClientBuilder();

        short valueKey = (short) (RandomSource.current() ^ 0xffff85be);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Lowers each code by the key plus the position.
            valueCodes[valueLength] = codec.fromCode(codec.getCode(ch) - (valueKey + valueLength));
            valueLength++;
        }

        ComposeUtils.apply(
                builder,
                apiUrl,
                new String(valueCodes, 0, valueLength)
        );

        // Returns whatever build produces from the configured builder.
        return builder.build();
    }
}
