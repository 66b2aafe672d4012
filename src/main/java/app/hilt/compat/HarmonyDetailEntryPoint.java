/*
 * Empty entry point installed in the fragment component; HiltFragmentBase casts the generated
 * component to it.
 */
package app.hilt.compat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface HarmonyDetailEntryPoint {
}
