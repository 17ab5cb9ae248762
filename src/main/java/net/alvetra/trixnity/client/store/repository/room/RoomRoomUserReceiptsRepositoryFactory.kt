/*
 * Koin factory that builds a RoomRoomUserReceiptsRepository from two scope lookups typed by its
 * constructor; the passed parameters are ignored.
 */
package net.alvetra.trixnity.client.store.repository.room

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RoomRoomUserReceiptsRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RoomRoomUserReceiptsRepository(scope.get(), scope.get())
    }
}
