// Stand-in name (input.Runnable2) that some files give Compose UI's HapticFeedback (perform(type) / a(type)).
package input

typealias Runnable2 = haptics.Runnable2
