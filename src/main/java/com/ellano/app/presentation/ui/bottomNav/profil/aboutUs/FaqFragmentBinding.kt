package com.ellano.app.presentation.ui.bottomNav.profil.aboutUs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.torsavia.FragmentViewModelSource
import app.torsavia.LazyOwnerStoreSupplier
import app.torsavia.PlanetSignViewHolder
import app.torsavia.ViewModelOwnerSupplier
import app.lazy.LazyFactory
import app.lazy.LazyMode
import app.profile.hilt.LiveDataObserver
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.binding2.RecyclerSectionBinding
import app.ui.binding2.ToolbarBinding
import app.ui.click.ViewClickUtils
import app.ui.contract.ViewProvider
import views.ViewFinder
import dagger.hilt.android.AndroidEntryPoint
import help.FaqFragmentLambda
import help.FaqHiltFragment
import help.FaqLoader
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FaqFragmentBinding(private val screenName: String = "faq"): FaqHiltFragment<RecyclerSectionBinding>() {

     /**
      * The view model is bound to this fragment through owner and read on first use in
      * onViewReady.
      */
     private val viewModelOwner = FragmentViewModelSource(this, 9)
     private val owner = LazyFactory.create(LazyMode.NONE, ViewModelOwnerSupplier(viewModelOwner, 11))
     private val viewModel: FaqViewModel by ViewFinder.viewModelLazy(this, Reflection.getOrCreateKotlinClass(
         FaqViewModel::class.java), LazyOwnerStoreSupplier(owner, 18), LazyOwnerStoreSupplier(owner, 19), PlanetSignViewHolder(this, owner, 9))

     override fun getScreenName(): String {
          return screenName
     }

     override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewProvider {
          val v = inflater.inflate(LayoutResources.fragment_faq, group, false)
          // id is updated before each lookup, so the exception names the view that was missing.
          var id = ResourceIds.recyclerView
          (ViewFinder.findChildView(id, v) as RecyclerView?)?.let { recyclerView ->
               id = ResourceIds.toolbar
               (ViewFinder.findChildView(id, v))?.let { toolbar ->
                    return RecyclerSectionBinding(v as LinearLayout,recyclerView,ToolbarBinding.bindBackTitle(toolbar))
               }
          }
          throw NullPointerException("Missing required view with ID: ".plus(v.resources.getResourceName(id)))
     }

     override fun onViewReady() {
          // The load runs in viewModelScope, so it outlives this view; each call of onViewReady
          // starts another load.
          viewModel.let { model ->
               model.viewModelScope.launch(block = FaqLoader(model, null))
          }
          binding!!.headerBinding.also {binding ->
               binding.title.setText(getString(StringIds.faq))
               ViewClickUtils.setClickListener(binding.imgViewBack, FaqFragmentLambda(this, 0))
          }
          // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even if
          // the fragment stays alive.
          viewModel.faqs.observe(viewLifecycleOwner, LiveDataObserver(2, FaqFragmentLambda(this, 1)))
     }
}
