// Stand-in for Compose's RememberObserverHolder (shrunk name y0.a3_2): a remembered observer as a slot holds it.
package y0

class a3_2(@JvmField val a: app.runtime.RememberObserver?)
