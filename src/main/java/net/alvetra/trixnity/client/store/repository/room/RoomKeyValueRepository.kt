/*
 * Stores each value as JSON text in the row addressed by this repository's class name and a key:
 * get decodes it or gives null when no row exists, save encodes it and replaces any row with that
 * key, and delete removes it.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

open class RoomKeyValueRepository(
    private val database: TrixnityRoomDatabase,
    private val json: Json = Json,
) {
    // Keeps this repository's rows apart from the others' in the shared table.
    private val repository = javaClass.simpleName

    suspend fun <V> get(key: String, serializer: KSerializer<V>): V? =
        database.entryDao().get(repository, key)?.let { json.decodeFromString(serializer, it) }

    suspend fun <V> save(key: String, value: V, serializer: KSerializer<V>) =
        database.entryDao().save(RoomEntry(repository, key, json.encodeToString(serializer, value)))

    suspend fun delete(key: String) = database.entryDao().delete(repository, key)
}
