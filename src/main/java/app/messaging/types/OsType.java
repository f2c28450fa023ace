/*
 * Enum of operating system kinds, each with a fixed integer code that getCode returns.
 */
package app.messaging.types;

import app.encoding.CodeProvider;

public enum OsType implements CodeProvider {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    OsType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
