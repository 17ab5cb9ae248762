/*
 * Yields a RoomRoomAccountDataRepository built from the Koin scope's TrixnityRoomDatabase and Json
 * instance.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoomRoomAccountDataRepositoryFactory : (Scope, ParametersHolder) -> RoomRoomAccountDataRepository {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): RoomRoomAccountDataRepository {
        // Koin's get fails at this call if either type lacks a definition in the scope.
        return RoomRoomAccountDataRepository(scope.get<TrixnityRoomDatabase>(), scope.get<Json>())
    }
}
