package app.presentation.transit;

import com.ellano.app.presentation.ui.bottomNav.home.transit.detail.TransitPremiumDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for TransitPremiumDetailFragment, installed in the fragment component; it
 * declares no methods.
 */
@OriginatingElement( topLevelClass = TransitPremiumDetailFragment.class )
@InstallIn( { FragmentComponent.class } )
@GeneratedEntryPoint
public interface TransitPremiumDetailEntryPoint {}
