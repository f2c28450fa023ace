package app.core

/**
 * Abstract base for requests that carry a target locator and receive response callbacks.
 */
abstract class BaseRequest(@JvmField val target: ResourceLocator) : ResponseCallback2
