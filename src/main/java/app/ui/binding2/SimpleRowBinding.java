/*
 * Pairs a LinearLayout root with one nested ToolbarBinding. The constructor stores both without
 * checks, and getView returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.contract.ViewProvider;

public final class SimpleRowBinding implements ViewProvider {
    public final LinearLayout rootView;
    
    public final ToolbarBinding contentRow;
    
    public SimpleRowBinding(LinearLayout rootView , ToolbarBinding contentRow) {
        this. rootView = rootView;
        this. contentRow = contentRow;
        
    }

	@Override
    public View getView() {
        return rootView;
    }
    
    
}
