/*
 * Pairs a label with a Duration target. Its constructor checks the label with
 * Objects2.checkNotNull but not the target. Equality compares both fields with Objects2.areEqual,
 * and hashing combines their hashes with 31. toString chains several pieces into one builder: a
 * ByteStreams-decoded prefix, the label, an AppBootstrap-decoded separator, the target, and a
 * suffix from a local shift loop. Every seed comes from a static source combined with a fixed
 * constant.
 */
package app.auth4;

import app.key.Duration;

import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.CharCursor;
import app.reflect2.AppBootstrap;
import app.reflect2.MersenneRandom;

import app.util3.Objects2;

public final class NamedRef {
    public final String label;
    public final Duration target;

    public NamedRef(String label, Duration target) {
        // key and shift both come from successive MersenneRandom.nextInt calls. Their order
        // matters if that source changes state between calls.
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffdaef);
        short shift = (short) (MersenneRandom.nextInt() ^ 0xffffc0c5);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Net shift is key+i-shift: with key 10, shift 4 and i=2, a character moves up 8
            // within its codec.
            codes[i] = codec.fromOffset(key + i + codec.toOffset(codePoint) - shift);
            i++;
        }
        Objects2.checkNotNull(label, new String(codes, 0, i));
        this.label = label;
        // target is stored unchecked, so hashCode's target.hashCode() throws if it was null.
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedRef)) {
            return false;
        }
        NamedRef other = (NamedRef) o;
        if (!Objects2.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Objects2.areEqual(this.target, other.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((this.label.hashCode() * 31) + this.target.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(ByteStreams.decodeStringWithKey("", (short) (SeedSourceF.getSeed() ^ 0xffffc4e1), (short) (SeedSourceF.getSeed() ^ 0xffff85d2))).append(this.label).append(AppBootstrap.decodeShiftedString("", (short) (SeedSourceF.getSeed() ^ 0xffffc6ce))).append(this.target);
        short key = (short) (PcgRandom.getInt() ^ 0xffffa495);
        short shift = (short) (PcgRandom.getInt() ^ 0xffff995b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Reverses the constructor's direction: each code point moves down by key+i and then
            // by shift, so with key 10, shift 4 and i=2 it drops 16.
            codes[i] = codec.fromOffset(codec.toOffset(codePoint) - (key + i) - shift);
            i++;
        }
        return builder.append(new String(codes, 0, i)).toString();
    }
}
