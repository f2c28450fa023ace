package app.compose.util;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope, kept under an obfuscated name: the kotlinx.coroutines {@link CoroutineScope}. */
public interface b0_2 extends CoroutineScope {
}
