/*
 * Single-method contract for building a Flow from a Subject and a ResolveResult, implemented by
 * ContextPreservingFlow.
 */
package app.flow14;

import app.api.Subject;

import app.ui.ResolveResult;

import kotlinx.coroutines.flow.Flow;

public interface FlowBuilder {

    Flow createFlow(Subject snap, ResolveResult params);
}
