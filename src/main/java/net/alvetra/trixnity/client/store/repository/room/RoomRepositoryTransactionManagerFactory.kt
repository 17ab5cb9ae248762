/*
 * Supplies a RoomRepositoryTransactionManager over the TrixnityRoomDatabase resolved from the Koin
 * scope.
 */
package net.alvetra.trixnity.client.store.repository.room

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoomRepositoryTransactionManagerFactory : (Scope, ParametersHolder) -> RoomRepositoryTransactionManager {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): RoomRepositoryTransactionManager {
        // Unlike most of these factories, it takes only the database and no Json.
        return RoomRepositoryTransactionManager(scope.get<TrixnityRoomDatabase>())
    }
}
