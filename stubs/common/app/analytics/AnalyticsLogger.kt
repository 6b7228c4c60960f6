// Stands in under the name the dice screen uses for the analytics stand-in (analytics.Analytics, stubs/features).
package app.analytics

typealias AnalyticsLogger = analytics.Analytics
