/*
 * Constructs a RoomRoomOutboxMessageRepository from three scope dependencies: the
 * TrixnityRoomDatabase, EventContentSerializerMappings and Json.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlinx.serialization.json.Json
import net.alvetra.trixnity.core.serialization.events.EventContentSerializerMappings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoomRoomOutboxMessageRepositoryFactory : (Scope, ParametersHolder) -> RoomRoomOutboxMessageRepository {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): RoomRoomOutboxMessageRepository {
        // Arguments follow the constructor's order: database, serializer mappings, then Json; a
        // missing definition for any of them makes Koin's get throw.
        return RoomRoomOutboxMessageRepository(
            scope.get<TrixnityRoomDatabase>(),
            scope.get<EventContentSerializerMappings>(),
            scope.get<Json>()
        )
    }
}
