package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ui.callbacks.ComponentHolder;
import celestial.CelestialBinding;
import app.ui.contract.ViewProvider;
import footer.FooterBinding;

/**
 * The root is a LinearLayout and scrollView is a separate field, so getView never returns the
 * scrolling view.
 */
public final class SettingsBinding implements ViewProvider {
    public final LinearLayout rootView;
    
    public final CelestialBinding sectionOne;
    
    public final FooterBinding sectionTwo;
    
    public final ToolbarBinding rowOne;
    
    public final ComponentHolder sectionThree;
    
    public final NestedScrollView scrollView;
    
    public final PlanetTypeBinding listView;
    
    public final TextView titleText;
    
    /**
     * Stores each nested binding as given, and none is null-checked.
     */
    public SettingsBinding(LinearLayout rootView , CelestialBinding sectionOne , FooterBinding sectionTwo , ToolbarBinding rowOne , ComponentHolder sectionThree , NestedScrollView scrollView , PlanetTypeBinding listView , TextView titleText) {
        this. rootView = rootView;
        this. sectionOne = sectionOne;
        this. sectionTwo = sectionTwo;
        this. rowOne = rowOne;
        this. sectionThree = sectionThree;
        this. scrollView = scrollView;
        this. listView = listView;
        this. titleText = titleText;
        
    }

	@Override
    public View getView() {
        return rootView;
    }
    
    
}
