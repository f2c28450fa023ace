package app.function;

/**
 * Kotlin Function1 kept under an obfuscated name: a function of one argument, invoke(p1).
 */
public interface k_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
