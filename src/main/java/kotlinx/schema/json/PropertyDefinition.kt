/*
 * Sealed root of property definitions, serialized through the custom PropertyDefinitionSerializer.
 */
package kotlinx.schema.json

import kotlinx.serialization.Serializable

@Serializable(with = PropertyDefinitionSerializer::class)
public sealed interface PropertyDefinition
