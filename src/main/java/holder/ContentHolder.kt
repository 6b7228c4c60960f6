// A content that shows a value (ComposeDispatch kind 1 restarts its render).
package holder

interface ContentHolder {
    /**
     * Called with the value to show, the composer and the change flags.
     */
    fun render(value: Any?, composer: Any?, changed: Int)
}
