/*
 * Plain holder for a form under a LinearLayout root: a text input, a nested PlanetTypeBinding row,
 * a check box, a label and a nested ToolbarBinding. The constructor only stores its arguments in
 * order, and getView returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.contract.ViewProvider;

public final class FormBinding implements ViewProvider {
    public final LinearLayout rootView;
    
    public final EditText editText;
    
    public final PlanetTypeBinding contentRow;
    
    public final CheckBox checkBox;
    
    public final TextView textView;
    
    public final ToolbarBinding footerRow;
    
    public FormBinding(LinearLayout rootView , EditText editText , PlanetTypeBinding contentRow , CheckBox checkBox , TextView textView , ToolbarBinding footerRow) {
        this. rootView = rootView;
        this. editText = editText;
        this. contentRow = contentRow;
        this. checkBox = checkBox;
        this. textView = textView;
        this. footerRow = footerRow;
        
    }

	@Override
    public View getView() {
        return rootView;
    }
    
    
}
