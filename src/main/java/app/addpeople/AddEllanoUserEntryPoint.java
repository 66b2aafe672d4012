/*
 * Empty marker interface for Hilt. The add-user base fragment casts its generated fragment
 * component to this interface before injecting fields.
 */
package app.addpeople;

import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople.AddEllanoUserFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installs the entry point in FragmentComponent and records the add-user fragment as its
 * originating class.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AddEllanoUserFragment.class)
@GeneratedEntryPoint
public interface AddEllanoUserEntryPoint {
}
