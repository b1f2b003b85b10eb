package eu.dalmedex.libpretixsync.setup

import org.joda.time.DateTime

/**
 * An event as the server lists it for setup.
 */
data class RemoteEvent(
    val name: String,
    val slug: String,
    val date_from: DateTime?,
    val date_to: DateTime?,
    val live: Boolean
)
