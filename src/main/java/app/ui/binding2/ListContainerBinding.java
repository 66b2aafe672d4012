/*
 * Holds a content LinearLayout, a RecyclerView and a nested ToolbarBinding under a
 * ConstraintLayout root. Nothing is looked up or null-checked, and getView returns the root, not
 * the list or the inner block.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.ViewProvider;

public final class ListContainerBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    
    public final LinearLayout contentBlock;
    
    public final RecyclerView recyclerView;
    
    public final ToolbarBinding footerRow;
    
    public ListContainerBinding(ConstraintLayout rootView , LinearLayout contentBlock , RecyclerView recyclerView , ToolbarBinding footerRow) {
        this. rootView = rootView;
        this. contentBlock = contentBlock;
        this. recyclerView = recyclerView;
        this. footerRow = footerRow;
        
    }

	@Override
    public View getView() {
        return rootView;
    }
    
    
}
