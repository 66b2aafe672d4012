/*
 * Fragment-component entry point; HiltInjectedFragment casts its generated component to this type.
 */
package app.hilt.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface WebViewFragmentEntryPoint {
}
