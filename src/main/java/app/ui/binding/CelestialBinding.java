package app.ui.binding;

import app.ui.contract.ViewProvider;

import android.view.View;

import com.selnodex.ui.SelnodexPaywallView;

/**
 * View binding whose root is the paywall view of the paywall SDK (fragment_selnodex_ui_paywall).
 */
public final class CelestialBinding implements ViewProvider {
    public final int variant;

    public final SelnodexPaywallView root;

    public CelestialBinding(SelnodexPaywallView root, int variant) {
        this.variant = variant;
        this.root = root;
    }

    @Override
    public final View getView() {
        return root;
    }
}
