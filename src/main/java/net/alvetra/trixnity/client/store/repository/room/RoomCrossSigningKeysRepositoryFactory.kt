/*
 * Koin factory that builds a RoomCrossSigningKeysRepository from two scope lookups, ignoring the
 * passed parameters and returning it as Any.
 */
package net.alvetra.trixnity.client.store.repository.room

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RoomCrossSigningKeysRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RoomCrossSigningKeysRepository(scope.get(), scope.get())
    }
}
