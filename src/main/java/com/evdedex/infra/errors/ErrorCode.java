package com.evdedex.infra.errors;

/**
 * Codes that LPLog puts in front of an error line, e.g. "[ERR_0000015B] message".
 */
public enum ErrorCode {
    ERR_00000001,
    ERR_00000043,
    ERR_0000005C,
    ERR_00000069,
    ERR_0000006A,
    ERR_0000006B,
    ERR_00000076,
    ERR_00000077,
    ERR_000000A2,
    ERR_000000A3,
    ERR_000000AA,
    ERR_000000AE,
    ERR_000000AF,
    ERR_000000BA,
    ERR_00000141,
    ERR_00000155,
    ERR_00000156,
    ERR_0000015A,
    ERR_0000015B,
    ERR_00000161,
    ERR_00000164
}
