/*
 * Koin factory that creates a RoomDeviceKeysRepository, filling both constructor arguments by type
 * from the scope; parameters go unused.
 */
package net.alvetra.trixnity.client.store.repository.room

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RoomDeviceKeysRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RoomDeviceKeysRepository(scope.get(), scope.get())
    }
}
