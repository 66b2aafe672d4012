/*
 * Collects a second person's details for a report: birth date and time, birth city, gender,
 * relationship to the first person, and first and last name. Each clickable field, the header, the
 * close icon and the loading observer are wired to a SecondDetailNextActionHandler that gets this
 * fragment and an integer code. Picker results come back through the override callbacks, which set
 * each field's label and store the value either in this fragment's fields or in ragViewModel.
 */
package com.ellano.app.presentation.ui.report.detail.secondDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.ragData.RagRelationShip
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.LinearPanelBinding
import app.ui.dialog.AppHelper
import app.compatibility.ObserverAdapter
import app.ui.reportDetail.SecondDetailNextActionHandler
import reportdetail.BaseRagNextPageFragment
import app.resources2.StringIds
import uihelpers.setupEditTexts

@AndroidEntryPoint
class FragmentRagSecondDetailNextPage(override val screenName: String="rag_detail") : BaseRagNextPageFragment<LinearPanelBinding>() {

    /**
     * Hour and minute stay null until onTimeSelected runs.
     */
    var hour: Int? = null
    var minute: Int? = null
    /**
     * Longitude and latitude are null until a QUERY_CITY item is selected, and they are then
     * copied from that item.
     */
    var longitude: Double? = null
    var latitude: Double? = null
    var genderId: Int? = null
    private var productId: String?=null
    private var reportTitle: String? = null
    var birthDate: String? = null
    var firstName: String? = null
    var lastName: String? = null
    /**
     * Filled in setupViews from the "relationShips" argument. onSearchItemSelected reads it to
     * pair a chosen relationship with the other one.
     */
    val relationShipItems = ArrayList<SearchItemData>()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): LinearPanelBinding {

        return LinearPanelBinding.inflate(inflater, parent, false)
    }

    override fun setupViews() {
        setupEditTexts(requireParentFragment(), binding.firstControl.editText, binding.secondControl.editText)
        // These lookups are skipped only when the fragment has no arguments. With arguments
        // present, a missing "id" still runs the let block, because Bundle.getInt returns 0 for an
        // absent key.
        arguments?.getString("productId")?.let {
                setProductId(it)
        }
        arguments?.getInt("id")?.let {
                ragViewModel.reportTypeId = it
        }
        arguments?.getParcelableArrayList<RagRelationShip>("relationShips")?.forEach {
                // Each relationship becomes a RELATIONSHIP search item whose id is
                // reportRelationShipId and whose name is the relationship text.
                relationShipItems.add(SearchItemData(SearchType.RELATIONSHIP,it.reportRelationShipId,it.reportRelationShip.relationShip))
        }
        val toolbarBinding = binding.cueContent
        toolbarBinding.title.text = getString(StringIds.report_information)
        // Handler codes by source: 0 date, 1 time, 2 header, 3 gender, 4 city, 5 relationship, 6
        // close, 7 loading events.
        AppHelper.setOnClickAction(toolbarBinding.imgViewClose, SecondDetailNextActionHandler(this,6))
        binding.firstField.apply {
            titleText.text= getString(StringIds.second_person_birth_date)
            itemText.text= getString(StringIds.birthday)
            AppHelper.setOnClickAction(root, SecondDetailNextActionHandler(this@FragmentRagSecondDetailNextPage,0))
        }
        binding.secondField.apply {
            titleText.text= getString(StringIds.second_person_birth_time)
            itemText.text= getString(StringIds.location_hour)
            AppHelper.setOnClickAction(root, SecondDetailNextActionHandler(this@FragmentRagSecondDetailNextPage,1))
        }
        binding.firstControl.apply {
            textTitle.text = getString(StringIds.name)
            // Removes any start, top, end and bottom drawables from the name and surname inputs.
            editText.setCompoundDrawablesRelative(null, null, null, null)
        }
        binding.secondControl.apply {
            textTitle.text = getString(StringIds.surname)
            editText.setCompoundDrawablesRelative(null, null, null, null)
        }
        binding.fourthField.apply {
            titleText.text= getString(StringIds.second_person_birth_city)
            itemText.text= getString(StringIds.province)
            AppHelper.setOnClickAction(root, SecondDetailNextActionHandler(this@FragmentRagSecondDetailNextPage,4))
        }
        binding.thirdField.apply {
            titleText.text= getString(StringIds.second_person_gender)
            itemText.text= getString(StringIds.check_gender)
            AppHelper.setOnClickAction(root, SecondDetailNextActionHandler(this@FragmentRagSecondDetailNextPage,3))
        }
        // Falls back to an empty name when ragCustomUser or its firstName is null, so the title
        // still formats.
        val firstPersonName = sharedDataViewModel.ragCustomUser?.firstName.orEmpty()
        binding.fifthField.apply {
            titleText.text= String.format(getString(StringIds.what_is_first_person), firstPersonName)
            itemText.text= getString(StringIds.check_rel)
            AppHelper.setOnClickAction(root, SecondDetailNextActionHandler(this@FragmentRagSecondDetailNextPage,5))
        }

        // The header text is built from ragViewModel.description.
        binding.headerSection.textView.text = getString(StringIds.buy_purchase, ragViewModel.description)
        AppHelper.setOnClickAction(binding.headerSection.root, SecondDetailNextActionHandler(this@FragmentRagSecondDetailNextPage,2))
        // Because the observer is bound to viewLifecycleOwner, it stops when this fragment's view
        // is destroyed.
        ragViewModel.loadingEvent.observe(viewLifecycleOwner,
            ObserverAdapter(14, SecondDetailNextActionHandler(this@FragmentRagSecondDetailNextPage,7))
        )
    }

    override fun onSearchItemSelected(item: SearchItemData) {
        // Routes on the selected item's type. Any type other than city, gender or relationship
        // changes nothing.
        when (item.type) {
            SearchType.QUERY_CITY -> {
                binding.fourthField.itemText.text = item.name
                latitude = item.lat
                longitude = item.lon
            }
            SearchType.GENDER -> {
                binding.thirdField.itemText.text = item.name
                genderId = item.id
            }
            SearchType.RELATIONSHIP -> {
                binding.fifthField.itemText.text = item.name
                ragViewModel.relationshipTypeId = item.id
                // With exactly two relationships, the one not selected is used as the report id
                if (relationShipItems.size==2){
                    // For example, with items [id 3, id 5], choosing id 5 gives index 1, so
                    // reportId becomes items[0].id, which is 3. An id that is not in the list
                    // leaves reportId unchanged.
                    val index = relationShipItems.indexOfFirst { it.id == item.id }
                    if (index!=-1)
                        ragViewModel.reportId = relationShipItems[1 - index].id
                }

            }
            else -> Unit
        }
    }

    /**
     * Only the label changes here. Hour and minute are stored by onTimeSelected.
     */
    override fun onTimeFormatted(time: String) {
        binding.secondField.itemText.text = time
    }

    override fun onDateSelected(date: String) {
        binding.firstField.itemText.text = date
        // The date is stored exactly as the picker formatted it.
        birthDate = date
    }

    /**
     * The parameter order is minute first, then hour.
     */
    override fun onTimeSelected(minute: Int, hour: Int) {
        this.hour = hour
        this.minute = minute
    }


}
