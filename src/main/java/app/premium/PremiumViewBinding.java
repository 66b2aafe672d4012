/*
 * Holds the views of premium_view, looked up once by id. bind takes the root as the background
 * LinearLayout and finds the blur view and the button beneath it. If a lookup finds nothing, it
 * throws instead of returning a partial binding.
 */
package app.premium;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Views of premium_view: the background that covers premium content, the blur over it and the
 * button that opens the paywall.
 */
public final class PremiumViewBinding implements ViewBinding {
    @NonNull public final LinearLayout premiumBackground;

    @NonNull public final BlurView premiumContent;

    @NonNull public final TextView premiumBtn;

    private PremiumViewBinding(@NonNull LinearLayout premiumBackground, @NonNull BlurView premiumContent, @NonNull TextView premiumBtn) {
        this.premiumBackground = premiumBackground;
        this.premiumContent = premiumContent;
        this.premiumBtn = premiumBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return premiumBackground;
    }

    @NonNull
    public static PremiumViewBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the error below names the view that was
        // missing. If premiumContent is absent, premiumBtn is never looked up.
        int id = R.id.premiumContent;
        BlurView premiumContent = ViewBindings.findChildViewById(rootView, id);
        if (premiumContent != null) {
            id = R.id.premiumBtn;
            TextView premiumBtn = ViewBindings.findChildViewById(rootView, id);
            if (premiumBtn != null) {
                // The root is cast without a check, so a layout whose root is not a LinearLayout
                // throws ClassCastException.
                return new PremiumViewBinding((LinearLayout) rootView, premiumContent, premiumBtn);
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
