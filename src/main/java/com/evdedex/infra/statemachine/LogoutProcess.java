package com.evdedex.infra.statemachine;

/**
 * The SDK's logout process, carried to the states by its event.
 */
public interface LogoutProcess {
}
