/*
 * Opens the app's SQLite database when the process starts and keeps the resulting SyncDatabase in
 * db for the screens to use. onCreate resolves the file, creates its directory if needed and loads
 * the JDBC driver. It then opens a connection with foreign keys on and wires date and money column
 * adapters into each table that needs them. db is assigned only there, so reading it earlier
 * throws UninitializedPropertyAccessException.
 */
package eu.dalmedex.pretixscan.droid

import android.app.Application
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import eu.dalmedex.libpretixsync.sqldelight.BigDecimalAdapter
import eu.dalmedex.libpretixsync.sqldelight.CheckIn
import eu.dalmedex.libpretixsync.sqldelight.Closing
import eu.dalmedex.libpretixsync.sqldelight.Discount
import eu.dalmedex.libpretixsync.sqldelight.Event
import eu.dalmedex.libpretixsync.sqldelight.JavaUtilDateAdapter
import eu.dalmedex.libpretixsync.sqldelight.QueuedCheckIn
import eu.dalmedex.libpretixsync.sqldelight.Receipt
import eu.dalmedex.libpretixsync.sqldelight.ReceiptLine
import eu.dalmedex.libpretixsync.sqldelight.ReceiptPayment
import eu.dalmedex.libpretixsync.sqldelight.ReusableMedium
import eu.dalmedex.libpretixsync.sqldelight.SubEvent
import eu.dalmedex.pretixscan.sqldelight.SyncDatabase
import java.util.Properties

/**
 * The app: opens its scan database at start and holds it for its screens.
 */
class ScanApplication : Application() {
    lateinit var db: SyncDatabase
        private set

    override fun onCreate() {
        super.onCreate()
        // SQLite cannot create a file in a missing directory, so the databases directory is made
        // first; mkdirs does nothing if the directory already exists.
        val file = getDatabasePath(DATABASE_NAME).apply { parentFile?.mkdirs() }
        // registers the SQLite JDBC driver as loaded by this class loader, which DriverManager
        // requires of the caller (its service lookup may have run under another loader)
        Class.forName("org.sqlite.JDBC")
        // the driver creates the schema on a new file (user_version 0) and sets its version; SQLite
        // enforces the schema's references, so deletes cascade to the rows that refer to them
        val driver = JdbcSqliteDriver("jdbc:sqlite:${file.path}",
            Properties().apply { put("foreign_keys", "true") }, SyncDatabase.Schema)
        // One adapter of each kind serves every table. Each Adapter takes one argument per
        // converted column; for example, Closing takes four: money, date, money, money.
        val date = JavaUtilDateAdapter()
        val money = BigDecimalAdapter()
        db = SyncDatabase(
            driver,
            CheckIn.Adapter(date, date),
            Closing.Adapter(money, date, money, money),
            Discount.Adapter(date, date),
            Event.Adapter(date, date),
            QueuedCheckIn.Adapter(date, date),
            Receipt.Adapter(date, date),
            ReceiptLine.Adapter(date, date, money, money, money, money, money, money, money),
            ReceiptPayment.Adapter(money),
            ReusableMedium.Adapter(date),
            SubEvent.Adapter(date, date),
        )
    }

    companion object {
        const val DATABASE_NAME = "scan.db"
    }
}
