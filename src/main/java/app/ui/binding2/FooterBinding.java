package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import app.ui.contract.ViewProvider;

/**
 * The share card of the wellbeing detail (its view with the id shareLayout): picture, title and text
 * of the chakra being shared, and the app's mark, under a LinearLayout root that is drawn into the
 * shared image.
 */
public final class FooterBinding implements ViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView logo;

    public FooterBinding(@NonNull LinearLayout root, @NonNull ImageView image, @NonNull TextView title,
            @NonNull TextView text, @NonNull ImageView logo) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.text = text;
        this.logo = logo;
    }

    @NonNull
    @Override
    public View getView() {
        return root;
    }

    /** Looks up the views in order and names the first absent one in the thrown NullPointerException. */
    @NonNull
    public static FooterBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.imgView, R.id.titleTextView, R.id.textViewDesc, R.id.imageView14};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new FooterBinding((LinearLayout) rootView, rootView.findViewById(R.id.imgView),
                rootView.findViewById(R.id.titleTextView), rootView.findViewById(R.id.textViewDesc),
                rootView.findViewById(R.id.imageView14));
    }
}
