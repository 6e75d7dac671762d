// Stands for kotlinx.coroutines' CoroutineDispatcher, for the stray ContextContinuation.
package app.launcher.util

import coroutine.Interceptor

/**
 * An interceptor with no members of its own.
 */
abstract class Dispatcher : Interceptor
