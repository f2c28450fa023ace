/*
 * Pair of two booleans with value equality. hashCode maps the four combinations to 0, 1, 31 and
 * 32, so every combination hashes differently. toString prints both flags between three labels
 * decoded at run time.
 */
package flags;

import app.reflect2.AppBootstrap;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;

public final class FlagPair {
    public final boolean first;
    public final boolean second;

    public FlagPair(boolean flag1, boolean flag2) {
        this.first = flag1;
        this.second = flag2;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagPair)) {
            return false;
        }
        FlagPair flagPair = (FlagPair) other;
        return this.first == flagPair.first && this.second == flagPair.second;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ((this.first ? 1 : 0) * 31) + (this.second ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int nextInt2 = RandomSource.nextInt2();
        // (n | k) & (~n | ~k) equals n XOR k, so this key is the seed XORed with the constant,
        // like the keys in the other decode calls.
        StringBuilder append = sb.append(LibraryLocator.decryptString("", (short) ((nextInt2 | (-20575)) & ((~nextInt2) | ((-20575) ^ (-1))))))
                .append(this.first);
        int nextInt22 = RandomSource.nextInt2();
        int nextInt23 = RandomSource.nextInt2();
        // (n & k) | (~n & ~k) is the complement of n XOR k; with ~12885 = -12886 the first key
        // equals n XOR -12886. The second key uses the same XOR identity as the previous call.
        StringBuilder append2 = append.append(IntegrityChecker.decodeString("", (short) ((nextInt22 & 12885) | ((~nextInt22) & (-12886))), (short) ((nextInt23 | (-28847)) & ((~nextInt23) | ((-28847) ^ (-1)))))).append(this.second);
        int seedInt = SeedProvider.getSeedInt();
        int seedInt2 = SeedProvider.getSeedInt();
        return append2.append(AppBootstrap.decodeStringTable("", (short) (seedInt ^ 3579), (short) (seedInt2 ^ 32765))).toString();
    }
}
