/*
 * Empty entry point in the fragment component. ChatInfoFragmentBase casts its generated component
 * to this type.
 */
package app.chat.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn( { FragmentComponent.class } )
@GeneratedEntryPoint
public interface ChatInfoEntryPoint {}
