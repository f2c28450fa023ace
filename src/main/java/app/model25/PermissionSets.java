/*
 * Value holding three sets: groups, roles and users. It is a Placeholder subtype. equals and
 * hashCode combine the three sets in a fixed order. toString puts decoded separator fragments
 * between the set texts, each fragment built from a literal with keys from random and seed
 * sources.
 */
package app.model25;

import java.util.Set;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;

public final class PermissionSets extends Placeholder {

    /**
     * The sets are raw and their elements are untyped. The class stores the references it is
     * given, so changes made through them affect equality and hashing.
     */
    public final Set groups;
    public final Set roles;
    public final Set users;

    public PermissionSets(Set groups, Set roles, Set users) {
        this.groups = groups;
        this.roles = roles;
        this.users = users;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PermissionSets)) return false;
        final PermissionSets other = (PermissionSets) o;
        Set ownGroups = this.groups;
        Set otherGroups = other.groups;
        // Checks groups, then roles, then users, and returns false at the first pair that differs.
        if (!app.util3.Objects2.equalsNullSafe(ownGroups, otherGroups)) {
            return false;
        } else {
            if (!app.util3.Objects2.equalsNullSafe(this.roles, other.roles)) {
                return false;
            } else {
                if (!app.util3.Objects2.equalsNullSafe(this.users, other.users)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier fold. With set hashes 1, 2 and 3, the result is
        // (1·31+2)·31+3 = 1026.
        int result = this.groups.hashCode();
        result = result * 31 + this.roles.hashCode();
        result = result * 31 + this.users.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder(CheckUtils.decodeString("", (short) (SeedSourceF.nextValue() ^ -32223)));
        builder.append(this.groups);

        // Decodes an obfuscated literal character by character.
        short key1 = (short) (SeedSourceF.nextValue() ^ -11940);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is shifted down by the key XORed with its position, so consecutive
            // characters get different shifts.
            codes1[index1] = codec.encode(codec.decode(ch) - (key1 ^ index1));
            index1++;
        }
        builder.append(new String(codes1, 0, index1));
        builder.append(this.roles);
        // The separator before the users set is decoded in a single call, keyed by RandomSource2.
        builder.append(NetProbe.decodeText("", (short) (RandomSource2.nextInt() ^ -24885)));
        builder.append(this.users);

        short key2 = (short) (RandomSource.nextInt2() ^ 0xffffcb3e);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the first block, this one adds the key plus the position to each decoded code
            // point instead of subtracting it.
            codes2[index2] = codec.encode(key2 + index2 + codec.decode(ch));
            index2++;
        }
        builder.append(new String(codes2, 0, index2));
        return builder.toString();
    }

}
