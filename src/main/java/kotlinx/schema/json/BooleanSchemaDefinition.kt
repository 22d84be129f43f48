/*
 * Wraps a single boolean value as a property definition, with no other fields.
 */
package kotlinx.schema.json

import kotlinx.serialization.Serializable

@Serializable
public data class BooleanSchemaDefinition(
    val value: Boolean,
) : PropertyDefinition {
    public companion object
}
