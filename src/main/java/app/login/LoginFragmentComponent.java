/*
 * Empty Hilt entry point in the fragment component; HiltLoginFragment casts its generated
 * component to it.
 */
package app.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LoginFragmentComponent {
}
