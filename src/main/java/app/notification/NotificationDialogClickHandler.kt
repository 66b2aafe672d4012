package app.notification

class NotificationDialogClickHandler(val dialog: NotificationRequestDialog, val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        when (kind) {
            0 -> {
                dialog.dismiss()
            }

            else -> {
                // Any kind other than 0 opens the settings page before dismissing; kind 0 only
                // dismisses.
                dialog.notificationManager.requestPermission(dialog.requireActivity())
                dialog.dismiss()
            }
        }
        return Unit

    }
}
