package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.contract.ViewProvider;

/**
 * Plain holder for the screen's views, with nested rows kept as their own bindings. getView
 * returns the LinearLayout root.
 */
public final class ScreenBinding implements ViewProvider {
    public final LinearLayout rootView;
    
    public final TwoTextBinding headerBlock;
    
    public final InfoBannerBinding infoBanner;
    
    public final TwoTextBinding firstRow;
    
    public final TwoTextBinding secondRow;
    
    public final TwoTextBinding thirdRow;
    
    public final TwoTextBinding fourthRow;
    
    public final ToolbarBinding footerRow;
    
    public final TextView titleText;
    
    
    /**
     * Stores every argument as given, with no null checks. The four TwoTextBinding rows keep their
     * argument order.
     */
    public ScreenBinding(LinearLayout rootView,
             TwoTextBinding headerBlock,
             InfoBannerBinding infoBanner,
             TwoTextBinding firstRow,
             TwoTextBinding secondRow,
             TwoTextBinding thirdRow,
             TwoTextBinding fourthRow,
             ToolbarBinding footerRow,
             TextView titleText) {
        this. rootView = rootView;
        this. headerBlock = headerBlock;
        this. infoBanner = infoBanner;
        this. firstRow = firstRow;
        this. secondRow = secondRow;
        this. thirdRow = thirdRow;
        this. fourthRow = fourthRow;
        this. footerRow = footerRow;
        this. titleText = titleText;
        
    }

    @Override
    public View getView() {
        return rootView;
    }
    
    
    
    
}
