package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * Nothing calls a query of the TicketLayout table yet, so this group holds none.
 */
public class TicketLayoutQueries(
  driver: SqlDriver,
) : TransacterImpl(driver)
