// Stands in for a shrunk Room query class whose companion (a_2, static l) GenericDispatch.java kind 12 reads.
package androidx.room

class z0_2 {
    class a_2

    companion object {
        @JvmField val l: a_2 = a_2()
    }
}
