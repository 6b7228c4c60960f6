// Stand-in for navigation-compose's shrunk ComposeNavigator (i5.r) as CredentialActionTask kind 19 calls it:
// e(entry, false) marks the entry's transition done; the stand-in NavHost has no transitions, so there is nothing to do.
package i5

class r {
    fun e(entry: h5.u_2, isPop: Boolean) {}
}
