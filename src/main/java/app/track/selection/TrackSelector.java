package app.track.selection;

import app.dispatch.RendererCapabilities;
import app.dispatch.TrackCapabilities;

import app.source.PlayerContext;
import app.source.TrackGroupArray;

import app.upstream.BandwidthMeter;

import app.common.TrackSelectionContext;
import app.common.TrackSelectionParameters;
import app.common.TrackSelectorListener;

public abstract class TrackSelector {
  public InvalidationListener listener;
  public BandwidthMeter bandwidthMeter;

  public TrackSelectionParameters getDefaultParameters() {
    return TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
  }

  /**
   * Returns null by default, so callers must handle a selector without capabilities.
   */
  public TrackCapabilities getCapabilities() {
    return null;
  }

  public abstract void setInfo(Object info);

  public void setChangeListener(TrackSelectorListener listener) {
  }

  /**
   * Drops the listener and the bandwidth meter, so neither is referenced after reset until set
   * again.
   */
  public void reset() {
    this.listener = null;
    this.bandwidthMeter = null;
  }

  public void onParametersChanged(TrackSelectionParameters trackSelectionParameters) {
  }

  public abstract TrackSelectorResult selectTracks(RendererCapabilities[] capabilities, TrackGroupArray trackGroups, PlayerContext playerContext, TrackSelectionContext context);
}
