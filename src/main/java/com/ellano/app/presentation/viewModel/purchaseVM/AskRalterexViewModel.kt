/*
 * Holds the state of the question form and submits it. The mutable fields keep selections, birth
 * data, place coordinates and rectification answers. submitQuestion copies the birth, place and
 * rectification fields, together with its arguments and constant approve, device and purchase
 * values, into requestParams. It then launches AskRalterexCoroutine in viewModelScope with this
 * view model.
 */
package com.ellano.app.presentation.viewModel.purchaseVM

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.astrology.AskRalterexRepository
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ralterex.AskRalterexCoroutine

@HiltViewModel
class AskRalterexViewModel @Inject constructor(
    val repository: AskRalterexRepository
) : BaseViewModel() {

    /**
     * Reused by every submit; each call puts the same keys, so the map holds only the latest form,
     * with null for place fields never chosen.
     */
    val requestParams = HashMap<String, Any?>()

    /**
     * True when the last submitted question was accepted; the ask screens observe it to open the
     * success or the failure screen.
     */
    val resultLiveData = MutableLiveData<Boolean>()


    // Form state

    var selectedTypeIndex: Int = -1

    var selectedSubjectIndex: Int = -1

    var subjectId: String = ""

    var teldetraName: String = ""

    var selectedPurchaseType: Int = -1

    var birthDate: String = ""

    var birthHour: String = ""

    var birthMinuteTens: String = ""

    var birthMinuteUnits: String = ""


    // Form state - NatalChart

    var birthPlace: String? = null
    /**
     * Null until a birth place is chosen, and sent as null in that case.
     */
    var birthLatitude: Double? = null
    var birthLongitude: Double? = null

    // Form state - Conversation

    var currentBirthPlace: String? = null
    /**
     * Same for the current place; both coordinate pairs are sent on every submit, whatever the
     * question type.
     */
    var currentBirthLatitude: Double? = null
    var currentBirthLongitude: Double? = null

    //Form state - Astrokartografi

    var astrokartografiArea: String? = null


    //Form state - Rektifikasyon

    var marriageDate: String = ""

    var divorceDate: String = ""

    var siblingBirthDate: String = ""

    var childrenBirthDates: String = ""

    var familyDeathDetails: String = ""

    var importantCountryVisits: String = ""

    var educationAndWorkStart: String = ""

    var jobChangeDetails: String = ""

    var importantAchievementDates: String = ""

    var economicCrisisDates: String = ""

    var healthIssuesDates: String = ""

    var lifeTurningPoints: String = ""

    var currentWorkStatus: String = ""

    var significantLifeChanges: String = ""

    var isSubmitting: Boolean = false

    /** Set when the rectification form is left backwards from its second step. */
    var navigatedBack: Boolean = false

    /**
     * The subjectId parameter shadows the subjectId property, so the Int argument is what gets
     * sent and the String field is not read here.
     */
    fun submitQuestion(
        type: Int,
        subjectId: Int,
        ralterexId: String,
        question: String,
    ) {
        //Common fields
        requestParams.put("type" ,type)
        requestParams.put("subjectId" ,subjectId)
        requestParams.put("ralterexId" ,ralterexId)
        requestParams.put("question" ,question)
        // approve and device are constants, as are purchasetype and receipt below; no form field
        // changes them.
        requestParams.put("approve" ,1)
        requestParams.put("device" ,2)

        //Conversation
        requestParams.put("currentBirthPlace", currentBirthPlace)
        requestParams.put("currentBirthLatitude", currentBirthLatitude)
        requestParams.put("currentBirthLongitude", currentBirthLongitude)
        //NatalChart Fields
        requestParams.put("birthPlace", birthPlace)
        requestParams.put("birthLatitude", birthLatitude)
        requestParams.put("birthLongitude", birthLongitude)
        //Purchase fields
        requestParams.put("purchasetype", 1)
        requestParams.put("receipt", "")
        // Astrokartografi fields
        requestParams.put("birth_date", birthDate)
        requestParams.put("birth_hour" ,birthHour)
        // The minute is the two digit strings joined: tens "3" and units "5" give "35"; an empty
        // tens string leaves just "5".
        requestParams.put("birth_min" ,birthMinuteTens + birthMinuteUnits)
        requestParams.put("marriage_date" ,marriageDate)
        requestParams.put("divorce_date" ,divorceDate)
        requestParams.put("sibling_birth_date" ,siblingBirthDate)
        requestParams.put("children_birth_dates" ,childrenBirthDates)
        requestParams.put("family_death_details" ,familyDeathDetails)
        requestParams.put("important_country_visits" ,importantCountryVisits)
        requestParams.put("education_and_work_start" ,educationAndWorkStart)
        requestParams.put("current_work_status" ,currentWorkStatus)
        requestParams.put("job_change_details" ,jobChangeDetails)
        requestParams.put("important_achievement_dates" ,importantAchievementDates)
        requestParams.put("economic_crisis_dates" ,economicCrisisDates)
        requestParams.put("health_issues_dates" ,healthIssuesDates)
        requestParams.put("life_turning_points" ,lifeTurningPoints)
        // Rectification answers go as plain strings, empty when never filled.
        requestParams.put("significant_life_changes" ,significantLifeChanges)
        //AstroKartografi field
        requestParams.put("astrokartografi_area" ,astrokartografiArea)
        // The request gets this shared map itself. A later submit rewrites the values of the
        // same instance.
        viewModelScope.launch(block = AskRalterexCoroutine(this))
    }
}
