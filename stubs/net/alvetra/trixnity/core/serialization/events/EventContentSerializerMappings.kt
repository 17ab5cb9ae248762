// Stand-in for the client's core library, which can't be had here: only the registered message
// content mappings that the outbox repository reads.
package net.alvetra.trixnity.core.serialization.events

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

class EventContentSerializerMapping<C : Any>(val type: String, val kClass: KClass<C>, val serializer: KSerializer<C>)

class EventContentSerializerMappings(val message: Set<EventContentSerializerMapping<*>>)
