// Stand-in name (tasks.Runnable2) that Java files give Compose UI's HapticFeedback (LocalHapticFeedback.current is one).
package tasks

interface Runnable2 : haptics.Runnable2
