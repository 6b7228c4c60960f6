// Stand-in for the Compose runtime's shrunk tooling that ActionRunner's last kind calls (z0.n0_2: the source
// information of a group's children). The stand-in keeps no slot table for tooling, so it finds none.
package z0

class n0_2 {
    fun e(parent: Any?): List<j1.c_2> = emptyList()
}
