/*
 * Computes a score for a ComponentHost in one of four ways chosen by kind: ten to the power of the
 * length, a day count from the year, baseScore times multiplier, or a sum of binomials from a
 * WeightTable entry weighted by powers of its factor. The last branch also multiplies in a
 * binomial sum when the host has special characters.
 */
package app.scoring;

import app.text.emoji.WeightTable;

import text.TextDirectionHelper;

import java.util.Collections;

import app.scoring.model.ComponentHost;
import app.scoring.model.Detail;

public final class WeightCalculator extends TextDirectionHelper {

    public final int kind;

    public WeightCalculator(WeightTable weightTable, int kind) {
        super(weightTable);
        this.kind = kind;
    }

    @Override
    public final double computeScore(ComponentHost host) {
        switch (kind) {
            case 0: {
                // Very long hosts overflow to infinity, which is clamped to Double.MAX_VALUE;
                // short ones are lifted to 11 or 51, so length 1 gives 11 and length 3 gives 1000.
                double scaled = Math.pow(10, host.length());
                if (Double.isInfinite(scaled)) {
                    scaled = Double.MAX_VALUE;
                }
                int floor = host.length() == 1 ? 11 : 51;
                return Math.max(scaled, floor);
            }
            case 1: {
                int s = host.year;
                // The mask equals -2000 and (a & b) + (a | b) = a + b, so diff is year - 2000;
                // year 1990 gives 10, which is raised to 20, so base is 7300 before any qualifier.
                int diff = (s & 0xFFFFF830) + (s | -2000);
                int years = Math.max(Math.abs(diff), 20);
                double base = years * 365D;
                String client = host.qualifier;
                if (client != null && !client.isEmpty()) {
                    // A non-empty qualifier quadruples the result, for example 7300 to 29200.
                    base *= 4;
                }
                return base;
            }
            case 2: {
                double s = host.baseScore;
                return s * host.multiplier;
            }
            default: {
                Detail detail = (Detail) Collections.unmodifiableMap(((WeightTable) delegate).entries).get(host.tableKey);
                int freq = detail.weight;
                int length = host.length();
                double total = 0.0D;
                int i = 2;
                while (i <= length) {
                    // i & ~0 is i and -1 | i is -1, so n is i - 1.
                    int n = (i & ~0) + (-1 | i);
                    int minInt = Math.min(n, host.limit);
                    int j = 1;
                    while (j <= minInt) {
                        // Adding -1 by carry propagation leaves sum at j - 1, so each term is freq
                        // * C(i - 1, j - 1) * factor^j.
                        int sum = j;
                        int carry = -1;
                        while (carry != 0) {
                            int t = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = t;
                        }
                        double core = freq * binomial(n, sum);
                        total += core * Math.pow(detail.factor, j);
                        j++;
                    }
                    i++;
                }

                // A positive specialCount splits the length into j1 special and j2 other chars.
                Integer m = host.specialCount;
                if (m.intValue() > 0) {
                    int j1 = m.intValue();
                    int j2 = host.length() - m.intValue();
                    double q;
                    // When every char is special, the total is simply doubled.
                    if (j2 == 0) {
                        q = 2.0D;
                    } else {
                        int sum = 0;
                        int k = 1;
                        // Sums C(j1 + j2, k) for k up to the smaller part, stepping k with a carry
                        // loop; j1 = 1 and j2 = 3 give C(4,1) = 4.
                        while (k <= Math.min(j1, j2)) {
                            int a = j1;
                            int b = j2;
                            while (b != 0) {
                                int t = a ^ b;
                                b = (a & b) << 1;
                                a = t;
                            }
                            sum += binomial(a, k);

                            int p = k;
                            int q1 = 1;
                            while (q1 != 0) {
                                int t = p ^ q1;
                                q1 = (p & q1) << 1;
                                p = t;
                            }
                            k = p;
                        }
                        q = sum;
                    }
                    total *= q;
                }
                return total;
            }
        }
    }
}
