/*
 * Makes a RoomRoomKeyRequestRepository, resolving the TrixnityRoomDatabase and Json it needs from
 * the scope passed to invoke.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoomRoomKeyRequestRepositoryFactory : (Scope, ParametersHolder) -> RoomRoomKeyRequestRepository {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): RoomRoomKeyRequestRepository {
        // Each get is a lookup by type, so the scope must define both.
        return RoomRoomKeyRequestRepository(scope.get<TrixnityRoomDatabase>(), scope.get<Json>())
    }
}
