/*
 * Keeps outbox content of any registered type as a JSON object holding the mapping's type name and
 * the encoded content, and on read picks the serializer back by that stored name.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import net.alvetra.trixnity.core.serialization.events.EventContentSerializerMappings

class RoomRoomOutboxMessageRepository(
    database: TrixnityRoomDatabase,
    private val mappings: EventContentSerializerMappings,
    private val json: Json,
) : RoomKeyValueRepository(database, json) {
    suspend fun save(transactionId: String, content: Any) {
        // Takes the first mapping whose class the content is an instance of; content of no
        // registered class throws NoSuchElementException before anything is written.
        val mapping = mappings.message.first { it.kClass.isInstance(content) }
        @Suppress("UNCHECKED_CAST")
        val encoded = json.encodeToJsonElement(mapping.serializer as KSerializer<Any>, content)
        save(transactionId, JsonObject(mapOf("type" to JsonPrimitive(mapping.type), "content" to encoded)), JsonObject.serializer())
    }

    suspend fun get(transactionId: String): Any? {
        val stored = get(transactionId, JsonObject.serializer()) ?: return null
        // A stored type name that is no longer registered throws NoSuchElementException here.
        val mapping = mappings.message.first { it.type == stored.getValue("type").jsonPrimitive.content }
        return json.decodeFromJsonElement(mapping.serializer, stored.getValue("content"))
    }
}
