package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.ViewProvider;

/**
 * Holds a search input, a list header, a RecyclerView and a nested toolbar binding. getView
 * returns the outer LinearLayout, not listHeader.
 */
public final class SearchListBinding implements ViewProvider {
    public final LinearLayout rootView;
    
    public final LinearLayout listHeader;
    
    public final RecyclerView recyclerView;
    
    public final ToolbarBinding footerRow;
    
    public final EditText searchInput;
    
    public SearchListBinding(LinearLayout rootView , LinearLayout listHeader , RecyclerView recyclerView , ToolbarBinding footerRow , EditText searchInput) {
        this. rootView = rootView;
        this. listHeader = listHeader;
        this. recyclerView = recyclerView;
        this. footerRow = footerRow;
        this. searchInput = searchInput;
        
    }

	@Override
    public View getView() {
        return rootView;
    }
    
    
}
