/*
 * Builds a report detail form like FragmentRagDetail, on a different layout and with
 * SecondDetailActionHandler handling clicks. bindViews stores the report type id and labels each
 * field. When a profile value exists, it overwrites sharedViewModel's ragCustomUser from that
 * profile, then fills the form and the selection fields from ragCustomUser. With no profile value,
 * a custom user set earlier still refills the form. Picker callbacks then update the visible text
 * and the fields, and the two name edit texts are passed to setupEditTexts with the parent
 * fragment.
 */
package com.ellano.app.presentation.ui.report.detail.secondDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ellano.app.R
import com.ellano.app.model.PlaceOfBirth
import com.ellano.app.model.RagCustomUser
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.LinearFormBinding
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.AppHelper.toEditable
import ragreport.BaseRagFragment
import app.ui.reportDetail.SecondDetailActionHandler
import uihelpers.setupEditTexts

@AndroidEntryPoint
class FragmentRagSecondDetail(
    override val screenName: String ="rag_detail"
) : BaseRagFragment<LinearFormBinding>() {
    /**
     * These fields are seeded from ragCustomUser in bindViews and changed by the pickers.
     * longitude and latitude stay null when the custom user has no placeOfBirth.
     */
    var firstName: String? = null
    var lastName: String? = null
    var genderId: Int? = null
    var longitude: Double? = null
    var latitude: Double? = null
    var minute: Int? = null
    var hour: Int? = null
    var birthDate: String? = null


    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return LinearFormBinding.inflate(inflater,container,false)
    }

    override fun bindViews() {
        arguments?.let {
            // Without an "id" argument, getInt yields 0, which replaces any earlier reportTypeId.
            // Unlike FragmentRagDetail, this fragment reads no productId.
            ragViewModel().reportTypeId = it.getInt("id")
        }
        binding!!.cueContent.run {
            title.setText(getString(R.string.report_information))
            imgViewClose.setOnClickAction(SecondDetailActionHandler(this@FragmentRagSecondDetail, 5))
        }

        // subtitleText holds the label and titleText the value. titleText starts as the label too,
        // and ragCustomUser or a picker replaces it. The integer passed to each handler is what
        // separates the clicks.
        binding!!.firstField.run {
            subtitleText.setText(getString(R.string.birthday))
            titleText.setText(getString(R.string.birthday))
            rootLayout.setOnClickAction(
                SecondDetailActionHandler(
                    this@FragmentRagSecondDetail, 0
                )
            )
        }

        binding!!.secondField.run {
            subtitleText.setText(getString(R.string.location_hour))
            titleText.setText(getString(R.string.location_hour))
            rootLayout.setOnClickAction(
                SecondDetailActionHandler(
                    this@FragmentRagSecondDetail, 1
                )
            )
        }

        binding!!.fourthField.run {
            subtitleText.setText(getString(R.string.province))
            titleText.setText(getString(R.string.province))
            rootLayout.setOnClickAction(
                SecondDetailActionHandler(
                    this@FragmentRagSecondDetail, 4
                )
            )
        }

        binding!!.thirdField.run {
            subtitleText.setText(getString(R.string.check_gender))

            titleText.setText(getString(R.string.check_gender))
            rootLayout.setOnClickAction(
                SecondDetailActionHandler(
                    this@FragmentRagSecondDetail, 3
                )
            )
        }

        binding!!.firstControl.run {
            textTitle.setText(getString(R.string.name))
        }

        binding!!.secondControl.run {
            textTitle.setText(getString(R.string.surname))
        }

        binding!!.headerSection.run {
            textView.setText(getString(R.string.continue_second_person))
            root.setOnClickAction(
                SecondDetailActionHandler(
                    this@FragmentRagSecondDetail, 2
                )
            )
        }




        // Seed the custom user from the logged-in user's profile
        sharedViewModel().userVoLiveData.value?.let {
            // Whenever a profile value is present, this replaces any ragCustomUser already in the
            // shared view model, so values stored there earlier are lost on every bind. The city
            // name comes from birthInfo.formattedPlace.
            sharedViewModel().ragCustomUser = RagCustomUser(it.name,it.surname,it.genderInfo.id,it.genderInfo.displayText, null, PlaceOfBirth(it.location.longitude,it.location.latitude,it.birthInfo.formattedPlace),it.birthInfo.date,it.birthInfo.hour,it.birthInfo.min, "")
        }

        sharedViewModel().ragCustomUser?.let {
            // Null names become an empty Editable, so any text left from before is cleared rather
            // than kept.
            binding!!.firstControl.editText.setText(it.firstName?.toEditable()?: "".toEditable())
            binding!!.secondControl.editText.setText(it.lastName?.toEditable()?:"".toEditable())
            binding!!.firstField.titleText.setText(it.dateOfBirth)
            // The hour is inserted as is and the minute is padded to two digits, so hour 9 and
            // minute 5 give "9 : 05". A null hour or a null minute appears as the text null.
            binding!!.secondField.titleText.setText("${it.hourOfBirth} : %02d".format(it.minuteOfBirth))
            // The city is shown only when both coordinates are present; otherwise the row keeps
            // its province label even if a cityName exists.
            if(it.placeOfBirth?.latitude!=null && it.placeOfBirth?.longitude!=null){
                binding!!.fourthField.titleText.setText(it.placeOfBirth?.cityName )
            }
            binding!!.thirdField.titleText.setText(it.genderName)
            firstName=it.firstName
            lastName=it.lastName
            genderId=it.gender
            longitude = it.placeOfBirth?.longitude
            latitude = it.placeOfBirth?.latitude
            minute=it.minuteOfBirth
            hour=it.hourOfBirth
            birthDate=it.dateOfBirth
        }

        // requireParentFragment throws if this fragment is not a child of another fragment, so it
        // must be hosted inside one.
        with(requireParentFragment()){
            setupEditTexts(this,binding!!.firstControl.editText,binding!!.secondControl.editText)
        }
    }

    override fun onSearchItemSelected(item: SearchItemData) {
        when(item.type){
            // Only GENDER and QUERY_CITY results change the form. A city sets both coordinates at
            // once, so latitude and longitude always come from the same pick.
            SearchType.GENDER->{
                binding!!.thirdField.titleText.setText(item.name)

                genderId = item.id
            }
            SearchType.QUERY_CITY->{
                binding!!.fourthField.titleText.setText(item.name)
                latitude = item.lat
                longitude = item.lon
            }
            else -> {}
        }
    }

    /**
     * This only stores the values; the displayed time comes from onTimeFormatted.
     */
    override fun onTimeSelected(minute: Int, hour: Int) {
        this.minute=minute
        this.hour=hour
    }

    /**
     * Keeps the visible date and the stored birthDate identical.
     */
    override fun onDateSelected(date: String) {
        binding!!.firstField.titleText.setText(date)
        birthDate = date
    }

    override fun onTimeFormatted(time: String) {
        binding!!.secondField.titleText.setText(time)
    }

}
