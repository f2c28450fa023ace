package app.savings.details;

// Extends java.lang.Object
public abstract class Root {
}
