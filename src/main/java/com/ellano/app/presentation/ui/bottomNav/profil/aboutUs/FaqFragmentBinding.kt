/*
 * Shows the FAQ list. createBinding finds the recycler view and the toolbar, throwing with the
 * missing view's name when either is absent, and onViewReady starts loading and wires the screen.
 * loadFaqs runs in the view model's scope, so it is tied to the view model's lifetime rather than
 * the view's. Results reach the fragment through the faqs LiveData and a FaqFragmentLambda
 * observer, while another FaqFragmentLambda handles the toolbar close icon.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.aboutUs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.binding2.RecyclerSectionBinding
import app.ui.binding2.ToolbarBinding
import app.ui.dialog.AppHelper
import dagger.hilt.android.AndroidEntryPoint
import help.FaqFragmentLambda
import help.FaqHiltFragment
import help.loadFaqs
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FaqFragmentBinding(override val screenName: String = "faq"): FaqHiltFragment<RecyclerSectionBinding>() {

     /**
      * The view model is bound to this fragment and read on first use in onViewReady.
      */
     private val viewModel: FaqViewModel by viewModels()

     override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): RecyclerSectionBinding {
          val v = inflater.inflate(LayoutResources.fragment_faq, group, false)
          // id always holds the ID being looked up, so the exception below names whichever of the
          // two views is missing.
          var id = ResourceIds.recyclerView
          (ViewBindings.findChildViewById<RecyclerView>(v, id))?.let { recyclerView ->
               id = ResourceIds.toolbar
               (ViewBindings.findChildViewById<android.view.View>(v, id))?.let { toolbar ->
                    return RecyclerSectionBinding(v as LinearLayout,recyclerView,ToolbarBinding.bindBackTitle(toolbar))
               }
          }
          throw NullPointerException("Missing required view with ID: ".plus(v.resources.getResourceName(id)))
     }

     override fun onViewReady() {
          viewModel.let { model ->
               model.viewModelScope.launch { loadFaqs(model) }
          }
          binding.headerBinding.also {binding ->
               binding.title.setText(getString(StringIds.faq))
               AppHelper.setOnClickAction(binding.imgViewClose, FaqFragmentLambda(this, 0))
          }
          // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
          // Attaching it after the load is launched loses nothing, since LiveData hands a newly
          // active observer its latest value.
          viewModel.faqs.observe(viewLifecycleOwner, Observer(FaqFragmentLambda(this, 1)))
     }
}
