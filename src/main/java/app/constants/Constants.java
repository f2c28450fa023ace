/*
 * Holds one shared constant: a default flags value of zero.
 */
package app.constants;

public interface Constants{
	int DEFAULT_FLAGS = 0;
}
