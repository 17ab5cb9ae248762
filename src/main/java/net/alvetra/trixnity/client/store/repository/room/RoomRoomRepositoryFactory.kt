/*
 * Builds a RoomRoomRepository from the TrixnityRoomDatabase and Json resolved out of the Koin
 * scope given to invoke.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoomRoomRepositoryFactory : (Scope, ParametersHolder) -> RoomRoomRepository {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): RoomRoomRepository {
        // Both lookups run on each invoke call, in argument order.
        return RoomRoomRepository(scope.get<TrixnityRoomDatabase>(), scope.get<Json>())
    }
}
