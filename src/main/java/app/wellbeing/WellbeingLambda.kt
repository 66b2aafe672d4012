/*
 * Each branch casts target and p1 to the types it expects, so a mismatched kind, target or
 * argument fails with an exception when invoked, not when constructed. The branches cover
 * navigation, chat routing, task cancellation, transition clipping, render updates, share capture,
 * media metadata, serial descriptors and colour clamping. Most return Unit; kinds 3, 10 and the
 * fallback for other kinds return the computed value.
 */
package app.wellbeing

import android.support.v4.media.MediaMetadataCompat
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.ChatLauncherFragment
import app.collection.ElementCollection
import app.color.colorOf
import app.color.space.ColorSpaceCatalog
import app.color.space.ColorSpaceModel
import app.drawing.ViewTransition
import app.layer.TransitionState
import app.model.chat.ChatType
import app.render.RenderController
import app.render.RenderState
import app.resources2.ResourceIds
import app.serial.PolymorphicTypeSerializer
import app.serial.builtins.StringTypeSerializer
import app.serial.descriptor.ContextualKind
import app.serial.descriptor.Descriptor
import app.serial.descriptor.DescriptorBuilder
import app.serial.descriptor.DescriptorDetails
import app.serial.descriptor.EmptyBuilderAction
import app.task.TaskHandle
import app.textstyle.ContinuationTextStyle
import app.ui.binding2.ProfileHeaderBinding
import result.ErrorResult
import app.ui.scroll.ScrollSession
import app.util.AppHelpers
import app.vector.ColorVector
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.wellbeing.WellbeingDetailFragment
import com.ellano.app.presentation.ui.bottomNav.home.content.OpenDailyAffirmationFragmentBinding
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import com.ellano.app.service.exoPlayer.MusicService
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import androidx.navigation.fragment.NavHostFragment

// One function object for several unrelated bodies; `kind` selects which one runs on `target`.
class WellbeingLambda(private val target: Any?, private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
            // Kind 0 ignores p1 and navigates up from the detail fragment.
            NavHostFragment.findNavController(target as WellbeingDetailFragment).navigateUp()
            Unit}
            1 -> {
                val currentResult = p1 as ViewTransition
                val state = target as TransitionState
                val scrollCallback = state.navLink
                val isAnimationActive = state.ready
                val isContentVisible = state.visible
                // Kind 1 clips only when the state is ready, visible and has a navLink; otherwise
                // the stored callback runs on the transition unchanged.
                if (isAnimationActive && isContentVisible && scrollCallback != null) {
                    val originalCallback = state.callback
                    val scrollSession = currentResult.session()
                    // This position goes to AppHelpers.resetToPosition in the finally block, which
                    // runs even if the callback throws.
                    val scrollPositionBackup = scrollSession.position()
                    scrollSession.surface().lock()
                    try{
                        // Clip with the stored path while the original block runs
                        val clipTarget = (scrollSession.target as com.google.android.material.button.f_2).a as ScrollSession
                        clipTarget.surface().store(scrollCallback, 1);
                        originalCallback.invoke(currentResult)
                    }
                    finally{
                        AppHelpers.resetToPosition(scrollSession, scrollPositionBackup)
                    }
                }
                else{
                    val originalCallback = state.callback
                    originalCallback.invoke(currentResult)}
                Unit
            }
            2 -> {
                val throwable = p1 as Throwable?
                val job = target as TaskHandle
                // Kind 2 cancels the target task on every call, whatever p1 holds.
                job.cancel()
                Unit}
            3 -> {
                val newMethod = p1
                val oldMethod = target as ElementCollection
                // Kind 3 returns "(this)" when p1 is the collection itself, so a collection
                // holding itself is not rendered by its own toString; a null p1 gives "null".
                val isSameObject = newMethod === oldMethod
                if (isSameObject) "(this)" else newMethod.toString()
            }
            4 -> {
            val renderEffect = p1 as RenderState
            val holder = target as RenderController
            // Kind 4 applies the state to the controller before passing it to the callback, if one
            // is set.
            holder.apply(renderEffect)
            val callback = holder.callback
            if(callback != null)
            {callback(renderEffect)}
            Unit}
            5 -> {
                val it = p1 as ChatType?
                val fragment = target as ChatLauncherFragment
                // Kind 5: TRANSCRIBE navigates up, SUMMARY opens the chat info screen, CHAT logs
                // an analytics event and then opens the chat screen, and null or other types do
                // nothing.
                when (it) {
                    ChatType.TRANSCRIBE -> {
                        NavHostFragment.findNavController(fragment).navigateUp()
                    }
                    ChatType.SUMMARY -> {
                        NavHostFragment.findNavController(fragment).navigate(ResourceIds.chatInfoFragment, null, null)
                    }
                    ChatType.CHAT -> {
                        val analytics = fragment.analyticsTracker()
                        analytics.logEventWithBundle("start_sollanex_chat", null)
                        NavHostFragment.findNavController(fragment).navigate(ResourceIds.chatFragment, null, null)
                    }
                    else -> {}
                }
                Unit
            }
            6 -> {
            val result = p1 as ErrorResult
            val viewModel = target as GetUserViewModel
            // Kind 6 publishes the error through the view model's errorLiveData.
            viewModel.errorLiveData.value = result
            Unit}
            7 -> {
                val shareImage = p1 as View
                val fragment = target as OpenDailyAffirmationFragmentBinding
                val analytics = fragment.analyticsTracker()
                val eventData: Array<Pair<String, Any?>> = arrayOf(
                    Pair("content_type","homepage"),
                    Pair("content_id",fragment.id))
                // Kind 7 logs the click with content type homepage and the fragment's id before
                // touching the share layout, so the event is recorded even when no URI comes back
                // and nothing is shared.
                analytics.logEventWithParams("click_share",
                    eventData.toMap())
                        val binding = fragment.binding!! as ProfileHeaderBinding
                        val root = binding.shareLayout.root as ConstraintLayout
                        val bitmap = com.bumptech.glide.c_2.s(root)
                        val mContext = fragment.requireContext()
                        val uri = com.bumptech.glide.c_2.U(bitmap, mContext)
                        if(uri != null)
                        {
                            val mActivity = fragment.requireActivity()
                            com.bumptech.glide.c_2.a0(uri, mActivity)
                        }
                Unit}
            8 -> {
                val mediaMetadataCompat = p1 as MediaMetadataCompat?
                target as MusicService
                // Kind 8 stores the metadata on the service first, then passes it with the state's
                // list to updateMetadata; the cast throws if that list is not an ArrayList.
                target.currentMetadata = mediaMetadataCompat
                val currentList = target.state().list as ArrayList<*>
                MusicService.updateMetadata(target, currentList, mediaMetadataCompat, true)
                Unit
            }
            9 -> {
            val builder = p1 as DescriptorBuilder
            // Kind 9 declares a string "type" element, then a contextual "value" element named
            // Polymorphic<...> around a value taken from serializer.baseClass, and finally copies
            // the serializer's annotations.
            builder.element("type", StringTypeSerializer.descriptor)
            val serializer = target as PolymorphicTypeSerializer
            builder.element(
                "value",
                ContinuationTextStyle.build(
                    "kotlinx.serialization.Polymorphic<" + (serializer.baseClass as kotlin.jvm.internal.i_2).b() + ">",
                    ContextualKind,
                    arrayOf<Descriptor>(),
                    EmptyBuilderAction
                )
            )
            builder.annotations = serializer.annotations
            Unit}
            10 -> { 
                val components = p1 as ColorVector
                // Clamp each component to its valid range before converting
                var x = components.lightness.coerceIn(0.0f, 1.0f)
                var y = components.greenRed.coerceIn(-0.5f, 0.5f)
                var z = components.blueYellow.coerceIn(-0.5f,0.5f)
                var a = components.alpha.coerceIn(0.0f, 1.0f)
                // Kind 10 builds a Lab colour from the clamped values and converts it to the
                // target space; a lightness of 1.3 and greenRed of -0.7 enter as 1.0 and -0.5.
                colorOf(x, y, z, a, ColorSpaceCatalog.lab).convert(target as ColorSpaceModel)
            }
            else -> {
                // Any other kind formats entry p1 of the descriptor as "name: value"; toInt drops
                // a fraction, so 2.9 reads entry 2, and an index out of range throws.
                val index = (p1 as Number).toInt()
                val view = target as DescriptorDetails
                view.names[index] + ": " + view.values[index].value()
            }
        }

    }
}
