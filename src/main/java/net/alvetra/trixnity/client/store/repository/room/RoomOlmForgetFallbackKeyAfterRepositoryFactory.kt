/*
 * Returns a RoomOlmForgetFallbackKeyAfterRepository backed only by the TrixnityRoomDatabase that
 * invoke looks up by type in the given Koin scope.
 */
package net.alvetra.trixnity.client.store.repository.room

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoomOlmForgetFallbackKeyAfterRepositoryFactory : (Scope, ParametersHolder) -> RoomOlmForgetFallbackKeyAfterRepository {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): RoomOlmForgetFallbackKeyAfterRepository {
        // The database lookup happens on every invoke call, not once per factory.
        return RoomOlmForgetFallbackKeyAfterRepository(scope.get<TrixnityRoomDatabase>())
    }
}
