/*
 * Empty abstract Header subtype for the modes, DefaultMode and NoneMode, that ModeResolver
 * accepts.
 */
package app.config12;

import app.header.Header;

public abstract class Mode extends Header {
}
