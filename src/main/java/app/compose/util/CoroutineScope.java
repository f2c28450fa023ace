package app.compose.util;

/**
 * Scope that coroutines are started in; the project's name for the kotlinx coroutine scope.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
