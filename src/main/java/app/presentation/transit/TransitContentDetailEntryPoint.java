package app.presentation.transit;

import com.ellano.app.presentation.ui.bottomNav.home.transit.detail.TransitContentDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for TransitContentDetailFragment, installed in the fragment component; it
 * declares no methods.
 */
@OriginatingElement( topLevelClass = TransitContentDetailFragment.class )
@InstallIn( { FragmentComponent.class } )
@GeneratedEntryPoint
public interface TransitContentDetailEntryPoint {}
