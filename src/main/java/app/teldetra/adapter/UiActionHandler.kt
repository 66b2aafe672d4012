/*
 * Dispatches one-argument callbacks to private handlers chosen by an integer fixed at
 * construction. invoke casts the stored receiver, the stored argument and the call's parameter to
 * the types the chosen handler expects, then returns that handler's result: Unit for most
 * handlers, a value for a few. The handlers cover several kinds of work: click responses that
 * navigate with argument bundles, log analytics or open popups, dialogs and a PDF viewer; binding
 * of answer and content screens; font selection by weight and style backed by a shared cache;
 * lock-guarded removal and shutdown steps on runtime objects; and navigation option setup. A
 * handler can build another instance, as bindQuestion does with id 9. Ids and their expected types
 * must therefore stay in step with every place that constructs one.
 */
package app.teldetra.adapter

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import calendar.CalendarAdapter
import celestial.SelectedCardAdapter
import com.ellano.app.R
import com.ellano.app.model.astrologyData.TeldetraData
import com.ellano.app.model.astrologyData.PackageData
import com.ellano.app.model.astrologyData.getQuestionTypeNavigate
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.model.selvitecData.ContentData
import com.ellano.app.model.calendarData.CalendarInfoData
import com.ellano.app.model.celestialData.CelestialCard
import com.ellano.app.model.celestialData.SelectedCard
import com.ellano.app.model.questionData.Question
import com.ellano.app.model.questionData.Rag
import com.ellano.app.model.ragData.RagEntityResponse
import com.ellano.app.presentation.ui.bottomNav.teldetra.SelectRalterexFragmentBinding
import com.ellano.app.presentation.ui.bottomNav.teldetra.answerList.AnswerFragment
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople.AddEllanoUserFragment
import com.ellano.app.presentation.ui.sollanexCard.CelestialDetailCardFragmentBinding
import com.ellano.app.presentation.ui.sollanexCard.CelestialPreviewFragmentBinding
import com.ellano.app.presentation.ui.deeplinkContent.DeeplinkContentDetailFragmentBinding
import com.ellano.app.presentation.ui.questTeldetra.cyriFen.askRektifikasyon.AskRektifikasyonFragment
import com.ellano.app.presentation.ui.report.FragmentReportInformation
import com.rajat.pdfviewer.HeaderData
import com.rajat.pdfviewer.PdfViewerActivity
import content.TextInfoFragment
import databinding.FragmentAnswerBinding
import databinding.FragmentAskRektifikasyonBinding
import databinding.FragmentDeeplinkContentDetailBinding
import deeplink.DeeplinkClickHandler
import dialog.PhotoDialog
import dialog.SearchItemDialog
import eightbitlab.com.blurview.BlurView
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import outline.BlurOutlineProvider
import question.QuestionAdapter
import question.RagAdapter
import rag.PeopleAdapter
import rag.PeopleViewHolder
import rag.RelationshipAdapter
import rag.RelationshipViewHolder
import utils.ImageUtils
import utils.ViewUtils
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf

/**
 * One function object shared by many click listeners and callbacks: [actionId] selects the
 * handler, [receiver] and [argument] are the values the handler was created with.
 */
@Suppress("unchecked_cast", "SameParameterValue")
class UiActionHandler(
    val actionId: Int,
    val receiver: Any?,
    val argument: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Chooses the handler by actionId. The casts run before the handler is called, so a receiver,
     * argument or parameter of the wrong type fails here with ClassCastException rather than
     * inside the handler. Ids 0 to 28 each have their own branch. Any other value, negative ones
     * included, falls through to openReport.
     */
    public override operator fun invoke(p1: Any?): Any? {
        when (this.actionId) {
            // In branches that cast the parameter to View, that parameter is the view handed over
            // by whoever calls invoke, such as the listener helper that bindQuestion registers
            // this class with.
            0 -> return openTeldetraDetail(
                this.receiver as TeldetraAdapter,
                this.argument as TeldetraData,
                p1 as View
            )

            1 -> return openPackageQuestion(
                this.receiver as PackageAdapter,
                this.argument as PackageData,
                p1 as View
            )

            2 -> return showDetailCardPhoto(
                this.receiver as CelestialCard,
                this.argument as CelestialDetailCardFragmentBinding,
                p1 as View
            )

            3 -> return showPreviewCardPhoto(
                this.receiver as CelestialCard,
                this.argument as CelestialPreviewFragmentBinding,
                p1 as View
            )

            4 -> return onRelationshipClick(
                this.receiver as RelationshipAdapter,
                this.argument as RelationshipViewHolder,
                p1 as View
            )

            5 -> return onPeopleClick(
                this.receiver as PeopleAdapter,
                this.argument as PeopleViewHolder,
                p1 as View
            )

            6 -> return selectTeldetra(
                this.receiver as String?,
                this.argument as SelectRalterexFragmentBinding,
                p1 as View
            )

            7 -> return applyLayerTransform(
                this.receiver as V.E0_2,
                this.argument as A.d_2,
                p1 as r0.S_2
            )

            8 -> return applySemantics(
                this.receiver as String,
                this.argument as Function0<*>,
                p1 as Q0.k
            )

            9 -> return showQuestionSubject(
                this.receiver as AnswerFragment,
                this.argument as Question,
                p1 as View
            )

            // The parameter is cast to a nullable Question, so a null value is accepted here and
            // reaches bindQuestion, which then leaves the screen untouched.
            10 -> return bindQuestion(
                this.receiver as FragmentAnswerBinding,
                this.argument as AnswerFragment,
                p1 as Question?
            )

            11 -> return openCelestialDetail(
                this.receiver as SelectedCardAdapter,
                this.argument as SelectedCard,
                p1 as View
            )

            12 -> return openAnswer(
                this.receiver as QuestionAdapter,
                this.argument as Question,
                p1 as View
            )

            13 -> return openReportPdf(
                this.receiver as Rag,
                this.argument as RagAdapter,
                p1 as View
            )

            14 -> return resolveTypeface(
                this.receiver as X0.u_2,
                this.argument as X0.d0_2,
                p1 as (Any?) -> Unit
            )

            15 -> return updateTypefaceCache(
                this.receiver as X0.e0_2,
                this.argument as X0.d0_2,
                p1 as X0.h0_2
            )

            16 -> return bindContent(
                this.receiver as DeeplinkContentDetailFragmentBinding,
                this.argument as FragmentDeeplinkContentDetailBinding,
                p1 as ContentData
            )

            // Only the receiver and the parameter are cast. The stored argument is ignored, so
            // this id can be built with any argument.
            17 -> return formatEditCommand(
                this.receiver as Y0.k,
                p1 as Y0.k
            )

            18 -> return showCalendarDescription(
                this.receiver as CalendarAdapter,
                this.argument as CalendarInfoData,
                p1 as View
            )

            // The argument is passed through without a cast, so any item value, null included, can
            // be held for removal.
            19 -> return releasePinnedItem(
                this.receiver as androidx.compose.foundation.lazy.layout.g0,
                this.argument,
                p1 as androidx.compose.runtime.N_2
            )

            // Ids 20 and 21 cast nothing from the parameter, so the value handed to invoke is
            // ignored for them.
            20 -> return removeFrameAwaiter(
                this.receiver as androidx.compose.runtime.f_2,
                this.argument as androidx.compose.runtime.e_2
            )

            21 -> return removeLatchAwaiter(
                this.receiver as androidx.compose.runtime.d0_2,
                this.argument as oc.k
            )

            22 -> return shutDownRecomposer(
                this.receiver as androidx.compose.runtime.Q0_2,
                this.argument as Throwable?,
                p1 as Throwable?
            )

            // The parameter is forwarded without a cast as the new value for the state.
            23 -> return updateValue(
                this.receiver as androidx.compose.runtime.z_2,
                this.argument as x.D_2?,
                p1
            )

            // The argument stays untyped here. applyNavOptions casts it to NavController only when
            // the destination is an androidx.navigation.U_2.
            24 -> return applyNavOptions(
                this.receiver as androidx.navigation.P_2,
                this.argument,
                p1 as androidx.navigation.b0_2
            )

            25 -> return navigateEntry(
                this.receiver as androidx.navigation.r0_2,
                this.argument as androidx.navigation.a0_2?,
                p1 as androidx.navigation.m_2
            )

            26 -> return showText(
                this.receiver as TextInfoFragment,
                this.argument as String,
                p1 as View
            )

            27 -> return showEmailSearchDialog(
                this.receiver as AddEllanoUserFragment,
                this.argument as List<String>,
                p1 as View
            )

            28 -> return selectItem(
                this.receiver as AskRektifikasyonFragment,
                this.argument as FragmentAskRektifikasyonBinding,
                p1 as String
            )

            else -> return openReport(
                this.receiver as FragmentReportInformation,
                this.argument as RagEntityResponse,
                p1 as View
            )
        }
    }

    /**
     * Navigates to the detail destination with the clicked item and the host fragment's question
     * type. The fallback of 1 applies only when the fragment has no arguments at all. An arguments
     * bundle that lacks a "type" key yields getInt's own default of 0 instead.
     */
    private fun openTeldetraDetail(
        teldetraAdapter: TeldetraAdapter,
        teldetraData: TeldetraData,
        it: View
    ): Unit {
        val fragment = teldetraAdapter.fragment
        val type: Int = fragment.arguments?.getInt("type") ?: 1
        val bundle: Bundle = Bundle()
        bundle.putParcelable("teldetraData", teldetraData)
        bundle.putInt("type", type)
        // The event is logged before navigate is called, so it is recorded even if navigation then
        // throws.
        fragment.getAnalytics().logEvent("click_teldetra_detail", null)
        NavHostFragment.findNavController(fragment).navigate(R.id.action_teldetra_detail, bundle, null)
    }

    /**
     * Opens the question screen for the package's question type. It passes the id of the item that
     * the host fragment received under "teldetraData".
     */
    private fun openPackageQuestion(
        packageAdapter: PackageAdapter,
        packageData: PackageData,
        it: View
    ): Unit {
        val fragment = packageAdapter.fragment
        val arguments: Bundle? = fragment.arguments
        val teldetraData: TeldetraData? = arguments?.getParcelable<TeldetraData>("teldetraData")
        // ralterexId is null when the fragment has no arguments or no "teldetraData" parcel.
        val bundle2: Bundle = androidx.appcompat.widget.d1_2.c("ralterexId", teldetraData?.id)
        val questionType: Int? = packageData.questionType
        // When questionType is null the bundle still gets type 1, but the check below then skips
        // navigation, so such a click has no visible effect.
        bundle2.putInt("type", questionType ?: 1)
        val questionNavigate: Int? = packageData.questionType
        if (questionNavigate != null) {
            // The destination id is computed by getQuestionTypeNavigate from the question type.
            // The call passes no navigation options.
            NavHostFragment.findNavController(fragment)
                .l(getQuestionTypeNavigate(questionNavigate), bundle2, null)
        }
    }

    /**
     * Shows the card's photo in a PhotoDialog through the child fragment manager of the binding
     * object's parent fragment. The tag string is the same one showPreviewCardPhoto uses, so both
     * register their dialog under one name.
     */
    private fun showDetailCardPhoto(
        singleCard: CelestialCard,
        detailCardBinding: CelestialDetailCardFragmentBinding,
        it: View
    ): Unit {
        PhotoDialog(singleCard.photoUrl, null).show(detailCardBinding.requireParentFragment().childFragmentManager, "SocialAddFriendDialog")
    }

    /**
     * Works like showDetailCardPhoto, but for the preview screen's card, and uses the same dialog
     * tag.
     */
    private fun showPreviewCardPhoto(
        previewCard: CelestialCard,
        previewCardBinding: CelestialPreviewFragmentBinding,
        it: View
    ): Unit {
        PhotoDialog(previewCard.photoUrl, null).show(previewCardBinding.requireParentFragment().childFragmentManager, "SocialAddFriendDialog")
    }

    /**
     * Passes the holder's layoutPosition to the adapter's onItemClick. Because the position is
     * read at click time, the index matches the row's current place in the list rather than the
     * one it had when it was bound.
     */
    private fun onRelationshipClick(
        relationshipAdapter: RelationshipAdapter,
        relationShip: RelationshipViewHolder,
        it: View
    ): Unit {
        relationshipAdapter.onItemClick.invoke(relationShip.layoutPosition)
    }

    /**
     * Forwards the click the same way onRelationshipClick does, for the people list.
     */
    private fun onPeopleClick(
        peopleAdapter: PeopleAdapter,
        addPeople: PeopleViewHolder,
        it: View
    ): Unit {
        peopleAdapter.onItemClick.invoke(addPeople.layoutPosition)
    }

    /**
     * Does nothing when the id captured at listener creation is null. Otherwise it navigates the
     * same way openPackageQuestion does, using that id.
     */
    private fun selectTeldetra(
        id: String?,
        fragment: SelectRalterexFragmentBinding,
        it: View
    ): Unit {
        if (id != null) {
            // The type falls back to 1 only when the fragment has no arguments. The same value
            // both picks the destination and is stored in the bundle.
            val questionTypeNavigate: Int = fragment.arguments?.getInt("type") ?: 1
            val bundle: Bundle = Bundle()
            bundle.putString("ralterexId", id)
            bundle.putInt("type", questionTypeNavigate)
            // The event carries the fragment's requestScreen under "request_screen" and is logged
            // before navigation.
            fragment.getAnalytics().logEventWithParams("select_teldetra", mapOf(Pair("request_screen", fragment.requestScreen)))
            NavHostFragment.findNavController(fragment)
                .l(getQuestionTypeNavigate(questionTypeNavigate), bundle, null)
        }
    }

    /**
     * Reads an offset and a scale from the two sources and applies them to the layer scope. The
     * scope is cast to r0.s0_2, so any other scope type fails at that cast.
     */
    private fun applyLayerTransform(
        offsetSource: V.E0_2,
        scaleSource: A.d_2,
        scope: r0.S_2
    ): Unit {
        val offset: Float = offsetSource.c.e()
        val layer = scope as r0.s0_2
        val height: Float = q0.k.b(layer.r)
        // The guard keeps the pivot division finite: a zero or NaN height, or a NaN offset, leaves
        // the layer unchanged. For example, offset 50 with height 100 gives a second pivot value
        // of (50 + 100) / 100 = 1.5, and offset 0 gives 1.0.
        if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
            // scaleSource.d() must return a Number. The one float it yields is given to both
            // V.a0_2.d and V.a0_2.e, and their results are set through layer.j and layer.k.
            val scale: Float = (scaleSource.d() as Number).toFloat()
            layer.j(V.a0_2.d(scope, scale))
            layer.k(V.a0_2.e(scope, scale))
            // Pivot sits at the horizontal centre, shifted vertically by the offset.
            layer.t(r0.q0_2.e(0.5f, (offset + height) / height))
        }
    }

    /**
     * Writes three entries into the semantics receiver: 1.0 through Q0.D_2.n, the description
     * through Q0.H_2.d, and an action object built from block with the code 23. That action object
     * is stored under the key Q0.j_2.b, wrapped in a Q0.a_2 whose first value is null.
     */
    private fun applySemantics(
        description: String,
        block: Function0<*>,
        semantics: Q0.k
    ): Unit {
        Q0.D_2.n.a(semantics, 1.0f)
        Q0.H_2.d(semantics, description)
        val action = H6.e_2(block, 23)
        semantics.g(Q0.j_2.b, Q0.a_2(null, action))
    }

    /**
     * Shows the question's subject in a text popup anchored to the clicked view, using colorWhite
     * as the colour resource. bindQuestion installs this handler only when subject is not null.
     */
    private fun showQuestionSubject(
        fragment: AnswerFragment,
        question: Question,
        it: View
    ): Unit {
        val context = fragment.requireContext()
        ViewUtils.showTextPopup(context, question.subject, fragment, it, R.color.colorWhite)
    }

    /**
     * Fills the answer screen from one question: the name, the localized type title, the answer
     * date, the photo and the answer body. A null question leaves every view as it was.
     */
    private fun bindQuestion(
        binding: FragmentAnswerBinding,
        fragment: AnswerFragment,
        question: Question?
    ): Unit {
        if (question != null) {
            binding.teldetraNameTextView.setText(question.ralterex.name)
            val type: Int = question.type
            val context = fragment.requireContext()
            binding.questionTypeTextView.setText(getQuestionTypeTitle(type, context))
            binding.answerDateTextView.setText(question.answerDate)
            val subject: String? = question.subject
            val showQuestion = binding.txtViewShowQuestion
            // The subject button gets a fresh handler with id 9 that carries this fragment and
            // this question. Each bind therefore replaces the listener, and the popup shows the
            // subject of the question bound last.
            if (subject != null) {
                ViewUtils.setSafeOnClickListener(showQuestion, UiActionHandler(9, fragment, question))
            } else {
                // Visibility 4 is View.INVISIBLE, so the button is hidden but still keeps its
                // space in the layout.
                showQuestion.setVisibility(4)
            }
            ImageUtils.loadImage(binding.teldetraImageView, question.ralterex.photoUrl)
            // The answer is parsed as HTML with flag 0, the legacy mode, so markup in the answer
            // is rendered rather than shown as raw tags.
            binding.answerTextView.setText(Html.fromHtml(question.answer, 0))
        }
    }

    /**
     * Copies the selected card's content into a new CelestialCard on the shared view model, then
     * navigates with no bundle. The detail destination receives the card only through that
     * view-model field, which is why the field is written before navigate is called.
     */
    private fun openCelestialDetail(
        selectedCardAdapter: SelectedCardAdapter,
        selectedCards: SelectedCard,
        it: View
    ): Unit {
        val fragment = selectedCardAdapter.fragment
        val contentData = selectedCards.celestialContentData
        val viewModel = fragment.getSharedViewModel()
        // The third constructor value is fixed to false and the last to "celestial-card". Every
        // other value comes straight from celestialContentData.
        viewModel.selectedCelestialCard = CelestialCard(
            contentData.text,
            contentData.contentId,
            false,
            contentData.isMainCard,
            contentData.photoUrl,
            contentData.secondaryText,
            contentData.title,
            "celestial-card"
        )
        NavHostFragment.findNavController(fragment).navigate(R.id.celestialDetailCardFragment, null, null)
    }

    /**
     * Opens the answer screen for the clicked question and passes its id under "id".
     */
    private fun openAnswer(
        questionAdapter: QuestionAdapter,
        question: Question,
        it: View
    ): Unit {
        val navController = NavHostFragment.findNavController(questionAdapter.fragment)
        navController.navigate(R.id.answerFragment, bundleOf(Pair("id", question.id)), null)
    }

    /**
     * Opens the report in PdfViewerActivity, with downloading and zoom turned on and an empty
     * header map. A null reportPath makes the click do nothing. The title is the report name, or
     * an empty string when the report or its name is null.
     */
    private fun openReportPdf(
        rag: Rag,
        ragAdapter: RagAdapter,
        it: View
    ): Unit {
        if (rag.reportPath != null) {
            val fragment = ragAdapter.fragment
            val reportPath: String? = rag.reportPath
            val reportName: String = rag.report?.reportName ?: ""
            val context = fragment.requireContext()
            val saveTo = Pa.v_2.ASK_EVERYTIME
            val headers = emptyMap<String, String>()
            val cache = Pa.g_2.MAXIMIZE_PERFORMANCE
            val intent = Intent(context, PdfViewerActivity::class.java)
            intent.putExtra("pdf_file_url", reportPath)
            intent.putExtra("pdf_file_title", reportName)
            intent.putExtra("enable_download", true)
            intent.putExtra("headers", HeaderData(headers))
            intent.putExtra("enable_zoom", true)
            // The cache strategy is sent as its enum ordinal, an Int, rather than as the enum
            // value itself.
            intent.putExtra("cache_strategy", cache.ordinal)
            // These are static fields on the activity class, so every launch overwrites what an
            // earlier launch left. Because saveTo is fixed at ASK_EVERYTIME, y is set to false on
            // each call.
            PdfViewerActivity.w = false
            PdfViewerActivity.y = saveTo == Pa.v_2.DOWNLOADS
            fragment.startActivity(intent)
        }
    }

    /**
     * Resolves a typeface request. For an X0.w_2 family it narrows the family's fonts by style and
     * weight, then tries the survivors in order according to each font's loading strategy. If some
     * earlier fonts are uncached asynchronous ones, it starts a background load and returns a
     * wrapper around it; otherwise it returns a finished X0.g0. Families of any other type go to
     * the platform typeface factory, which throws when it cannot handle them.
     */
    private fun resolveTypeface(
        fontFamilyResolver: X0.u_2,
        typefaceRequest: X0.d0_2,
        onAsyncCompletion: (Any?) -> Unit
    ): Any? {
        val adapter = fontFamilyResolver.d
        val loader = fontFamilyResolver.a
        val createDefaultTypeface = fontFamilyResolver.f
        val fontFamily = typefaceRequest.a
        var result: Any?
        if (fontFamily is X0.w_2) {
            val fonts = fontFamily.b
            val weight = typefaceRequest.b
            val style = typefaceRequest.c
            // Fonts matching both the requested weight and style.
            var matchedFonts = ArrayList<X0.q_2>(fonts.size)
            for (i in 0 until fonts.size) {
                val font = fonts.get(i)
                val candidate = font as X0.Y_2
                // A font matches only when its weight object equals the requested one and X0.F_2.a
                // accepts its style against the requested style.
                if (candidate.b == weight && X0.F_2.a(candidate.c, style)) {
                    matchedFonts.add(font)
                }
            }
            if (matchedFonts.isEmpty()) {
                // No exact match: keep the style matches (or all fonts) and pick the closest weight.
                val styleMatches = ArrayList<X0.q_2>(fonts.size)
                for (i in 0 until fonts.size) {
                    val font = fonts.get(i)
                    if (X0.F_2.a((font as X0.Y_2).c, style)) {
                        styleMatches.add(font)
                    }
                }
                // When no font has the requested style, the weight search runs over the whole
                // family instead. An empty family leaves matchedFonts empty, so the default
                // typeface is used further down.
                val candidates: List<X0.q_2> = if (!styleMatches.isEmpty()) styleMatches else fonts
                val compareToNormal = weight.a(X0.L_2.b)
                val weightValue = weight.a
                if (compareToNormal < 0) {
                    // Lighter than normal: prefer the closest lighter weight.
                    var lighter: X0.L_2? = null
                    var heavier: X0.L_2? = null
                    // For each candidate, lighter keeps the heaviest weight below the request and
                    // heavier keeps the lightest weight above it. For example, with weights 200
                    // and 500 and a request of 300, lighter ends at 200 and heavier at 500.
                    for (i in 0 until candidates.size) {
                        val candidateWeight = (candidates.get(i) as X0.Y_2).b
                        val compared = candidateWeight.a.compareTo(weightValue)
                        val value = candidateWeight.a
                        if (compared < 0) {
                            if (lighter == null || value.compareTo(lighter.a) > 0) {
                                lighter = candidateWeight
                            }
                        } else {
                            // This branch only runs when the candidate is not below the request,
                            // so this test holds only for an exact weight. An exact weight sets
                            // both lighter and heavier to it and ends the scan at once.
                            if (value.compareTo(weightValue) <= 0) {
                                lighter = candidateWeight
                                heavier = lighter
                                break
                            }
                            if (heavier == null || value.compareTo(heavier.a) < 0) {
                                heavier = candidateWeight
                            }
                        }
                    }
                    // The lighter weight wins in this branch. The heavier one is used only when
                    // nothing lies below the request, so in the 200/500 example fonts weighing 200
                    // are kept.
                    if (lighter == null) {
                        lighter = heavier
                    }
                    // Every candidate carrying the chosen weight is kept, so several fonts can
                    // survive and are then tried in list order.
                    matchedFonts = ArrayList(candidates.size)
                    for (i in 0 until candidates.size) {
                        val font = candidates.get(i)
                        if ((font as X0.Y_2).b == lighter) {
                            matchedFonts.add(font)
                        }
                    }
                } else {
                    val medium = X0.L_2.c
                    if (weight.a(medium) > 0) {
                        // Heavier than medium: prefer the closest heavier weight.
                        var lighter: X0.L_2? = null
                        var heavier: X0.L_2? = null
                        for (i in 0 until candidates.size) {
                            val candidateWeight = (candidates.get(i) as X0.Y_2).b
                            val compared = candidateWeight.a.compareTo(weightValue)
                            val value = candidateWeight.a
                            if (compared < 0) {
                                if (lighter == null || value.compareTo(lighter.a) > 0) {
                                    lighter = candidateWeight
                                }
                            } else {
                                if (value.compareTo(weightValue) <= 0) {
                                    lighter = candidateWeight
                                    heavier = lighter
                                    break
                                }
                                if (heavier == null || value.compareTo(heavier.a) < 0) {
                                    heavier = candidateWeight
                                }
                            }
                        }
                        // Here the heavier weight wins, and the lighter one is used only when
                        // nothing lies above the request. With weights 200 and 500 the 500 fonts
                        // are kept.
                        if (heavier != null) {
                            lighter = heavier
                        }
                        matchedFonts = ArrayList(candidates.size)
                        for (i in 0 until candidates.size) {
                            val font = candidates.get(i)
                            if ((font as X0.Y_2).b == lighter) {
                                matchedFonts.add(font)
                            }
                        }
                    } else {
                        // Between normal and medium: search up to medium first, then above it.
                        var lighter: X0.L_2? = null
                        var heavier: X0.L_2? = null
                        for (i in 0 until candidates.size) {
                            val candidateWeight = (candidates.get(i) as X0.Y_2).b
                            // The first pass looks only at weights at or below X0.L_2.c, and
                            // inside that range it prefers the closest weight above the request.
                            if (candidateWeight.a.compareTo(medium.a) <= 0) {
                                val compared = candidateWeight.a.compareTo(weightValue)
                                val value = candidateWeight.a
                                if (compared < 0) {
                                    if (lighter == null || value.compareTo(lighter.a) > 0) {
                                        lighter = candidateWeight
                                    }
                                } else {
                                    if (value.compareTo(weightValue) <= 0) {
                                        lighter = candidateWeight
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || value.compareTo(heavier.a) < 0) {
                                        heavier = candidateWeight
                                    }
                                }
                            }
                        }
                        if (heavier != null) {
                            lighter = heavier
                        }
                        matchedFonts = ArrayList(candidates.size)
                        for (i in 0 until candidates.size) {
                            val font = candidates.get(i)
                            if ((font as X0.Y_2).b == lighter) {
                                matchedFonts.add(font)
                            }
                        }
                        // This list is empty only when no candidate weighs at or below X0.L_2.c.
                        // The second pass then looks at weights at or above that value and again
                        // prefers the closest heavier one.
                        if (matchedFonts.isEmpty()) {
                            val minimum = X0.L_2.c
                            var lower: X0.L_2? = null
                            var upper: X0.L_2? = null
                            for (i in 0 until candidates.size) {
                                val candidateWeight = (candidates.get(i) as X0.Y_2).b
                                if (minimum == null || candidateWeight.a.compareTo(minimum.a) >= 0) {
                                    val compared = candidateWeight.a.compareTo(weightValue)
                                    val value = candidateWeight.a
                                    if (compared < 0) {
                                        if (lower == null || value.compareTo(lower.a) > 0) {
                                            lower = candidateWeight
                                        }
                                    } else {
                                        if (value.compareTo(weightValue) <= 0) {
                                            lower = candidateWeight
                                            upper = lower
                                            break
                                        }
                                        if (upper == null || value.compareTo(upper.a) < 0) {
                                            upper = candidateWeight
                                        }
                                    }
                                }
                            }
                            if (upper != null) {
                                lower = upper
                            }
                            matchedFonts = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates.get(i)
                                if ((font as X0.Y_2).b == lower) {
                                    matchedFonts.add(font)
                                }
                            }
                        }
                    }
                }
            }
            // adapter.a is the cache shared by every lookup below. Each lookup reads its two
            // stores, a and then b, while holding the lock asyncCache.c.
            val asyncCache = adapter.a
            // First loadable font wins; async fonts not yet cached are collected for a later load.
            val resolved: Pair<MutableList<X0.q_2>?, Any?> = run {
                var pendingFonts: MutableList<X0.q_2>? = null
                // The narrowed fonts are tried in order. Strategy 0 loads immediately and throws
                // on failure; strategy 1 loads immediately but skips a font that fails or yields
                // null; strategy 2 only reads the cache and queues fonts it misses.
                for (i in 0 until matchedFonts.size) {
                    val font = matchedFonts.get(i)
                    val strategy = (font as X0.Y_2).e
                    if (!X0.C_2.a(strategy, 0)) {
                        if (X0.C_2.a(strategy, 1)) {
                            val cached = synchronized(asyncCache.c) {
                                val key = X0.j_2(font)
                                var entry = asyncCache.a.a(key) as X0.i_2?
                                if (entry == null) {
                                    entry = asyncCache.b.a(key) as X0.i_2?
                                }
                                entry
                            }
                            val typeface: Any?
                            if (cached != null) {
                                typeface = cached.a
                            } else {
                                // runCatching turns any throwable from loader.b into null, so this
                                // font is skipped rather than failing the whole request.
                                val loaded: Any? = runCatching { loader.b(font) }.getOrNull()
                                // The load result, null included, is handed to X0.l.a together
                                // with the cache and the loader.
                                X0.l.a(asyncCache, font, loader, loaded)
                                typeface = loaded
                            }
                            if (typeface == null) {
                                continue
                            }
                            // The typeface is wrapped by pa.p_2.j0 together with the request's d
                            // value, the font and the requested weight and style.
                            return@run Pair(
                                pendingFonts,
                                pa.p_2.j0(typefaceRequest.d, typeface, font, typefaceRequest.b, typefaceRequest.c)
                            )
                        } else {
                            if (!X0.C_2.a(strategy, 2)) {
                                // Any strategy other than 0, 1 or 2 stops resolution with an
                                // IllegalStateException that names the font.
                                throw IllegalStateException("Unknown font type $font")
                            }
                            val key = X0.j_2(font)
                            val cached = synchronized(asyncCache.c) {
                                var entry = asyncCache.a.a(key) as X0.i_2?
                                if (entry == null) {
                                    entry = asyncCache.b.a(key) as X0.i_2?
                                }
                                entry
                            }
                            // Only uncached fonts that come before the first usable one are
                            // queued, because the loop returns as soon as a typeface is found.
                            if (cached == null) {
                                if (pendingFonts == null) {
                                    pendingFonts = mutableListOf(font)
                                } else {
                                    pendingFonts.add(font)
                                }
                                continue
                            }
                            // A cached entry holding null is skipped but, unlike a cache miss, is
                            // not queued for loading.
                            val typeface: Any = cached.a ?: continue
                            return@run Pair(
                                pendingFonts,
                                pa.p_2.j0(typefaceRequest.d, typeface, font, typefaceRequest.b, typefaceRequest.c)
                            )
                        }
                    } else {
                        val cached = synchronized(asyncCache.c) {
                            val key = X0.j_2(font)
                            var entry = asyncCache.a.a(key) as X0.i_2?
                            if (entry == null) {
                                entry = asyncCache.b.a(key) as X0.i_2?
                            }
                            entry
                        }
                        val typeface: Any?
                        if (cached != null) {
                            typeface = cached.a
                        } else {
                            // For strategy 0 a loader exception is rethrown as
                            // IllegalStateException with the font in the message. A null result,
                            // whether loaded or cached, also throws.
                            val loaded: Any? = try {
                                loader.b(font)
                            } catch (e: Exception) {
                                throw IllegalStateException("Unable to load font $font", e)
                            }
                            X0.l.a(asyncCache, font, loader, loaded)
                            typeface = loaded
                        }
                        if (typeface == null) {
                            throw IllegalStateException("Unable to load font $font")
                        }
                        return@run Pair(
                            pendingFonts,
                            pa.p_2.j0(typefaceRequest.d, typeface, font, typefaceRequest.b, typefaceRequest.c)
                        )
                    }
                }
                // When no font produced a typeface, the value of createDefaultTypeface for this
                // request is used. Fonts queued along the way are still returned with it.
                Pair(pendingFonts, createDefaultTypeface.invoke(typefaceRequest))
            }
            val pendingFonts = resolved.first
            val fallbackTypeface = resolved.second
            // Without queued fonts the value is returned directly, with true as the second X0.g0
            // value. Otherwise the value, the queue, the request, the cache, the callback and the
            // loader go into an X0.h_2. That object is launched through oc.M_2.B on adapter.b with
            // the UNDISPATCHED option, and the caller receives an X0.f0_2 wrapping it.
            if (pendingFonts == null) {
                result = X0.g0(fallbackTypeface, true)
            } else {
                val asyncLoader = X0.h_2(pendingFonts, fallbackTypeface, typefaceRequest, adapter.a, onAsyncCompletion, loader)
                oc.M_2.B(adapter.b, null, oc.K_2.UNDISPATCHED, X0.y_2(asyncLoader, null), 1)
                result = X0.f0_2(asyncLoader)
            }
        } else {
            // Only non-X0.w_2 families reach this point. For an X0.w_2 family, result is always
            // set to a non-null object above, so the platform path below is skipped.
            result = null
        }
        if (result == null) {
            // Not a font list family: resolve through the platform typeface factory.
            val platformResolver = fontFamilyResolver.e
            val family = typefaceRequest.a
            // A null family, or one of type X0.m_2, is resolved by the factory's default method
            // from weight and style alone.
            val isDefault: Boolean = if (family == null) true else family is X0.m_2
            val typefaceFactory = platformResolver.a
            val style = typefaceRequest.c
            val weight = typefaceRequest.b
            // An X0.O_2 family goes through the factory with weight and style. An X0.P_2 family
            // supplies its own value through family.b cast to a1.f_2. Any other type yields null
            // and the exception below.
            val platformResult: X0.g0? = when {
                isDefault -> X0.g0(typefaceFactory.a(weight, style), true)
                family is X0.O_2 -> X0.g0(typefaceFactory.b(family, weight, style), true)
                family is X0.P_2 -> X0.g0((family.b as a1.f_2).a, true)
                else -> null
            }
            if (platformResult == null) {
                throw IllegalStateException("Could not load font")
            }
            result = platformResult
        }
        return result
    }

    /**
     * Updates the cache entry for one request while holding cache.a. When resolveResult.a() is
     * true the result is stored under the key; otherwise the key's entry is removed from cache.b.
     */
    private fun updateTypefaceCache(
        cache: X0.e0_2,
        key: X0.d0_2,
        resolveResult: X0.h0_2
    ): Unit {
        synchronized(cache.a) {
            if (resolveResult.a()) {
                cache.b.b(key, resolveResult)
            } else {
                cache.b.c(key)
            }
        }
    }

    /**
     * Binds the content screen. Premium content shown to a user without premium gets the blurred
     * overlay and the upgrade button; otherwise the description is only made scrollable. The title
     * and description are set in both cases through fragment.binding, which throws if that binding
     * is null.
     */
    private fun bindContent(
        fragment: DeeplinkContentDetailFragmentBinding,
        binding: FragmentDeeplinkContentDetailBinding,
        it: ContentData
    ): Unit {
        val premium: Boolean = it.isPremium
        if (premium && !fragment.getSharedViewModel().premiumManager.isPremium()) {
            (binding.premiumLayout.blurContainer as BlurView).setVisibility(0)
            val premiumLayout = binding.premiumLayout
            val premiumBtn = premiumLayout.premiumBtn as TextView
            ViewUtils.setSafeOnClickListener(premiumBtn, DeeplinkClickHandler(fragment, 0))
            val blurView = premiumLayout.blurView as BlurView
            blurView.setClipToOutline(true)
            // Clipping to the outline with a BlurOutlineProvider gives the blur view the shape
            // that provider defines, instead of its plain bounds.
            blurView.setOutlineProvider(BlurOutlineProvider(binding, 1))
            val cardView = binding.cardView
            val color: Int = y1.a_2.getColor(cardView.context, R.color.colorCeyla)
            (premiumLayout.premiumTextView as TextView).setTextColor(color)
            val context = fragment.requireContext()
            val algorithm = ViewUtils.createBlurAlgorithm(context)
            val background = fragment.requireActivity().window.decorView.background
            // Replaces the blur controller so the card is blurred over the window background.
            blurView.a.a()
            val overlayColor: Int = blurView.b
            val controller = fb.d_2(blurView, cardView, overlayColor, algorithm)
            blurView.a = controller
            controller.l = background
            controller.a = 2.0f
        } else {
            binding.descriptionTextView.setMovementMethod(ScrollingMovementMethod())
        }
        (fragment.binding!! as FragmentDeeplinkContentDetailBinding).titleTextView.setText(it.text)
        (fragment.binding!! as FragmentDeeplinkContentDetailBinding).descriptionTextView.setText(it.description)
    }

    /**
     * Formats one edit command as a single line. The prefix is " > " when the command is the very
     * same object as selectedCommand (identity, not equality) and three spaces otherwise, so list
     * lines stay aligned.
     */
    private fun formatEditCommand(
        selectedCommand: Y0.k,
        command: Y0.k
    ): String {
        val builder: StringBuilder = M3.a_2.q(if (selectedCommand === command) " > " else "   ")
        // The commit and composing-text commands report only the text length and cursor position,
        // never the text itself. Four types use their own toString, and three fixed names cover
        // the parameterless commands.
        val text: String = when (command) {
            is Y0.b_2 -> androidx.appcompat.widget.d1_2.o(
                StringBuilder("CommitTextCommand(text.length=").append(command.a.a.length).append(", newCursorPosition="),
                command.b,
                ')'
            )
            is Y0.J_2 -> androidx.appcompat.widget.d1_2.o(
                StringBuilder("SetComposingTextCommand(text.length=").append(command.a.a.length).append(", newCursorPosition="),
                command.b,
                ')'
            )
            is Y0.I_2 -> command.toString()
            is Y0.i_2 -> command.toString()
            is Y0.j_2 -> command.toString()
            is Y0.K_2 -> command.toString()
            is Y0.o_2 -> "FinishComposingTextCommand()"
            is Y0.a_2 -> "BackspaceCommand()"
            is Y0.h_2 -> "DeleteAllCommand()"
            else -> {
                // simpleName is null for anonymous classes, so those are labelled with the fixed
                // anonymous placeholder.
                val name: String? = command::class.simpleName
                "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
            }
        }
        return builder.append(text).toString()
    }

    /**
     * Shows the calendar entry's description in a text popup anchored to the clicked view, with
     * the adapter's fragment as owner and colorWhite as the colour resource.
     */
    private fun showCalendarDescription(
        calendarAdapter: CalendarAdapter,
        calender: CalendarInfoData,
        it: View
    ): Unit {
        val fragment = calendarAdapter.fragment
        val description: String = calender.description
        val context = fragment.requireContext()
        ViewUtils.showTextPopup(context, description, fragment, it, R.color.colorWhite)
    }

    /**
     * Removes the item from pinnedItems.c and returns a new A.W_2 built with the code 10, the same
     * pinnedItems and the item. The scope parameter is not read.
     */
    private fun releasePinnedItem(
        pinnedItems: androidx.compose.foundation.lazy.layout.g0,
        item: Any?,
        scope: androidx.compose.runtime.N_2
    ): A.W_2 {
        pinnedItems.c.remove(item)
        return A.W_2(10, pinnedItems, item)
    }

    /**
     * Removes one awaiter under frameClock.b. The emptiness check and the reset of f to 0 happen
     * under the same lock, so no other holder of that lock can add an awaiter between the removal
     * and the reset.
     */
    private fun removeFrameAwaiter(
        frameClock: androidx.compose.runtime.f_2,
        awaiter: androidx.compose.runtime.e_2
    ): Unit {
        synchronized(frameClock.b) {
            frameClock.d.remove(awaiter)
            if (frameClock.d.isEmpty()) {
                frameClock.f.set(0)
            }
        }
    }

    /**
     * Removes the continuation from latch.b while holding latch.a, so it does not race with other
     * code that uses the same lock.
     */
    private fun removeLatchAwaiter(
        latch: androidx.compose.runtime.d0_2,
        continuation: oc.k
    ): Unit {
        synchronized(latch.a) {
            latch.b.remove(continuation)
        }
    }

    /**
     * Records why the recomposer stopped and moves its state to ShutDown, all while holding
     * recomposer.b. A non-cancellation error is attached to runnerCause as suppressed, but only
     * when runnerCause is not null. When runnerCause is null, d becomes null and the error passed
     * in is dropped.
     */
    private fun shutDownRecomposer(
        recomposer: androidx.compose.runtime.Q0_2,
        runnerCause: Throwable?,
        it: Throwable?
    ): Unit {
        synchronized(recomposer.b) {
            var error: Throwable? = it
            if (runnerCause != null) {
                if (error != null) {
                    // A CancellationException is treated as a normal stop and is not recorded as
                    // suppressed.
                    if (error is CancellationException) {
                        error = null
                    }
                    if (error != null) {
                        runnerCause.addSuppressed(error)
                    }
                }
            }
            recomposer.d = runnerCause
            recomposer.t.i(androidx.compose.runtime.L0_2.ShutDown)
        }
    }

    /**
     * Sets the new value on the state first and only then calls onDisplayed, if present, with the
     * same value.
     */
    private fun updateValue(
        state: androidx.compose.runtime.z_2,
        onDisplayed: x.D_2?,
        value: Any?
    ): Unit {
        state.A(value)
        onDisplayed?.a(value)
    }

    /**
     * Copies the four animation values produced by androidx.navigation.x_2 into the options
     * builder. For an androidx.navigation.U_2 destination it may also add a pop-up-to rule.
     */
    private fun applyNavOptions(
        destination: androidx.navigation.P_2,
        controller: Any?,
        navOptions: androidx.navigation.b0_2
    ): Unit {
        val animBuilder = androidx.navigation.x_2.INSTANCE
        val anim = androidx.navigation.e_2()
        animBuilder.invoke(anim)
        val builder = navOptions.a
        builder.g = anim.a
        builder.h = anim.b
        builder.i = anim.c
        builder.j = anim.d
        if (destination is androidx.navigation.U_2) {
            // Pops up to the graph's start destination unless the current destination's parent is in this hierarchy.
            val iterator = generateSequence(destination, androidx.navigation.L_2.INSTANCE).iterator()
            do {
                val hasNext: Boolean = iterator.hasNext()
                val navController = controller as androidx.navigation.NavController
                if (!hasNext) {
                    val startDestinationId: Int = androidx.navigation.S_2.a(navController.i()).h
                    val popUpToBuilder = androidx.navigation.y_2.INSTANCE
                    navOptions.d = startDestinationId
                    val popUpTo = androidx.navigation.v0_2()
                    popUpToBuilder.invoke(popUpTo)
                    navOptions.e = popUpTo.a
                    break
                }
                val next = iterator.next()
                val current = navController.h()
            } while (next != current?.b)
        }
    }

    /**
     * Asks the navigator to navigate to the entry's destination and returns the entry that
     * results. It returns null when the destination is not an androidx.navigation.P_2 or when
     * navigator.c returns null.
     */
    private fun navigateEntry(
        navigator: androidx.navigation.r0_2,
        navOptions: androidx.navigation.a0_2?,
        backStackEntry: androidx.navigation.m_2
    ): androidx.navigation.m_2? {
        var result: androidx.navigation.m_2? = null
        val destination = backStackEntry.b as? androidx.navigation.P_2
        if (destination != null) {
            val arguments = backStackEntry.a()
            val navigated = navigator.c(destination, arguments, navOptions)
            if (navigated != null) {
                // The same destination reuses the existing entry. A different one gets a new entry
                // from navigator.b(), built with arguments that navigated.b derives from the
                // original entry's arguments.
                result = if (navigated == destination) {
                    backStackEntry
                } else {
                    navigator.b().a(navigated, navigated.b(backStackEntry.a()))
                }
            }
        }
        return result
    }

    /**
     * Shows the text captured at listener creation in a popup anchored to the clicked view.
     */
    private fun showText(
        fragment: TextInfoFragment,
        text: String,
        it: View
    ): Unit {
        val context = fragment.requireContext()
        ViewUtils.showTextPopup(context, text, fragment, it, R.color.colorWhite)
    }

    /**
     * Opens a SearchItemDialog titled with R.string.email over the given list, passing this
     * fragment as its third value. The dialog is shown in the parent fragment's child fragment
     * manager under the tag "SearchItemDialog".
     */
    private fun showEmailSearchDialog(
        fragment: AddEllanoUserFragment,
        birthDateList: List<String>,
        it: View
    ): Unit {
        SearchItemDialog.newInstance(
            fragment.getString(R.string.email),
            birthDateList,
            fragment
        ).show(fragment.requireParentFragment().childFragmentManager, "SearchItemDialog")
    }

    /**
     * Stores the chosen item on the view model and shows it in the text view, so the model and the
     * screen hold the same value.
     */
    private fun selectItem(
        fragment: AskRektifikasyonFragment,
        binding: FragmentAskRektifikasyonBinding,
        selectedItem: String
    ): Unit {
        val viewModel = fragment.getViewModel()
        viewModel.selectedItem = selectedItem
        binding.selectedItemTextView.setText(selectedItem)
    }

    /**
     * Logs "click_get_report" with the report id, then picks the route with isSingleUser. Both
     * routes pass the id, the product id and the relationships. The second route passes a new
     * ArrayList copied from the list, while the first passes the list as it is.
     */
    private fun openReport(
        viewHolderReportFragment: FragmentReportInformation,
        detail: RagEntityResponse,
        its: View
    ): Unit {
        val analytics = viewHolderReportFragment.getAnalytics()
        analytics.logBundleEvent(bundleOf(Pair("content_id", detail.id)), "click_get_report")
        if (detail.isSingleUser) {
            NavHostFragment.findNavController(viewHolderReportFragment).navigate(
                R.id.action_rag_detail_to_rag_information,
                bundleOf(
                    Pair("id", detail.id),
                    Pair("productId", detail.selnodexProductId),
                    Pair("relationShips", detail.ragRelationShips)
                ),
                null
            )
        } else {
            NavHostFragment.findNavController(viewHolderReportFragment).navigate(
                R.id.action_rag_detail_to_rag_second_information,
                bundleOf(
                    Pair("id", detail.id),
                    Pair("productId", detail.selnodexProductId),
                    Pair("relationShips", ArrayList(detail.ragRelationShips))
                ),
                null
            )
        }
    }
}
