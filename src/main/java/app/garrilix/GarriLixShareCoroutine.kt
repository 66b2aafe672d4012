package app.garrilix

import android.view.View
import com.ellano.app.presentation.ui.garrilix.GarriLixFragmentBinding
import com.bumptech.glide.c_2
import kotlinx.coroutines.delay

suspend fun shareGarriLix(
    view: View,
    binding: GarriLixFragmentBinding
) {
    // Suspends for 300 ms before the view is read, without blocking the thread.
    delay(300)

    val pageBitmap =
        c_2.s(view)

    val uri =
        c_2.U(
            pageBitmap,
            binding.requireContext()
        )

    // When no uri comes back, sharing is skipped without any error.
    if (uri != null) {
        c_2.a0(
            uri,
            binding.requireActivity()
        )
    }
}
