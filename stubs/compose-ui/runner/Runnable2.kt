// Stand-in name (runner.Runnable2) that some files give Compose UI's HapticFeedback (perform(type) / a(type)).
package runner

typealias Runnable2 = haptics.Runnable2
