/*
 * Gives each store its own subclass of RoomKeyValueRepository, whose runtime simple class name
 * becomes the repository column of every row it writes, so the class name alone keeps one store's
 * keys apart from another's in the shared entry table. Renaming one of these classes changes that
 * column value, so rows written under the old name are no longer found. Classes built with a Json
 * argument encode and decode with that instance, which the Koin module takes from the client's
 * modules, while the rest use the default Json.
 */
package net.alvetra.trixnity.client.store.repository.room

import kotlinx.serialization.json.Json

class RoomAccountRepository(database: TrixnityRoomDatabase) : RoomKeyValueRepository(database)
class RoomCrossSigningKeysRepository(database: TrixnityRoomDatabase, json: Json) : RoomKeyValueRepository(database, json)
class RoomDeviceKeysRepository(database: TrixnityRoomDatabase, json: Json) : RoomKeyValueRepository(database, json)
class RoomGlobalAccountDataRepository(database: TrixnityRoomDatabase, json: Json) : RoomKeyValueRepository(database, json)
class RoomInboundMegolmMessageIndexRepository(database: TrixnityRoomDatabase) : RoomKeyValueRepository(database)
class RoomOlmAccountRepository(database: TrixnityRoomDatabase) : RoomKeyValueRepository(database)
class RoomOlmForgetFallbackKeyAfterRepository(database: TrixnityRoomDatabase) : RoomKeyValueRepository(database)
class RoomOlmSessionRepository(database: TrixnityRoomDatabase, json: Json) : RoomKeyValueRepository(database, json)
class RoomOutboundMegolmSessionRepository(database: TrixnityRoomDatabase, json: Json) : RoomKeyValueRepository(database, json)
class RoomOutdatedKeysRepository(database: TrixnityRoomDatabase, json: Json) : RoomKeyValueRepository(database, json)
class RoomRoomAccountDataRepository(database: TrixnityRoomDatabase, json: Json) : RoomKeyValueRepository(database, json)
class RoomRoomKeyRequestRepository(database: TrixnityRoomDatabase, json: Json) : RoomKeyValueRepository(database, json)
class RoomRoomRepository(database: TrixnityRoomDatabase, json: Json) : RoomKeyValueRepository(database, json)
class RoomRoomStateRepository(database: TrixnityRoomDatabase, json: Json) : RoomKeyValueRepository(database, json)
class RoomRoomUserReceiptsRepository(database: TrixnityRoomDatabase, json: Json) : RoomKeyValueRepository(database, json)
class RoomRoomUserRepository(database: TrixnityRoomDatabase, json: Json) : RoomKeyValueRepository(database, json)
class RoomSecretKeyRequestRepository(database: TrixnityRoomDatabase, json: Json) : RoomKeyValueRepository(database, json)
class RoomSecretsRepository(database: TrixnityRoomDatabase, json: Json) : RoomKeyValueRepository(database, json)
/**
 * Like the other classes here without a Json parameter, this one's values go through the default
 * Json, so settings such as encodeDefaults on the client's Json don't reach them.
 */
class RoomTimelineEventRelationRepository(database: TrixnityRoomDatabase) : RoomKeyValueRepository(database)
class RoomTimelineEventRepository(database: TrixnityRoomDatabase, json: Json) : RoomKeyValueRepository(database, json)
