/*
 * Holds a TextView, a CardView and a nested ToolbarBinding under a ConstraintLayout root. The
 * constructor only stores its arguments, and getView returns the root rather than the card.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.contract.ViewProvider;

public final class ProfileCardBinding2 implements ViewProvider {
    public final ConstraintLayout rootView;
    
    public final TextView textView;
    
    public final CardView cardView;
    
    public final ToolbarBinding footerRow;
    
    public ProfileCardBinding2(ConstraintLayout rootView , TextView textView , CardView cardView , ToolbarBinding footerRow) {
        this. rootView = rootView;
        this. textView = textView;
        this. cardView = cardView;
        this. footerRow = footerRow;
        
    }

	@Override
    public View getView() {
        return rootView;
    }
    
    
}
