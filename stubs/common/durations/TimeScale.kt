// kotlin.time's DurationUnit under the name app/savedstate/AppUtilsKt.kt's duration parsers use.
package durations

typealias TimeScale = kotlin.time.DurationUnit
