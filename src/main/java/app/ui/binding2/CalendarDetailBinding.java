/*
 * Inflates the calendar day layout and returns its five child views as final fields beside the
 * LinearLayout root. inflate first checks every required id in order and throws on the first
 * absent one, then looks each view up again with findViewById to build the binding, so each id is
 * searched twice. getRoot gives the root for a fragment to return as its view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * References of the calendar day screen (fragment_calendar_detail_list): the close button, the
 * day pager, the moon phase and moon location texts and the day's content list.
 */
public final class CalendarDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imgViewClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView moonPhaseText;

    @NonNull
    public final TextView moonLocationText;

    @NonNull
    public final RecyclerView calendarContentRl;

    public CalendarDetailBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imgViewClose, @NonNull RecyclerView recyclerView,
            @NonNull TextView moonPhaseText, @NonNull TextView moonLocationText, @NonNull RecyclerView calendarContentRl) {
        this.rootLayout = rootLayout;
        this.imgViewClose = imgViewClose;
        this.recyclerView = recyclerView;
        this.moonPhaseText = moonPhaseText;
        this.moonLocationText = moonLocationText;
        this.calendarContentRl = calendarContentRl;
    }

    /**
     * Inflates fragment_calendar_detail_list; a view that the layout lacks throws
     * NullPointerException naming its id resource.
     */
    @NonNull
    public static CalendarDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, with parent used only for layout parameters;
        // attaching through addView below keeps the returned view the inflated root rather than
        // the parent.
        View root = inflater.inflate(R.layout.fragment_calendar_detail_list, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it; with
        // false a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        // Order matters only for the message: with both moonPhaseText and calendarContentRl
        // absent, the exception names moonPhaseText.
        int[] ids = {R.id.imgViewClose, R.id.recyclerView, R.id.moonPhaseText, R.id.moonLocationText, R.id.calendarContentRl};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // The loop above has ruled out nulls; each generic findViewById result is cast by the
        // parameter type it fills, so an id on a view of another type throws ClassCastException
        // here.
        return new CalendarDetailBinding((LinearLayout) root, root.findViewById(R.id.imgViewClose), root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.moonPhaseText), root.findViewById(R.id.moonLocationText), root.findViewById(R.id.calendarContentRl));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
