package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.ViewProvider;

/**
 * Holds a search input, a list header, a RecyclerView and a nested toolbar binding. getView
 * returns the outer LinearLayout, not infoLl.
 */
public final class SearchListBinding implements ViewProvider {
    public final LinearLayout rootView;
    
    public final LinearLayout infoLl;
    
    public final RecyclerView recyclerView;
    
    public final ToolbarBinding toolBarBinding;
    
    public final EditText txtSearch;
    
    public SearchListBinding(LinearLayout rootView , LinearLayout infoLl , RecyclerView recyclerView , ToolbarBinding toolBarBinding , EditText txtSearch) {
        this. rootView = rootView;
        this. infoLl = infoLl;
        this. recyclerView = recyclerView;
        this. toolBarBinding = toolBarBinding;
        this. txtSearch = txtSearch;
        
    }

	@Override
    public View getView() {
        return rootView;
    }
    
    
}
