// Stand-in for navigation's NavGraph as its node iterator (app.navigation.SparseArrayIterator) reads it: the graph's
// nodes by id (values).
package app.navigation

class SparseHolder {
    @JvmField val values = t.q1_2()
}
