package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.LayoutViewBinding;
import app.ui.callbacks.ComponentHolder;
import app.ui.contract.ViewProvider;

/**
 * Holds a title, three arrow rows, a question count row, an action row and an action label under a
 * NestedScrollView root. getView returns the root, and nothing is null-checked.
 */
public final class DetailScrollBinding implements ViewProvider {
    public final NestedScrollView rootView;
    
    public final ComponentHolder titleLabel;
    
    public final ArrowItemBinding itemOne;
    
    public final ArrowItemBinding itemTwo;
    
    public final ArrowItemBinding itemThree;
    
    public final QuestionCountBinding footerSection;
    
    public final LayoutViewBinding actionRow;
    
    public final ComponentHolder actionLabel;
    
    public DetailScrollBinding(NestedScrollView rootView , ComponentHolder titleLabel , ArrowItemBinding itemOne , ArrowItemBinding itemTwo , ArrowItemBinding itemThree , QuestionCountBinding footerSection , LayoutViewBinding actionRow , ComponentHolder actionLabel) {
        this. rootView = rootView;
        this. titleLabel = titleLabel;
        this. itemOne = itemOne;
        this. itemTwo = itemTwo;
        this. itemThree = itemThree;
        this. footerSection = footerSection;
        this. actionRow = actionRow;
        this. actionLabel = actionLabel;
        
    }

	@Override
    public View getView() {
        return rootView;
    }
    
    
}
