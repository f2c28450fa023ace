/*
 * Holds DEFAULT, 0; interface fields are implicitly public static final.
 */
package constants;

public interface Constants {
   int DEFAULT = 0;
}
