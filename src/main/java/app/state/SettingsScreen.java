/*
 * Stateless NavKey singleton: equality is by type, the hash is constant, and toString gives text
 * keyed by ~(seed ^ 0x4db).
 */
package app.state;

import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;

public final class SettingsScreen extends NavKey {
    public static final SettingsScreen INSTANCE = new SettingsScreen();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SettingsScreen);
    }

    @Override
    public final int hashCode() {
        return -1276904918;
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        return SignatureUtils.decodeString("", (short) (~-1244 & seed | ~seed & ~0x4db));
    }
}
