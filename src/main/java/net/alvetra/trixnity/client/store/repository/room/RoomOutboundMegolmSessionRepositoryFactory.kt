/*
 * Resolves the TrixnityRoomDatabase and Json from the Koin scope and hands both to a new
 * RoomOutboundMegolmSessionRepository.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoomOutboundMegolmSessionRepositoryFactory : (Scope, ParametersHolder) -> RoomOutboundMegolmSessionRepository {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): RoomOutboundMegolmSessionRepository {
        // The Json comes from the scope, so the repository uses whatever configuration is
        // registered there.
        return RoomOutboundMegolmSessionRepository(scope.get<TrixnityRoomDatabase>(), scope.get<Json>())
    }
}
