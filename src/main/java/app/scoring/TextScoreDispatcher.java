/*
 * Picks a scoring calculator for a ComponentHost from the anchor type of its kind, runs it and
 * caches the result on the host. The score is raised to a floor that depends on whether the host
 * covers the whole text, and its base-10 logarithm is stored beside it.
 */
package app.scoring;

import app.text.emoji.WeightTable;

import text.TextDirectionHelper;

import app.scoring.model.ComponentHost;

import app.state11.AnchorType;

public final class TextScoreDispatcher extends TextDirectionHelper {

    public final CharSequence text;

    public TextScoreDispatcher(WeightTable weightTable, CharSequence text) {
        super(weightTable);
        this.text = text;
    }

    @Override
    public final double computeScore(ComponentHost host) {
        // A score computed earlier is reused
        Double u = host.score;
        if (u != null) {
            return u;
        }
        // A host shorter than the full text gets floor 10 when it is one char long and 50
        // otherwise; a host covering the text gets 1.
        int minVal = host.length() < text.length() ? (host.length() == 1 ? 10 : 50) : 1;
        TextDirectionHelper h = null;
        // Types 0, 2, 3 and 6 map to WeightCalculator kinds 0, 3, 2 and 1, so the type and kind
        // numbers differ.
        switch (AnchorType.resolveType(host.kind)) {
            case 0: {
                h = new WeightCalculator((WeightTable) delegate, 0);
                break;
            }
            case 1: {
                h = new PatternScoreCalculator((WeightTable) delegate);
                break;
            }
            case 2: {
                h = new WeightCalculator((WeightTable) delegate, 3);
                break;
            }
            case 3: {
                h = new WeightCalculator((WeightTable) delegate, 2);
                break;
            }
            case 4: {
                h = new GmsClient((WeightTable) delegate);
                break;
            }
            case 5: {
                h = new ArityCalculator((WeightTable) delegate);
                break;
            }
            case 6: {
                h = new WeightCalculator((WeightTable) delegate, 1);
                break;
            }
            // An unknown type leaves h null, so the score falls back to minVal.
            default: {
                break;
            }
        }
        double v = h != null ? h.computeScore(host) : 0;
        host.score = Math.max(v, minVal);
        // log10 by change of base; a score of 100 stores 2.
        host.scoreLog = Math.log(host.score) / Math.log(10);
        return host.score;
    }
}
