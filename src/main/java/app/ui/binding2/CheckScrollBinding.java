package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.ui.binding.LayoutViewBinding;
import app.ui.callbacks.ComponentHolder;
import app.ui.contract.ViewProvider;

/**
 * Holds a Material check box, a title, three arrow rows, a footer section and an action label
 * under a NestedScrollView root, which getView returns.
 */
public final class CheckScrollBinding implements ViewProvider {
    public final NestedScrollView rootView;
    
    public final MaterialCheckBox checkBox;
    
    public final ComponentHolder titleLabel;
    
    public final ArrowItemBinding itemOne;
    
    public final ArrowItemBinding itemTwo;
    
    public final ArrowItemBinding itemThree;
    
    public final LayoutViewBinding footerSection;
    
    public final ComponentHolder actionLabel;
    
    public CheckScrollBinding(NestedScrollView rootView , MaterialCheckBox checkBox , ComponentHolder titleLabel , ArrowItemBinding itemOne , ArrowItemBinding itemTwo , ArrowItemBinding itemThree , LayoutViewBinding footerSection , ComponentHolder actionLabel) {
        this. rootView = rootView;
        this. checkBox = checkBox;
        this. titleLabel = titleLabel;
        this. itemOne = itemOne;
        this. itemTwo = itemTwo;
        this. itemThree = itemThree;
        this. footerSection = footerSection;
        this. actionLabel = actionLabel;
        
    }

	@Override
    public View getView() {
        return rootView;
    }
    
    
}
