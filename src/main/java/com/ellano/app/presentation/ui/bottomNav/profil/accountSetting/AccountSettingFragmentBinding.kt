/*
 * Fills an account settings screen from the cached user's email, the plan name, the stored
 * language code and the chosen date format, then attaches to each row a click handler built from
 * this fragment and a number that picks its action. Language choices come back through
 * onLanguageSelected, which logs an analytics event and starts the language update on the language
 * view model's scope. Date format choices come back through onDateFormatChanged, which stores the
 * format and rewrites the date row. Every step dereferences binding with !!, so these methods may
 * only run while the view exists.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.accountSetting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.account.AccountSettingClickHandler
import app.account.DateFormatListener
import app.account.InjectableFragment
import app.account.RestorePurchasesHandler
import listeners.LanguageSelectionListener
import app.preferences.AppPreferences
import androidx.lifecycle.Observer
import app.resources2.StringIds
import app.ui.binding2.ScreenBinding
import app.ui.dialog.AppHelper
import com.ellano.app.model.DateFormatType
import com.ellano.app.presentation.ui.splash.selectLanguage.SelectLanguageViewModel
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import k7.updateLanguage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The screenName constructor parameter defaults to "account" and is sent as request_page with the
 * language analytics event.
 */
@AndroidEntryPoint
class AccountSettingFragmentBinding(
    override val screenName: String = "account",
) : InjectableFragment<ScreenBinding>(),
    LanguageSelectionListener,
    DateFormatListener {

    /**
     * Scoped to this fragment by viewModels(); onViewReady observes its selectEvents and
     * onLanguageSelected runs updateLanguage on its scope.
     */
    private val selectLanguageViewModel: SelectLanguageViewModel by viewModels()

    val dateFormatViewModel: SelectDateAndHourFormatViewModel by viewModels()

    val userViewModel: GetUserViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ScreenBinding {
        return ScreenBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        // The user may not be loaded yet, so a null user or email shows an empty field instead of
        // failing. Read from the cache itself: its LiveData view holds a value only while observed.
        val userVoData = sharedDataViewModel.cacheManager.userData.value
        val email = userVoData?.email ?: ""
        binding!!.infoBanner.apply {
            txtTitleWarning.visibility = View.GONE
            imgViewInfo.visibility = View.GONE
            txtTitle.setText(getString(StringIds.email))
            editText.setText(email)
        }

        val planName = sharedDataViewModel.getPlanName()

        binding!!.fourthRow.apply {
            title.text = getText(StringIds.subscription)
            // An empty plan name falls back to the standard label, so the subscription row never
            // shows blank text.
            val info = planName.ifEmpty {
                getString(StringIds.standard)
            }
            editText.setText(info)

            AppHelper.setOnClickAction(root, AccountSettingClickHandler(this@AccountSettingFragmentBinding, 4))
        }

        binding!!.restoreSubscription.apply {
            title.setText(getString(StringIds.restore_subscription))
            editText.setText(getString(StringIds.restore_subscription))

            AppHelper.setOnClickAction(root, RestorePurchasesHandler(this@AccountSettingFragmentBinding))
        }

        binding!!.secondRow.apply {
            title.setText(getText(StringIds.password))
            // A fixed mask of nine asterisks; no password value is read to fill this row.
            editText.setText("*********")

            AppHelper.setOnClickAction(root, AccountSettingClickHandler(this@AccountSettingFragmentBinding, 3))
        }

        binding!!.lng.apply {
            title.text = getText(StringIds.select_language)
            val userVM = userViewModel
            // Any code not listed, for example "de", falls through to English, the same text "en"
            // gets.
            when (AppPreferences.getAppLanguage()) {
                "az" -> editText.setText(getString(StringIds.azerbaijani))
                "tr" -> editText.setText(getString(StringIds.turkish))
                "en" -> editText.setText(getString(StringIds.english))
                "es" -> editText.setText(getString(StringIds.spanish))
                "fr" -> editText.setText(getString(StringIds.french))
                else -> editText.setText(getString(StringIds.english))
            }

            AppHelper.setOnClickAction(root, AccountSettingClickHandler(this@AccountSettingFragmentBinding, 2))
        }

        binding!!.changeDateFormat.apply {
            title.text = getText(StringIds.settings_date_format_title)
            val date = Date()
            // Formats the current moment with the stored pattern in the device locale, so the row
            // shows a sample date rather than the pattern itself; onDateFormatChanged repeats
            // these steps after a change.
            val sdf = SimpleDateFormat(
                dateFormatViewModel.dateFormat.value.formatPattern,
                Locale.getDefault()
            )
            binding!!.changeDateFormat.editText.setText(sdf.format(date))

            AppHelper.setOnClickAction(root, AccountSettingClickHandler(this@AccountSettingFragmentBinding, 1))
        }

        AppHelper.setOnClickAction(binding!!.txtDeleteUser, AccountSettingClickHandler(this, 0))

        // Language selection events go to the handler with number 6; because the observer is tied
        // to viewLifecycleOwner, it is dropped when the view is destroyed and does not pile up on
        // re-entry.
        selectLanguageViewModel.selectEvents.observe(
            viewLifecycleOwner,
            Observer(AccountSettingClickHandler(this, 6))
        )

        binding!!.toolbar.apply {
            AppHelper.setOnClickAction(imgViewBack, AccountSettingClickHandler(this@AccountSettingFragmentBinding, 5))

            title.setText(getString(StringIds.account_setting))
        }
    }

    /**
     * The format is stored first and then read back from dateFormat, so the row shows what the
     * view model holds after the update rather than the raw argument.
     */
    override fun onDateFormatChanged(format: DateFormatType) {
        dateFormatViewModel.updateDateFormat(format)
        val newPattern = dateFormatViewModel.dateFormat.value.formatPattern
        val now = Date()
        val sdf = SimpleDateFormat(newPattern, Locale.getDefault())
        val current = sdf.format(now)

        binding!!.changeDateFormat.editText.setText(current)
    }

    override fun onLanguageSelected(langCode: String?) {
        // The event carries the chosen code, which may be null, together with this screen's name.
        firebaseAnalytics.logEventWithParams(
            "select_language",
            listOf(
                "selected_language" to langCode,
                "request_page" to screenName
            )
        )

        val viewModel = selectLanguageViewModel
        // The update runs on the view model's scope, not the view's, so it outlives this view and
        // is cancelled only when the view model is cleared; langCode itself is used only for the
        // analytics event.
        viewModel.viewModelScope.launch {
            viewModel.updateLanguage()
        }
    }

}
