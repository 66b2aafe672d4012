/*
 * Hilt fragment-component entry point, to which SelvitecFragmentBase casts the generated component
 * before injecting fields.
 */
package app.selvitec;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SelvitecFragmentEntryPoint {
}
