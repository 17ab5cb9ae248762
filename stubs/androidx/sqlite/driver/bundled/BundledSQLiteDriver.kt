// Stand-in for androidx's bundled SQLite driver, which is not served for the JVM: the same
// SQLiteDriver over sqlite-jdbc.
package androidx.sqlite.driver.bundled

import androidx.sqlite.SQLITE_DATA_BLOB
import androidx.sqlite.SQLITE_DATA_FLOAT
import androidx.sqlite.SQLITE_DATA_INTEGER
import androidx.sqlite.SQLITE_DATA_NULL
import androidx.sqlite.SQLITE_DATA_TEXT
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.SQLiteStatement
import java.sql.Connection
import java.sql.DriverManager
import java.sql.PreparedStatement
import java.sql.ResultSet
import java.sql.Types

class BundledSQLiteDriver : SQLiteDriver {
    override fun open(fileName: String): SQLiteConnection =
        JdbcSQLiteConnection(DriverManager.getConnection("jdbc:sqlite:$fileName"))
}

private class JdbcSQLiteConnection(private val connection: Connection) : SQLiteConnection {
    // sqlite-jdbc can't tell, so the statements that begin and end a transaction are followed.
    var inTransaction = false

    /**
     * Only BEGIN, COMMIT, END and ROLLBACK change this flag in this stub, so a transaction opened
     * by SAVEPOINT reports false, unlike the bundled driver, which asks SQLite for the autocommit
     * state.
     */
    override fun inTransaction() = inTransaction
    override fun prepare(sql: String): SQLiteStatement = JdbcSQLiteStatement(this, sql, connection.prepareStatement(sql))
    override fun close() = connection.close()
}

private class JdbcSQLiteStatement(
    private val connection: JdbcSQLiteConnection,
    sql: String,
    private val statement: PreparedStatement,
) : SQLiteStatement {
    private val command = sql.trimStart().uppercase()
    private var rows: ResultSet? = null
    private val row get() = rows!!

    override fun bindBlob(index: Int, value: ByteArray) = statement.setBytes(index, value)
    override fun bindDouble(index: Int, value: Double) = statement.setDouble(index, value)
    override fun bindLong(index: Int, value: Long) = statement.setLong(index, value)
    override fun bindText(index: Int, value: String) = statement.setString(index, value)
    override fun bindNull(index: Int) = statement.setNull(index, Types.NULL)
    override fun getBlob(index: Int): ByteArray = row.getBytes(index + 1)
    override fun getDouble(index: Int) = row.getDouble(index + 1)
    override fun getLong(index: Int) = row.getLong(index + 1)
    override fun getText(index: Int): String = row.getString(index + 1)
    override fun isNull(index: Int) = row.getObject(index + 1) == null
    override fun getColumnCount() = statement.metaData.columnCount
    override fun getColumnName(index: Int): String = statement.metaData.getColumnName(index + 1)

    /**
     * The type is guessed here from the JDBC value's class, not read as the column's SQLite
     * storage class as the bundled driver does.
     */
    override fun getColumnType(index: Int) = when (row.getObject(index + 1)) {
        null -> SQLITE_DATA_NULL
        is Int, is Long -> SQLITE_DATA_INTEGER
        is Double -> SQLITE_DATA_FLOAT
        is String -> SQLITE_DATA_TEXT
        else -> SQLITE_DATA_BLOB
    }

    override fun step(): Boolean {
        rows?.let { return it.next() }
        if (statement.execute()) return statement.resultSet.also { rows = it }.next()
        when {
            command.startsWith("BEGIN") -> connection.inTransaction = true
            command.startsWith("COMMIT") || command.startsWith("END") -> connection.inTransaction = false
            command.startsWith("ROLLBACK") && !command.contains(" TO ") -> connection.inTransaction = false
        }
        return false
    }

    override fun reset() {
        rows?.close()
        rows = null
    }

    override fun clearBindings() = statement.clearParameters()
    override fun close() = statement.close()
}
