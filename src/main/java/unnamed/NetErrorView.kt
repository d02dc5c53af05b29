/*
 * Callback a presenter calls to show a network-error dialog.
 */
package unnamed

interface NetErrorView {
    fun showNetErrDialog()
}
