package app.chat.viewmodel;

import com.ellano.app.presentation.compose.ui.chatUi.ChatOnboardingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for ChatOnboardingFragment, installed in the fragment component; it has no
 * methods.
 */
@OriginatingElement( topLevelClass = ChatOnboardingFragment.class )
@InstallIn( { FragmentComponent.class } )
@GeneratedEntryPoint
public interface ChatOnboardingEntryPoint {}
