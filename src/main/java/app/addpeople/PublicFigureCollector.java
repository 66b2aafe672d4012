/*
 * Flow collector that hands each emitted PagingData to the fragment's person adapter through
 * submitData. Every variant value, 0 or otherwise, takes the same path. The adapter is read from
 * the fragment on each emission.
 */
package app.addpeople;

import androidx.paging.PagingData;

import kotlin.Unit;

import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople.AddPublicFigureFragment;

public final class PublicFigureCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int variant;
    public final AddPublicFigureFragment fragment;

    public PublicFigureCollector(AddPublicFigureFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                PagingData pagingItem = (PagingData) value;
                Object result = this.fragment.getPersonAdapter().submitData(pagingItem, continuation);
                // submitData may suspend. COROUTINE_SUSPENDED is passed up so the collector
                // suspends too; any other result means the page was taken, and Unit is returned.
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                PagingData pagingItem2 = (PagingData) value;
                Object result2 = this.fragment.getPersonAdapter().submitData(pagingItem2, continuation);
                return result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
        }
    }
}
