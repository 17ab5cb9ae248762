/*
 * Defines one table that holds the rows of every key-value repository, keyed by repository name
 * and key with the value as JSON text, and the DAO that reads, upserts and deletes one row at a
 * time.
 */
package net.alvetra.trixnity.client.store.repository.room

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase

@Entity(tableName = "entry", primaryKeys = ["repository", "key"])
class RoomEntry(val repository: String, val key: String, val value: String)

@Dao
interface RoomEntryDao {
    /**
     * Gives null when no row matches.
     */
    @Query("SELECT `value` FROM entry WHERE repository = :repository AND `key` = :key")
    suspend fun get(repository: String, key: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(entry: RoomEntry)

    @Query("DELETE FROM entry WHERE repository = :repository AND `key` = :key")
    suspend fun delete(repository: String, key: String)
}

@Database(entities = [RoomEntry::class], version = 1, exportSchema = false)
abstract class TrixnityRoomDatabase : RoomDatabase() {
    abstract fun entryDao(): RoomEntryDao
}
