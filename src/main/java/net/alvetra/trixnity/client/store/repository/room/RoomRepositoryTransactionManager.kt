package net.alvetra.trixnity.client.store.repository.room

import androidx.room.deferredTransaction
import androidx.room.immediateTransaction
import androidx.room.useReaderConnection
import androidx.room.useWriterConnection

class RoomRepositoryTransactionManager(private val database: TrixnityRoomDatabase) {
    // Repository calls inside the block find this connection in the coroutine context and join its transaction.
    suspend fun writeTransaction(block: suspend () -> Unit) =
        database.useWriterConnection { connection -> connection.immediateTransaction { block() } }

    suspend fun <T> readTransaction(block: suspend () -> T): T =
        database.useReaderConnection { connection -> connection.deferredTransaction { block() } }
}
