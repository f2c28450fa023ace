package com.evdedex.infra;

/**
 * The network interceptors the host app hands to the SDK at init.
 */
public class Interceptors {
}
