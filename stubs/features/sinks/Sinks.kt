// Stand-in for a value sink of the shrunk build and the collector that forwards values into it.
package sinks

interface ValueSink {
    fun accept(value: Any?)
}

class SinkCollector(@JvmField val sink: ValueSink?, @JvmField val kind: Int) {
    fun emit(value: Any?) {
        sink?.accept(value)
    }
}
