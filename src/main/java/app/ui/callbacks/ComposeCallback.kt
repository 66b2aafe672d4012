/*
 * Maps one invoke entry point onto 29 numbered cases and a default, chosen by tag. Each case casts
 * first, second and the call's input to the types it needs. A case whose casts fail throws
 * ClassCastException. The cases cover touch and fling handling, scroll deltas, layout placement,
 * date and time pickers, profile and support screens, and one-shot event delivery. Seven cases
 * register something (cases 0, 3, 4, 5, 6 and 24, plus the default) and return an A.W_2 holding
 * kinds 0 to 6 with the objects involved, while every other case returns Unit or A.D0_2.
 */
package app.ui.callbacks

import adapter.DescriptionAdapter
import adapter.DescriptionViewHolder
import android.content.Context
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import bindings.ProfileHeaderBinding
import com.ellano.app.model.ProfileTiktokSubData
import com.ellano.app.model.garrilixData.basicPlanets.PlanetsVO
import com.ellano.app.model.garrilixData.garriLixContent.IdentityEntity
import com.ellano.app.model.premiumCard.PremiumCardLanguage
import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaViaViewModel
import com.ellano.app.presentation.compose.ui.profileComplete.RegisterProfileViewModel
import com.ellano.app.presentation.ui.bottomNav.profil.ProfileFragment
import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.SupportFragmentBinding
import app.ui.binding2.ProfileFragmentBinding
import app.ui.binding2.ProfileTitlesBinding
import databinding.SupportLayoutBinding
import de.hdodenhof.circleimageview.CircleImageView
import handlers.ObserverWrapper
import app.profile.hilt.ProfileClickHandler
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import app.torsavia.GlobalLayoutDispatcher
import com.ellano.app.utils.SingleLiveEvent
import requests.SupportFormSender
import app.resources2.StringIds
import help.SupportFragmentLambda
import app.helpers.DateUtils
import java.time.LocalDate
import java.time.LocalTime
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

/**
 * Single-argument callback shared by several screens and effects; [tag] selects the behaviour,
 * [first] and [second] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeCallback(
    val tag: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Always builds case 1. It stores the two-argument function as first and A.h1_2.a as second.
     * Case 1 casts second to A.O0_2, so that object must be an A.O0_2 or invoke throws
     * ClassCastException.
     */
    constructor(function: (Any?, Any?) -> Any?) : this(1, function, A.h1_2.a)

    /**
     * Declared arity is 1 through Lambda(1). Any tag outside 0 to 28 falls through to the default
     * branch, which registers component callbacks.
     */
    override fun invoke(input: Any?): Any? {
        val secondValue = second
        val firstValue = first
        when (tag) {
            0 -> {
                // Calls c on the a member with the second object and sets the b state to true, in
                // that order. It returns A.W_2 kind 0 holding both objects.
                val transition = firstValue as A.U_2
                val animationState = secondValue as A.O_2
                transition.a.c(animationState)
                (transition.b as MutableState<Boolean>).value = true
                return A.W_2(0, transition, animationState)
            }
            1 -> {
                // Reads the current value held in the e state and passes the f member through the
                // second object's b function. It then hands both results to the captured
                // two-argument function, whose result is dropped.
                val animationScope = input as A.m_2
                val value = (animationScope.e as MutableState<*>).value
                val velocity = (secondValue as A.O0_2).b.invoke(animationScope.f)
                (firstValue as (Any?, Any?) -> Any?).invoke(value, velocity)
                return Unit
            }
            2 -> {
                // CoroutineStart.UNDISPATCHED makes the launched body run in the calling thread
                // right away, up to its first suspension point, instead of being queued on the
                // scope's dispatcher.
                val transition = secondValue as A.G0
                val body = A.C0_2(transition, null)
                (firstValue as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = body)
                return A.D0_2()
            }
            3 -> {
                val transition = firstValue as A.G0
                val children = transition.j
                val child = secondValue as A.G0
                // Appends the second object to the first object's j list before returning A.W_2
                // kind 1. A second call with the same pair adds the child again, because a list
                // allows duplicates.
                children.add(child)
                return A.W_2(1, transition, child)
            }
            4 -> {
                val transition = firstValue as A.G0
                val animation = secondValue as A.y0_2
                // Registers nothing and only wraps the pair, as A.W_2 kind 2.
                return A.W_2(2, transition, animation)
            }
            5 -> {
                val transition = firstValue as A.G0
                val animations = transition.i
                val animation = secondValue as A.A0_2
                // Works like case 3 but appends to the i list and returns A.W_2 kind 3.
                animations.add(animation)
                return A.W_2(3, transition, animation)
            }
            6 -> {
                val view = firstValue as View
                val state = secondValue as MutableState<*>
                // The listener keeps both the view and the state. It is added to the view's
                // ViewTreeObserver, and the returned A.W_2 kind 4 carries the same view and
                // listener.
                val listener = GlobalLayoutDispatcher(0, view, state)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                return A.W_2(4, view, listener)
            }
            7 -> {
                // Cases 7 and 8 differ only in the object passed as the second argument of F. Case
                // 7 passes the a member of an r0.b0_2, and case 8 passes an r0.k0_2 directly.
                val drawScope = input as J0.Y_2
                drawScope.a()
                t0.f_2.F(drawScope, (firstValue as r0.b0_2).a, secondValue as r0.u_2, 0.0f, null, 60)
                return Unit
            }
            8 -> {
                val drawScope = input as J0.Y_2
                drawScope.a()
                t0.f_2.F(drawScope, firstValue as r0.k0_2, secondValue as r0.u_2, 0.0f, null, 60)
                return Unit
            }
            9 -> {
                (firstValue as F.l).b(secondValue as F.k)
                return Unit
            }
            10 -> {
                // LocalDate.toString gives ISO-8601 text in yyyy-MM-dd form. That text, converted
                // to dd/MM/yyyy by DateUtils, is written through k into the model's jobId after
                // the picked date is stored in the state.
                val date = input as LocalDate
                (secondValue as MutableState<LocalDate>).value = date
                val dateText = date.toString()
                val formattedDate = DateUtils.convertDateFormat(dateText, "dd/MM/yyyy")
                val model = firstValue as AddTorsaViaViewModel
                val dateState = model.jobId
                dateState.k(null, formattedDate)
                return Unit
            }
            11 -> {
                val time = input as LocalTime
                val instance = Calendar.getInstance()
                val selectedTime = DateUtils.formatTime(instance, time.hour, time.minute, firstValue as Context)
                // Int.toString does no zero padding. For a picked 9:05 this passes "9" and "5" to
                // setBirthTime. Only the text from DateUtils.formatTime goes into relationshipId.
                val hour = time.hour.toString()
                val minute = time.minute.toString()
                val model = secondValue as AddTorsaViaViewModel
                model.setBirthTime(hour, minute)
                val timeState = model.relationshipId
                timeState.k(null, selectedTime)
                return Unit
            }
            12 -> {
                // Forwards the holder's layoutPosition, read at click time, and its llDescription
                // layout to the adapter's onItemClick.
                val onItemClick = (firstValue as DescriptionAdapter).onItemClick
                val holder = secondValue as DescriptionViewHolder
                val position = holder.layoutPosition
                val llDescription = holder.binding.llDescription as LinearLayout
                onItemClick.invoke(position, llDescription)
                return Unit
            }
            // Calls m on the first object's a member with the second object.
            13 -> {
                (firstValue as D.b_2).a.m(secondValue as D.i_2)
                return Unit
            }
            14 -> {
                // Adds the change to the tracker through K_2.p, then reads the fling limit for the
                // node from K0.v1_2.q and uses the same limit for both axes.
                val change = input as D0.u_2
                val velocityTracker = firstValue as E0.f_2
                net.renvanix.K_2.p(velocityTracker, change)
                val localViewConfiguration = K0.v1_2.q
                val node = secondValue as D.P_2
                val maxFlingVelocity = (X3.a_2.u(node, localViewConfiguration) as K0.z2_2).e()
                val maximumVelocity = X3.a_2.j(maxFlingVelocity, maxFlingVelocity)
                // Runs hb.s2_2.Z with a message when either axis limit is not above zero. The
                // negated comparison also takes this branch when a limit is NaN, since every
                // comparison with NaN is false.
                if (!(e1.z_2.b(maximumVelocity) > 0.0f) || !(e1.z_2.c(maximumVelocity) > 0.0f)) {
                    hb.s2_2.Z("maximumVelocity should be a positive value. You specified=" + e1.z_2.g(maximumVelocity))
                }
                // Each axis tracker computes its own velocity via b, bounded by that axis limit.
                // Both readings are paired before any state is cleared.
                val maxX = e1.z_2.b(maximumVelocity)
                val xTracker = velocityTracker.a
                val velocityX = xTracker.b(maxX)
                val maxY = e1.z_2.c(maximumVelocity)
                val yTracker = velocityTracker.b
                val velocity = X3.a_2.j(velocityX, yTracker.b(maxY))
                // reset both axis trackers
                Pb.r_2.n(null, xTracker.d)
                // Clears the d and e fields of each axis tracker and the tracker's c. This happens
                // only after both velocities have been read, so moving these lines earlier would
                // make the readings use cleared data.
                xTracker.e = 0
                Pb.r_2.n(null, yTracker.d)
                yTracker.e = 0
                velocityTracker.c = 0L
                val channel = node.t
                if (channel != null) {
                    // Any NaN axis is replaced by 0.0f before sending. For example, a velocity of
                    // (NaN, 1200) goes out as (0, 1200). Nothing is sent when node.t is null,
                    // although the trackers have already been reset.
                    val finalVelocity = X3.a_2.j(
                        if (e1.z_2.b(velocity).isNaN()) 0.0f else e1.z_2.b(velocity),
                        if (e1.z_2.c(velocity).isNaN()) 0.0f else e1.z_2.c(velocity)
                    )
                    channel.n(D.w_2(finalVelocity))
                }
                return Unit
            }
            15 -> {
                val delta = (input as D.u_2).a
                val node = secondValue as D.Y_2
                // Flips the delta when node.C is true: a component of 10 becomes -10. Otherwise it
                // multiplies by 1 and leaves the delta unchanged.
                val scaledDelta = q0.e_2.i(delta, if (node.C) -1.0f else 1.0f)
                val orientation = node.y
                // Only one component of the scaled delta is kept: e for a Vertical orientation and
                // d for anything else.
                val axisDelta = if (orientation == D.c0_2.Vertical) q0.e_2.e(scaledDelta) else q0.e_2.d(scaledDelta)
                val state = (firstValue as W.q_2).a
                val nested = state.n
                // The value returned by f on the state is written to the nested target's j, and
                // its k is set to 0.0f.
                val consumed = state.f(axisDelta)
                val target = nested.a
                target.j.j(consumed)
                target.k.j(0.0f)
                return Unit
            }
            16 -> {
                val delta = (input as D.u_2).a
                val axisDelta = if ((secondValue as D.M0_2).d == D.c0_2.Horizontal) {
                    // Chooses variant 1 of q0.e_2.a for a Horizontal node and variant 2 for any
                    // other orientation, with 0.0f as the second argument in both cases.
                    q0.e_2.a(delta, 0.0f, 1)
                } else {
                    q0.e_2.a(delta, 0.0f, 2)
                }
                val logic = (firstValue as D.J0_2).a
                // g is set to 1 before either branch, so both the overscroll call and D.M0_2.a see
                // it.
                logic.g = 1
                val overscroll = logic.b
                // The overscroll path runs only when logic.b is non-null and d or b on logic.a
                // returns true. Otherwise the delta goes to D.M0_2.a with logic.h.
                if (overscroll != null && (logic.a.d() || logic.a.b())) {
                    overscroll.c(axisDelta, logic.g, logic.j)
                } else {
                    D.M0_2.a(logic, logic.h, axisDelta, 1)
                }
                return Unit
            }
            17 -> {
                val node = firstValue as D.r1_2
                // Takes and clears the pending value before calling the callback. If e holds 3.5,
                // the callback receives 3.5 and e is already 0 while it runs, so a re-entrant
                // addition starts from zero.
                val pending = node.e
                node.e = 0.0f
                (secondValue as (Any?) -> Any?).invoke(pending)
                return Unit
            }
            18 -> {
                val event = input as MotionEvent
                // An actionMasked of 0 is MotionEvent.ACTION_DOWN. Only that event decides whether
                // the D0.D_2's b becomes Dispatching or NotDispatching for the gesture, depending
                // on the Boolean returned by onTouchEvent.
                val actionMasked = event.actionMasked
                val filter = secondValue as D0.E_2
                // Both branches throw UninitializedPropertyAccessException when the filter's a is
                // still null. The down branch also throws ClassCastException if the handler
                // returns a non-Boolean.
                if (actionMasked == 0) {
                    val onTouchEvent = filter.a
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    (firstValue as D0.D_2).b = if (onTouchEvent.invoke(event) as Boolean) D0.B_2.Dispatching else D0.B_2.NotDispatching
                } else {
                    val onTouchEvent = filter.a
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    // For every other action the handler's result is ignored and b stays as the
                    // down event set it.
                    onTouchEvent.invoke(event)
                }
                return Unit
            }
            19 -> {
                // NavHostFragment.findNavController throws IllegalStateException when the fragment
                // is not inside a navigation host. Navigation uses the premium card's
                // actionPaywall.
                val navController = NavHostFragment.findNavController(firstValue as ProfileFragment)
                val actionPaywall = (secondValue as PremiumCardLanguage).actionPaywall
                AppHelper.navigate(navController, actionPaywall)
                return Unit
            }
            20 -> {
                val identities = input as List<*>
                val fragment = firstValue as ProfileFragment
                // The !! throws NullPointerException when the fragment's binding is null. Click
                // actions 4 and 5 of ProfileClickHandler go to the header root and the add button
                // on every call.
                val viewBinding = fragment.binding!!
                val profileBinding = viewBinding as ProfileFragmentBinding
                val header: ProfileHeaderBinding = profileBinding.layoutHeader
                val root = header.root as RelativeLayout
                AppHelper.setOnClickAction(root, ProfileClickHandler(fragment, 4))
                val imgAvatar = header.imgAvatar as CircleImageView
                GlideImageLoader.loadImage(imgAvatar, fragment.viewModel.profilePhotoUrl, isCircle = true)
                val imgAdd = header.imgAdd as RelativeLayout
                AppHelper.setOnClickAction(imgAdd, ProfileClickHandler(fragment, 5))
                val planetInfo = header.planetInfo as ProfileTitlesBinding
                val sunName = planetInfo.tvTitle1 as TextView
                // A null PlanetsVO, or a null planet within it, sets the matching title and value
                // to null rather than skipping the row.
                val planets = secondValue as PlanetsVO?
                sunName.text = planets?.sun?.name
                planetInfo.tvValue1.text = planets?.sun?.signName
                (planetInfo.tvTitle2 as TextView).text = planets?.moon?.name
                (planetInfo.tvValue2 as TextView).text = planets?.moon?.signName
                (planetInfo.tvTitle3 as TextView).text = planets?.ascendant?.name
                (planetInfo.tvValue3 as TextView).text = planets?.ascendant?.signName
                (planetInfo.tvTitle4 as TextView).text = planets?.ascendantLord?.name
                (planetInfo.tvValue4 as TextView).text = planets?.ascendantLord?.signName
                val identityInfo = header.identityInfo as ProfileTitlesBinding
                // Rows are filled in order from indexes 0 to 3. With only two identities, rows 1
                // and 2 are set, index 2 throws, and rows 3 and 4 keep their earlier text. The
                // planet rows above sit outside this try block.
                try {
                    (identityInfo.tvTitle1 as TextView).text = (identities[0] as IdentityEntity).description
                    identityInfo.tvValue1.text = (identities[0] as IdentityEntity).name
                    (identityInfo.tvTitle2 as TextView).text = (identities[1] as IdentityEntity).description
                    (identityInfo.tvValue2 as TextView).text = (identities[1] as IdentityEntity).name
                    (identityInfo.tvTitle3 as TextView).text = (identities[2] as IdentityEntity).description
                    (identityInfo.tvValue3 as TextView).text = (identities[2] as IdentityEntity).name
                    (identityInfo.tvTitle4 as TextView).text = (identities[3] as IdentityEntity).description
                    (identityInfo.tvValue4 as TextView).text = (identities[3] as IdentityEntity).name
                } catch (exception: Exception) {
                    // Out-of-range indexes and failed IdentityEntity casts are both caught here.
                    // They are logged under the fragment's screenName and are not rethrown.
                    fragment.errorLogger.logException(fragment.screenName, exception)
                }
                return Unit
            }
            21 -> {
                (firstValue as ProfileFragment).deepLinkHandler.handle(Uri.parse((secondValue as ProfileTiktokSubData).deeplink))
                return Unit
            }
            22 -> {
                val binding = firstValue as SupportFragmentBinding
                val email = binding.eMail
                // The two checks together pass only when d returns true. A false result fails
                // here, and a null result passes here but fails the next check. Both failures show
                // the mail_check toast.
                if (email.isValid.d() != false) {
                    val checkedEmail = binding.eMail
                    if (checkedEmail.isValid.d() != null) {
                        // Checks run in a fixed order: email first, then a selected subject id,
                        // then a non-empty message. Only the first failing check shows its toast,
                        // and the last two share the empty_value message.
                        if (binding.selectedSubjectId != null) {
                            val text = (secondValue as SupportLayoutBinding).etMessage.text
                            if (text.length != 0) {
                                // Every read of binding.binding uses !!, so a null inner binding
                                // throws NullPointerException after validation has passed.
                                val categoryLayout = binding.binding!!
                                val categoryText = (categoryLayout as SupportLayoutBinding).tvCategory.text
                                val subjectLayout = binding.binding!!
                                val subjectText = (subjectLayout as SupportLayoutBinding).etSubject.text
                                // Joins category and subject with " - ". A category "Payments" and
                                // subject "Refund" give "Payments - Refund".
                                val subject = "$categoryText - $subjectText"
                                val model = binding.viewModel
                                val mailLayout = binding.binding!!
                                val mail = (mailLayout as SupportLayoutBinding).etEmail.text.toString()
                                val messageLayout = binding.binding!!
                                val message = (messageLayout as SupportLayoutBinding).etMessage.text.toString()
                                val categoryId = binding.selectedSubjectId
                                // The request map is the view model's requestBody, filled in place, so
                                // each submit overwrites the same four keys.
                                val requestBody: HashMap<String, Any?> = model.requestBody
                                requestBody["email"] = mail
                                requestBody["subject"] = subject
                                requestBody["message"] = message
                                requestBody["complaintCategoryId"] = categoryId
                                // The request is sent by SupportFormSender on the view model's
                                // scope, so it is tied to the view model's lifetime rather than
                                // the view's.
                                model.viewModelScope.launch(oc.X_2.b, block = SupportFormSender(model, null))
                                val state = binding.viewModel.state
                                val viewLifecycleOwner = binding.viewLifecycleOwner
                                // LiveData.removeObservers drops every observer registered for
                                // that owner before the new one is added. Without this, each
                                // submit would stack another observer on the same state, and each
                                // of the three streams would run the fragment lambda once per
                                // earlier submit.
                                state.removeObservers(viewLifecycleOwner)
                                state.observe(viewLifecycleOwner, ObserverWrapper(3, SupportFragmentLambda(binding, 1)))
                                val messageModel = binding.viewModel
                                val messageOwner = binding.viewLifecycleOwner
                                messageModel.messageEvents.removeObservers(messageOwner)
                                messageModel.messageEvents.observe(messageOwner, ObserverWrapper(3, SupportFragmentLambda(binding, 2)))
                                val errorModel = binding.viewModel
                                val errorOwner = binding.viewLifecycleOwner
                                errorModel.errorEvents.removeObservers(errorOwner)
                                errorModel.errorEvents.observe(errorOwner, ObserverWrapper(3, SupportFragmentLambda(binding, 3)))
                            } else {
                                AppHelper.showToast(binding.requireContext(), binding.getString(StringIds.empty_value))
                            }
                        } else {
                            AppHelper.showToast(binding.requireContext(), binding.getString(StringIds.empty_value))
                        }
                    } else {
                        AppHelper.showToast(binding.requireContext(), binding.getString(StringIds.mail_check))
                    }
                } else {
                    AppHelper.showToast(binding.requireContext(), binding.getString(StringIds.mail_check))
                }
                return Unit
            }
            23 -> {
                // compareAndSet tests and clears pending in one atomic step. The wrapped observer
                // runs only when pending was true, so at most one such call per set receives the
                // value.
                if ((firstValue as SingleLiveEvent<*>).pending.compareAndSet(true, false)) {
                    (secondValue as Observer<Any?>).onChanged(input)
                }
                return Unit
            }
            24 -> {
                val insetsHolder = firstValue as G.t0_2
                val accessCount = insetsHolder.t
                val view = secondValue as View
                // Counts users of the insets listener in t. Only the first call, when t is 0,
                // installs listener u on the view. For example, the first call installs it and
                // sets t to 1, and a second call just raises t to 2.
                if (accessCount == 0) {
                    val listener = insetsHolder.u
                    J1.L_2.l(view, listener)
                    // Requests insets immediately only for an attached view. The attach-state
                    // listener is added either way.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    J1.V_2.p(view, listener)
                }
                // t is raised on every call, including the first, and A.W_2 kind 5 keeps the
                // holder and view together.
                insetsHolder.t = accessCount + 1
                return A.W_2(5, insetsHolder, view)
            }
            25 -> {
                val placementScope = input as H0.h0_2
                val measurer = firstValue as j1.u_2
                val frameCache = measurer.d as LinkedHashMap<Any?, o1.q_2>
                // The frame cache is filled only when it is empty, so frames captured on the first
                // pass stay cached on later passes.
                val empty = frameCache.isEmpty()
                val root = measurer.a
                if (empty) {
                    val children = root.s0
                    var index = 0
                    val childCount = children.size
                    while (index < childCount) {
                        val child = children[index] as r1.h_2
                        val companion = child.i0
                        if (companion is H0.T) {
                            // Copies the widget's box into the frame. With s 10, t 20, X 100 and Y
                            // 50, left is 10, top is 20, right is 110 and bottom is 70. Children
                            // with no widget still get a cache entry with their frame unchanged.
                            val frame = child.k_2
                            val widget = frame.a
                            if (widget != null) {
                                frame.b = widget.s()
                                frame.c = widget.t()
                                frame.d = widget.s() + widget.X
                                frame.e = widget.t() + widget.Y
                                frame.c(widget.k_2)
                            }
                            frameCache[companion] = o1.q_2(frame)
                        }
                        index++
                    }
                }
                val measurables = secondValue as List<H0.T>
                // A measurable not found as a key falls back to the first cached key with the same
                // non-null layout id. If no key matches, that measurable is skipped.
                for (measurable in measurables) {
                    // fall back to a cached measurable with the same layout id
                    val matched: H0.T = if (!frameCache.containsKey(measurable)) {
                        (frameCache.keys.firstOrNull { key ->
                            androidx.compose.ui.layout.a_2.a(key as H0.T) != null &&
                                androidx.compose.ui.layout.a_2.a(key) == androidx.compose.ui.layout.a_2.a(measurable)
                        } ?: continue) as H0.T
                    } else {
                        measurable
                    }
                    // A missing frame or placeable ends the whole placement here, so the
                    // measurables after it in the list are not placed.
                    val frame = frameCache[matched] ?: return Unit
                    val placeable = measurer.b[matched] as H0.i0_2? ?: return Unit
                    // When the match came by layout id, o is called on the measurable with a value
                    // built from the cached placeable's a and b before placing. A direct key match
                    // places the cached placeable as is.
                    if (!frameCache.containsKey(measurable)) {
                        X3.a_2.I(placementScope, measurable.o(e1.a_2.c(placeable.a, placeable.b)), frame)
                    } else {
                        X3.a_2.I(placementScope, placeable, frame)
                    }
                }
                // This block runs only while j1.r_2.BOUNDS is null. It fills the builder with the
                // root's size, each guideline's box and each cached child's frame values, anchors
                // and custom attributes.
                if (j1.r_2.BOUNDS == null) {
                    val builder = StringBuilder("{   root: {interpolated: { left:  0,  top:  0,")
                    builder.append("  right:   " + root.r() + " ,")
                    builder.append("  bottom:  " + root.l() + " ,")
                    builder.append(" } }")
                    for (child in root.s0 as ArrayList<r1.h_2>) {
                        val companion = child.i0
                        if (companion !is H0.T) {
                            if (child is r1.m_2) {
                                builder.append(" " + child.l_2 + ": {")
                                if (child.w0 == 0) {
                                    builder.append(" type: 'hGuideline', ")
                                } else {
                                    builder.append(" type: 'vGuideline', ")
                                }
                                builder.append(" interpolated: ")
                                val left = child.s()
                                val top = child.t()
                                val x = child.s()
                                val right = child.r() + x
                                val y = child.t()
                                builder.append(" { left: " + left + ", top: " + top + ", right: " + right + ", bottom: " + (child.l() + y) + " }")
                                builder.append("}, ")
                            }
                            continue
                        }
                        // A child without an l_2 gets its measurable's layout id as a string, or
                        // null when the id is null. This write stays on the child after the call.
                        if (child.l_2 == null) {
                            val measurable = companion
                            var layoutId: Any? = androidx.compose.ui.layout.a_2.a(measurable)
                            if (layoutId == null) {
                                measurable.x()
                                layoutId = null
                            }
                            child.l_2 = layoutId?.toString()
                        }
                        val frame = frameCache[companion]?.a?.k_2 ?: continue
                        builder.append(" " + child.l_2 + ": {")
                        builder.append(" interpolated : ")
                        builder.appendLine("{")
                        o1.q_2.a(frame.b, "left", builder)
                        o1.q_2.a(frame.c, "top", builder)
                        o1.q_2.a(frame.d, "right", builder)
                        o1.q_2.a(frame.e, "bottom", builder)
                        o1.q_2.b(builder, "pivotX", frame.f)
                        o1.q_2.b(builder, "pivotY", frame.g)
                        o1.q_2.b(builder, "rotationX", frame.h)
                        o1.q_2.b(builder, "rotationY", frame.i)
                        o1.q_2.b(builder, "rotationZ", frame.j)
                        o1.q_2.b(builder, "translationX", frame.k)
                        o1.q_2.b(builder, "translationY", frame.l)
                        o1.q_2.b(builder, "translationZ", frame.m)
                        o1.q_2.b(builder, "scaleX", frame.n)
                        o1.q_2.b(builder, "scaleY", frame.o)
                        o1.q_2.b(builder, "alpha", frame.p)
                        o1.q_2.a(frame.r, "visibility", builder)
                        o1.q_2.b(builder, "interpolatedPos", frame.q)
                        val frameWidget = frame.a
                        if (frameWidget != null) {
                            for (anchorType in r1.d_2.values()) {
                                val anchor = frameWidget.j(anchorType)
                                if (anchor != null && anchor.f != null) {
                                    builder.append("Anchor")
                                    builder.append(anchorType.name)
                                    builder.append(": ['")
                                    // An anchor whose target has no l_2 is written as "#PARENT".
                                    var targetId = anchor.f.d.l_2
                                    if (targetId == null) {
                                        targetId = "#PARENT"
                                    }
                                    builder.append(targetId)
                                    builder.append("', '")
                                    builder.append(anchor.f.e.name)
                                    builder.append("', '")
                                    builder.append(anchor.g)
                                    builder.appendLine("'],")
                                }
                            }
                        }
                        o1.q_2.b(builder, "phone_orientation", o1.q_2.phone_orientation)
                        o1.q_2.b(builder, "phone_orientation", o1.q_2.phone_orientation)
                        val customAttributes = frame.s as HashMap<String, l1.a_2>
                        if (customAttributes.size != 0) {
                            builder.appendLine("custom : {")
                            for (attributeName in customAttributes.keys) {
                                val attribute = customAttributes[attributeName] as l1.a_2
                                builder.append(attributeName)
                                builder.append(": ")
                                // An attribute whose b matches none of these codes gets only its
                                // name and ": " appended, with no value.
                                when (attribute.b) {
                                    900 -> {
                                        builder.append(attribute.c)
                                        builder.appendLine(",")
                                    }
                                    902 -> {
                                        builder.append("'")
                                        builder.append(l1.a_2.a(attribute.c))
                                        builder.appendLine("',")
                                    }
                                    904 -> {
                                        builder.append("'")
                                        builder.append(attribute.f)
                                        builder.appendLine("',")
                                    }
                                    903 -> {
                                        builder.append("'")
                                        builder.append(attribute.e)
                                        builder.appendLine("',")
                                    }
                                    905, 901 -> {
                                        builder.append(attribute.d)
                                        builder.appendLine(",")
                                    }
                                }
                            }
                            builder.appendLine("}")
                        }
                        builder.appendLine("}")
                        builder.append("}, ")
                    }
                    builder.append(" }")
                }
                return Unit
            }
            26 -> {
                val placementScope = input as H0.h0_2
                val items = firstValue as List<I.k>
                val size = items.size
                var itemIndex = 0
                while (itemIndex < size) {
                    val item = items[itemIndex]
                    // Every item must already have n set away from Int.MIN_VALUE. The first unset
                    // item throws IllegalArgumentException, and the items before it are already
                    // placed.
                    if (item.n == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    val placeables = item.c
                    val placeableCount = placeables.size
                    var placeableIndex = 0
                    while (placeableIndex < placeableCount) {
                        val placeable = placeables[placeableIndex] as H0.i0_2
                        val offsetIndex = placeableIndex * 2
                        val offsets = item.l
                        // Offsets are stored as pairs, so placeable i reads indexes 2i and 2i+1.
                        // The packed value is read with x in the high 32 bits and y in the low 32
                        // bits.
                        var offset = hb.s2_2.b(offsets[offsetIndex], offsets[offsetIndex + 1])
                        val reversed = item.i
                        val vertical = item.j
                        // When reversed, only the main axis is mirrored against n. For a vertical
                        // item with n 500, y 100 and placeable b 50, y becomes 350, and x is kept.
                        if (reversed) {
                            val xOffset = if (vertical) (offset shr 32).toInt() else item.n - (offset shr 32).toInt() - (if (vertical) placeable.b else placeable.a)
                            val yOffset = if (vertical) item.n - (offset and 0xffffffffL).toInt() - (if (vertical) placeable.b else placeable.a) else (offset and 0xffffffffL).toInt()
                            offset = hb.s2_2.b(xOffset, yOffset)
                        }
                        // item.d is applied after any mirroring. A vertical item is placed through
                        // j and any other item through h.
                        val position = e1.n_2.c(offset, item.d)
                        if (vertical) {
                            H0.h0_2.j(placementScope, placeable, position)
                        } else {
                            H0.h0_2.h(placementScope, placeable, position)
                        }
                        placeableIndex++
                    }
                    itemIndex++
                }
                // read so that the placement observes this state
                (secondValue as MutableState<*>).value
                return Unit
            }
            27 -> {
                val date = input as LocalDate
                (secondValue as MutableState<LocalDate>).value = date
                // Mirrors case 10 for RegisterProfileViewModel. The dd/MM/yyyy date text is
                // written into its email state.
                val dateText = date.toString()
                val formattedDate = DateUtils.convertDateFormat(dateText, "dd/MM/yyyy")
                val model = firstValue as RegisterProfileViewModel
                val dateState = model.email
                dateState.k(null, formattedDate)
                return Unit
            }
            28 -> {
                // Mirrors case 11 for RegisterProfileViewModel, with the same unpadded hour and
                // minute text going to setTime and the formatted time going into hourState.
                val time = input as LocalTime
                val instance = Calendar.getInstance()
                val selectedTime = DateUtils.formatTime(instance, time.hour, time.minute, firstValue as Context)
                val hour = time.hour.toString()
                val minute = time.minute.toString()
                val model = secondValue as RegisterProfileViewModel
                model.setTime(hour, minute)
                val timeState = model.hourState
                timeState.k(null, selectedTime)
                return Unit
            }
            else -> {
                val context = firstValue as Context
                val applicationContext = context.applicationContext
                val callbacks = secondValue as K0.A0_2
                // Registers on the application context rather than the given context. The returned
                // A.W_2 kind 6 keeps the original context and the callbacks.
                applicationContext.registerComponentCallbacks(callbacks)
                return A.W_2(6, context, callbacks)
            }
        }
    }
}
