/*
 * Defines the serializable schema definitions and the serializers that shape their JSON. Each
 * definition class writes its own fields through its generated serializer.
 * PropertyDefinitionSerializer picks that serializer from the runtime class and writes boolean
 * schemas as bare true or false.
 */
package kotlinx.schema.json

import kotlinx.serialization.*
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.encoding.*
import kotlinx.serialization.json.*

public sealed interface ValuePropertyDefinition : PropertyDefinition {
    public val type: List<String>
    public val description: String?
    public val nullable: Boolean?
}

public object JsonSchemaConstants {
    public object Types {
        public val BOOLEAN_TYPE: List<String> = listOf("boolean")
    }
}

public object StringOrListSerializer : JsonTransformingSerializer<List<String>>(serializer()) {
    /**
     * A one-element list is written as its bare string, e.g. ["string"] becomes "string"; longer
     * or empty lists stay arrays.
     */
    override fun transformSerialize(element: JsonElement): JsonElement = element.jsonArray.singleOrNull() ?: element

    /**
     * The reverse: a bare value read back is wrapped into a one-element array, so both forms
     * decode to a list.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement = element as? JsonArray ?: JsonArray(listOf(element))
}

public object BooleanEnumSerializer : KSerializer<List<Boolean>> by serializer()

public object PropertyDefinitionSerializer : KSerializer<PropertyDefinition> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PropertyDefinition")

    /**
     * Looking up the serializer by runtime class writes the concrete definition's own fields with
     * no added type key.
     */
    override fun serialize(encoder: Encoder, value: PropertyDefinition): Unit =
        if (value is BooleanSchemaDefinition) encoder.encodeBoolean(value.value)
        else encoder.encodeSerializableValue(serializer(value.javaClass), value)

    /**
     * Decoding always throws, so definitions can be written but never read through this
     * serializer.
     */
    override fun deserialize(decoder: Decoder): PropertyDefinition =
        throw SerializationException("Property definitions are only written")
}

@Serializable
public data class StringPropertyDefinition(
    @EncodeDefault val type: String = "string",
    val description: String? = null,
) : PropertyDefinition

@Serializable
public data class NumericPropertyDefinition(val type: String, val description: String? = null) : PropertyDefinition

@Serializable
public data class GenericPropertyDefinition(val description: String? = null) : PropertyDefinition

@Serializable
public data class ArrayPropertyDefinition(
    @EncodeDefault val type: String = "array",
    val items: PropertyDefinition? = null,
) : PropertyDefinition

/**
 * Defaults other than type are omitted, so an object with no required names writes no required
 * key.
 */
@Serializable
public data class ObjectPropertyDefinition(
    @EncodeDefault val type: String = "object",
    val properties: Map<String, PropertyDefinition> = emptyMap(),
    val required: List<String> = emptyList(),
) : PropertyDefinition

@Serializable
public data class ReferencePropertyDefinition(@SerialName("\$ref") val ref: String) : PropertyDefinition

@Serializable
public data class OneOfPropertyDefinition(val oneOf: List<PropertyDefinition>) : PropertyDefinition

@Serializable
public data class AnyOfPropertyDefinition(val anyOf: List<PropertyDefinition>) : PropertyDefinition

@Serializable
public data class AllOfPropertyDefinition(val allOf: List<PropertyDefinition>) : PropertyDefinition
