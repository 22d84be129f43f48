/*
 * Collects schema settings in mutable builders whose build() turns them into immutable
 * definitions. Array, object and composite builders run each nested block on a fresh
 * PropertyBuilder and keep the definition it returns. Object builders also read that builder's
 * required flag once the block has run.
 */
package kotlinx.schema.json

/**
 * As a DSL marker, it stops a nested block from reaching an outer builder's members through an
 * implicit receiver.
 */
@DslMarker
public annotation class JsonSchemaDsl

@JsonSchemaDsl
public class StringPropertyBuilder {
    public var description: String? = null

    public fun build(): StringPropertyDefinition = StringPropertyDefinition(description = description)
}

@JsonSchemaDsl
public class NumericPropertyBuilder(private val type: String) {
    public var description: String? = null

    public fun build(): NumericPropertyDefinition = NumericPropertyDefinition(type, description)
}

@JsonSchemaDsl
public class BooleanPropertyBuilder {
    public var description: String? = null

    public fun build(): BooleanPropertyDefinition = BooleanPropertyDefinition(description = description)
}

@JsonSchemaDsl
public class GenericPropertyBuilder {
    public var description: String? = null

    public fun build(): GenericPropertyDefinition = GenericPropertyDefinition(description)
}

@JsonSchemaDsl
public class ArrayPropertyBuilder {
    private var items: PropertyDefinition? = null

    /**
     * A later call replaces the earlier item schema; if never called, items stays null and default
     * Json settings leave it out.
     */
    public fun items(block: PropertyBuilder.() -> PropertyDefinition) {
        items = PropertyBuilder().block()
    }

    public fun build(): ArrayPropertyDefinition = ArrayPropertyDefinition(items = items)
}

@JsonSchemaDsl
public class ObjectPropertyBuilder {
    private val properties = mutableMapOf<String, PropertyDefinition>()
    private val required = mutableListOf<String>()

    public fun property(name: String, block: PropertyBuilder.() -> PropertyDefinition) {
        val builder = PropertyBuilder()
        properties[name] = builder.block()
        // The flag is read only after the block returns, so setting required anywhere inside it
        // counts; a repeated name replaces the earlier definition in the map.
        if (builder.required) required += name
    }

    public fun build(): ObjectPropertyDefinition = ObjectPropertyDefinition(properties = properties, required = required)
}

@JsonSchemaDsl
public abstract class CompositePropertyBuilder<T : PropertyDefinition>(
    private val create: (List<PropertyDefinition>) -> T,
) {
    private val options = mutableListOf<PropertyDefinition>()

    /**
     * Options keep the order of calls; with no calls, build() hands an empty list to create.
     */
    public fun option(block: PropertyBuilder.() -> PropertyDefinition) {
        options += PropertyBuilder().block()
    }

    public fun build(): T = create(options)
}

public class OneOfPropertyBuilder : CompositePropertyBuilder<OneOfPropertyDefinition>(::OneOfPropertyDefinition)

public class AnyOfPropertyBuilder : CompositePropertyBuilder<AnyOfPropertyDefinition>(::AnyOfPropertyDefinition)

public class AllOfPropertyBuilder : CompositePropertyBuilder<AllOfPropertyDefinition>(::AllOfPropertyDefinition)
