/*
 * Koin factory that builds a RoomTimelineEventRelationRepository from one scope lookup typed by
 * its constructor; the passed parameters are ignored.
 */
package net.alvetra.trixnity.client.store.repository.room

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RoomTimelineEventRelationRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RoomTimelineEventRelationRepository(scope.get())
    }
}
