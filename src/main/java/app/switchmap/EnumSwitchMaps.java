/*
 * Builds five lookup tables indexed by enum ordinal, one for each enum, for switches over those
 * enums. Each table is sized to its enum's constant count and stays all zero except for one slot
 * set to 1. The tables are filled once in the static initializer.
 */
package app.switchmap;

import app.card2.CardTag;
import app.descriptor.Descriptor;
import app.descriptor.DescriptorList;
import app.kinds.DescribedKind;
import app.kinds.ListedKind;
import app.kinds.TaggedKind;
import app.kinds.TaggedMode;
import app.kinds.TaggedState;

public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$app$kinds$DescribedKind;

    public static final int[] $SwitchMap$app$kinds$TaggedKind;

    public static final int[] $SwitchMap$app$kinds$TaggedState;

    public static final int[] $SwitchMap$app$kinds$ListedKind;

    public static final int[] $SwitchMap$app$kinds$TaggedMode;

    // each read fails with NoSuchFieldError when the field is missing at runtime
    static {
        // A lookup at any ordinal other than the slot set below yields 0.
        int[] describedKinds = new int[DescribedKind.values().length];
        try {
            Descriptor descriptor = DescribedKind.DESCRIPTOR;
            // Index 25 needs DescribedKind to have at least 26 constants; otherwise initialization
            // throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError catch does not
            // handle. The same rule holds for the indexes 2, 7 and 4 in the tables that follow.
            describedKinds[25] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$kinds$DescribedKind = describedKinds;
        int[] taggedKinds = new int[TaggedKind.values().length];
        try {
            CardTag tag = TaggedKind.TAG;
            taggedKinds[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$kinds$TaggedKind = taggedKinds;
        int[] taggedStates = new int[TaggedState.values().length];
        try {
            CardTag tag = TaggedState.TAG;
            taggedStates[7] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$kinds$TaggedState = taggedStates;
        int[] listedKinds = new int[ListedKind.values().length];
        try {
            DescriptorList descriptors = ListedKind.DESCRIPTORS;
            listedKinds[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$kinds$ListedKind = listedKinds;
        int[] taggedModes = new int[TaggedMode.values().length];
        try {
            CardTag tag = TaggedMode.TAG;
            taggedModes[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$kinds$TaggedMode = taggedModes;
    }
}
