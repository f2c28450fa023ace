/*
 * Empty implementation of FlowSourceContract; SwitchingFlow casts its source target to this type.
 */
package app.model7;

public final class FlowSource implements FlowSourceContract {}
