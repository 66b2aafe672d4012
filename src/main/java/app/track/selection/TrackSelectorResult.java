/*
 * Result of one track-selection pass: per-renderer configurations and selections of equal length,
 * plus a track summary and an info object that is held without being read.
 */
package app.track.selection;

import androidx.media3.common.util.Assertions;

import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.Objects;

import androidx.media3.exoplayer.trackselection.TrackSelectionArray;

public final class TrackSelectorResult {
  public final int length;
  public final RendererConfiguration[] trackGroups;
  public final ExoTrackSelection[] trackSelections;
  public final TrackSelectionArray trackSelectionInfo;
  public final Object info;

  public TrackSelectorResult(RendererConfiguration[] trackGroups, ExoTrackSelection[] selections, TrackSelectionArray trackSelectionInfo, Object info) {
    // Throws IllegalArgumentException when the two array lengths differ, so every index below
    // length is valid in both arrays.
    Assertions.checkArgument(trackGroups.length == selections.length);
    this.trackGroups = trackGroups;
    // Only the selections array is cloned; the configuration array is kept by reference.
    this.trackSelections = selections.clone();
    this.trackSelectionInfo = trackSelectionInfo;
    this.info = info;
    this.length = trackGroups.length;
  }

  public final boolean hasRendererAt(int index) {
    return trackGroups[index] != null;
  }

  public final boolean isEquivalent(TrackSelectorResult other, int index) {
    if (other == null) {
      return false;
    }
    // True only when both the configuration and the selection at index match by equals, with two
    // nulls counting as equal.
    return Objects.equals(this.trackGroups[index], other.trackGroups[index])
    && Objects.equals(this.trackSelections[index], other.trackSelections[index]);
  }
}
