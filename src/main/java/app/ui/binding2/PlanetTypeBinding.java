/*
 * Inflates item_home_planet_type and keeps its root LinearLayout and the one TextView found under
 * txtTabName, tagging the binding with layoutVariant 2. If that view is missing, inflate throws
 * NullPointerException naming txtTabName; getView returns the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutResources;
import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PlanetTypeBinding implements ViewProvider {
    // Which layout this binding was created from
    public final int layoutVariant;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView typeNameText;

    public PlanetTypeBinding(@NonNull LinearLayout rootLayout, @NonNull TextView typeNameText, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootLayout = rootLayout;
        this.typeNameText = typeNameText;
    }

    @NonNull
    public static PlanetTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // There is no attachToParent flag here, so the row is not added to parent. parent only
        // supplies layout params and may be null.
        View rootView = inflater.inflate(LayoutResources.item_home_planet_type, parent, false);
        int id = ResourceIds.txtTabName;
        // findChildViewById is generic, so the result is typed as TextView without an explicit
        // cast.
        TextView typeNameText = ViewBindings.findChildViewById(rootView, id);
        if (typeNameText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast happens after the lookup, so a missing txtTabName is reported before a
        // wrong root type.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // 2 is the only variant this factory produces; getView returns rootLayout for it as for
        // any other value.
        return new PlanetTypeBinding(rootLayout, typeNameText, 2);
    }

    @NonNull
    @Override
    public final View getView() {
        // Every layout variant has the same root
        switch (layoutVariant) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            case 2:
                return rootLayout;
            case 3:
                return rootLayout;
            case 4:
                return rootLayout;
            case 5:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
