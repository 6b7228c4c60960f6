// Stand-in: the value holder app.runtime.Defaults.EMPTY is made of.
package app.runtime

class EmptyValue(@JvmField val value: Any?)
