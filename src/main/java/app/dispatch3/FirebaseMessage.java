/*
 * Turns an Event2 into an Owner2 whose options depend on the event kind, and separately maps a
 * SignInInfo to an account screen. OWN_ACCOUNT gets an empty MapValue and EXTERNAL_ACCOUNT gets
 * null options. A GmsClient gets ResponseOptions that carry its clientId under two decoded keys,
 * and any other event throws.
 */
package app.dispatch3;

import app.collections.MapBuilder;
import app.model14.DefaultRepository;
import app.model14.Repository;
import app.model14.SignInInfo;
import app.model25.AccountHandle;
import app.model25.AccountRef;
import app.payloads.StringPayload;
import app.ui.screens.AccountScreensKt;
import app.util3.Objects2;
import java.util.Map;
import kotlin.Pair;
import annotation.values.MapValue;
import options.Options;
import annotation.values.ResponseOptions;
import app.reflect2.ByteStreams;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import strings.SeedSupplier;
import app.reflect2.SlotStore;

public final class FirebaseMessage implements FailureEventFactory {
    public final Repository SurfaceCache;

    public FirebaseMessage(DefaultRepository repository) {
        this.SurfaceCache = repository;
    }

    /**
     * Chosen by the ordinal of signInInfo.type: ordinal 0 gives AccountHandle and 1 gives
     * AccountRef, both from the name; any later constant throws y_2(12).
     */
    public static AccountScreensKt screenFor(SignInInfo signInInfo) {
        AccountScreensKt accountScreensKt;
        switch (signInInfo.type.ordinal()) {
            case 0:
                accountScreensKt = new AccountHandle(signInInfo.name);
                break;
            case 1:
                accountScreensKt = new AccountRef(signInInfo.name);
                break;
            default:
                throw new androidx.fragment.app.y_2(12);
        }
        return accountScreensKt;
    }

    public final Owner2 build(Event2 event2) {
        int seed = SeedSourceF.getInt();
        // The mask expression is seed ^ -1123, since ~(-1123) is 1122.
        Objects2.requireNotNull(event2, CheckUtils.decodeString("", (short) (((~(-1123)) & seed) | ((~seed) & (~1122)))));
        Options options;
        // Both TransferTarget constants are tested before the instanceof check, so they take their
        // own branches even if they are also GmsClient instances.
        if (Objects2.matches(event2, TransferTarget.OWN_ACCOUNT)) {
            options = new MapValue();
        } else if (Objects2.matches(event2, TransferTarget.EXTERNAL_ACCOUNT)) {
            options = null;
        } else {
            if (!(event2 instanceof GmsClient)) {
                throw new androidx.fragment.app.y_2(12);
            }
            // Both entries wrap the same clientId in separate StringPayload objects and differ
            // only in key.
            Pair[] pairs = new Pair[2];
            String clientId = ((GmsClient) event2).clientId;
            StringPayload firstPayload = new StringPayload(clientId);
            String firstKey = ReflectiveUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ (-31152)));
            pairs[0] = new Pair(firstKey, firstPayload);
            StringPayload secondPayload = new StringPayload(clientId);
            int secondSeed = SeedSupplier.getInt();
            String secondKey = NetProbe.decodeText("", (short) (((~(-2664)) & secondSeed) | ((~secondSeed) & (~2663))));
            pairs[1] = new Pair(secondKey, secondPayload);
            Map map = MapBuilder.mapOf(pairs);
            int nameSeed = MersenneRandom.nextInt();
            String name = ByteStreams.decodeString("", (short) (((~(-985)) & nameSeed) | ((~nameSeed) & (~984))));
            // The decoded name, the flag false, the two-entry map and 2 are passed positionally;
            // Owner2 receives the result.
            options = new ResponseOptions(name, false, map, 2);
        }
        return new Owner2(options);
    }
}
