/*
 * Runs the repositories outside the tests: it starts a global Koin context with a Json and a
 * single m.text mapping plus the repository module over the file given as first argument, prints
 * three entries, saves them and prints them again.
 */
package net.alvetra.trixnity.client.store.repository.room

import androidx.room.Room
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import net.alvetra.trixnity.core.serialization.events.EventContentSerializerMapping
import net.alvetra.trixnity.core.serialization.events.EventContentSerializerMappings
import org.koin.core.context.startKoin
import org.koin.dsl.module

// Does the client's part over the file database named by the first argument.
fun main(arguments: Array<String>) {
    val clientModule = module {
        single { Json { encodeDefaults = true } }
        single { EventContentSerializerMappings(setOf(EventContentSerializerMapping("m.text", String::class, String.serializer()))) }
    }
    // Without an argument this throws ArrayIndexOutOfBoundsException; because the data lives in
    // that file, a second run prints the values saved by the first under found instead of nulls.
    val databaseBuilder = Room.databaseBuilder<TrixnityRoomDatabase>(arguments[0]).setDriver(BundledSQLiteDriver())
    val koin = startKoin { modules(clientModule, createRoomRepositoriesModule(databaseBuilder)) }.koin
    val accounts = koin.get<RoomAccountRepository>()
    val rooms = koin.get<RoomRoomRepository>()
    val outbox = koin.get<RoomRoomOutboxMessageRepository>()
    runBlocking {
        val text = String.serializer()
        suspend fun read() = listOf(accounts.get("account", text), rooms.get("!room", text), outbox.get("transaction"))
        println("found: ${read()}")
        accounts.save("account", "@alice:example.org", text)
        rooms.save("!room", "Alice's room", text)
        outbox.save("transaction", "Hello from the outbox")
        println("stored: ${read()}")
    }
    koin.get<TrixnityRoomDatabase>().close()
}
