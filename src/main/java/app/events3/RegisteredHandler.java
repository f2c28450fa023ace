/*
 * Handles payloads that report a registered, unexpired token. The handler loads the token,
 * lifetime and issue time into a TaggedHolder, checks each slot, and publishes a TokenResult to
 * the ResultSink. It declines every other payload by returning false. Exceptions go to the sink's
 * report method and are always claimed.
 */
package app.events3;

import app.reflect2.BitMixer;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.dialog2.TaggedHolder;
import app.registration.Payload;
import app.registration.RegistrationStatus;
import app.tasks.ResultSink;

public final class RegisteredHandler implements EventHandler {

    public final ExpiryChecker expiry;
    public final ResultSink sink;

    public RegisteredHandler(ExpiryChecker expiry, ResultSink sink) {
        this.expiry = expiry;
        this.sink = sink;
    }

    @Override
    public boolean handle(Payload payload) {
        // Because of short-circuit evaluation, expiry is only checked for REGISTERED payloads.
        if (payload.status != RegistrationStatus.REGISTERED || expiry.isExpired(payload)) {
            return false;
        }

        TaggedHolder acc = new TaggedHolder(23);
        String token = payload.token;
        // A null token ends handling with a NullPointerException whose message is rebuilt
        // character by character through BitMixer with two seed-derived shorts.
        if (token == null) {
            short shift = (short) (SeedProvider.getSeedInt() ^ 0x5a36);
            int seed = SeedProvider.getSeedInt();
            short offset = (short) ((seed | 0x117f) & (~seed | ~4479));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                BitMixer mixer = BitMixer.forCode(code);
                codes[index] = mixer.transform(mixer.measure(code) - (shift + index) - offset);
                index++;
            }
            throw new NullPointerException(new String(codes, 0, index));
        }
        // The three slots are filled here and tested one by one below, so several missing values
        // can be reported in a single exception.
        acc.primary = token;
        acc.secondary = payload.expiresIn;
        acc.tertiary = payload.issuedAt;

        // Accumulates one text piece per absent slot and stays empty when the token, lifetime and
        // issue time are all present.
        String error = "";
        if ((String) acc.primary == null) {
            int seed = RandomSource.nextInt2();
            short shift = (short) (~-25258 & seed | ~seed & ~0x62a9);
            short offset = (short) (RandomSource.nextInt2() ^ 0xffffc66a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                BitMixer mixer = BitMixer.forCode(code);
                codes[index] = mixer.transform(mixer.measure(code) - (shift + index) + offset);
                index++;
            }
            error += new String(codes, 0, index);
        }
        if ((Long) acc.secondary == null) {
            int seed = MersenneRandom.nextInt();
            // The text for a missing lifetime is appended with String.concat after
            // ByteOps.decodeChars.
            error = error.concat(ByteOps.decodeChars("",
                    (short) (~-29643 & seed | ~seed & ~0x73ca), (short) (MersenneRandom.nextInt() ^ 0xffffa94f)));
        }
        if ((Long) acc.tertiary == null) {
            short first = (short) (MersenneRandom.nextInt() ^ 0xffffb325);
            int seed = MersenneRandom.nextInt();
            // The text for a missing issue time is joined to the running error through an external
            // helper.
            error = com.launchdarkly.sdk.android.j_2.h(error,
                    ByteStreams.decode("", first, (short) ((seed | 0xffffc9c3) & (~seed | ~-13885))));
        }
        // Any collected text is placed after a decoded prefix and thrown as IllegalStateException,
        // so the result is published only when all three slots were filled.
        if (!error.isEmpty()) {
            short shift = (short) (RandomSource.nextInt2() ^ 0xffffbb52);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                BitMixer mixer = BitMixer.forCode(code);
                codes[index] = mixer.transform(mixer.measure(code) - (shift + index));
                index++;
            }
            throw new IllegalStateException(new String(codes, 0, index).concat(error));
        }

        // Unbox the Longs
        TokenResult result = new TokenResult(
                (String) acc.primary,
                (Long) acc.secondary,
                (Long) acc.tertiary
        );
        // The sink receives the result only on the success path; returning true tells the caller
        // this payload was handled.
        sink.publish(result);
        return true;
    }

    @Override
    public boolean onError(Exception e) {
        // Every exception is forwarded to the sink and reported as handled.
        sink.report(e);
        return true;
    }
}
