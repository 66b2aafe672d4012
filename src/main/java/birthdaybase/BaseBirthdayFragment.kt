package birthdaybase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.hilt.ui.HiltBaseFragment
import com.bumptech.glide.ImageShareHelper

/**
 * Base of the birthday greeting: the screen builds its own binding, which is kept as [binding]
 * while the view exists, then fills it in setupView. shareBirthday shares the screen as an image.
 */
abstract class BaseBirthdayFragment<T : ViewBinding> : HiltBaseFragment() {

    private var _binding: T? = null

    /** Only valid between onCreateView and onDestroyView. */
    val binding: T
        get() = _binding!!

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun setupView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        _binding = createViewBinding(inflater, container) as T
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Shares the greeting as drawn now as an image through the share sheet. */
    fun shareBirthday() {
        firebaseAnalytics.logEventWithParam("share_birthday", "request_screen" to screenName)
        val bitmap = ImageShareHelper.viewToBitmap(binding.root)
        ImageShareHelper.saveBitmapToUri(bitmap, requireContext())?.let {
            ImageShareHelper.shareImage(it, requireActivity())
        }
    }
}
