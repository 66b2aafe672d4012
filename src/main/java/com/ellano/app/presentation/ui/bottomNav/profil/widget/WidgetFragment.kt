package com.ellano.app.presentation.ui.bottomNav.profil.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.binding2.ScrollStatsBinding
import app.hilt.ui.BaseCalendarFragment
import com.ellano.app.R
import app.ui.dialog.AppHelper.setOnClickAction

class WidgetFragment(
    private val screenName: String = "widget"
) : BaseCalendarFragment<ScrollStatsBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ScrollStatsBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.apply {
            // The title is a literal, not a string resource, so it does not follow the app
            // language.
            toolbar.title.text = "Widget"
            toolbar.imgViewBack.setOnClickAction{
                parentFragmentManager.popBackStack()
            }

            // The first description row is not set here and keeps what the layout provides.
            secondDesc.description.text = getString(R.string.widget_desc2)
            thirdDesc.description.text = getString(R.string.widget_desc3)
            fourthDesc.description.text = getString(R.string.widget_desc4)

            fifthDesc.description.text = getString(R.string.widget_desc5)
            // Only the fifth row hides its state view; the other rows keep the layout's
            // visibility.
            fifthDesc.state.visibility = View.GONE
        }
    }

    override fun getScreenName(): String {
        return screenName
    }

}
