/*
 * Checks the repository module on real SQLite through a Koin application built per test rather
 * than the global context: that every key-value repository keeps its own rows under a shared key,
 * that the outbox round-trips only content of registered types, and that a failed write
 * transaction leaves nothing behind.
 */
package net.alvetra.trixnity.client.store.repository.room

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import net.alvetra.trixnity.core.serialization.events.EventContentSerializerMapping
import net.alvetra.trixnity.core.serialization.events.EventContentSerializerMappings
import org.koin.dsl.koinApplication
import org.koin.dsl.module

class RoomRepositoriesTest {
    private val text = String.serializer()

    /**
     * Each call builds a fresh Koin application and, by default, a fresh in-memory database, so
     * tests share no state.
     */
    private fun repositories(
        databaseBuilder: RoomDatabase.Builder<TrixnityRoomDatabase> =
            Room.inMemoryDatabaseBuilder<TrixnityRoomDatabase>().setDriver(BundledSQLiteDriver())
    ) = koinApplication {
        // Two mappings, so the outbox test can check the pick by runtime class: a String goes to
        // m.text, an Int to m.count.
        val mappings = setOf(
            EventContentSerializerMapping("m.text", String::class, text),
            EventContentSerializerMapping("m.count", Int::class, Int.serializer()),
        )
        val clientModule = module {
            single<Json> { Json }
            single { EventContentSerializerMappings(mappings) }
        }
        modules(clientModule, createRoomRepositoriesModule(databaseBuilder))
    }.koin

    @Test
    fun keyValueRepositoriesSaveReadReplaceAndDeleteTheirOwnEntries() = runBlocking {
        val koin = repositories()
        val keyValueRepositories = listOf(
            RoomAccountRepository::class, RoomCrossSigningKeysRepository::class, RoomDeviceKeysRepository::class,
            RoomGlobalAccountDataRepository::class, RoomInboundMegolmMessageIndexRepository::class,
            RoomOlmAccountRepository::class, RoomOlmForgetFallbackKeyAfterRepository::class, RoomOlmSessionRepository::class,
            RoomOutboundMegolmSessionRepository::class, RoomOutdatedKeysRepository::class, RoomRoomAccountDataRepository::class,
            RoomRoomKeyRequestRepository::class, RoomRoomRepository::class, RoomRoomStateRepository::class,
            RoomRoomUserReceiptsRepository::class, RoomRoomUserRepository::class, RoomSecretKeyRequestRepository::class,
            RoomSecretsRepository::class, RoomTimelineEventRelationRepository::class, RoomTimelineEventRepository::class,
        ).map { koin.get<RoomKeyValueRepository>(it) }
        // All twenty repositories write the same key with their own class name as value; if rows
        // weren't kept apart by repository, later saves would overwrite earlier ones and the next
        // check would fail.
        keyValueRepositories.forEach { it.save("key", it.javaClass.simpleName, text) }
        keyValueRepositories.forEach { assertEquals(it.javaClass.simpleName, it.get("key", text)) }

        // Destructuring takes the first two list entries, the account and cross-signing key
        // repositories.
        val (accounts, crossSigningKeys) = keyValueRepositories
        accounts.save("key", "replaced", text)
        assertEquals("replaced", accounts.get("key", text))
        accounts.delete("key")
        assertNull(accounts.get("key", text))
        // Deleting the key from accounts left the same key of another repository in place.
        assertEquals("RoomCrossSigningKeysRepository", crossSigningKeys.get("key", text))
    }

    @Test
    fun outboxStoresContentOfRegisteredTypesOnly() = runBlocking {
        val outbox = repositories().get<RoomRoomOutboxMessageRepository>()
        outbox.save("text", "hello")
        // 3 is an Int, so it is stored under m.count and read back as an Int.
        outbox.save("count", 3)
        assertEquals("hello", outbox.get("text"))
        assertEquals(3, outbox.get("count"))

        // A Double matches no mapping, so save throws before writing and the key stays absent.
        assertFailsWith<NoSuchElementException> { outbox.save("unregistered", 3.5) }
        assertNull(outbox.get("unregistered"))
    }

    @Test
    fun writeTransactionOverAFileDatabaseStoresAllOrNothing() = runBlocking {
        val file = File.createTempFile("trixnity", ".db").path
        val koin = repositories(Room.databaseBuilder<TrixnityRoomDatabase>(file).setDriver(BundledSQLiteDriver()))
        val transactions = koin.get<RoomRepositoryTransactionManager>()
        val accounts = koin.get<RoomAccountRepository>()
        val rooms = koin.get<RoomRoomRepository>()
        suspend fun saveBoth() {
            accounts.save("account", "saved", text)
            rooms.save("room", "saved", text)
        }
        // error throws IllegalStateException inside the immediate transaction, which rolls back
        // both saves, so neither key is found afterwards.
        assertFailsWith<IllegalStateException> { transactions.writeTransaction { saveBoth(); error("failed inside") } }
        assertNull(accounts.get("account", text))
        assertNull(rooms.get("room", text))

        transactions.writeTransaction { saveBoth() }
        assertEquals("saved", accounts.get("account", text))
        assertEquals("saved", transactions.readTransaction { rooms.get("room", text) })
    }
}
