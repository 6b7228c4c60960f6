// Stand-in name (z1.Runnable2) that Java files give Compose UI's HapticFeedback (LocalHapticFeedback.current is one).
package z1

interface Runnable2 : haptics.Runnable2
