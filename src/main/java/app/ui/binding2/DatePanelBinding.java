/*
 * Holds the views of a panel under a ScrollView: a material DatePickerPanel, two RecyclerView
 * lists and three labels. getView returns the ScrollView. The class only stores references;
 * nothing here inflates the layout or looks the views up.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.ViewProvider;

public final class DatePanelBinding implements ViewProvider {

    public final ScrollView scrollView;
    public final com.google.android.material.datepicker.DatePickerPanel pickerView;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;

    /**
     * The parameters come in a different order from the fields: both lists first, then labelOne,
     * the picker, labelTwo and labelThree last.
     */
    public DatePanelBinding(ScrollView scrollView, RecyclerView listOne, RecyclerView listTwo, TextView labelOne,
                            com.google.android.material.datepicker.DatePickerPanel pickerView, TextView labelTwo,
                            TextView labelThree) {
        this.scrollView = scrollView;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.labelOne = labelOne;
        this.pickerView = pickerView;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    public final View getView() {
        return this.scrollView;
    }
}
