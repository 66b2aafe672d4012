package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.navigation.fragment.findNavController
import app.hilt.ui.HiltBaseFragment
import com.bumptech.glide.ImageShareHelper

/**
 * Base of the screens that inflate a view binding: the binding is made in onCreateView, the
 * screen sets up its views and then its listeners once the view exists, and the binding is
 * dropped with the view.
 */
abstract class ViewBindingFragment<VB : ViewBinding> : HiltBaseFragment() {

    /** Null before onCreateView and after onDestroyView. */
    var binding: VB? = null
        private set

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /** Fills the views; screens override the steps they have. */
    open fun setupViews() = Unit

    /** Wires the clicks; runs after setupViews. */
    open fun setupListeners() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val created = inflateBinding(inflater, container)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is let go with the view.
        binding = null
    }

    /** Back to the screen before. */
    fun onBackClicked() {
        findNavController().popBackStack()
    }

    /** Shares a picture of the screen as it is shown. */
    fun onShareClicked() {
        ImageShareHelper.saveBitmapToUri(ImageShareHelper.viewToBitmap(requireView()), requireContext())
            ?.let { ImageShareHelper.shareImage(it, requireActivity()) }
    }

    /** Opens the paywall for this screen's premium content. */
    fun navigateToGoPro() {
        logPremiumScreenViewed(screenName, "feature")
    }
}
