// Stand-in for android.os.CancellationSignal.OnCancelListener as a shrunk build names it.
package signals;

public interface CancelListener extends android.os.CancellationSignal.OnCancelListener {
}
