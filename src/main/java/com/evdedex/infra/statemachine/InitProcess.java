package com.evdedex.infra.statemachine;

/**
 * The SDK's init process, carried to the states by its event.
 */
public interface InitProcess {
}
