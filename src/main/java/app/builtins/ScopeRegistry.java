/*
 * Builds lookup tables from the Category and LifecycleState enums once, when the class loads, and
 * decides whether a class reference names one of the known categories. The static block fills
 * knownNames from each category's knownName. It then fills orderedKeys in Category declaration
 * order, and fills keyToValue and valueToKey from each category's key and value bindings.
 * isAllowedClass reads only knownNames. Static initialization finishes before any static method
 * runs, so the set is always populated when it is consulted.
 */
package app.builtins;

import attributes.ClassFlags;
import attributes.ClassRef;
import app.collections.CollectionHelpers;
import app.collections.MapBuilder;
import app.config2.Binding;
import app.config2.Identifier;
import app.metadata.BuiltIns;
import app.metadata.PackageFragment;
import app.pairs.Pair2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySeed;
import app.reflect2.MaskSeed;
import app.reflect2.MixedDecoder;
import app.reflect2.OffsetSeed;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShiftSeed;
import app.reflect2.ShortTable;
import app.reflect2.TextDecoder;
import checks.Checks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ScopeRegistry {
    /**
     * Holds each Category.knownName, checked against a declaration's simple name in
     * isAllowedClass.
     */
    public static final Set knownNames;
    /**
     * Maps each category's key binding to its value binding; if two categories shared a key
     * binding, the later category's value would overwrite the earlier one.
     */
    public static final HashMap keyToValue;
    public static final HashMap valueToKey;
    /**
     * Holds the short names of the key bindings in Category declaration order; the LinkedHashSet
     * keeps a repeated name only at its first position.
     */
    public static final LinkedHashSet orderedKeys;

    static {
        Category[] categories = Category.values();
        ArrayList names = new ArrayList<>(categories.length);
        for (Category category : categories) {
            names.add(category.knownName);
        }
        knownNames = CollectionHelpers.toSet(names);
        LifecycleState[] states = LifecycleState.values();
        ArrayList stateNames = new ArrayList<>(states.length);
        for (LifecycleState state : states) {
            stateNames.add(state.typeName);
        }
        CollectionHelpers.toSet(stateNames);
        keyToValue = new HashMap<>();
        valueToKey = new HashMap<>();
        int maskSeed = MaskSeed.get();
        Identifier initName = Identifier.of(TextDecoder.decode("",
                (short) (~20842 & maskSeed | ~maskSeed & 0x516a)));
        Pair2 initPair = new Pair2(LifecycleState.INIT, initName);
        short runKey = (short) (ShiftSeed.get() ^ 0xffffc5ca);
        int shiftSeed = ShiftSeed.get();
        Identifier runName = Identifier.of(ShiftDecoder.decode("", runKey, (short) (~-11652 & shiftSeed | ~shiftSeed & ~0x2d83)));
        Pair2 runPair = new Pair2(LifecycleState.RUN, runName);
        int offsetSeed = OffsetSeed.get();
        short stopBase = (short) (~-30078 & offsetSeed | ~offsetSeed & ~0x757d);
        int stepSeed = OffsetSeed.get();
        // Same pattern as a plain XOR of stepSeed with 0xffffc5e3, narrowed to a short.
        short stopStep = (short) ((stepSeed | 0xffffc5e3) & (~stepSeed | ~-14877));
        // Rebuilds the third entry's text from its encoded code points.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // The table key repeats with period ShortTable.keys.length, because index is taken
            // modulo that length.
            short tableKey = ShortTable.keys[index % ShortTable.keys.length];
            int shift = index * stopStep;
            int carry = stopBase;
            // The XOR/carry loop is bitwise addition, leaving shift = index * stopStep + stopBase;
            // for example, index 2, step 3 and base 5 give 11.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (tableKey | shift) & (~tableKey | ~shift) is tableKey XOR shift, which is subtracted
            // from the decoded code point.
            codes[index] = codec.encode(decoded - ((tableKey | shift) & (~tableKey | ~shift)));
            index++;
        }
        Pair2[] pairs = new Pair2[4];
        pairs[0] = initPair;
        pairs[1] = runPair;
        Identifier stopName = Identifier.of(new String(codes, 0, index));
        pairs[2] = new Pair2(LifecycleState.STOP, stopName);
        int keySeed = KeySeed.get();
        Identifier cleanupName = Identifier.of(MixedDecoder.decodeKeyed("", (short) (~-24237 & keySeed | ~keySeed & ~0x5eac),
                (short) (KeySeed.get() ^ 0xffffe119)));
        pairs[3] = new Pair2(LifecycleState.CLEANUP, cleanupName);
        MapBuilder.mapOf(pairs);
        Set keys = new LinkedHashSet<>();
        for (Category category : Category.values()) {
            keys.add(category.keyBinding.shortName());
        }
        // The cast cannot fail, because keys was created as a LinkedHashSet just above.
        orderedKeys = (LinkedHashSet) keys;
        // A second pass over the categories fills both maps, so the two directions stay in step
        // for every category.
        for (Category category : Category.values()) {
            Binding keyFlag = category.keyBinding;
            Binding valueFlag = category.valueBinding;
            keyToValue.put(keyFlag, valueFlag);
            valueToKey.put(valueFlag, category.keyBinding);
        }
    }

    /**
     * Returns false for error classes and for types without a declaration. Otherwise it accepts
     * only when the declaration sits directly in a PackageFragment whose fqName equals
     * ComponentHost.BASE_PACKAGE and its name is in knownNames. A container that is anything other
     * than a PackageFragment is rejected.
     */
    public static final boolean isAllowedClass(ClassRef values) {
        if (ClassFlags.isError(values)) {
            return false;
        }
        BuiltIns typeAnnotation = values.typeInfo().declaration();
        if (typeAnnotation == null) {
            return false;
        }
        BuiltIns container = typeAnnotation.container();
        return container instanceof PackageFragment
                && Checks.areEqual(((PackageFragment) container).fqName, ComponentHost.BASE_PACKAGE)
                && knownNames.contains(typeAnnotation.getName());
    }
}
