/*
 * Shows a form for a report's details: birthday, birth time, province, gender, first name and
 * surname. bindViews copies the fragment arguments into the rag view model and labels each row. It
 * gives each clickable row its own RagDetailClickObserver with a distinct integer. It then fills
 * the rows and the selection fields from the profile held in sharedViewModel. After binding, the
 * picker callbacks from BaseRagFragment update the visible row text and the matching field, so the
 * observer reads the latest choice.
 */
package com.ellano.app.presentation.ui.report.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ellano.app.R
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import app.compatibility.ObserverAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.FragmentRagReportDetailBinding
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.AppHelper.toEditable
import ragreport.BaseRagFragment
import app.ui.ragreport.RagDetailClickObserver

@AndroidEntryPoint
class FragmentRagDetail(
    override val screenName: String = "info_fragment"
) : BaseRagFragment<FragmentRagReportDetailBinding>() {

    /**
     * These fields hold the current selections; RagDetailClickObserver reads them to build the first person. They stay null until the profile or a picker fills
     * them.
     */
    var firstName: String? = null
    var lastName: String? = null
    var genderId: Int? = null
    var longitude: Double? = null
    var latitude: Double? = null
    var minute: Int? = null
    var hour: Int? = null
    var birthDate: String? = null

    /**
     * Passes attachToRoot false, because a fragment's view must not be attached to the container
     * while it is inflated.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentRagReportDetailBinding.inflate(inflater,container,false)
    }

    override fun bindViews() {
        // productId is forwarded only when that argument exists; without it, setProductId is never
        // called.
        arguments?.let {
            it.getString("productId")?.let { id ->
                setProductId(id)
            }
        }
        arguments?.let {
            // Bundle.getInt returns 0 when "id" is absent, so whenever arguments exist,
            // reportTypeId is set to 0 rather than left unchanged.
            ragViewModel().reportTypeId = it.getInt("id")
        }

        // binding is force-unwrapped, so bindViews must run only while the view binding exists.
        binding!!.inner.run {
            title.setText(getString(R.string.report_information))
           imgViewClose.setOnClickAction(RagDetailClickObserver(this@FragmentRagDetail, 5))
        }

        // Each row first shows its label in both texts, and the profile or a picker later replaces
        // itemText. The integer given to each observer is the only thing that tells its clicks
        // apart.
        binding!!.rowOne.run {
            titleText.setText(getString(R.string.birthday))
            itemText.setText(getString(R.string.birthday))
            rootLayout.setOnClickAction(RagDetailClickObserver(this@FragmentRagDetail, 0))
        }

        binding!!.rowTwo.run {
            titleText.setText(getString(R.string.location_hour))
            itemText.setText(getString(R.string.location_hour))
            rootLayout.setOnClickAction(RagDetailClickObserver(this@FragmentRagDetail, 1))
        }

        binding!!.rowFour.run {
            titleText.setText(getString(R.string.province))
            itemText.setText(getString(R.string.province))
            rootLayout.setOnClickAction(RagDetailClickObserver(this@FragmentRagDetail, 4))
        }

        binding!!.rowThree.run {
            titleText.setText(getString(R.string.check_gender))
            itemText.setText(getString(R.string.check_gender))
            rootLayout.setOnClickAction(RagDetailClickObserver(this@FragmentRagDetail, 3))
        }

        binding!!.switchOne.run {
            textTitle.setText(getString(R.string.name))
        }

        binding!!.switchTwo.run {
            textTitle.setText(getString(R.string.surname))
        }

        binding!!.toggleBar.run {
            // The purchase text is formatted with the view model's description at bind time; a
            // later change to description does not update it.
            textView.setText(getString(R.string.buy_purchase, ragViewModel().description))
            root.setOnClickAction(RagDetailClickObserver(
                this@FragmentRagDetail, 2
            ))
        }

        // Observed with viewLifecycleOwner, so the observer stops when the view is destroyed, not
        // when the fragment is.
        ragViewModel().loadingEvent.observe(viewLifecycleOwner, ObserverAdapter(12, RagDetailClickObserver(this, 6)))

        // Reads the profile once. If no value is held yet, the rows keep their labels and every
        // selection field stays null.
        sharedViewModel().userVoLiveData.value?.let {
            binding!!.switchOne.editText.setText(it.name.toEditable())
            binding!!.switchTwo.editText.setText(it.surname.toEditable())
            binding!!.rowOne.itemText.setText(it.birthInfo.date)
            binding!!.rowTwo.itemText.setText(it.birthInfo.time)
            binding!!.rowThree.itemText.setText(it.genderInfo.displayText)
            firstName= it.name
            lastName=it.surname
            genderId=it.genderInfo.id
            longitude=it.location.longitude
            latitude=it.location.latitude
            minute=it.birthInfo.min
            hour=it.birthInfo.hour
            birthDate=it.birthInfo.date
        }
    }

    override fun onSearchItemSelected(item: SearchItemData) {
        // Only GENDER and QUERY_CITY results are used, and other search types are ignored. A city
        // result sets both coordinates together.
        when(item.type){
            SearchType.GENDER->{
                binding!!.rowThree.itemText.setText(item.name)
                genderId = item.id
            }
            SearchType.QUERY_CITY->{
                binding!!.rowFour.itemText.setText(item.name)
                latitude = item.lat
                longitude = item.lon
            }
            else -> {}
        }
    }

    /**
     * This only stores the values. The visible time text is set separately in onTimeFormatted.
     */
    override fun onTimeSelected(minute: Int, hour: Int) {
        this.hour = hour
        this.minute = minute
    }

    /**
     * Sets the visible text and the stored date to the same string, so what is shown matches what
     * the observer reads.
     */
    override fun onDateSelected(date: String) {
        binding!!.rowOne.itemText.setText(date)
        birthDate = date
    }

    override fun onTimeFormatted(time: String) {
        binding!!.rowTwo.itemText.setText(time)
    }

}
