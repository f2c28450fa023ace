/*
 * Builds one constant set when the class loads, from two ClassName values, each made from a string
 * returned by a helper that takes two short keys derived from RandomSource.nextInt2().
 */
package app.settings3;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.Set;

import app.config2.ClassName;

import app.reflect2.AppBootstrap;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource;

public abstract class Keywords {
    public static final Set KEYWORDS;

    static {
        int seed;
        int seed1;
        int seed2;
        // Java evaluates operands left to right, so each seed is assigned inside the first operand
        // before ~seed reads it in the second.
        KEYWORDS = f3_2.l1(new ClassName[]{
         new ClassName(
                IntegrityChecker.decodeString("",
                        (short) (~-11023 & (seed = RandomSource.nextInt2()) | ~seed & ~0x2b0e),
                        (short) (RandomSource.nextInt2() ^ 0xffffe041)))
         ,
         new ClassName(
                AppBootstrap.decodeStringTable("",
                        (short) (~-15224 & (seed1 = RandomSource.nextInt2()) | ~seed1 & ~0x3b77),
                        (short) (((seed2 = RandomSource.nextInt2()) | 0xffffbe66) & (~seed2 | ~-16794))))});
    }
}
