// Stand-in for the app's analytics reporting, under the name Kotlin files in app/ import (see analytics.Analytics).
package app.analytics

typealias Analytics = analytics.Analytics
