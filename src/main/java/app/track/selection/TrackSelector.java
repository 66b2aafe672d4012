/*
 * Base class for track selectors. It holds the invalidation listener and bandwidth meter, supplies
 * default parameters, and leaves setInfo and selectTracks to subclasses. Most of the other hooks
 * do nothing or return fixed values here, so a subclass overrides only the ones it needs.
 */
package app.track.selection;

import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.source.TrackGroupArray;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;

public abstract class TrackSelector {
  public InvalidationListener listener;
  public BandwidthMeter bandwidthMeter;

  public TrackSelectionParameters getDefaultParameters() {
    return TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
  }

  public RendererCapabilities.Listener getCapabilities() {
    // Returns null, so callers must handle having no capabilities listener.
    return null;
  }

  public abstract void setInfo(Object info);

  public void setChangeListener(AudioAttributes audioAttributes) {
  }

  /**
   * Clears the two fields only; any state a subclass adds stays as it is unless that subclass
   * overrides this method.
   */
  public void reset() {
    this.listener = null;
    this.bandwidthMeter = null;
  }

  public void onParametersChanged(TrackSelectionParameters trackSelectionParameters) {
  }

  public abstract TrackSelectorResult selectTracks(RendererCapabilities[] capabilities, TrackGroupArray trackGroups, MediaPeriodId playerContext, Timeline context);
}
