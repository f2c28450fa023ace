package app.dispatch3;

/** Common base type of the dispatch value objects. */
public abstract class Value {}
