/*
 * Abstract callback with two hooks for subclasses to implement, one for hidden and one for shown.
 */
package app.ui.sidesheet;

public abstract class SideSheetCallback {
    public abstract void onHidden();

    public abstract void onShown();
}
