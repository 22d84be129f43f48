/*
 * Describes a boolean schema property as a serializable value definition, with optional
 * description, nullability, allowed values, default and constant (serialized under the name
 * "const"); @EncodeDefault makes the type list be written out even when left at its default.
 */
package kotlinx.schema.json

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
public data class BooleanPropertyDefinition(
    @Serializable(with = StringOrListSerializer::class)
    @EncodeDefault
    override val type: List<String> = JsonSchemaConstants.Types.BOOLEAN_TYPE,
    override val description: String? = null,
    override val nullable: Boolean? = null,
    @Serializable(with = BooleanEnumSerializer::class)
    val enum: List<Boolean>? = null,
    val default: JsonElement? = null,
    @SerialName("const")
    val constValue: JsonElement? = null,
) : ValuePropertyDefinition {
    public companion object
}
