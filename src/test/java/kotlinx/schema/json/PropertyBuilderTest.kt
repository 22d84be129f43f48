package kotlinx.schema.json

import kotlinx.serialization.json.*
import org.junit.Assert.assertEquals
import org.junit.Test

public class PropertyBuilderTest {
    @Test
    public fun writesEveryFactory() {
        val definition = PropertyBuilder().obj {
            property("a") { array { items { string { description = "S" } } } }
            property("o") { obj { property("x") { required = true; integer() } } }
            property("1") { oneOf { option { number() }; option { BooleanSchemaDefinition(false) } } }
            property("+") { anyOf { option { boolean_() }; option { generic() } } }
            property("&") { allOf { option { reference("#/A") } } }
        }
        val json = Json.encodeToString(PropertyDefinition.serializer(), definition)
        assertEquals($$"""{"type":"object","properties":{"a":{"type":"array","items":{"type":"string","description":"S"}},"o":{"type":"object","properties":{"x":{"type":"integer"}},"required":["x"]},"1":{"oneOf":[{"type":"number"},false]},"+":{"anyOf":[{"type":"boolean"},{}]},"&":{"allOf":[{"$ref":"#/A"}]}}}""", json)
    }
}
