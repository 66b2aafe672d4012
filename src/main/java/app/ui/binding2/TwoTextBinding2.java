/*
 * Holds a title and a subtitle TextView under a ConstraintLayout root; nothing is looked up or
 * null-checked, and getView returns the root. Both texts share a type, so swapped arguments
 * compile.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.contract.ViewProvider;

public final class TwoTextBinding2 implements ViewProvider {
    public final ConstraintLayout rootView;
    
    public final TextView titleText;
    
    public final TextView subtitleText;
    
    public TwoTextBinding2(ConstraintLayout rootView , TextView titleText , TextView subtitleText) {
        this. rootView = rootView;
        this. titleText = titleText;
        this. subtitleText = subtitleText;
        
    }

	@Override
    public View getView() {
        return rootView;
    }
    
    
}
