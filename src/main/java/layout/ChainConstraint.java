/*
 * Acts as a zero-size layout line placed at the outer edge of a group of widgets, plus a gap.
 * chainStyle picks the side: 0 and 1 work horizontally and 2 and 3 vertically, with 0 and 2 taking
 * the smallest anchor value and 1 and 3 the largest. applyChain computes that position directly
 * once every counted widget is already resolved. Otherwise addToSolver adds inequality rows and
 * weighted equalities to LinearSystem so the solver places the line. The resolved flag links them:
 * applyChain sets it, addToSolver clears it after pinning the line, and both isResolved queries
 * return it.
 */
package layout;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoding.KeySeed;
import decoding.OffsetSeed;
import decoding.PairedKeyDecoder;
import decoding.SaltSeed;
import decoding.StringDecoder;

import solver.LinearSystem;
import solver.SolverRow;
import solver.SolverVariable;

public final class ChainConstraint extends ConstraintWidgetContainer {
    /**
     * Only 0 to 3 lead to placement; for any other value addToSolver returns right after creating
     * the anchor variables.
     */
    public int chainStyle;
    /**
     * Added to the extreme position in applyChain and used as the base margin of every solver row.
     */
    public int gap;
    /**
     * Set by applyChain when it fixes the position and cleared by addToSolver once the line has
     * been pinned.
     */
    public boolean resolved;
    /**
     * When true, every widget counts even if its isIncluded returns false.
     */
    public boolean wrapMode;

    // Fixes the position only once every counted widget is resolved in the chain's direction
    public final boolean applyChain() {
        // Stays 1 unless a counted widget is unresolved on the chain's axis; with a style outside
        // 0 to 3 nothing is checked, so it stays 1.
        int allResolved = 1;
        for (int i = 0; i < this.widgetCount; i++) {
            ConstraintWidget constraintWidget = this.widgets[i];
            if (this.wrapMode || constraintWidget.isIncluded()) {
                int style = this.chainStyle;
                if ((style == 0 || style == 1) && !constraintWidget.isResolvedHorizontally()) {
                    allResolved = 0;
                } else if ((style == 2 || style == 3) && !constraintWidget.isResolvedVertically()) {
                    allResolved = 0;
                }
            }
        }
        if (allResolved != 0 && this.widgetCount > 0) {
            int position = 0;
            // The first counted widget seeds position so min and max compare real values; a start
            // of 0 would keep min at 0 for positive coordinates.
            boolean initialized = false;
            for (int i = 0; i < this.widgetCount; i++) {
                ConstraintWidget constraintWidget = this.widgets[i];
                if (this.wrapMode || constraintWidget.isIncluded()) {
                    if (!initialized) {
                        int style = this.chainStyle;
                        if (style == 0) {
                            position = constraintWidget.getAnchor(2).getFinalValue();
                        } else if (style == 1) {
                            position = constraintWidget.getAnchor(4).getFinalValue();
                        } else if (style == 2) {
                            position = constraintWidget.getAnchor(3).getFinalValue();
                        } else if (style == 3) {
                            position = constraintWidget.getAnchor(5).getFinalValue();
                        }
                        initialized = true;
                    }
                    // Worked case: style 0 with anchor values 40, 25 and 60 seeds 40, ends at 25,
                    // and with gap 8 the carry loop below gives 33.
                    int style = this.chainStyle;
                    if (style == 0) {
                        position = Math.min(position, constraintWidget.getAnchor(2).getFinalValue());
                    } else if (style == 1) {
                        position = Math.max(position, constraintWidget.getAnchor(4).getFinalValue());
                    } else if (style == 2) {
                        position = Math.min(position, constraintWidget.getAnchor(3).getFinalValue());
                    } else if (style == 3) {
                        position = Math.max(position, constraintWidget.getAnchor(5).getFinalValue());
                    }
                }
            }
            int carry = this.gap;
            while (carry != 0) {
                int sum = position ^ carry;
                carry = (position & carry) << 1;
                position = sum;
            }
            int style = this.chainStyle;
            if (style == 0 || style == 1) {
                // Start and end are the same value, so the line has zero extent on its axis.
                setFinalHorizontal(position, position);
            } else {
                setFinalVertical(position, position);
            }
            this.resolved = true;
            return true;
        }
        // Reached when a counted widget is unresolved or widgetCount is 0; position and resolved
        // stay as they were.
        return false;
    }

    @Override
    public final void addToSolver(LinearSystem system, boolean optimize) {
        ConstraintAnchor[] widgetAnchors = this.anchors;
        widgetAnchors[0] = this.left;
        widgetAnchors[2] = this.right;
        widgetAnchors[1] = this.top;
        widgetAnchors[3] = this.bottom;
        // (index & 1) + (index | 1) equals index + 1, so each anchor slot gets a variable, in
        // order.
        for (int index = 0; index < this.anchors.length; index = (index & 1) + (index | 1)) {
            this.anchors[index].solverVariable = system.createObjectVariable(this.anchors[index]);
        }
        int style = this.chainStyle;
        // The range check also guards the anchors[style] lookup just below.
        if (style < 0 || style >= 4) {
            return;
        }
        // Default weight of the per-widget equalities; raised to 5 below in one case.
        int strength = 4;
        ConstraintAnchor constraintAnchor = this.anchors[style];
        // The direct computation is tried first, so the solver rows are skipped when all widgets
        // are already placed.
        if (!this.resolved) {
            applyChain();
        }
        if (this.resolved) {
            // Cleared at once so that a later call computes the position again instead of reusing
            // this result.
            this.resolved = false;
            int resolvedStyle = this.chainStyle;
            if (resolvedStyle == 0 || resolvedStyle == 1) {
                // Pins left and top to the stored x; no other rows are added on this path.
                system.addEquality(this.left.solverVariable, this.x);
                system.addEquality(this.top.solverVariable, this.x);
                return;
            } else {
                if (resolvedStyle == 2 || resolvedStyle == 3) {
                    // Pins right and bottom to the stored y; no other rows are added on this path.
                    system.addEquality(this.right.solverVariable, this.y);
                    system.addEquality(this.bottom.solverVariable, this.y);
                    return;
                }
                return;
            }
        }
        // True if some counted widget has behavior 3 on the chain's axis with both of that axis's
        // anchors connected; the loop stops at the first such widget.
        boolean hasMatchConstraints = false;
        for (int index = 0; index < this.widgetCount; index = (index & 1) + (index | 1)) {
            ConstraintWidget constraintWidget = this.widgets[index];
            if (this.wrapMode || constraintWidget.isIncluded()) {
                int currentStyle = this.chainStyle;
                if ((currentStyle == 0 || currentStyle == 1) && constraintWidget.dimensionBehaviors[0] == 3 && constraintWidget.left.target != null && constraintWidget.top.target != null) {
                    hasMatchConstraints = true;
                    break;
                } else if ((currentStyle == 2 || currentStyle == 3) && constraintWidget.dimensionBehaviors[1] == 3 && constraintWidget.right.target != null && constraintWidget.bottom.target != null) {
                    hasMatchConstraints = true;
                    break;
                }
            }
        }
        // Whether anything depends on this line's own anchors on each axis; used only when no
        // behavior-3 widget was found.
        boolean horizontalDependents = this.left.hasDependentsConnected() || this.top.hasDependentsConnected();
        boolean verticalDependents = this.right.hasDependentsConnected() || this.bottom.hasDependentsConnected();
        if (!hasMatchConstraints) {
            int currentStyle = this.chainStyle;
            // For example, style 1 with a dependent on left or top and no behavior-3 widget uses
            // strength 5 instead of 4.
            if (currentStyle == 0 && horizontalDependents || currentStyle == 2 && verticalDependents
                    || currentStyle == 1 && horizontalDependents || currentStyle == 3 && verticalDependents) {
                strength = 5;
            }
        }
        int index = 0;
        while (index < this.widgetCount) {
            ConstraintWidget constraintWidget = this.widgets[index];
            if (this.wrapMode || constraintWidget.isIncluded()) {
                // The widget's anchor on the chain's side gets a fresh solver variable here,
                // replacing what it held.
                SolverVariable widgetVariable = system.createObjectVariable(constraintWidget.anchors[this.chainStyle]);
                int currentStyle = this.chainStyle;
                ConstraintAnchor widgetAnchor = constraintWidget.anchors[currentStyle];
                widgetAnchor.solverVariable = widgetVariable;
                ConstraintAnchor targetAnchor = widgetAnchor.target;
                // The connection margin counts only when that anchor targets an anchor owned by
                // this line; otherwise it is 0.
                int margin = (targetAnchor == null || targetAnchor.owner != this) ? 0 : widgetAnchor.connectionMargin;
                // Styles 0 and 2 add a lower-than row with margin gap - margin, styles 1 and 3 a
                // greater-than row with gap + margin, each with a zero-strength slack; e.g. gap 8
                // and margin 3 give 5 or 11.
                if (currentStyle == 0 || currentStyle == 2) {
                    SolverVariable anchorVariable = constraintAnchor.solverVariable;
                    int lowerMargin = this.gap - margin;
                    SolverRow row = system.createRow();
                    SolverVariable slack = system.createSlackVariable();
                    slack.strength = 0;
                    row.createRowLowerThan(anchorVariable, widgetVariable, slack, lowerMargin);
                    system.addConstraint(row);
                } else {
                    SolverVariable anchorVariable = constraintAnchor.solverVariable;
                    int greaterMargin = this.gap + margin;
                    SolverRow row = system.createRow();
                    SolverVariable slack = system.createSlackVariable();
                    slack.strength = 0;
                    row.createRowGreaterThan(anchorVariable, widgetVariable, slack, greaterMargin);
                    system.addConstraint(row);
                }
                // Beside the row above, a weighted equality with margin gap + margin is added at
                // the chosen strength of 4 or 5.
                system.addMarginEquality(constraintAnchor.solverVariable, widgetVariable, this.gap + margin, strength);
            }
            // The same index + 1 step.
            index = (index & 1) + (index | 1);
        }
        int finalStyle = this.chainStyle;
        // Each style ties the paired anchor to its own side at strength 8 and then to the parent's
        // anchors at strengths 4 and 0; style 0 returns here, the others end after their branch.
        if (finalStyle == 0) {
            system.addMarginEquality(this.top.solverVariable, this.left.solverVariable, 0, 8);
            system.addMarginEquality(this.left.solverVariable, this.parent.top.solverVariable, 0, 4);
            system.addMarginEquality(this.left.solverVariable, this.parent.left.solverVariable, 0, 0);
            return;
        }
        if (finalStyle == 1) {
            system.addMarginEquality(this.left.solverVariable, this.top.solverVariable, 0, 8);
            system.addMarginEquality(this.left.solverVariable, this.parent.left.solverVariable, 0, 4);
            system.addMarginEquality(this.left.solverVariable, this.parent.top.solverVariable, 0, 0);
        } else if (finalStyle == 2) {
            system.addMarginEquality(this.bottom.solverVariable, this.right.solverVariable, 0, 8);
            system.addMarginEquality(this.right.solverVariable, this.parent.bottom.solverVariable, 0, 4);
            system.addMarginEquality(this.right.solverVariable, this.parent.right.solverVariable, 0, 0);
        } else if (finalStyle == 3) {
            system.addMarginEquality(this.right.solverVariable, this.bottom.solverVariable, 0, 8);
            system.addMarginEquality(this.right.solverVariable, this.parent.right.solverVariable, 0, 4);
            system.addMarginEquality(this.right.solverVariable, this.parent.bottom.solverVariable, 0, 0);
        }
    }

    @Override
    public final boolean isIncluded() {
        // Reports inclusion unconditionally.
        return true;
    }

    // 0 for styles 0 and 1, 1 for styles 2 and 3, -1 otherwise
    public final int getChainDirection() {
        int style = this.chainStyle;
        if (style == 0 || style == 1) {
            return 0;
        }
        return (style == 2 || style == 3) ? 1 : -1;
    }

    @Override
    public final String toString() {
        // The prefix builder, this line's name and a computed piece are passed together to b_2.n
        // to form the starting text.
        int saltSeed;
        int saltSeed2;
        StringBuilder builder = new StringBuilder(PairedKeyDecoder.decode("",
                (short) (~-6273 & (saltSeed = SaltSeed.value()) | ~saltSeed & ~0x1880),
                (short) (~-5345 & (saltSeed2 = SaltSeed.value()) | ~saltSeed2 & ~0x14e0)));
        String widgetName = this.name;
        int offsetSeed = OffsetSeed.value();
        short key = (short) ((offsetSeed | 0xffffa4bd) & (~offsetSeed | ~-23363));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.getForCode(code);
            int value = codec.encode(code);
            // Per character, sum starts at 2 * key, and the carry loops add key, the index and the
            // codec value, giving 3 * key + index + value.
            int sum = (key & key) + (key | key);
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int indexCarry = length;
            while (indexCarry != 0) {
                int next = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = next;
            }
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            chars[length] = codec.decrypt(sum);
            length++;
        }
        String text = androidx.activity.b_2.n(builder, widgetName, new String(chars, 0, length));
        for (int i = 0; i < this.widgetCount; i++) {
            ConstraintWidget constraintWidget = this.widgets[i];
            // An extra computed piece is combined in before each widget after the first, so none
            // comes before the first name.
            if (i > 0) {
                text = com.launchdarkly.sdk.android.j_2.h(text, StringDecoder.decode("", (short) (KeySeed.value() ^ 0xffffbafa)));
            }
            text = com.launchdarkly.sdk.android.j_2.p(text).append(constraintWidget.name).toString();
        }
        int closingSeed = OffsetSeed.value();
        short closingKey = (short) ((closingSeed | 0xffff94a7) & (~closingSeed | ~-27481));
        int closingSeed2 = OffsetSeed.value();
        short closingStep = (short) ((closingSeed2 | 0xffffeda4) & (~closingSeed2 | ~-4700));
        int[] closingChars = new int["".length()];
        CharCursor closingCursor = new CharCursor("");
        int closingLength = 0;
        while (closingCursor.hasNext()) {
            int code = closingCursor.next();
            CharCodec codec = CharCodec.getForCode(code);
            int value = codec.encode(code);
            // Per character, the value is closingKey + index + codec value + closingStep, each
            // term added with the carry loop; the index then grows by 1 the same way.
            int sum = closingKey;
            int indexCarry = closingLength;
            while (indexCarry != 0) {
                int next = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = next;
            }
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            int step = closingStep;
            while (step != 0) {
                int next = sum ^ step;
                step = (sum & step) << 1;
                sum = next;
            }
            closingChars[closingLength] = codec.decrypt(sum);
            int increment = 1;
            while (increment != 0) {
                int next = closingLength ^ increment;
                increment = (closingLength & increment) << 1;
                closingLength = next;
            }
        }
        return com.launchdarkly.sdk.android.j_2.h(text, new String(closingChars, 0, closingLength));
    }

    @Override
    public final boolean isResolvedHorizontally() {
        // The same flag serves both axes; it is true after applyChain succeeds until addToSolver
        // clears it.
        return this.resolved;
    }

    @Override
    public final boolean isResolvedVertically() {
        return this.resolved;
    }
}
