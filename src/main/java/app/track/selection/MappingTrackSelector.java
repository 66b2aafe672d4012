/*
 * Maps each track group to the renderer that supports it best, lets a subclass choose tracks from
 * that mapping, and builds a per-group support summary from the outcome. selectTracks fills
 * per-renderer buckets, trims them into a MappedTrackInfo and calls selectTracksInternal. It then
 * wraps the returned configurations and selections, together with the summary, in a
 * TrackSelectorResult.
 */
package app.track.selection;

import android.util.Pair;

import androidx.media3.common.Format;

import app.dispatch.RendererCapabilities;
import app.dispatch.RendererConfiguration;
import app.dispatch.RendererInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.collect.ArrayBackedList;
import app.collect.ListBuilder;
import app.collect.TrackSelectionUtil;

import app.source.PlayerContext;
import app.source.TrackGroupArray;

import app.common.TrackGroup;
import app.common.TrackGroupConfig;
import app.common.TrackSelectionArray;
import app.common.TrackSelectionContext;

import app.util.ArrayUtil;

public abstract class MappingTrackSelector extends TrackSelector {
  @Override
  public final void setInfo(Object info) {
    // Only the cast has an effect: an argument that is not a MappedTrackInfo throws
    // ClassCastException, and nothing is stored.
    MappedTrackInfo mappedInfo = (MappedTrackInfo) info;
  }

  /**
   * Must return a Pair whose first is a RendererConfiguration[] and whose second is a selection
   * array indexed by renderer; selectTracks casts both directly.
   */
  public abstract Pair selectTracksInternal(
      MappedTrackInfo info,
      int[][][] formatSupport,
      int[] mixedMimeTypeAdaptationSupport,
      PlayerContext playerContext,
      TrackSelectionContext context);

  @Override
  public final TrackSelectorResult selectTracks(
      RendererCapabilities[] rendererCapabilities,
      TrackGroupArray trackGroups,
      PlayerContext playerContext,
      TrackSelectionContext context) {
    int rendererCount = rendererCapabilities.length;
    // The extra slot at index rendererCount collects track groups that no renderer takes.
    int[] _rendererTrackGroupCounts = new int[rendererCount + 1];
    TrackGroup[][] rendererTrackGroups = new TrackGroup[rendererCount + 1][];
    int[][][] rendererFormatSupports = new int[rendererCount + 1][][];
    // Each bucket is sized for every group, since one renderer might receive all of them; the
    // unused tail is trimmed later.
    for (int i = 0; i <= rendererCount; i++) {
      rendererTrackGroups[i] = new TrackGroup[trackGroups.length];
      rendererFormatSupports[i] = new int[trackGroups.length][];
    }
    int[] _mixedMimeTypeAdaptationSupports = new int[rendererCount];
    for (int i = 0; i < _mixedMimeTypeAdaptationSupports.length; i++) {
      _mixedMimeTypeAdaptationSupports[i] = rendererCapabilities[i].supportsMixedMimeTypeAdaptation();
    }
    for (int i = 0; i < trackGroups.length; i++) {
      TrackGroup group = trackGroups.get(i);
      // Type 5 groups prefer a renderer that holds no group yet when support scores tie.
      boolean preferUnassociatedRenderer = group.type == 5;
      // Starting at rendererCount with a best support of 0 means a renderer must score above 0 to
      // win; a group that scores 0 everywhere lands in the extra bucket.
      int bestRendererIndex = rendererCapabilities.length;
      boolean bestRendererIsUnassociated = true;
      int bestRendererSupport = 0;
      for (int r = 0; r < rendererCapabilities.length; r++) {
        RendererCapabilities rendererCapability = rendererCapabilities[r];
        int trackGroupSupport = 0;
        for (int j = 0; j < group.length; j++) {
          // The group's score is the largest supportsFormat(...) & 7 among its formats.
          trackGroupSupport = Math.max(trackGroupSupport, rendererCapability.supportsFormat(group.formats[j]) & 7);
        }
        boolean rendererIsUnassociated = _rendererTrackGroupCounts[r] == 0;
        // Only strictly greater support wins, so on a tie the earlier renderer keeps the group.
        // Example: renderers 0 and 1 both score 3, and renderer 0 already holds a group while
        // renderer 1 holds none. For a type 5 group, renderer 1 takes it; for any other type,
        // renderer 0 keeps it.
        if (trackGroupSupport > bestRendererSupport || (trackGroupSupport == bestRendererSupport && preferUnassociatedRenderer && !bestRendererIsUnassociated && rendererIsUnassociated)) {
          bestRendererIsUnassociated = rendererIsUnassociated;
          bestRendererIndex = r;
          bestRendererSupport = trackGroupSupport;
        }
      }
      int[] trackGroupFormatSupport;
      // The extra bucket stores an all-zero support array of the group's length. A chosen renderer
      // stores the full supportsFormat value, including the bits above the low three.
      if (bestRendererIndex == rendererCapabilities.length) {
        trackGroupFormatSupport = new int[group.length];
      } else {
        RendererCapabilities bestRendererCapability = rendererCapabilities[bestRendererIndex];
        trackGroupFormatSupport = new int[group.length];
        for (int j = 0; j < group.length; j++) {
          trackGroupFormatSupport[j] = bestRendererCapability.supportsFormat(group.formats[j]);
        }
      }
      int rendererIndex = bestRendererIndex;
      int slot = _rendererTrackGroupCounts[rendererIndex];
      rendererTrackGroups[rendererIndex][slot] = group;
      rendererFormatSupports[rendererIndex][slot] = trackGroupFormatSupport;
      _rendererTrackGroupCounts[rendererIndex]++;
    }
    TrackGroupArray[] rendererTrackGroupArraysArray = new TrackGroupArray[rendererCapabilities.length];
    String[] rendererNamesArray = new String[rendererCapabilities.length];
    int[] rendererTypesArray = new int[rendererCapabilities.length];
    for (int i = 0; i < rendererCapabilities.length; i++) {
      int trackGroupCount = _rendererTrackGroupCounts[i];
      // Trimmed to trackGroupCount entries, and rendererFormatSupports is trimmed in place at the
      // next line, so both arrays line up with the renderer's group count.
      rendererTrackGroupArraysArray[i] = new TrackGroupArray((TrackGroup[]) ArrayUtil.nullSafeCopy(rendererTrackGroups[i], trackGroupCount));
      rendererFormatSupports[i] = (int[][]) ArrayUtil.nullSafeCopy(rendererFormatSupports[i], trackGroupCount);
      rendererNamesArray[i] = rendererCapabilities[i].getName();
      // Every capabilities object must also be a RendererInfo, or this cast throws
      // ClassCastException.
      rendererTypesArray[i] = ((RendererInfo) rendererCapabilities[i]).type;
    }
    int unassociatedTrackGroupCount = _rendererTrackGroupCounts[rendererCapabilities.length];
    TrackGroupArray unassociatedTrackGroupArray = new TrackGroupArray((TrackGroup[]) ArrayUtil.nullSafeCopy(rendererTrackGroups[rendererCapabilities.length], unassociatedTrackGroupCount));
    MappedTrackInfo info = new MappedTrackInfo(rendererTypesArray, rendererTrackGroupArraysArray, _mixedMimeTypeAdaptationSupports, rendererFormatSupports, unassociatedTrackGroupArray);
    Pair result = selectTracksInternal(info, rendererFormatSupports, _mixedMimeTypeAdaptationSupports, playerContext, context);
    TrackSelection[] _trackSelections = (TrackSelection[]) result.second;
    List[] rendererTrackSelectionLists = new List[_trackSelections.length];
    for (int i = 0; i < _trackSelections.length; i++) {
      TrackSelection selection = _trackSelections[i];
      // A null selection becomes an empty list, so that renderer marks no tracks as forced below.
      rendererTrackSelectionLists[i] = selection != null ? TrackSelectionUtil.listOf(selection) : ArrayBackedList.EMPTY;
    }
    ListBuilder _trackGroupConfigBuilder = new ListBuilder();
    for (int r = 0; r < info.rendererCount; r++) {
      TrackGroupArray trackGroups2 = info.trackGroupArrays[r];
      List trackSelectionList = rendererTrackSelectionLists[r];
      for (int j = 0; j < trackGroups2.length; j++) {
        TrackGroup trackGroup = trackGroups2.get(j);
        int[] formatSupports = info.formatSupports[r][j];
        int length = info.trackGroupArrays[r].get(j).length;
        int[] rendererConfiguredTrackIndices = new int[length];
        int index = 0;
        for (int k = 0; k < length; k++) {
          // Only tracks whose low three bits equal 4 take part in the adaptive check. Example:
          // supports {4, 3, 4} give configuredTrackIndices {0, 2}.
          if ((formatSupports[k] & 7) == 4) {
            rendererConfiguredTrackIndices[index++] = k;
          }
        }
        int[] configuredTrackIndices = Arrays.copyOf(rendererConfiguredTrackIndices, index);
        // Takes the minimum of 16 and each configured track's bits under mask 24, so any track
        // with both bits clear drives it to 0. With no configured tracks it stays 16 and the group
        // counts as adaptive.
        int adaptiveSupport = 16;
        boolean firstFormat = true;
        String firstSampleMimeType = null;
        boolean multipleSampleMimeTypes = false;
        for (int k = 0; k < configuredTrackIndices.length; k++) {
          int configuredTrackIndex = configuredTrackIndices[k];
          Format format = trackGroup.formats[configuredTrackIndex];
          String sampleMimeType = format.sampleMimeType;
          if (firstFormat) {
            firstSampleMimeType = sampleMimeType;
          } else {
            // Objects.equals treats two null MIME types as equal, and once a mismatch is seen the
            // flag stays true.
            multipleSampleMimeTypes |= !Objects.equals(firstSampleMimeType, sampleMimeType);
          }
          adaptiveSupport = Math.min(adaptiveSupport, formatSupports[configuredTrackIndex] & 24);
          firstFormat = false;
        }
        if (multipleSampleMimeTypes) {
          // Mixed MIME types also cap support at the renderer's mixed-MIME value; for example, 16
          // and 0 give 0, so the group is not adaptive.
          adaptiveSupport = Math.min(adaptiveSupport, info.mixedMimeTypeAdaptationSupports[r]);
        }
        boolean adaptiveSupported = adaptiveSupport != 0;
        int[] trackSupport = new int[trackGroup.length];
        boolean[] tracksForced = new boolean[trackGroup.length];
        for (int k = 0; k < trackSupport.length; k++) {
          // Per-track support keeps only the low three bits. A track is forced when any selection
          // for this renderer contains its index in this group, where indexOf returning -1 means
          // absent.
          trackSupport[k] = formatSupports[k] & 7;
          boolean forced = false;
          for (int l = 0; l < trackSelectionList.size(); l++) {
            TrackSelection selection = (TrackSelection) trackSelectionList.get(l);
            if (selection.getTrackGroup().equals(trackGroup) && selection.indexOf(k) != -1) {
              forced = true;
              break;
            }
          }
          tracksForced[k] = forced;
        }
        _trackGroupConfigBuilder.add(new TrackGroupConfig(trackGroup, adaptiveSupported, trackSupport, tracksForced));
      }
    }
    // Groups that no renderer took are reported as not adaptive, with zero support and no forced
    // tracks.
    for (int i = 0; i < info.unassignedTrackGroups.length; i++) {
      TrackGroup trackGroup = info.unassignedTrackGroups.get(i);
      int[] trackSupport = new int[trackGroup.length];
      Arrays.fill(trackSupport, 0);
      boolean[] tracksForced = new boolean[trackGroup.length];
      _trackGroupConfigBuilder.add(new TrackGroupConfig(trackGroup, false, trackSupport, tracksForced));
    }
    TrackSelectionArray _trackGroupConfigArray = new TrackSelectionArray(_trackGroupConfigBuilder.build());
    // The configurations and selections come straight from the subclass's Pair;
    // TrackSelectorResult rejects them if their lengths differ.
    TrackSelectorResult trackSelectorResult = new TrackSelectorResult((RendererConfiguration[]) result.first, (ExoTrackSelection[]) result.second, _trackGroupConfigArray, info);
    return trackSelectorResult;
  }
}
