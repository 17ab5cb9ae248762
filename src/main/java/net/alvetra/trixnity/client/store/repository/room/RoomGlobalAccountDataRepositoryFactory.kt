/*
 * Koin factory that creates a RoomGlobalAccountDataRepository, resolving its two constructor
 * arguments from the scope by inferred type; parameters go unused.
 */
package net.alvetra.trixnity.client.store.repository.room

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RoomGlobalAccountDataRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RoomGlobalAccountDataRepository(scope.get(), scope.get())
    }
}
