package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * Nothing calls a query of the Settings table yet, so this group holds none.
 */
public class SettingsQueries(
  driver: SqlDriver,
) : TransacterImpl(driver)
