// Stand-in for a library's host of sessions, as db.sqlite.SupplierLambda kind 9 names it: a supplier makes one session
// of the host. Nothing else in the project names it.
package host

class Host {
    inner class Session
}
