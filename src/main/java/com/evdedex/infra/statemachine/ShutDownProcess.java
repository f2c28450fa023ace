package com.evdedex.infra.statemachine;

/**
 * The SDK's shut-down process, carried to the states by its event.
 */
public interface ShutDownProcess {
}
