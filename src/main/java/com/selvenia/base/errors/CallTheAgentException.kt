/*
 * Singleton exception with no message or cause; every throw reuses the one instance.
 */
package com.selvenia.base.errors

object CallTheAgentException : IllegalStateException()
