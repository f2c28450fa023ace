/*
 * Empty abstract Header subtype that DefaultKind and ErrorKind extend.
 */
package app.flow8;

import app.header.Header;

public abstract class StatusBase extends Header {
}
