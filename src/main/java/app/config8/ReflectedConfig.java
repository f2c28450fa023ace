/*
 * Resolves a class by a decoded name while this class initializes, reads a public static field
 * with a decoded name from it, and publishes the value as LEVEL only when it is a positive
 * Integer. Each failure along the way leaves LEVEL null and does not stop class loading.
 */
package app.config8;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public abstract class ReflectedConfig {

    /** A positive integer constant read from a class resolved at runtime, or null. */
    public static final Integer LEVEL;
    static {
        Integer value = null;
        short classKey = (short) (PcgRandom.nextInt() ^ 0xffffa3ed);
        int classSeed = PcgRandom.nextInt();
        String className = IntegrityChecker.decodeWithKeys("", classKey, (short) (~-1498 & classSeed | ~classSeed & ~0x5d9));
        Class<?> c = null;
        // A class that cannot be loaded is ignored; c stays null and the field read is skipped.
        try {
            c = Class.forName(className);
        } catch (Throwable ignored) {
        }
        if (c != null) {
            int offsetSeed = SeedSourceF.nextInt();
            short offset = (short) ((offsetSeed | 0xffff927a) & (~offsetSeed | ~-28038));
            int stepSeed = SeedSourceF.nextInt();
            short step = (short) (~-14557 & stepSeed | ~stepSeed & ~0x38dc);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                short mask = ShortTable.VALUES[i % ShortTable.VALUES.length];
                int scaled = i * step;
                // + binds tighter than ^, so each code is reduced by the table entry XOR (offset +
                // i * step), because (a & b) + (a | b) = a + b.
                codes[i] = codec.encode(code - (mask ^ (scaled & offset) + (scaled | offset)));
                i++;
            }
            String fieldName = new String(codes, 0, i);
            try {
                // get(null) reads a static field; a value that is not an Integer, or any
                // reflective error, leaves value null.
                Object v = c.getField(fieldName).get(null);
                if (v instanceof Integer) {
                    value = (Integer) v;
                }
            } catch (Throwable ignored) {
            }
        }

        // Zero and negative values become null; e.g. 0 gives null and 3 gives 3.
        LEVEL = value != null && value > 0 ? value : null;
    }
}
