// Stand-in for navigation's typed-route builder (RouteBuilder, shrunk name l5.k_2): a the route's serializer, c the
// path built so far, a(name, value) adds a query argument; l5.j is where an argument goes (PATH or QUERY).
package l5

class k_2(@JvmField val a: kotlinx.serialization.KSerializer<*>, @JvmField var c: String) {
    private val query = StringBuilder()

    fun a(name: String, value: String) {
        query.append(if (query.isEmpty()) "?" else "&").append(name).append('=').append(value)
    }

    fun build(): String = c + query
}

enum class j { PATH, QUERY }
