// Stand-in for navigation's route encoder (generateRouteWithArgs) as app.dispatch.DispatchCallback kind 16 calls it:
// a serializable route becomes its serial name with each property's value as a path segment; the navigation
// stand-in's routes are strings, which stay as they are.
package app.routes

import androidx.navigation.NavType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer

object RouteEncoder {
    @JvmStatic fun encode(route: Any?, typeMap: Map<String, NavType<*>>): String {
        if (route is String) return route
        @Suppress("UNCHECKED_CAST")
        val serializer = serializer(route!!::class.java) as KSerializer<Any>
        val values = Json.encodeToJsonElement(serializer, route).jsonObject
        val descriptor = serializer.descriptor
        // Properties with defaults also become path segments here, and typeMap goes unused;
        // navigation puts those arguments in the query instead.
        return descriptor.serialName + (0 until descriptor.elementsCount).joinToString("") {
            "/" + values[descriptor.getElementName(it)]?.jsonPrimitive?.content
        }
    }
}
