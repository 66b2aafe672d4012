/*
 * Abstract base joining Hilt's ViewWithFragmentComponent and GeneratedComponent; it declares no
 * members.
 */
package app.resources2;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewWithFragmentComponentBase implements ViewWithFragmentComponent,
    GeneratedComponent
{
}
