package listener

import app.search.UserType

/**
 * Told which kind of profile the user chose to add.
 */
interface AddProfileListener {
    fun onAddProfileSelected(userType: UserType)
}
