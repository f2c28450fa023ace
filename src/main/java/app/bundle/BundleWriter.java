/*
 * Copies each entry of a map of typed payloads into the saved-state handle taken from a
 * ClientRegistry, keyed by the entry's map key. The map is null-checked first. Each entry is then
 * dispatched on its payload type, and the payload's field is written with stateHandle.d(value,
 * key).
 */
package app.bundle;

import androidx.lifecycle.m0_2;

import app.navigation.ClientRegistry;
import app.payloads.BooleanPayload;
import app.payloads.BundleValue;
import app.payloads.IntPayload;
import app.payloads.ParcelablePayload;
import app.payloads.StringPayload;
import app.reflect2.ByteCodec;
import app.reflect2.MersenneRandom;
import app.util3.Objects2;

import java.util.Map;

public final class BundleWriter {

    public static void saveAll(ClientRegistry argValues, Map<String, ? extends BundleValue> argBundle) {
        int seed = MersenneRandom.seed();
        int seed1 = MersenneRandom.seed();
        // The null-check message is built at run time by ByteCodec from two seeded keys, each
        // derived from a fresh MersenneRandom seed.
        Objects2.checkNotNull(argBundle, ByteCodec.decode("", (short) (~-25739 & seed | ~seed & ~0x648a), (short) (~-23838 & seed1 | ~seed1 & ~0x5d1d)));
        m0_2 stateHandle = argValues.getStateHandle();

        for (Map.Entry<String, ? extends BundleValue> entry : argBundle.entrySet()) {
            String key = entry.getKey();
            BundleValue value = entry.getValue();
            // Type tests run in a fixed order, and each match skips to the next entry. A value
            // matching none of the four payload types, including a null value, is not written.
            if (value instanceof StringPayload) {
                stateHandle.d(((StringPayload) value).text, key);
                continue;
            }
            if (value instanceof IntPayload) {
                stateHandle.d(((IntPayload) value).number, key);
                continue;
            }
            if (value instanceof BooleanPayload) {
                stateHandle.d(((BooleanPayload) value).flag, key);
                continue;
            }
            if (value instanceof ParcelablePayload) {
                stateHandle.d(((ParcelablePayload) value).parcel, key);
            }
        }
    }
}
