/*
 * Each builder method creates a fresh specialized builder, runs the caller's configuration lambda
 * on it, and returns what build produces, so no builder state carries over between calls. The
 * integer and number methods share NumericPropertyBuilder and differ only in the type string
 * passed to its constructor. The reference method skips builders entirely and wraps the given
 * string as is.
 */
package kotlinx.schema.json

/**
 * DSL builder for property definitions.
 */
@JsonSchemaDsl
public class PropertyBuilder {
    /**
     * With the default empty block, the result is whatever StringPropertyBuilder.build yields with
     * no settings applied; the same holds for every method here.
     */
    public fun string(block: StringPropertyBuilder.() -> Unit = {}): StringPropertyDefinition {
        return StringPropertyBuilder().apply(block).build()
    }

    public fun integer(block: NumericPropertyBuilder.() -> Unit = {}): NumericPropertyDefinition {
        return NumericPropertyBuilder("integer").apply(block).build()
    }

    public fun number(block: NumericPropertyBuilder.() -> Unit = {}): NumericPropertyDefinition {
        return NumericPropertyBuilder("number").apply(block).build()
    }

    public fun boolean_(block: BooleanPropertyBuilder.() -> Unit = {}): BooleanPropertyDefinition {
        return BooleanPropertyBuilder().apply(block).build()
    }

    public fun generic(block: GenericPropertyBuilder.() -> Unit = {}): GenericPropertyDefinition {
        return GenericPropertyBuilder().apply(block).build()
    }

    public fun array(block: ArrayPropertyBuilder.() -> Unit = {}): ArrayPropertyDefinition {
        return ArrayPropertyBuilder().apply(block).build()
    }

    public fun obj(block: ObjectPropertyBuilder.() -> Unit = {}): ObjectPropertyDefinition {
        return ObjectPropertyBuilder().apply(block).build()
    }

    /**
     * The ref string is not checked or changed here.
     */
    public fun reference(ref: String): ReferencePropertyDefinition {
        return ReferencePropertyDefinition(ref)
    }

    public fun oneOf(block: OneOfPropertyBuilder.() -> Unit = {}): OneOfPropertyDefinition {
        return OneOfPropertyBuilder().apply(block).build()
    }

    public fun anyOf(block: AnyOfPropertyBuilder.() -> Unit = {}): AnyOfPropertyDefinition {
        return AnyOfPropertyBuilder().apply(block).build()
    }

    public fun allOf(block: AllOfPropertyBuilder.() -> Unit = {}): AllOfPropertyDefinition {
        return AllOfPropertyBuilder().apply(block).build()
    }

    /**
     * Defaults to false; none of the methods in this class read or set it.
     */
    public var required: Boolean = false
}
