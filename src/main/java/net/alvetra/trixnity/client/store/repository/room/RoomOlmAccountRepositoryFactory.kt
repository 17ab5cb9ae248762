/*
 * Produces a RoomOlmAccountRepository on the scope's TrixnityRoomDatabase; the function type lets
 * an instance stand wherever a (Scope, ParametersHolder) function is expected.
 */
package net.alvetra.trixnity.client.store.repository.room

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoomOlmAccountRepositoryFactory : (Scope, ParametersHolder) -> RoomOlmAccountRepository {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): RoomOlmAccountRepository {
        return RoomOlmAccountRepository(scope.get<TrixnityRoomDatabase>())
    }
}
