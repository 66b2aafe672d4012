/*
 * A selection of tracks from one TrackGroup. indexOf maps a track's group index to its position in
 * the selection, and MappingTrackSelector treats -1 as absent.
 */
package app.track.selection;

import androidx.media3.common.Format;

import androidx.media3.common.TrackGroup;

public interface TrackSelection {
  int TYPE_CUSTOM_BASE = 10000;
  int TYPE_UNSET = 0;

  TrackGroup getTrackGroup();

  int getIndexInTrackGroup(int index);

  Format getFormat(int index);

  int indexOf(int format);

  int length();
}
