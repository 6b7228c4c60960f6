// Stand-in for Compose's pointer input scope as the shrunk build names it.
package input

interface ScopeHolder
