package adapter

import com.ellano.app.model.settingsData.OptionsData
import com.ellano.app.model.settingsData.OptionsProfileData

/** Receives the taps of the profile screen's two menu lists (settings options and profile menu). */
interface OptionSelectionListener {
    fun click(item: OptionsData)
    fun click(item: OptionsProfileData)
}
