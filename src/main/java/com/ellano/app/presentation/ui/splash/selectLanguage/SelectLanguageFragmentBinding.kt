/*
 * Runs a screen for picking the app language. It inflates its layout into a ConstraintTextBinding
 * and shows the stored language's name on a label that opens a bottom-sheet list. A pick comes
 * back through the LanguageSelectionListener callback, is written to AppPreferences, and the
 * activity is recreated. inflateBinding must have produced the binding before setupListeners or
 * onLanguageSelected run, because both reach it through binding!!.
 */
package com.ellano.app.presentation.ui.splash.selectLanguage

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.ellano.app.presentation.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ConstraintTextBinding
import listeners.LanguageSelectionListener
import app.ui.citysearch.LanguageSelectDialog
import ui.language.DialogSource
import k7.SelectLanguageClickLambda
import app.preferences.AppPreferences
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.dialog.AppHelper
import java.util.Locale

/**
 * Implementing LanguageSelectionListener lets this fragment pass itself to LanguageSelectDialog as
 * the receiver of the pick.
 */
@AndroidEntryPoint
class SelectLanguageFragmentBinding(
  override val screenName: String = "onboarding_language_select"
): SelectLanguageFragmentBase(), LanguageSelectionListener {

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ConstraintTextBinding {
    // attachToRoot is false because the fragment host attaches the returned view to the container
    // itself.
    val rootView = inflater.inflate(
      LayoutResources.fragment_select_language,
      container,
      false
    )
    // All six helpers look up an id under rootView and throw a NullPointerException carrying the
    // resource name when it is absent. A layout missing any one of these views therefore fails at
    // inflation, not at first use.
    fun findViewById(id: Int): TextView {
      return ViewBindings.findChildViewById<TextView>(rootView, id)
        ?: run {
          throw NullPointerException(
            "Missing required view with ID: ".plus(
              rootView.resources.getResourceName(
                id
              )
            )
          )
        }
    }
    fun findViewById2(id: Int): TextView {
      return ViewBindings.findChildViewById<TextView>(rootView, id)
        ?: run {
          throw NullPointerException(
            "Missing required view with ID: ".plus(
              rootView.resources.getResourceName(
                id
              )
            )
          )
        }
    }
    fun findViewById3(id: Int): Guideline {
      return ViewBindings.findChildViewById<Guideline>(rootView, id)
        ?: run {
          throw NullPointerException(
            "Missing required view with ID: ".plus(
              rootView.resources.getResourceName(
                id
              )
            )
          )
        }
    }
    fun findViewById4(id: Int): ImageView {
      return ViewBindings.findChildViewById<ImageView>(rootView, id)
        ?: run {
          throw NullPointerException(
            "Missing required view with ID: ".plus(
              rootView.resources.getResourceName(
                id
              )
            )
          )
        }
    }
    fun findViewById5(id: Int): TextView {
      return ViewBindings.findChildViewById<TextView>(rootView, id)
        ?: run {
          throw NullPointerException(
            "Missing required view with ID: ".plus(
              rootView.resources.getResourceName(
                id
              )
            )
          )
        }
    }
    fun findViewById6(id: Int): TextView {
      return ViewBindings.findChildViewById<TextView>(rootView, id)
        ?: run {
          throw NullPointerException(
            "Missing required view with ID: ".plus(
              rootView.resources.getResourceName(
                id
              )
            )
          )
        }
    }
    // Every view of the layout must be present, even those not kept in the binding
    val btnNext = findViewById(ResourceIds.btnNext)
    findViewById2(ResourceIds.descriptionTextView)
    findViewById3(ResourceIds.guideline5)
    findViewById4(ResourceIds.imageView)
    val textView = findViewById5(ResourceIds.textView)
    findViewById6(ResourceIds.titleTextView)
    // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
    return ConstraintTextBinding(
      rootView as ConstraintLayout,
      btnNext,
      textView,
    )
  }

  override fun setupListeners() {
    // binding!! throws if listeners are set up while no view is bound.
    // The binding holds btnNext as subtitleText and textView as titleText.
    binding!!.apply {
      // btnNext confirms the language shown and goes on to the onboarding.
      AppHelper.setOnClickAction(subtitleText, SelectLanguageClickLambda(this@SelectLanguageFragmentBinding, 0))

      // The label shows the current language and opens the language list.
      val currentLanguage = getCurrentLanguageName()
      titleText.text = currentLanguage

      AppHelper.setOnClickAction(titleText) {
        showLanguageSelectionBottomSheet()
      }
    }
  }

  /**
   * Opens the language list as a bottom sheet. The parent fragment's child manager hosts it, so its
   * lifetime follows the parent; a pick comes back through onLanguageSelected.
   */
  fun showLanguageSelectionBottomSheet() {
    val langDialog = LanguageSelectDialog(this, DialogSource.WELCOME)
    langDialog.show(requireParentFragment().childFragmentManager, "Language Dialog")
  }

  /**
   * ownerProducer returns the activity, so this view model is shared with every other viewModels
   * lookup that uses the same activity as owner.
   */
  val viewModel by viewModels<SelectLanguageViewModel>(
    ownerProducer = { requireActivity() }
  )

  /**
   * Maps the stored code to a localized name. The five known codes get their own string, and
   * anything else falls back to English; for example "tr" gives the Turkish string and "de" gives
   * English.
   */
  fun getCurrentLanguageName(): String {
    val currentLanguageCode = AppPreferences.getAppLanguage()
    return when (currentLanguageCode) {
      "en" -> getString(StringIds.english)
      "es" -> getString(StringIds.spanish)
      "fr" -> getString(StringIds.french)
      "tr" -> getString(StringIds.turkish)
      "az" -> getString(StringIds.azerbaijani)
      else -> getString(StringIds.english)
    }
  }

  override fun onLanguageSelected(newLanguage: String?) {
    val currentLanguage = AppPreferences.getAppLanguage()
    // The same code as the stored one skips storing and recreating, so picking the current
    // language only refreshes the label.
    if (currentLanguage != newLanguage) {
      newLanguage?.let {
        AppPreferences.putValue(it, "app_language")
        // The locale is assigned before recreate() so it is already in place when the activity is
        // rebuilt.
        MainActivity.overrideLocale = Locale(it)
      }
      // recreate() runs for any differing pick, and only a non-null code is stored first.
      requireActivity().recreate()
    }

    // This runs in both branches and rereads the stored code, so the label matches whatever the
    // preferences now hold.
    binding!!.titleText.text = getCurrentLanguageName()
  }
}
