/*
 * Builds and fills a birthday greeting screen: createViewBinding inflates the layout and wraps its
 * views in a RelativeDetailBinding, then setupView reads the birthday type and age from the
 * fragment arguments, works out the age to show, and writes three formatted texts. The base class
 * supplies the binding property and shareBirthday, so setupView relies on createViewBinding having
 * already produced the binding. The close button goes back one step in navigation, and the share
 * icon hands off to shareBirthday.
 */
package com.ellano.app.presentation.ui.birthday

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.ui.binding2.RelativeDetailBinding
import app.ui.binding2.ToolbarBinding
import birthdaybase.BaseBirthdayFragment
import com.ellano.app.model.birthdayData.BirthdayType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import kotlin.random.Random
import app.resources2.ArrayRes
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import footer.FooterBinding

@AndroidEntryPoint
class BirthdayFragment(override val screenName: String = "birthday") : BaseBirthdayFragment<RelativeDetailBinding>() {

    private lateinit var birthdayType: BirthdayType
    /**
     * Starts at 0 and is replaced in setupView; a missing "age" argument also ends up as 0.
     */
    private var age: Int = 0

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(LayoutResources.fragment_birthday, container, false)
        // Each lookup fails fast with the resource name of the absent view, so a layout that loses
        // an id crashes at inflation rather than later.
        val titleTextView = view.findViewById<TextView>(ResourceIds.birthdayTxtViewTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.birthdayTxtViewTitle))
        val firstTextView = view.findViewById<TextView>(ResourceIds.firstBirthdayTxtView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.firstBirthdayTxtView))
        // The fourth, second and third text views are only checked for presence; they are not
        // passed into the binding.
        view.findViewById<TextView>(ResourceIds.fourthBirthdayTxtView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.fourthBirthdayTxtView))
        val imgViewShare = view.findViewById<ImageView>(ResourceIds.imgViewShare)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.imgViewShare))
        val randomTextView = view.findViewById<TextView>(ResourceIds.randomBirthdayTxtView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.randomBirthdayTxtView))
        view.findViewById<TextView>(ResourceIds.secondBirthdayTxtView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.secondBirthdayTxtView))
        val shareLayout = view.findViewById<View>(ResourceIds.shareLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.shareLayout))
        val binding = FooterBinding.bind(shareLayout)
        view.findViewById<TextView>(ResourceIds.thirdBirthdayTxtView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.thirdBirthdayTxtView))
        val toolbarView = view.findViewById<View>(ResourceIds.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.toolbar))
        val toolbar = ToolbarBinding.bindCloseTitle(toolbarView)
        // The root is cast to RelativeLayout, so the layout's top element must be one, or the cast
        // throws ClassCastException.
        return RelativeDetailBinding(
            view as RelativeLayout,
            titleTextView,
            firstTextView,
            imgViewShare,
            randomTextView,
            binding,
            toolbar
        )
    }

    override fun setupView() {
        val toolbarBinding = binding.cueContent
        toolbarBinding.title.visibility = View.GONE
        AppHelper.setOnClickAction(toolbarBinding.imgViewClose) {
            findNavController().navigateUp()
        }
        // The argument must be a BirthdayType; if it is absent or of another type, the !! throws
        // NullPointerException.
        birthdayType = (arguments?.getSerializable("birthdayType") as? BirthdayType)!!
        age = arguments?.getInt("age") ?: 0
        var userAge = age
        // Only EARLY changes the number: age 29 with EARLY shows 30, while BIRTHDAY and LATE show
        // 29.
        when (birthdayType) {
            BirthdayType.EARLY -> userAge++
            BirthdayType.BIRTHDAY -> userAge = age
            BirthdayType.LATE -> userAge = age
        }
        val birthdayMessages = resources.getStringArray(ArrayRes.birthday_titles)
        // Picks one entry at random; an empty array would make nextInt(0) throw
        // IllegalArgumentException.
        val randomBirthdayMessage = birthdayMessages[Random.nextInt(birthdayMessages.size)]

        // The chosen entry is used as a format pattern with userAge as its single argument.
        val formattedRandomBirthdayTxt = String.format(randomBirthdayMessage, userAge)

        binding.apply {
            val birthdayTxt = when (birthdayType) {
                BirthdayType.EARLY -> getString(StringIds.early_birthday_title)
                BirthdayType.BIRTHDAY -> getString(StringIds.birthday_title)
                BirthdayType.LATE -> getString(StringIds.late_birthday_title)
            }
            // Title and subtitle take the same userAge, so for EARLY both show the coming age.
            titleText.text = String.format(birthdayTxt, userAge)
            val formattedBirthdayTxt =
                String.format(getString(StringIds.birthday_message1), userAge)
            subtitleText.text = formattedBirthdayTxt
            captionText.text = formattedRandomBirthdayTxt
        }

        binding.apply {
            AppHelper.setOnClickAction(iconImage) {
                shareBirthday()
            }
        }
    }
}
