/*
 * Declares the client telemetry module version, numbered 1, and an array listing it.
 */
package ipc.support;

import app.support.ModuleVersion;

public abstract class TelemetryFlags {
    public static final ModuleVersion clientTelemetry = new ModuleVersion("CLIENT_TELEMETRY", 1L);

    public static final ModuleVersion[] allFlags = {
            clientTelemetry
    };
}
