/*
 * Wires a RoomOutdatedKeysRepository to the scope's TrixnityRoomDatabase and Json, both looked up
 * by type.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoomOutdatedKeysRepositoryFactory : (Scope, ParametersHolder) -> RoomOutdatedKeysRepository {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): RoomOutdatedKeysRepository {
        // Arguments resolve left to right: the database first, then Json.
        return RoomOutdatedKeysRepository(scope.get<TrixnityRoomDatabase>(), scope.get<Json>())
    }
}
