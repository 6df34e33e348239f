/*
 * Describes where ad groups sit in a piece of content and what each group holds, with equals and
 * hashCode based on values. The constructor copies the given group times and pairs each one with a
 * fresh AdGroup whose count is -1 and whose arrays are empty. The content duration starts at the
 * not-set sentinel. Two states are equal when their count, duration, times and groups match, and
 * the groups are compared through AdGroup.equals.
 */
package ads;

import android.net.Uri;

import java.util.Arrays;

public final class AdPlaybackState {
    public final int adGroupCount;
    public final long[] adGroupTimesUs;
    public final AdGroup[] adGroups;
    public final long contentDurationUs;

    /**
     * Holds one array entry per ad for duration, state and URI. A group made by the no-arg
     * constructor has count -1, which hasUnplayedAds treats as having unplayed ads.
     */
    public static final class AdGroup {
        public final int count;
        public final long[] durationsUs;
        public final int[] states;
        public final Uri[] uris;

        /**
         * Returns true at once when count is -1. Otherwise it skips leading states that are
         * neither 0 nor 1 and checks that the stopping index is below count. For example, states
         * {2, 3, 0} with count 3 stop at index 2, giving true, while states {2, 2} with count 2
         * run off the end at 2, giving false. An empty states array with count 0 gives false.
         */
        public final boolean hasUnplayedAds() {
            if (count == -1) {
                return true;
            }
            // Index of the first ad in state 0 or 1
            int index = 0;
            while (index < states.length && states[index] != 0 && states[index] != 1) {
                index++;
            }
            return index < count;
        }

        public AdGroup() {
            int[] emptyStates = new int[0];
            Uri[] emptyUris = new Uri[0];
            long[] emptyDurations = new long[0];
            count = -1;
            states = emptyStates;
            uris = emptyUris;
            durationsUs = emptyDurations;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || AdGroup.class != other.getClass()) {
                return false;
            }
            AdGroup adGroup = (AdGroup) other;
            if (count == adGroup.count && Arrays.equals(uris, adGroup.uris) && Arrays.equals(states, adGroup.states) && Arrays.equals(durationsUs, adGroup.durationsUs)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Folds count, uris, states and durationsUs with multiplier 31 in that order, so
            // groups that are equal under equals always hash alike.
            return Arrays.hashCode(durationsUs) + ((Arrays.hashCode(states) + (((count * 31) + Arrays.hashCode(uris)) * 31)) * 31);
        }
    }

    /**
     * Built with no arguments, so it has zero ad groups and zero-length arrays.
     */
    public static final AdPlaybackState EMPTY = new AdPlaybackState();

    public AdPlaybackState(long... groupTimesUs) {
        int length = groupTimesUs.length;
        this.adGroupCount = length;
        // Copied so that later writes to the caller's array don't change this state.
        this.adGroupTimesUs = Arrays.copyOf(groupTimesUs, length);
        AdGroup[] groups = new AdGroup[length];
        this.adGroups = groups;
        for (int i = 0; i < length; i++) {
            groups[i] = new AdGroup();
        }
        // Duration not set
        this.contentDurationUs = -9223372036854775807L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || AdPlaybackState.class != other.getClass()) {
            return false;
        }
        AdPlaybackState adPlaybackState = (AdPlaybackState) other;
        // The cheap fields, count and duration, are compared before any array comparison runs.
        if (adGroupCount == adPlaybackState.adGroupCount) {
            long durationUs = contentDurationUs;
            long otherDurationUs = adPlaybackState.contentDurationUs;
            if (durationUs == otherDurationUs && Arrays.equals(adGroupTimesUs, adPlaybackState.adGroupTimesUs) && Arrays.equals(adGroups, adPlaybackState.adGroups)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long positionUs = 0;
        long durationUs = contentDurationUs;
        // positionUs is always 0 here, so it only adds a constant term. The long duration is cast
        // to int, which keeps its low 32 bits. Every other input is also compared in equals, so
        // equal states hash alike.
        return Arrays.hashCode(adGroups) + ((Arrays.hashCode(adGroupTimesUs) + (((((adGroupCount * 31) + ((int) positionUs)) * 31) + ((int) durationUs)) * 31)) * 31);
    }
}
