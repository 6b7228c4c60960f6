// A dialog shown from an effect (BackgroundTask's showDialogEffect): show() opens it.
package app.ui.dialog

fun interface PopupDialog {
    /**
     * Being a fun interface, it can be given as a lambda; show takes no arguments and returns
     * nothing.
     */
    fun show()
}
