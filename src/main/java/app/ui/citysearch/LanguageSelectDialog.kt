/*
 * Bottom sheet that lists five languages and switches the app to the one picked. onStart fills the
 * list with pairs of code and name and registers this dialog as the adapter's listener. A pick
 * comes back to onLanguageSelected, which stores the code, sets the locale override, informs the
 * outer listener, clears the shared caches and restarts MainActivity in a new task. When the
 * system recreates the sheet through the no-argument constructor, the listener is null and onStart
 * just closes it.
 */
package app.ui.citysearch

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.core.content.ContextCompat
import app.preferences.AppPreferences
import app.resources2.DrawableIds
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.resources2.StyleResources
import app.ui.binding2.RecyclerHostBinding
import app.ui.contract.ViewProvider
import com.ellano.app.presentation.ui.MainActivity
import com.ellano.app.presentation.viewModel.SharedDataViewModel
import listeners.LanguageSelectionListener
import ui.language.DialogSource
import ui.language.LanguageAdapter
import java.util.Locale

class LanguageSelectDialog(
    private val listener: LanguageSelectionListener?,
    private val type: DialogSource
) : BindingBottomSheetDialog<ViewProvider>(), LanguageSelectionListener {
    /** What the system recreates the dialog with (rotation, process restore): it then closes. */
    constructor() : this(null, DialogSource.SETTING)

    /**
     * Scoped to the host activity, so the caches cleared below are the ones the activity's other
     * screens share.
     */
    private val sharedViewModel: SharedDataViewModel by activityViewModels()
    override fun getTheme(): Int {
        return StyleResources.BottomSheetDialogTheme
    }

    override fun onLanguageSelected(language: String?) {
        // dismiss only schedules removal, so requireContext and requireActivity below still
        // resolve; a null language just closes the sheet.
        dismiss()
        language?.let {
            // The language code, for example "es", is what gets stored and turned into the Locale.
            AppPreferences.putValue(it, "app_language")
            MainActivity.overrideLocale = Locale(it)
            listener?.onLanguageSelected(language)
            sharedViewModel.run {
                clearCaches(false)
                requireContext().run {
                    val intent = Intent(this, MainActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK drops the current back stack, so the new
                    // MainActivity is the only activity in its task.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    startActivity(intent)
                }
                requireActivity().finish()
            }
        }
    }

    override fun onStart(){
        super.onStart()
        // Recreated by the system (rotation, process restore), it has no listener to report to.
        if (listener == null) {
            dismiss()
            return
        }
        // The cast holds because createBinding returns a RecyclerHostBinding.
        val recyclerView = (binding!! as RecyclerHostBinding).recyclerView
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

        binding!!.run {
            recyclerView.run {
                setHasFixedSize(true)
                val d: Drawable? = ContextCompat.getDrawable(
                    requireContext(),
                    DrawableIds.line_divider
                )
                // If the drawable cannot be loaded, the divider keeps its default drawable.
                if (d != null) {
                    divider.setDrawable(d)
                }
                layoutManager = LinearLayoutManager(requireContext())
            }

        }
        requireContext().run {
            val turkish = getString(StringIds.turkish)
            val english = getString(StringIds.english)
            val spanish = getString(StringIds.spanish)
            val azerbaijani = getString(StringIds.azerbaijani)
            val french = getString(StringIds.french)
            // Each pair holds a language code and its name taken from the app's strings.
            val languages = arrayListOf(
                Pair("tr", turkish),
                Pair("en", english),
                Pair("es", spanish),
                Pair("az", azerbaijani),
                Pair("fr", french)
            )
            // The adapter gets this dialog as its listener, the context that run is called on, the
            // source type, and the saved app language last.
            recyclerView.adapter = LanguageAdapter(
                languages,
                this@LanguageSelectDialog,
                this,
                type,
                AppPreferences.getAppLanguage(),
            )
        }
        recyclerView.addItemDecoration(divider)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RecyclerHostBinding {
        val view = inflater.inflate(
            LayoutResources.bottom_sheet_select_language_dialog,
            container,
            false
        )
        // A layout without this view fails here with a NullPointerException that names the
        // resource.
        val viewId = ResourceIds.recyclerView
        val recyclerView = view.findViewById<RecyclerView?>(viewId)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")

        // The layout root must be a LinearLayout, or this cast throws.
        return RecyclerHostBinding(view as LinearLayout, recyclerView)
    }

}
