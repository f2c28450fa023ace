/*
 * Builds, once at class load, a table from each ComponentHost ordinal to the case number that
 * RequestTypeMapper.mapRequestType switches on: ordinals 0 through 5 get 1 through 6. Any slot
 * left unset stays 0, which that switch sends to its default case.
 */
package app.mapping9;

import app.entries.EntryList;
import app.settings.ComponentHost;

public abstract class TypeSwitchMap {
    public static final int[] $SwitchMap$app$settings$ComponentHost;

    static {
        // The array has one slot per constant, so the enum needs at least six constants; writing
        // index 5 of a shorter array throws ArrayIndexOutOfBoundsException, which these handlers
        // do not catch.
        int[] iArr = new int[ComponentHost.values().length];
        // Each assignment has its own try, so a NoSuchFieldError from reading
        // ComponentHost.entries skips only that slot and leaves it at 0.
        try {
            EntryList entries = ComponentHost.entries;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryList entries = ComponentHost.entries;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            EntryList entries = ComponentHost.entries;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            EntryList entries = ComponentHost.entries;
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            EntryList entries = ComponentHost.entries;
            iArr[4] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            EntryList entries = ComponentHost.entries;
            iArr[5] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$app$settings$ComponentHost = iArr;
    }
}
