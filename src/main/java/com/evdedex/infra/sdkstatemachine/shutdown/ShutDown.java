package com.evdedex.infra.sdkstatemachine.shutdown;

/**
 * A part of the SDK that is shut down with it; its tag names it in the logs.
 */
public interface ShutDown {

    void shutDown();

    String getTag();
}
