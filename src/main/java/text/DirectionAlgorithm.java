/*
 * Direction check that TextDirectionHelper.isRtlText reads as 1 for LTR, 0 for RTL, and any other
 * value as undecided.
 */
package text;

public interface DirectionAlgorithm {
   int isRtl(int start, CharSequence ch);
}
