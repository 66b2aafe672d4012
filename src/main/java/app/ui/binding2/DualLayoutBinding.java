/*
 * Holds a LinearLayout root, a second LinearLayout block and a TextView, with a variant tag the
 * caller chooses; nothing is looked up or checked.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.contract.ViewProvider;

public final class DualLayoutBinding implements ViewProvider {
	

	public final int variant;
	
	public final LinearLayout rootView;
    
    public final LinearLayout secondBlock;
    
    public final TextView textView;
	
	public DualLayoutBinding(LinearLayout rootView , LinearLayout secondBlock , TextView textView,int variant) {
		this.variant=variant;
        this. rootView = rootView;
        this. secondBlock = secondBlock;
        this. textView = textView;
        
    }

	@Override
	public View getView() {
		// Only a default branch exists, so every variant returns rootView rather than secondBlock.
		switch (variant) {
			default :
			return rootView;
			
		}
    }
    
    
    
}
