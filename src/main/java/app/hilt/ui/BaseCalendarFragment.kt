package app.hilt.ui

abstract class BaseCalendarFragment : HiltBaseFragment() {
    /**
     * Null while no loading dialog is held; DismissListener clears it.
     */
    var loadingDialog: android.app.Dialog? = null
}
