/*
 * Splits a text into words by dynamic programming over end positions, keeping the cheapest split
 * found for each end position and word count. segment groups the given candidates by end index. At
 * each end it tries those candidates, the whole prefix as one word and every substring ending
 * there, passing each to relax. relax scores the word with TextScoreDispatcher and multiplies in
 * the score of the split before it. It keeps the result unless an existing split with no more
 * words is at least as cheap. The three per-position map lists from RequestHolder are shared
 * between the two methods, and segment rebuilds the best split from them at the end.
 */
package text.segmentation;

import androidx.compose.ui.platform.h0_2;

import app.dispatch11.RequestHolder;
import app.scoring.TextScoreDispatcher;
import model.SegmentModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import matching.ComponentHost;
import matching.Owner2;

public final class WordSegmenter {
    public final SegmentModel model;

    public static final int CURRENT_YEAR = Calendar.getInstance().get(Calendar.YEAR);

    public WordSegmenter(SegmentModel model) {
        this.model = model;
    }

    /**
     * Each candidate's end must lie in 0..length-1, since byEnd has one list per character; an
     * empty text skips the search and returns no tokens with probability 1.0.
     */
    public final SegmentResult segment(CharSequence text, List<ComponentHost> candidates) {
        int length = text.length();
        List<List<ComponentHost>> byEnd = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            byEnd.add(new ArrayList<>());
        }
        for (ComponentHost candidate : candidates) {
            byEnd.get(candidate.end).add(candidate);
        }
        for (List<ComponentHost> list : byEnd) {
            Collections.sort(list, new h0_2(5, this));
        }
        // The lists are indexed by end position, and their maps are keyed by how many words the
        // split up to that position has.
        RequestHolder buffers = new RequestHolder(length);
        List<Map<Integer, ComponentHost>> backpointers = (List) buffers.primary;
        List<Map<Integer, Double>> penalties = (List) buffers.tertiary;
        for (int end = 0; end < length; end++) {
            for (ComponentHost component : byEnd.get(end)) {
                // A candidate starting after position 0 extends every split recorded at start-1
                // and becomes word number count+1; a candidate starting at 0 is the first word.
                if (component.start > 0) {
                    Map<Integer, ComponentHost> previous = backpointers.get(component.start - 1);
                    for (Map.Entry<Integer, ComponentHost> entry : previous.entrySet()) {
                        relax(text, component, entry.getKey() + 1, buffers);
                    }
                } else {
                    relax(text, component, 1, buffers);
                }
            }
            // The whole prefix as one word always leaves an entry with key 1 at this end, so later
            // substrings always have a split to extend.
            CharSequence prefix = text.subSequence(0, end + 1);
            ComponentHost prefixCandidate = new ComponentHost(new Owner2(1, 0, end, prefix));
            relax(text, prefixCandidate, 1, buffers);
            for (int start = 1; start <= end; start++) {
                CharSequence segment = text.subSequence(start, end + 1);
                Owner2 owner2 = new Owner2(1, start, end, segment);
                ComponentHost candidate = new ComponentHost(owner2);
                Map<Integer, ComponentHost> prev = backpointers.get(start - 1);
                for (Map.Entry<Integer, ComponentHost> entry : prev.entrySet()) {
                    int prevNum = entry.getKey();
                    // Extension is skipped from a split whose stored last component has kind 1.
                    if (entry.getValue().kind == 1) {
                        continue;
                    }
                    relax(text, candidate, prevNum + 1, buffers);
                }
            }
        }
        List<ComponentHost> words = new ArrayList<>();
        int wordNum = 0;
        // The smallest stored penalty at the last position picks the word count to rebuild; on
        // ties the first entry met is kept.
        if (length - 1 >= 0) {
            double minPenalty = Double.POSITIVE_INFINITY;
            for (Map.Entry<Integer, Double> entry : penalties.get(length - 1).entrySet()) {
                if (entry.getValue() < minPenalty) {
                    wordNum = entry.getKey();
                    minPenalty = entry.getValue();
                }
            }
        }
        // Follow the back-pointers from the last character to rebuild the best split.
        for (int end = length - 1; end >= 0; ) {
            // Position e is written only while end equals e, so the chain is consistent: each step
            // takes the word ending at end, moves to the character before its start and needs one
            // fewer word.
            ComponentHost component = backpointers.get(end).get(wordNum);
            words.add(0, component);
            end = component.start - 1;
            wordNum -= 1;
        }
        // The value stored is the total penalty relax recorded for the chosen word count at the
        // last position.
        double probability = text.length() == 0 ? 1.0d : penalties.get(length - 1).get(Integer.valueOf(words.size()));
        SegmentResult result = new SegmentResult();
        result.probability = probability;
        Math.log(probability);
        Math.log(10.0d);
        result.tokens = words;
        return result;
    }

    /**
     * num is the word count this component would give; when num is above 1, the split of num-1
     * words ending at current.start-1 must already have a score, or unboxing the missing entry
     * throws NullPointerException.
     */
    public final void relax(CharSequence text, ComponentHost current, int num, RequestHolder buffers) {
        double score2 = new TextScoreDispatcher(this.model, text).computeScore(current);
        List<Map<Integer, Double>> secondary = (List) buffers.secondary;
        if (num > 1) {
            // The running score is the product of word scores along the split; for example, a word
            // scoring 0.5 after a prefix scoring 0.2 gives 0.1.
            score2 *= secondary.get(current.start - 1).get(num - 1);
        }
        // Infinite values are clamped to Double.MAX_VALUE at each step, so the stored values stay
        // finite.
        if (Double.isInfinite(score2)) {
            score2 = Double.MAX_VALUE;
        }
        // Factorial of the word count, capped once it would pass 19!.
        long factorial = 1L;
        if (num >= 2) {
            // Up to 19 the product is exact (num 4 gives 24); above 19 the fixed value
            // 9007199254740991, which is 2^53 - 1, is used.
            if (num > 19) {
                factorial = 9007199254740991L;
            } else {
                for (int k = 2; k <= num; k++) {
                    factorial *= (long) k;
                }
            }
        }
        double penalty = factorial * score2;
        if (Double.isInfinite(penalty)) {
            penalty = Double.MAX_VALUE;
        }
        // Each extra word adds 10000^(num-1): 1 for one word, 10000 for two and 1e8 for three, so
        // splits with fewer words are strongly favoured.
        double totalPenalty = penalty + Math.pow(10000.0d, num - 1);
        if (Double.isInfinite(totalPenalty)) {
            totalPenalty = Double.MAX_VALUE;
        }
        List<Map<Integer, Double>> tertiary = (List) buffers.tertiary;
        Map<Integer, Double> prevScores = tertiary.get(current.end);
        // The new entry is dropped if this end already holds a split with no more words and a
        // penalty no higher; existing entries with more words are left in place.
        boolean dominated = false;
        Iterator<Map.Entry<Integer, Double>> it = prevScores.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry<Integer, Double> entry = it.next();
            if (entry.getKey() > num || !(entry.getValue() <= totalPenalty)) {
            } else {
                dominated = true;
                break;
            }
        }
        if (dominated) {
            return;
        }
        // All three maps get the same key, so the back-pointer, running score and penalty stay in
        // step for the rebuild in segment.
        tertiary.get(current.end).put(num, totalPenalty);
        ((List<Map<Integer, ComponentHost>>) (List) buffers.primary).get(current.end).put(num, current);
        secondary.get(current.end).put(num, score2);
    }
}
