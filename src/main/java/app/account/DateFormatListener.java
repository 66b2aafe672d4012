/*
 * Callback that receives the DateFormatType passed when a date format changes.
 */
package app.account;

import com.ellano.app.model.DateFormatType;

public interface DateFormatListener {
    void onDateFormatChanged(DateFormatType dateFormat);
}
