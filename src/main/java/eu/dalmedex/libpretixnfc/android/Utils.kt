/*
 * Starts coroutines on the IO dispatcher by default, attaching an exception handler that, unless
 * the caller passes its own, prints the stack trace and reports the throwable to Sentry.
 */
package eu.dalmedex.libpretixnfc.android

import io.sentry.Sentry
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Default handler for launchWithSentry; it ignores the coroutine context.
 */
private val crashLogger: (CoroutineContext, Throwable) -> Unit = { _, throwable ->
    throwable.printStackTrace()
    Sentry.captureException(throwable)
}

fun CoroutineScope.launchWithSentry(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    exceptionHandler: (CoroutineContext, Throwable) -> Unit = crashLogger,
    task: suspend () -> Unit
): Job = launch(dispatcher + CoroutineExceptionHandler(exceptionHandler), block = { task() })
