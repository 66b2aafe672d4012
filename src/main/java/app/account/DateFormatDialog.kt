package app.account

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.RecyclerHostBinding
import com.ellano.app.R
import com.ellano.app.model.DateFormatType
import com.ellano.app.presentation.ui.bottomNav.profil.accountSetting.AccountSettingFragmentBinding

/**
 * Bottom sheet of the account settings' date-format row: lists the formats, and a pick is handed
 * to the settings screen ([DateFormatListener]) before the sheet closes.
 */
class DateFormatDialog(
    private val listener: AccountSettingFragmentBinding? = null,
) : ManagedFragment<RecyclerHostBinding>(), DateFormatListener {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerHostBinding {
        val view = inflater.inflate(R.layout.bottom_sheet_select_dateformat_dialog, container, false)
        val viewId = R.id.recyclerView
        val recyclerView = view.findViewById<RecyclerView?>(viewId)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        return RecyclerHostBinding(view as LinearLayout, recyclerView)
    }

    override fun onStart() {
        super.onStart()
        // Recreated by the system (rotation, process restore), it has no listener to report to.
        if (listener == null) {
            dismiss()
            return
        }
        binding!!.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = DateFormatAdapter(
                DateFormatType.values().toList(),
                listener.dateFormatViewModel.dateFormat.value,
                this@DateFormatDialog,
            )
        }
    }

    override fun onDateFormatChanged(dateFormat: DateFormatType) {
        dismiss()
        listener?.onDateFormatChanged(dateFormat)
    }
}
