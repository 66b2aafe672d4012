package app.addpeople;

import app.paging.PagingItem;

import kotlin.Unit;

import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople.AddPublicFigureFragment;

public final class PublicFigureCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int variant;
    public final AddPublicFigureFragment fragment;

    public PublicFigureCollector(AddPublicFigureFragment addPublicFigureFragment, int i) {
        this.variant = i;
        this.fragment = addPublicFigureFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Both branches do the same thing; any variant other than 0 takes the default branch.
        switch (this.variant) {
            case 0:
                PagingItem pagingItem = (PagingItem) obj;
                AddPublicFigureFragment addPublicFigureFragment = this.fragment;
                Object result = addPublicFigureFragment.getPersonAdapter().submit(pagingItem, continuation);
                // The suspended marker is passed back so collection pauses; otherwise the unit
                // value reports the item as handled.
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                PagingItem pagingItem2 = (PagingItem) obj;
                AddPublicFigureFragment addPublicFigureFragment2 = this.fragment;
                Object result2 = addPublicFigureFragment2.getPersonAdapter().submit(pagingItem2, continuation);
                return result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
        }
    }
}
