/*
 * Empty entry point in the fragment component. TransitPremiumDetailFragmentBase casts its
 * generated component to this type.
 */
package app.presentation.transit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn( { FragmentComponent.class } )
@GeneratedEntryPoint
public interface TransitPremiumDetailEntryPoint {}
