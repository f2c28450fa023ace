package app.clause;

public abstract class ModelNode extends Anchor2 {}
