/*
 * Builds one shared static map of two string entries when the class loads, and attaches that map
 * to an AnalyticsContext under a key decoded at runtime, either in a new context or in one the
 * caller passes in. Entry names, entry values and the context key all come from key-provider
 * values XORed with constants, fed either to decoder helpers or to inline loops that shift each
 * code point. serializeList works on its own: it turns a tree of lists into plain values by
 * recursing into nested lists and replacing SerializableProperties items with their toProperties()
 * result.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import support.AnalyticsContext;
import support.ArgStringDecoder;
import support.BaseKeyProvider;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.MaskKeyProvider;
import support.OffsetKeyProvider;
import support.ShiftKeyProvider;

public final class TypewriterUtils {
    /**
     * Public, static and mutable, and filled once by the static block below; both
     * addTypewriterContext overloads pass this same map reference to context.set, so an entry any
     * caller adds or removes later is part of what they hand on.
     */
    public static Map<String, String> typewriterCtx = new HashMap<>();

    static {
        // The map key comes from EventNameDecoder, and the matching value comes from the inline
        // loop below, which uses its own mask from MaskKeyProvider.
        String firstName = EventNameDecoder.decode("", (short) (BaseKeyProvider.key() ^ 0xffffa683));
        short firstMask = (short) (MaskKeyProvider.key() ^ 0xffffcfc7);
        // decode the value code point by code point
        int[] firstCodePoints = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstIndex = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Each value is shifted up by (firstMask ^ index), so the shift changes with position:
            // at index 0 it is firstMask itself, at index 1 it is firstMask ^ 1. toValue and
            // fromValue let the arithmetic run on the codec's numeric form and then map the result
            // back to a code point.
            firstCodePoints[firstIndex] = codec.fromValue((firstMask ^ firstIndex) + codec.toValue(codePoint));
            firstIndex++;
        }
        // Only the first firstIndex slots are copied, which leaves out any unused tail of the
        // array.
        typewriterCtx.put(firstName, new String(firstCodePoints, 0, firstIndex));

        String secondName = ArgStringDecoder.decode("", (short) (ShiftKeyProvider.key() ^ 0xffffd1fa));
        short secondMask = (short) (MaskKeyProvider.key() ^ 0xffffa922);
        int[] secondCodePoints = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondIndex = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // This loop subtracts instead of adding, and the shift grows linearly: at index 3 it
            // takes away secondMask + 3.
            secondCodePoints[secondIndex] = codec.fromValue(codec.toValue(codePoint) - (secondMask + secondIndex));
            secondIndex++;
        }
        // If both decoded names were equal, this put would replace the first entry, leaving the
        // map with a single entry.
        typewriterCtx.put(secondName, new String(secondCodePoints, 0, secondIndex));
    }
    
    /**
     * Returns a new context whose only value set here is the shared map, stored under a key
     * decoded by ArgStringDecoder.unmask.
     */
    public static AnalyticsContext addTypewriterContext() {
        AnalyticsContext context = new AnalyticsContext();
        Map<String, String> typewriterCtx = TypewriterUtils.typewriterCtx;
        context.set(ArgStringDecoder.unmask("", (short) (OffsetKeyProvider.key() ^ 0x1de0)), typewriterCtx);
        return context;
    }

    /**
     * Writes the shared map into the caller's context and returns that same instance, so calls can
     * be chained; the key is decoded inline as value - (key + index) + offset.
     */
    public static AnalyticsContext addTypewriterContext(AnalyticsContext context) {
        Map<String, String> typewriterCtx = TypewriterUtils.typewriterCtx;
        short key = (short) (ShiftKeyProvider.key() ^ 0xffff9f58);
        short offset = (short) (ShiftKeyProvider.key() ^ 0xffffbb5e);
        // decode the context key code point by code point
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + offset);
            index++;
        }
        context.set(new String(codePoints, 0, index), typewriterCtx);
        return context;
    }

    /**
     * Returns null for a null input; otherwise it builds a new list and leaves the input
     * unchanged. Nested lists become new lists by recursion, SerializableProperties items become
     * their properties, and all other items, null included, are added as the same reference.
     */
    public static List<?> serializeList(List<?> list) {
        if (list == null)
            return list;
        List results = new ArrayList();
        for (Object obj : list) {
            if (obj instanceof List) {
                results.add(serializeList((List<?>) obj));
            } else if (obj instanceof SerializableProperties) {
                results.add(((SerializableProperties) obj).toProperties());
            } else {
                results.add(obj);
            }
        }
        return results;
    }
}
