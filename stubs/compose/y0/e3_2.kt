// Stand-in for Compose's ReusableRememberObserver (shrunk name y0.e3_2).
package y0

interface e3_2 : app.runtime.RememberObserver
