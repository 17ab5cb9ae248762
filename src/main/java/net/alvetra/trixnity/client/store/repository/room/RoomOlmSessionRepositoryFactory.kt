/*
 * Assembles a RoomOlmSessionRepository from two scope dependencies, the TrixnityRoomDatabase and a
 * kotlinx Json instance.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoomOlmSessionRepositoryFactory : (Scope, ParametersHolder) -> RoomOlmSessionRepository {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): RoomOlmSessionRepository {
        // Both types must be defined in the scope before invoke runs, or Koin's get fails.
        return RoomOlmSessionRepository(scope.get<TrixnityRoomDatabase>(), scope.get<Json>())
    }
}
