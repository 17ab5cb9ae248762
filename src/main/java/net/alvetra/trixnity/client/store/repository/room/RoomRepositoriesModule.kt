/*
 * Builds a Koin module that creates the Room database once and registers the transaction manager
 * and each repository as a singleton sharing it. Koin singletons are created on first lookup, so
 * the database is only built when it or something that needs it is first asked for.
 */
package net.alvetra.trixnity.client.store.repository.room

import androidx.room.RoomDatabase
import org.koin.core.module.Module
import org.koin.dsl.module

// Json and EventContentSerializerMappings come from the client's own modules.
fun createRoomRepositoriesModule(databaseBuilder: RoomDatabase.Builder<TrixnityRoomDatabase>): Module = module {
    single { databaseBuilder.build() }
    single(definition = RoomRepositoryTransactionManagerFactory())
    single(definition = RoomAccountRepositoryFactory())
    single(definition = RoomOlmAccountRepositoryFactory())
    single(definition = RoomOlmForgetFallbackKeyAfterRepositoryFactory())
    single(definition = RoomOlmSessionRepositoryFactory())
    single(definition = RoomOutboundMegolmSessionRepositoryFactory())
    single(definition = RoomOutdatedKeysRepositoryFactory())
    single(definition = RoomRoomAccountDataRepositoryFactory())
    single(definition = RoomRoomKeyRequestRepositoryFactory())
    single(definition = RoomRoomOutboxMessageRepositoryFactory())
    single(definition = RoomRoomRepositoryFactory())
    // The cast sets the type this singleton is registered under, so a lookup by the concrete class
    // finds it; if the factory returned another class, the first lookup would fail with
    // ClassCastException. The lookup's parameters are passed on as it.
    single { RoomCrossSigningKeysRepositoryFactory()(this, it) as RoomCrossSigningKeysRepository }
    single { RoomDeviceKeysRepositoryFactory()(this, it) as RoomDeviceKeysRepository }
    single { RoomGlobalAccountDataRepositoryFactory()(this, it) as RoomGlobalAccountDataRepository }
    single { RoomInboundMegolmMessageIndexRepositoryFactory()(this, it) as RoomInboundMegolmMessageIndexRepository }
    single { RoomRoomStateRepositoryFactory()(this, it) as RoomRoomStateRepository }
    single { RoomRoomUserReceiptsRepositoryFactory()(this, it) as RoomRoomUserReceiptsRepository }
    single { RoomRoomUserRepositoryFactory()(this, it) as RoomRoomUserRepository }
    single { RoomSecretKeyRequestRepositoryFactory()(this, it) as RoomSecretKeyRequestRepository }
    single { RoomSecretsRepositoryFactory()(this, it) as RoomSecretsRepository }
    single { RoomTimelineEventRelationRepositoryFactory()(this, it) as RoomTimelineEventRelationRepository }
    single { RoomTimelineEventRepositoryFactory()(this, it) as RoomTimelineEventRepository }
}
