/*
 * Holds six optional k_2 functions and compares and hashes them field by field. Only first can
 * ever be set, and only when bit 0 of the constructor mask is clear.
 */
package app.flow7;

import app.util3.Objects2;
import app.function.k_2;

public final class SettingsBundle {
    /**
     * Mask 63 has bit 0 set, so first is stored as null and every field of EMPTY is null.
     */
    public static final SettingsBundle EMPTY = new SettingsBundle(null, 63);

    public final k_2 first;

    public final k_2 second;

    public final k_2 third;

    public final k_2 fourth;

    public final k_2 fifth;

    public final k_2 sixth;

    public SettingsBundle(k_2 function1, int i) {
        // When bit 0 is set the given function is dropped: new SettingsBundle(f, 0) keeps f, while
        // new SettingsBundle(f, 1) stores null. Higher bits have no effect.
        if ((i & 1) != 0) {
            function1 = null;
        }
        this.first = function1;
        // The other five fields are always null, so two instances can differ only in first.
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        this.sixth = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsBundle)) {
            return false;
        }
        SettingsBundle settingsBundle = (SettingsBundle) obj;
        if (Objects2.areEqual(this.first, settingsBundle.first) && Objects2.areEqual(this.second, settingsBundle.second) && Objects2.areEqual(this.third, settingsBundle.third) && Objects2.areEqual(this.fourth, settingsBundle.fourth) && Objects2.areEqual(this.fifth, settingsBundle.fifth) && Objects2.areEqual(this.sixth, settingsBundle.sixth)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0 in a fold that multiplies by 31 at each step. With only first
        // set, the result is first's hash times 31^5 = 28629151, wrapping on overflow.
        int hashCode = (((((((((this.first != null ? this.first.hashCode() : 0) * 31) + (this.second != null ? this.second.hashCode() : 0)) * 31) + (this.third != null ? this.third.hashCode() : 0)) * 31) + (this.fourth != null ? this.fourth.hashCode() : 0)) * 31) + (this.fifth != null ? this.fifth.hashCode() : 0)) * 31;
        k_2 function1 = this.sixth;
        return hashCode + (function1 != null ? function1.hashCode() : 0);
    }
}
