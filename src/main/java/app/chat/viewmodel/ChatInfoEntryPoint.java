package app.chat.viewmodel;

import com.ellano.app.presentation.compose.ui.chatUi.ChatInfoFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for ChatInfoFragment, installed in the fragment component.
 */
@OriginatingElement( topLevelClass = ChatInfoFragment.class )
@InstallIn( { FragmentComponent.class } )
@GeneratedEntryPoint
public interface ChatInfoEntryPoint {}
