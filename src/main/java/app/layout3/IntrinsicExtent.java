/*
 * Chooses whether the smallest or the largest intrinsic size is requested.
 */
package app.layout3;

public enum IntrinsicExtent {
    Min,
    Max
}
