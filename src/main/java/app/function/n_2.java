package app.function;

/**
 * Kotlin Function2 kept under an obfuscated name: a function of two arguments, invoke(p1, p2).
 */
public interface n_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
