/*
 * Binds fragment_profile_setting, a form under a LinearLayout root. inflate creates the tree,
 * optionally adds it to the parent and hands it to bind. bind finds eleven children by id, wraps
 * the included rows in their own binding classes and returns one object holding them all. A
 * missing child stops the lookup and throws a NullPointerException naming that id. getView returns
 * the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutResources;
import app.ui.contract.ViewProvider;

import com.ellano.app.R;

public final class FormBinding2 implements ViewProvider {

    public final LinearLayout root;

    public final InfoBannerBinding fieldOne;
    public final InfoBannerBinding fieldThree;
    public final InfoBannerBinding fieldTwo;
    public final QuestionCountBinding checkBox;
    public final TwoTextBinding fieldFive;
    public final TwoTextBinding fieldFour;
    public final TwoTextBinding fieldSix;
    public final EditTextBinding spinnerOne;
    public final EditTextBinding spinnerTwo;
    public final ToolbarBinding submitPanel;
    public final TextView titleText;

    public FormBinding2(LinearLayout root, TextView titleText, InfoBannerBinding fieldOne,
                        InfoBannerBinding fieldTwo, InfoBannerBinding fieldThree, TwoTextBinding fieldFour,
                        TwoTextBinding fieldFive, EditTextBinding spinnerOne, QuestionCountBinding checkBox,
                        EditTextBinding spinnerTwo, TwoTextBinding fieldSix, ToolbarBinding submitPanel) {
        this.root = root;
        this.titleText = titleText;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.spinnerOne = spinnerOne;
        this.checkBox = checkBox;
        this.spinnerTwo = spinnerTwo;
        this.fieldSix = fieldSix;
        this.submitPanel = submitPanel;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    public static FormBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView keeps root as the layout root rather than the
        // parent, so bind receives the right view.
        View root = inflater.inflate(LayoutResources.fragment_profile_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in the constructor's order and id holds the last one tried, so the
     * exception names the first missing view.
     */
    public static FormBinding2 bind(View rootView) {
        // id is declared outside the labeled block so that the code after the block can read the
        // last id tried.
        int id;
        // Each break leaves this block early and lands on the throw below; only a complete lookup
        // reaches the return.
        missingId: {
            id = R.id.btn_save;
            // btn_save becomes the titleText field, the only plain TextView the form stores.
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) break missingId;
            id = R.id.city_item;
            View cityItem = ViewBindings.findChildViewById(rootView, id);
            if (cityItem == null) break missingId;
            id = R.id.date_birth;
            View dateBirth = ViewBindings.findChildViewById(rootView, id);
            if (dateBirth == null) break missingId;
            id = R.id.date_time;
            View dateTime = ViewBindings.findChildViewById(rootView, id);
            if (dateTime == null) break missingId;
            id = R.id.gender_item;
            View genderItem = ViewBindings.findChildViewById(rootView, id);
            if (genderItem == null) break missingId;
            id = R.id.job_item;
            View jobItem = ViewBindings.findChildViewById(rootView, id);
            if (jobItem == null) break missingId;
            id = R.id.profile_name;
            View profileName = ViewBindings.findChildViewById(rootView, id);
            if (profileName == null) break missingId;
            id = R.id.profile_phone;
            View profilePhone = ViewBindings.findChildViewById(rootView, id);
            if (profilePhone == null) break missingId;
            id = R.id.profile_surname;
            View profileSurname = ViewBindings.findChildViewById(rootView, id);
            if (profileSurname == null) break missingId;
            id = R.id.releationship_item;
            View releationshipItem = ViewBindings.findChildViewById(rootView, id);
            if (releationshipItem == null) break missingId;
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            // The included rows get different wrappers. city_item, date_birth and date_time become
            // InfoBannerBinding; gender_item, job_item and releationship_item become
            // TwoTextBinding; profile_name and profile_surname become EditTextBinding;
            // profile_phone becomes QuestionCountBinding; toolbar becomes ToolbarBinding. The cast
            // fails if rootView is not a LinearLayout.
            return new FormBinding2((LinearLayout) rootView, btnSave, InfoBannerBinding.bind(cityItem),
                    InfoBannerBinding.bind(dateBirth), InfoBannerBinding.bind(dateTime),
                    TwoTextBinding.bindEditTitle(genderItem), TwoTextBinding.bindEditTitle(jobItem),
                    EditTextBinding.bindEditTitle(profileName), QuestionCountBinding.bindPhoneItem(profilePhone),
                    EditTextBinding.bindEditTitle(profileSurname), TwoTextBinding.bindEditTitle(releationshipItem),
                    ToolbarBinding.bind(toolbar));
        }
        // Example: if date_birth is absent, the lookups for btn_save and city_item succeed, id is
        // left at R.id.date_birth, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
