/*
 * Holds an icon ImageView and a nested ToolbarBinding under a ConstraintLayout root. The
 * constructor only stores them, with no lookups or null checks, and getView returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.contract.ViewProvider;

public final class IconRowBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    
    public final ImageView iconImage;
    
    public final ToolbarBinding contentRow;
    
    public IconRowBinding(ConstraintLayout rootView , ImageView iconImage , ToolbarBinding contentRow) {
        this. rootView = rootView;
        this. iconImage = iconImage;
        this. contentRow = contentRow;
        
    }

	@Override
    public View getView() {
        return rootView;
    }
    
    
}
