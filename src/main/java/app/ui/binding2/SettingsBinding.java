package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.empty.EmptyContentBinding;
import app.ui.contract.ViewProvider;
import com.ellano.app.R;
import com.ellano.app.databinding.IncludeContentPremiumBinding;
import com.ellano.app.databinding.IncludeNewCloseToolbarBinding;
import com.ellano.app.databinding.IncludeShareFavBinding;
import com.ellano.app.databinding.ItemSpecialOpenPlanetContentBinding;

/**
 * The binding of the planet content screen (fragment_open_planet_content). The root is a
 * LinearLayout and scrollView is a separate field, so getView never returns the scrolling view.
 */
public final class SettingsBinding implements ViewProvider {
    public final LinearLayout rootView;
    
    /** The close toolbar with the content's title. */
    public final IncludeNewCloseToolbarBinding title;

    /** The premium overlay: its blur and the upgrade button. */
    public final IncludeContentPremiumBinding sectionTwo;
    
    /** The placeholder shown when no content was handed over. */
    public final EmptyContentBinding rowOne;
    
    /** The favourite, player and share buttons. */
    public final IncludeShareFavBinding sectionThree;
    
    public final NestedScrollView scrollView;
    
    public final ItemSpecialOpenPlanetContentBinding listView;
    
    public final TextView titleText;
    
    /**
     * Stores each nested binding as given, and none is null-checked.
     */
    public SettingsBinding(LinearLayout rootView , IncludeNewCloseToolbarBinding title , IncludeContentPremiumBinding sectionTwo , EmptyContentBinding rowOne , IncludeShareFavBinding sectionThree , NestedScrollView scrollView , ItemSpecialOpenPlanetContentBinding listView , TextView titleText) {
        this. rootView = rootView;
        this. title = title;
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

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_open_planet_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up the views in order and names the first absent one in the thrown NullPointerException. */
    public static SettingsBinding bind(View rootView) {
        int[] ids = {R.id.includeToolbar, R.id.isPremiumView, R.id.include_empty_content,
                R.id.include_share_fav, R.id.scrollView, R.id.include_special_content, R.id.txtViewContent};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new SettingsBinding((LinearLayout) rootView,
                IncludeNewCloseToolbarBinding.bind(rootView.findViewById(R.id.includeToolbar)),
                IncludeContentPremiumBinding.bind(rootView.findViewById(R.id.isPremiumView)),
                new EmptyContentBinding(rootView.findViewById(R.id.include_empty_content)),
                IncludeShareFavBinding.bind(rootView.findViewById(R.id.include_share_fav)),
                rootView.findViewById(R.id.scrollView),
                ItemSpecialOpenPlanetContentBinding.bind(rootView.findViewById(R.id.include_special_content)),
                rootView.findViewById(R.id.txtViewContent));
    }
}
