/*
 * Builds a RoomAccountRepository on the TrixnityRoomDatabase resolved from the Koin scope passed
 * to invoke.
 */
package net.alvetra.trixnity.client.store.repository.room

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoomAccountRepositoryFactory : (Scope, ParametersHolder) -> RoomAccountRepository {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): RoomAccountRepository {
        // Koin's get throws here if the scope has no TrixnityRoomDatabase definition.
        return RoomAccountRepository(scope.get<TrixnityRoomDatabase>())
    }
}
