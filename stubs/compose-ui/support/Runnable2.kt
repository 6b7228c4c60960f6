// Stand-in name (support.Runnable2) that Java files give Compose UI's HapticFeedback (LocalHapticFeedback.current is one).
package support

interface Runnable2 : haptics.Runnable2
