/*
 * Concrete view component that also declares Hilt's ViewWithFragmentComponent and adds no members.
 */
package app.resources2;

import dagger.hilt.android.components.ViewWithFragmentComponent;

public final class ViewComponentImpl extends ViewComponentBase implements ViewWithFragmentComponent {
}
