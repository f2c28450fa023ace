package app.base;

/**
 * Common marker of the app.function function types (Kotlin's kotlin.Function).
 */
public interface FunctionType {
}
