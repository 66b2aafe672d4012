/*
 * Fills a fixed information screen for the widget. The toolbar gets a literal title and a back
 * button that pops the parent fragment manager's back stack. Four description rows take their
 * texts from string resources.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding2.ScrollStatsBinding
import app.hilt.ui.BaseCalendarFragment
import com.ellano.app.R
import app.ui.dialog.AppHelper.setOnClickAction

class WidgetFragment(
    override val screenName: String = "widget"
) : BaseCalendarFragment<ScrollStatsBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ScrollStatsBinding {
        return ScrollStatsBinding.inflate(inflater, parent, false)
    }

    override fun onViewReady() {
        binding.apply {
            toolbar.title.text = "Widget"
            toolbar.imgViewBack.setOnClickAction{
                parentFragmentManager.popBackStack()
            }

            secondDesc.description.text = getString(R.string.widget_desc2)
            thirdDesc.description.text = getString(R.string.widget_desc3)
            fourthDesc.description.text = getString(R.string.widget_desc4)

            fifthDesc.description.text = getString(R.string.widget_desc5)
            // Only the fifth row hides its state view. The other rows keep that view as the layout
            // sets it.
            fifthDesc.state.visibility = View.GONE
        }
    }
}
