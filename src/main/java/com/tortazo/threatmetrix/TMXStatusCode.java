package com.tortazo.threatmetrix;

/**
 * Result status of a profiling operation.
 */
public enum TMXStatusCode {
    TMX_OK
}
