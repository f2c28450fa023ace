/*
 * Builds the ordered set CLASS_IDS once, when the class is initialized. First, each ClientRegistry
 * constant is passed to Objects2.attach, and its primary reference becomes a class name through
 * ComponentHost.classes. Three names from the KeyConstants factories then each receive a decoded
 * string and are folded into the list with CollectionHelpers.combine, in the order A, B, C. Every
 * resulting name is bound with Binding.bind into a LinkedHashSet. That keeps the first-seen order
 * and drops ids that are equal.
 */
package app.builtins;

import app.collections.CollectionHelpers;
import app.config2.Binding;
import app.config2.ClassName;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.text3.CollectionHelper;
import app.util3.Objects2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ClassIdRegistry {

    public static final LinkedHashSet CLASS_IDS;

    static {
        Iterable entries = (Iterable) ClientRegistry.ENTRIES;
        ArrayList classNames = new ArrayList<>(CollectionHelper.sized(entries, 10));

        for (ClientRegistry entry : (Iterable<ClientRegistry>) entries) {
            // Objects2.attach runs for each constant before its class name is taken, with a string
            // built from two fresh seeds.
            Objects2.attach(entry, ByteOps.decodeChars("", (short)(SeedProvider.getSeedInt()^16288), (short)(SeedProvider.getSeedInt()^16040)));
            classNames.add(ComponentHost.classes.toClassName(entry.primary));
        }

        ClassName nameA = KeyConstants.nameFactoryA.createClassName();
        int seedA = MersenneRandom.nextInt();
        int seedB = MersenneRandom.nextInt();
        Objects2.assign(nameA, ByteStreams.decodeStringWithKey("", (short) ((seedA | 0xffffb921) & (~seedA | ~-18143)), (short) ((seedB | 0xfffff3d2) & (~seedB | ~-3118))));
        // Each combine result feeds the next step, so names end up after the registry names in the
        // order A, B, C.
        ArrayList withA = CollectionHelpers.combine(classNames, nameA);

        ClassName nameB = KeyConstants.nameFactoryB.createClassName();
        int hashSeed = SlotStore.getIntHashSeed();
        // (h | b) & (~h | ~b) equals h ^ b, so keyB is the hash seed XORed with the constant and
        // truncated to 16 bits.
        short keyB = (short) ((hashSeed | 0xffffe34f) & (~hashSeed | ~-7345));
        int[] codesB = new int["".length()];
        CharCursor cursorB = new CharCursor("");
        int indexB = 0;
        // Decodes an obfuscated string; the index is incremented by carry propagation.
        while (cursorB.hasNext()) {
            int code = cursorB.nextCode();
            CharCodec codec = CharCodec.forCode(code);
            // Each code is shifted down by key plus its position, so equal input characters at
            // different positions give different outputs.
            codesB[indexB] = codec.transform(codec.measure(code) - (keyB + indexB));
            // For example, index 3 (binary 011) goes to sum 010 with carry 010, then sum 000 with
            // carry 100, then sum 100 with carry 0, which gives 4.
            int carry = 1;
            while (carry != 0) {
                int sum = indexB ^ carry;
                carry = (indexB & carry) << 1;
                indexB = sum;
            }
        }
        Objects2.assign(nameB, new String(codesB, 0, indexB));
        ArrayList withB = CollectionHelpers.combine(withA, nameB);

        ClassName nameC = KeyConstants.nameFactoryC.createClassName();
        int seedC = MersenneRandom.nextInt();
        short keyC = (short) ((seedC | 0xfffff0b0) & (~seedC | ~-3920));
        int seedD = MersenneRandom.nextInt();
        // (c & s) | (~s & ~c) keeps the bits where s and c agree, so shiftC is the bitwise
        // complement of s ^ c, truncated to 16 bits.
        short shiftC = (short) (~-29999 & seedD | ~seedD & ~0x752e);
        int[] codesC = new int["".length()];
        CharCursor cursorC = new CharCursor("");
        int indexC = 0;
        // Decodes an obfuscated string; the index is incremented by carry propagation.
        while (cursorC.hasNext()) {
            int code = cursorC.nextCode();
            CharCodec codec = CharCodec.forCode(code);
            // (k & i) + (k | i) equals k + i, so the subtracted amount is keyC + indexC + shiftC.
            codesC[indexC] = codec.transform(codec.measure(code) - ((keyC & indexC) + (keyC | indexC)) - shiftC);
            int carry = 1;
            while (carry != 0) {
                int sum = indexC ^ carry;
                carry = (indexC & carry) << 1;
                indexC = sum;
            }
        }
        Objects2.assign(nameC, new String(codesC, 0, indexC));
        ArrayList withC = CollectionHelpers.combine(withB, nameC);

        LinkedHashSet ids = new LinkedHashSet<>();
        for (ClassName name : (ArrayList<ClassName>) withC) {
            // A LinkedHashSet ignores an id that is already present, so the set can end up smaller
            // than the name list.
            ids.add(Binding.bind(name));
        }

        // The field is assigned only after the set is complete, and class initialization publishes
        // it to other threads.
        CLASS_IDS = ids;
    }
}
