/*
 * Koin factory that builds a RoomSecretsRepository, resolving both constructor arguments from the
 * scope and ignoring the passed parameters.
 */
package net.alvetra.trixnity.client.store.repository.room

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RoomSecretsRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RoomSecretsRepository(scope.get(), scope.get())
    }
}
