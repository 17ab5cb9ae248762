/*
 * Koin factory that builds a RoomSecretKeyRequestRepository from two scope lookups typed by its
 * constructor; the passed parameters are ignored.
 */
package net.alvetra.trixnity.client.store.repository.room

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RoomSecretKeyRequestRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RoomSecretKeyRequestRepository(scope.get(), scope.get())
    }
}
