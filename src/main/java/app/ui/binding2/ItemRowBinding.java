/*
 * Holds a nested ToolbarBinding header and a title TextView under a LinearLayout root. The
 * constructor stores them as given with no checks, and getView returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.contract.ViewProvider;

public final class ItemRowBinding implements ViewProvider {
    public final LinearLayout rootView;
    
    public final ToolbarBinding headerRow;
    
    public final TextView titleText;
    
    public ItemRowBinding(LinearLayout rootView , ToolbarBinding headerRow , TextView titleText) {
        this. rootView = rootView;
        this. headerRow = headerRow;
        this. titleText = titleText;
        
    }

	@Override
    public View getView() {
        return rootView;
    }
    
    
    
}
