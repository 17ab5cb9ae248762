/*
 * Koin factory that creates a RoomInboundMegolmMessageIndexRepository from a single scope lookup,
 * inferred from its one constructor argument; parameters go unused.
 */
package net.alvetra.trixnity.client.store.repository.room

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RoomInboundMegolmMessageIndexRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RoomInboundMegolmMessageIndexRepository(scope.get())
    }
}
