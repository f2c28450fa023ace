/*
 * Resolves a widget's position and size along one axis through a graph of DependencyNode objects.
 * Each run owns a start node, an end node and a DimensionDependency for its size. connect and
 * addDependency wire nodes together by filling targets on one side and dependents on the other.
 * getTargetAnchor and resolveTarget map an anchor's target to a node of the target widget's
 * horizontalRun or verticalRun. resolveChain first settles the size through dimensionBehaviour,
 * then places start and end, with resolveDimension clamping sizes to the widget's match limits.
 */
package app.layout.solver;

import layout.ConstraintAnchor;
import layout.ConstraintWidget;

public abstract class WidgetRun implements Dependent {
    public int dimensionBehaviour;
    public final DimensionDependency dimensionDependency = new DimensionDependency(this);
    public Dimension dimension;
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);
    public ConstraintWidget widget;
    public int groupIndex = 1;
    public int offset = 0;
    public boolean resolved = false;
    public int state;

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    public abstract void reset();

    /**
     * margin is one field per node, so a later call on the same start replaces the earlier margin.
     */
    public static void connect(DependencyNode start, DependencyNode end, int margin) {
        start.targets.add(end);
        start.margin = margin;
        end.dependents.add(start);
    }

    /**
     * Orientation 0 picks the target's horizontalRun and any other value its verticalRun; a
     * missing target or an ordinal outside 1 to 4 gives null.
     */
    public static DependencyNode getTargetAnchor(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor targetAnchor = anchor.target;
        if (targetAnchor == null) {
            return null;
        }
        ConstraintWidget target = targetAnchor.owner;
        WidgetRun run = null;

        if (orientation == 0) {
        	run = target.horizontalRun;
        } else {
        	run = target.verticalRun;
        }

        // ordinals 1 and 2 are start side anchors, 3 and 4 end side anchors
        int type = targetAnchor.type.ordinal();
        DependencyNode node = null;
        switch (type) {
            case 1:
            case 2:
            	node = run.start;
            	break;
            case 3:
            case 4:
            	node = run.end;
            	break;
        }
        return node;
    }

    /**
     * The axis comes from the target's ordinal: 1 and 3 give horizontal start and end, 2 and 4
     * vertical start and end, 5 the vertical baseline, anything else null.
     */
    public static DependencyNode resolveTarget(final ConstraintAnchor anchor) {
        ConstraintAnchor target = anchor.target;
        DependencyNode result = null;
        if (target == null) {
            return null;
        }

        int type = target.type.ordinal();
        ConstraintWidget owner = target.owner;

        switch (type) {
            case 1: {
            	result = owner.horizontalRun.start;
            	break;
            }
            case 2: {
            	result = owner.verticalRun.start;
            	break;
            }
            case 4: {
            	result = owner.verticalRun.end;
            	break;
            }
            case 3: {
            	result = owner.horizontalRun.end;
            	break;
            }
            case 5: {
            	result = owner.verticalRun.baseline;
            	break;
            }
            default:
            	break;
        }

        return result;
    }

    /**
     * Returns 0 while unresolved, so callers cannot tell that from a size resolved to zero.
     */
    public long getResolvedValue() {
        if (this.dimensionDependency.resolved) {
            return this.dimensionDependency.value;
        } else {
            return 0L;
        }
    }

    public abstract boolean isComplete();

    public abstract void resolve();

    public abstract void update();

    /**
     * Unlike connect, start gets both end and this run's dimensionDependency as targets and keeps
     * offset and deps instead of a fixed margin; end and deps list start as a dependent.
     */
    public final void addDependency(DependencyNode start, DependencyNode end, int offset, DimensionDependency deps) {
        start.targets.add(end);
        start.targets.add(this.dimensionDependency);
        start.marginOffset = offset;
        start.marginDependency = deps;
        end.dependents.add(start);
        deps.dependents.add(start);
    }

    /**
     * Acts only when both target nodes are resolved; dimension 0 reads horizontal widget fields
     * and 1 vertical ones.
     */
    public final void resolveChain(final ConstraintAnchor a1, final ConstraintAnchor a2, final int dimension) {
        DependencyNode n1 = resolveTarget(a1);
        DependencyNode n2 = resolveTarget(a2);

        if (n1.resolved && (n2.resolved)) {
            int n1Value = n1.value;
            int sum = a1.getResolvedMargin();

            // sum = n1Value + margin(a1)
            while (n1Value != 0) {
            	// XOR adds without carries and the shifted AND carries them until none are left:
            	// margin 3 and value 5 give 6, 4, 0, 8 as the carry runs 2, 4, 8, 0.
            	int i = sum ^ n1Value;
            	n1Value = (sum & n1Value) << 1;
            	sum = i;
            }

            int n2Value = n2.value;
            int sub = a2.getResolvedMargin();

            // n2Value = n2.value - margin(a2)
            int containerSize;
            n2Value -= sub;
            // For example, sum 10 and n2Value 110 leave a containerSize of 100.
            containerSize = n2Value - sum;

            if (!dimensionDependency.resolved && state == 3) {
            	int size = 0;
                switch (dimensionBehaviour) {
                    case 0:
                    	// fill the distance between the anchors
                    	dimensionDependency.resolve(resolveDimension(containerSize, dimension));
                    	break;
                    case 3: {
                    	// size derived from the other axis through the dimension ratio
                    	ConstraintWidget currentWidget = this.widget;
                        DimensionDependency sourceDep = null;
                        // The ratio applies unless both runs are in state 3 with behaviour 3.
                        if (currentWidget.horizontalRun.state != 3 || currentWidget.horizontalRun.dimensionBehaviour != 3 || currentWidget.verticalRun.state != 3 || currentWidget.verticalRun.dimensionBehaviour != 3) {

                            if (dimension == 0) {
                            	sourceDep = currentWidget.verticalRun.dimensionDependency;
                            } else {
                            	sourceDep = currentWidget.horizontalRun.dimensionDependency;
                            }

                            if (sourceDep.resolved) {
                                float ratio = currentWidget.dimensionRatio;
                                if (dimension == 1) {
                                    // Rounding adds 0.5 before truncation: ratio 2 and a resolved
                                    // size of 100 give 50 vertically or 200 horizontally.
                                    size = (int) (sourceDep.value / ratio + 0.5f);
                                } else {
                                	size = (int) ((ratio * sourceDep.value) + 0.5f);
                                }
                                dimensionDependency.resolve(size);
                            }
                        }
                        break;
                    }
                    case 2: {
                    	// fraction of the size of the widget referenced by nextChainWidget
                    	ConstraintWidget currentWidget = this.widget;
                        int nextChainSize = 0;
                        DimensionDependency deps = null;
                        ConstraintWidget next = currentWidget.nextChainWidget;

                        if (next != null) {
                            if (dimension == 0) {
                            	deps = next.horizontalRun.dimensionDependency;
                            } else {
                            	deps = next.verticalRun.dimensionDependency;
                            }

                            if (deps.resolved) {
                                float bias;
                                if (dimension == 0) {
                                	bias = currentWidget.horizontalBias;
                                } else {
                                	bias = currentWidget.verticalBias;
                                }
                                // Uses horizontalBias or verticalBias, not the chain bias: a next
                                // size of 200 and bias 0.25 give 50 before clamping.
                                nextChainSize = (int) ((deps.value * bias) + 0.5f);

                                int size2 = resolveDimension(nextChainSize, dimension);
                                dimensionDependency.resolve(size2);
                            }
                        }
                        break;
                    }
                    case 1:
                    	// wrapped size, bounded by the distance between the anchors
                    	dimensionDependency.resolve(Math.min(resolveDimension(dimensionDependency.wrapValue, dimension), containerSize));
                    	break;
                }
            }

            // The size can still be unresolved here when its ratio or next-widget source is
            // unresolved; start and end then stay untouched.
            if (dimensionDependency.resolved) {
                int value1 = dimensionDependency.value;
                // A size that exactly fills the gap puts start and end on the margined anchor
                // positions.
                if (value1 == containerSize) {
                	start.resolve(sum);
                	end.resolve(n2Value);
                } else {
                	ConstraintWidget widget = this.widget;
                    float bias = 0.5f;

                    if (dimension == 0) {
                    	bias = widget.horizontalChainBias;
                    } else {
                    	bias = widget.verticalChainBias;
                    }

                    // Both anchors on one node means a zero gap, so margins are dropped and the
                    // run centres on it: value 100 and size 40 give start 80 and end 120.
                    if (n1 == n2) {
                    	sum = n1.value;
                    	n2Value = n2.value;
                    	bias = 0.5f;
                    }

                    // The free space is split by bias: sum 10, n2Value 110, size 40 and bias 0.5
                    // give 10.5 + 30, truncated to 40, and end 80.
                    start.resolve((int) ((sum + 0.5f) + ((n2Value - sum) - value1) * bias));
                    end.resolve(start.value + dimensionDependency.value);
                }
            }
        }
    }

    /**
     * The minimum is a floor; a positive maximum makes the result Math.min(max, size). With
     * minimum 20 and size 80, maximum 50 gives 50 and maximum 0 gives 80.
     */
    public final int resolveDimension(int size, int dimension) {
        int max;

        if (dimension == 0) {
            max = this.widget.matchMaxWidth;
            int limited = Math.max(widget.matchMinWidth, size);

            if (max > 0) {
            	limited = Math.min(max, size);
            }
            return limited;
        } else {
            max = widget.matchMaxHeight;
            int limited = Math.max(widget.matchMinHeight, size);

            if (max > 0) {
            	limited = Math.min(max, size);
            }
            return limited;
        }
    }
}
