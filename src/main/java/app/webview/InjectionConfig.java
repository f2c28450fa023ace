/*
 * Holds one injection's name, an optional settings Resolver, an enabled flag and a script, none of
 * which change after construction. Name and script are checked for null in the constructor, while
 * settings is stored unchecked. equals, hashCode and toString all cover the four fields, so
 * configs with equal fields behave as equal keys. WebViewUrlLoader passes name to
 * WebViewScreen.appendSuffix when it builds the URL it loads.
 */
package app.webview;

import app.lookup4.Resolver;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class InjectionConfig {

    public final boolean enabled;

    public final String name;

    public final String script;

    public final Resolver settings;

    public InjectionConfig(String name, Resolver resolver, boolean enabled, String script) {
        // Decode the obfuscated parameter name
        short key = (short) (MersenneRandom.key() ^ 0xffff9bd4);
        int seed = MersenneRandom.key();
        // ~-31261 is 0x7A1C, so this is ~(seed ^ 0x7A1C) cut to a short.
        short step = (short) (~-31261 & seed | ~seed & ~0x7a1c);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (key & index) + (key | index) is key + index, so each code is shifted by step - key
            // - index.
            chars[index] = codec.encode(codec.decode(ch) - ((key & index) + (key | index)) + step);
            index++;
        }
        Objects2.checkParameter(name, new String(chars, 0, index));
        // Decode the obfuscated parameter name
        int seed1 = SeedSourceD.key();
        // The pattern (s | K) & (~s | ~K) is s ^ K, and ~-12535 is ~0xffffcf09, so key1 is seed1 ^
        // 0xffffcf09 as a short.
        short key1 = (short) ((seed1 | 0xffffcf09) & (~seed1 | ~-12535));
        int seed2 = SeedSourceD.key();
        // ~-23450 is 0x5B99, so step1 is ~(seed2 ^ 0x5B99).
        short step1 = (short) (~-23450 & seed2 | ~seed2 & ~0x5b99);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // This starts at key1 + index1, and the loop adds code by carry propagation. step1 is
            // then taken off.
            int total = (key1 & index1) + (key1 | index1);
            while (code != 0) {
                int sum = total ^ code;
                code = (total & code) << 1;
                total = sum;
            }
            chars1[index1] = codec.encode(total - step1);
            index1++;
        }
        Objects2.checkParameter(script, new String(chars1, 0, index1));
        // The fields are assigned only after both checks, so a failed check leaves no half-built
        // config.
        this.name = name;
        this.settings = resolver;
        this.enabled = enabled;
        this.script = script;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InjectionConfig)) {
            return false;
        }
        InjectionConfig other = (InjectionConfig) obj;
        if (!Objects2.equal(name, other.name)) {
            return false;
        }
        if (!Objects2.equal(settings, other.settings)) {
            return false;
        }
        // enabled is compared directly, and the other three fields go through Objects2.equal.
        if (enabled != other.enabled) {
            return false;
        }
        if (!Objects2.equal(script, other.script)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier chain: ((name*31 + settings)*31 + enabled)*31 + script,
        // with a null settings counting as 0. For hashes name 2, settings null, enabled true and
        // script 5: (62*31 + 1)*31 + 5 = 59618. name and script are dereferenced, which the
        // constructor checks allow.
        return script.hashCode() + ((((name.hashCode() * 31) + (settings == null ? 0 : settings.hashCode())) * 31) + (enabled ? 1 : 0)) * 31;
    }

    @Override
    public final String toString() {
        // The output alternates labels and fields: prefix, name, label, settings, label, enabled,
        // label, script, closing text.
        StringBuilder withName = new StringBuilder(ByteStreams.decodePair("",
                (short) (SeedSourceD.key() ^ 0xffffbc0a), (short) (SeedSourceD.key() ^ 0xffff9500))).append(name);
        int seed = SeedSourceF.key();
        StringBuilder withSettings = withName.append(AppBootstrap.decode("",
                (short) (~-12188 & seed | ~seed & ~0x2f9b))).append(settings);
        // Decode the obfuscated field label
        short key = (short) (MersenneRandom.key() ^ 0xffffa890);
        int seed1 = MersenneRandom.key();
        // ~-11007 is ~0xffffd501, so the same pattern gives step as seed1 ^ 0xffffd501.
        short step = (short) ((seed1 | 0xffffd501) & (~seed1 | ~-11007));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code has key + index + step subtracted.
            chars[index] = codec.encode(codec.decode(ch) - (key + index) - step);
            index++;
        }
        StringBuilder withEnabled = withSettings.append(new String(chars, 0, index)).append(enabled);
        // Decode the obfuscated field label
        int seed2 = SlotStore.key();
        short key2 = (short) ((seed2 | 0xffffa8f3) & (~seed2 | ~-22285));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // doubled is 2*key2 and total is then 3*key2, to which the loop adds index2. For key2
            // 2 at index 1: doubled 4, total 0 + 6 = 6, then 7 is subtracted from the code.
            int doubled = (key2 & key2) + (key2 | key2);
            int total = (doubled & key2) + (doubled | key2);
            int carry = index2;
            while (carry != 0) {
                int sum = total ^ carry;
                carry = (total & carry) << 1;
                total = sum;
            }
            chars2[index2] = codec.encode(code - total);
            int increment = 1;
            while (increment != 0) {
                int sum = index2 ^ increment;
                increment = (index2 & increment) << 1;
                index2 = sum;
            }
        }
        StringBuilder withScript = withEnabled.append(new String(chars2, 0, index2)).append(script);
        // Decode the obfuscated closing literal
        short key3 = (short) (RandomSource2.key() ^ 0xffffd793);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            // (~i & k) | (~k & i) is i ^ k, so each code loses index3 XOR key3.
            chars3[index3] = codec.encode(codec.decode(ch) - (~index3 & key3 | ~key3 & index3));
            // (i & 1) + (i | 1) equals i + 1.
            index3 = (index3 & 1) + (index3 | 1);
        }
        return withScript.append(new String(chars3, 0, index3)).toString();
    }
}
