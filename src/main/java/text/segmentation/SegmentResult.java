/*
 * Carries the chosen tokens and their probability from WordSegmenter.segment back to callers.
 */
package text.segmentation;

import java.util.List;

public final class SegmentResult {
    public List tokens;
    public double probability;
    public int count;
}
