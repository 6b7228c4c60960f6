// Stands in for kotlin.jvm.functions.Function4 (an obfuscated name of a real library) as the shrunk build has it: its
// invoke is named c; the interface is a Function4 whose invoke calls c.
package l9

interface r : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = c(p1, p2, p3, p4)
}
