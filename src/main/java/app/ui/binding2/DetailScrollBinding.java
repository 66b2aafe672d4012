/*
 * Groups already-bound child bindings of a scrolling question form under their NestedScrollView
 * root. The constructor stores its eight arguments in field order and does nothing else. The three
 * ArrowItemBinding fields share a type, so swapping two of them in a call compiles without
 * warning.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.LayoutViewBinding;
import com.ellano.app.databinding.IncludeNewCloseToolbarInfoBinding;
import com.ellano.app.databinding.IncludeTeldetraButtonBinding;
import app.ui.contract.ViewProvider;

/**
 * Holds the astrologer row, three arrow rows, a question count row, an action row and the toolbar under a
 * NestedScrollView root. getView returns the root, and nothing is null-checked.
 */
public final class DetailScrollBinding implements ViewProvider {
    public final NestedScrollView rootView;
    
    public final IncludeTeldetraButtonBinding includeTeldetra;
    
    public final ArrowItemBinding includeCity;
    
    public final ArrowItemBinding includeQuestion;
    
    public final ArrowItemBinding includeSubject;
    
    /**
     * Holds the question count row as a QuestionCountBinding; the LayoutViewBinding action row is
     * actionRow below.
     */
    public final QuestionCountBinding footerSection;
    
    public final LayoutViewBinding actionRow;
    
    public final IncludeNewCloseToolbarInfoBinding toolbar;
    
    public DetailScrollBinding(NestedScrollView rootView , IncludeTeldetraButtonBinding includeTeldetra , ArrowItemBinding includeCity , ArrowItemBinding includeQuestion , ArrowItemBinding includeSubject , QuestionCountBinding footerSection , LayoutViewBinding actionRow , IncludeNewCloseToolbarInfoBinding toolbar) {
        this. rootView = rootView;
        this. includeTeldetra = includeTeldetra;
        this. includeCity = includeCity;
        this. includeQuestion = includeQuestion;
        this. includeSubject = includeSubject;
        this. footerSection = footerSection;
        this. actionRow = actionRow;
        this. toolbar = toolbar;
        
    }

	@Override
    public View getView() {
        return rootView;
    }
    
    
}
