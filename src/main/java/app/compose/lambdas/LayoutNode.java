/*
 * Turns a tree of nodes into named slots on an AnimationValues callback. bindSlots asks the
 * composer whether the map stored for the current propertyCount can be reused; if not, it has the
 * subclass's collect fill a fresh LinkedHashMap starting at offset 0 and stores it. Each entry's
 * ItemState is built into a p3_2 slot, and the entry's name picks which callback field receives
 * it; a name that matches no field ends the call with an IllegalStateException. Finally, a
 * RecomposeLambda holding the same arguments is attached to the value w returns, when there is
 * one.
 */
package app.compose.lambdas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeyDecoder;
import app.reflect2.KeySeed;
import app.reflect2.MaskSeed;
import app.reflect2.MixSeed;
import app.reflect2.NameDecoder;
import app.reflect2.OffsetSeed;
import app.reflect2.PadSeed;
import app.reflect2.SaltSeed;
import app.reflect2.ShiftSeed;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.TableSeed;
import app.reflect2.TextDecoder;
import app.reflect2.WordDecoder;

import app.cards.ui.c2_2;
import app.cards.ui.p3_2;

import app.state11.t1_2;

// Node of a tree whose leaves fill a keyed map of value holders; bindSlots turns
// every entry of that map into a state on the callback.
public abstract class LayoutNode {
    /**
     * Subclasses add their entries to result for the given propertyCount; offset is the start
     * position a parent hands down, and bindSlots always starts the root at 0.
     */
    public abstract void collect(LinkedHashMap result, int propertyCount, int offset);

    /**
     * Span of this node; NodeGroup takes the largest or the sum of these values, and in sequential
     * collection a child's depth moves the next child's offset.
     */
    public abstract int getDepth();

    /**
     * Part of $changed is forwarded to each build call, and all of it is kept for the recompose
     * lambda. Entries come from a LinkedHashMap, so slots are built and assigned in the order
     * collect inserted them, and an unknown name throws only after the earlier entries have
     * already been assigned.
     */
    public final void bindSlots(t1_2 slots, AnimationValues callback, int propertyCount, n0.m_2 $composer, int $changed) {
        n0.b0_2 composer = (n0.b0_2) $composer;
        composer.c0(1894587123);
        // The stored map depends on propertyCount alone. A new map is built only when f(key)
        // returns true or when F returns the sentinel n0.l_2.b; any other change to the tree
        // reuses the old map.
        Integer key = Integer.valueOf(propertyCount);
        composer.b0(1157296644);
        boolean invalid = composer.f(key);
        Object remembered = composer.F();
        if (invalid || remembered == n0.l_2.b) {
            LinkedHashMap result = new LinkedHashMap();
            remembered = result;
            // collect writes into the same object that is held as remembered, so the map handed to
            // n0 is already filled.
            collect(result, propertyCount, 0);
            composer.n0(remembered);
        }
        composer.u(false);
        // remembered is cast to Map on both the fresh and the reused path, and its keys and values
        // are cast to String and ItemState below.
        Set entries = ((Map) remembered).entrySet();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String name = (String) entry.getKey();
            ItemState reg = (ItemState) entry.getValue();
            ArrayList items = reg.items;
            // Lists of zero or one item skip Q0; longer lists are passed to it with a
            // SortComparator(0) before build reads them.
            if (items.size() > 1) {
                ca0.s_2.Q0(items, new SortComparator(0));
            }
            // The flags keep bits 0x0E and 0x380 of $changed and always set 0x1000; for $changed
            // 0x3FF this gives 0x138E, and for 0 it gives 0x1000.
            p3_2 slot = reg.build(slots, name, propertyCount, composer, ($changed & 14) | 0x1000 | ($changed & 0x380));
            // Each known key fills its field on the callback; any other key is rejected below.
            switch (name.hashCode()) {
                // The hash only narrows the candidates; equals confirms the exact name, and a hash
                // match with a different name breaks out of the switch into the throw.
                case -1721943862: {
                    if (name.equals(KeyDecoder.decodeString("", (short) (ShiftSeed.value() ^ 0x7083)))) {
                        callback.transformValue = slot;
                        // continue skips the throw and moves on to the next entry; every
                        // successful case ends this way.
                        continue;
                    }
                    break;
                }
                case -1721943861: {
                    // The expected name is built one code at a time: each code is decoded by its
                    // own CharCodec, reduced by seed xor index, and re-encoded, and only the first
                    // index entries of codes become the string.
                    short seed = (short) (KeySeed.value() ^ 0xffffaa92);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[index] = codec.encode(codec.decode(code) - (seed ^ index));
                        index++;
                    }
                    if (name.equals(new String(codes, 0, index))) {
                        callback.offsetValue = slot;
                        continue;
                    }
                    break;
                }
                case -1143814757: {
                    // Same per-code construction, but each code is reduced by three times seed
                    // plus index.
                    short seed = (short) (OffsetSeed.value() ^ 0xffffa631);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[index] = codec.encode(codec.decode(code) - (seed + seed + seed + index));
                        index++;
                    }
                    if (name.equals(new String(codes, 0, index))) {
                        callback.scaleXValue = slot;
                        continue;
                    }
                    break;
                }
                case -1141881952: {
                    short first = (short) (PadSeed.value() ^ 0xffffef3f);
                    short second = (short) (PadSeed.value() ^ 0xffffad21);
                    if (name.equals(ByteCodec.decodeString("", first, second))) {
                        callback.colorValue = slot;
                        continue;
                    }
                    break;
                }
                case -1121758502: {
                    // Here each code is reduced by seed plus index.
                    short seed = (short) (MaskSeed.value() ^ 0xffffc5f7);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[index] = codec.encode(codec.decode(code) - (seed + index));
                        index++;
                    }
                    if (name.equals(new String(codes, 0, index))) {
                        callback.gradientValue = slot;
                        continue;
                    }
                    break;
                }
                case -987906986: {
                    if (name.equals(TextDecoder.decodeWithKeys("", (short) (MaskSeed.value() ^ 0xffffae96),
                            (short) (MaskSeed.value() ^ 0xffffd0b5)))) {
                        callback.scaleValue = slot;
                        continue;
                    }
                    break;
                }
                case -987906985: {
                    short first = (short) (ShiftSeed.value() ^ 0x29a7);
                    short second = (short) (ShiftSeed.value() ^ 0x7724);
                    if (name.equals(ByteOps.decodeChars("", first, second))) {
                        callback.xValue = slot;
                        continue;
                    }
                    break;
                }
                case -908189618: {
                    short first = (short) (MixSeed.value() ^ 0xffff9a39);
                    short second = (short) (MixSeed.value() ^ 0xffffa6ba);
                    if (name.equals(SignatureUtils.decodeWith("", first, second))) {
                        callback.yValue = slot;
                        continue;
                    }
                    break;
                }
                case -908189617: {
                    // The reduction also mixes in ShortTable.values, cycling through it by index
                    // modulo its length.
                    short seed = (short) (TableSeed.value() ^ 0xffffdf97);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        int decoded = codec.decode(code);
                        short mask = ShortTable.values[index % ShortTable.values.length];
                        codes[index] = codec.encode(decoded - (mask ^ (seed + index)));
                        index++;
                    }
                    if (name.equals(new String(codes, 0, index))) {
                        callback.rotationValue = slot;
                        continue;
                    }
                    break;
                }
                case -170626757: {
                    // Each code is reduced by twice seed plus index.
                    short seed = (short) (MixSeed.value() ^ 0xffffbebb);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[index] = codec.encode(codec.decode(code) - (seed + seed + index));
                        index++;
                    }
                    if (name.equals(new String(codes, 0, index))) {
                        callback.radiusValue = slot;
                        continue;
                    }
                    break;
                }
                case -40300674: {
                    short first = (short) (SaltSeed.value() ^ 0xffffe254);
                    short second = (short) (SaltSeed.value() ^ 0xffffe498);
                    if (name.equals(WordDecoder.decodeWithKeys("", first, second))) {
                        callback.widthValue = slot;
                        continue;
                    }
                    break;
                }
                case 1233923439: {
                    if (name.equals(NameDecoder.decodeString("", (short) (PadSeed.value() ^ 0xffffdd5f)))) {
                        callback.pathValues = slot;
                        continue;
                    }
                    break;
                }
                case 1903848966: {
                    short first = (short) (MaskSeed.value() ^ 0xffffed7a);
                    short second = (short) (MaskSeed.value() ^ 0xffffb991);
                    if (name.equals(CheckUtils.decodeWithKeys("", first, second))) {
                        callback.fromValue = slot;
                        continue;
                    }
                    break;
                }
                case 1905781771: {
                    // Two seeds are used: step scales the index before seed is added, and the sum
                    // is xored with the cycling ShortTable entry.
                    short seed = (short) (TableSeed.value() ^ 0xffff81d9);
                    short step = (short) (TableSeed.value() ^ 0xffffacac);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        int decoded = codec.decode(code);
                        short mask = ShortTable.values[index % ShortTable.values.length];
                        codes[index] = codec.encode(decoded - (mask ^ (index * step + seed)));
                        index++;
                    }
                    if (name.equals(new String(codes, 0, index))) {
                        callback.brushValue = slot;
                        continue;
                    }
                    break;
                }
                case 1924065902: {
                    // Each code is reduced by index times step, xored with seed.
                    short seed = (short) (PadSeed.value() ^ 0xfffffff8);
                    short step = (short) (PadSeed.value() ^ 0xfffff921);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[index] = codec.encode(codec.decode(code) - (index * step ^ seed));
                        index++;
                    }
                    if (name.equals(new String(codes, 0, index))) {
                        callback.alphaValue = slot;
                        continue;
                    }
                    break;
                }
                case 2136119284: {
                    // Unlike the other loops, this one adds twice seed plus index to each code
                    // instead of subtracting it.
                    short seed = (short) (MaskSeed.value() ^ 0xffffc4af);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[index] = codec.encode(seed + seed + index + codec.decode(code));
                        index++;
                    }
                    if (name.equals(new String(codes, 0, index))) {
                        callback.scaleYValue = slot;
                        continue;
                    }
                    break;
                }
                default:
                    break;
            }
            // Reached by every name that matches no case and by any hash match whose equals test
            // fails; the message is a fixed prefix followed by the offending name.
            throw new IllegalStateException(TextDecoder.decodeString("", (short) (MixSeed.value() ^ 0xffffa768)).concat(name));
        }
        // Runs after all entries are bound. When w returns a non-null c2_2, its d field gets a
        // RecomposeLambda that carries this node, slots, callback, propertyCount and the full
        // $changed, so the binding can be repeated with the same inputs.
        c2_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RecomposeLambda(this, slots, callback, propertyCount, $changed, 0);
        }
    }
}
