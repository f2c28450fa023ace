/*
 * Names the two axes along which an intrinsic size is measured.
 */
package app.layout3;

public enum IntrinsicAxis {
    Width,
    Height
}
