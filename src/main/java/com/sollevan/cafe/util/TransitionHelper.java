package com.sollevan.cafe.util;

import android.app.Activity;
import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransitionHelper {

    /**
     * Builds the shared elements list for a transition, adding the status bar (optionally) and the navigation bar
     * views when they exist.
     *
     * @param currentActivity                 The current activity
     * @param includeStatusBar                Whether the status bar is included
     * @param additionalTransitionParticipant Additional transition participants (may be null or empty)
     * @return A collection of transition participants, with all null status bar and navigation bar views removed
     */
    public static Pair<View, String>[] createSafeTransitionParticipants(Activity currentActivity, boolean includeStatusBar,
                                                                        Pair<View, String>... additionalTransitionParticipant) {
        // The bar background views may not exist in the decor, so findViewById can return null.
        // Null views are dropped below.
        View decor = currentActivity.getWindow().getDecorView();
        View statusBar = null;
        if (includeStatusBar) {
            statusBar = decor.findViewById(android.R.id.statusBarBackground);
        }
        View navBar = decor.findViewById(android.R.id.navigationBarBackground);

        List<Pair<View, String>> participants = new ArrayList<>(3);
        addNonNullViewToTransitionParticipants(statusBar, participants);
        addNonNullViewToTransitionParticipants(navBar, participants);
        // A call with a single null argument arrives as a one-element array holding null. That
        // case adds nothing. Any extras go after the bar views.
        if (additionalTransitionParticipant != null &&
                !(additionalTransitionParticipant.length == 1 && additionalTransitionParticipant[0] == null)) {
            participants.addAll(Arrays.asList(additionalTransitionParticipant));
        }
        return participants.toArray(new Pair[participants.size()]);
    }

    private static void addNonNullViewToTransitionParticipants(View view, List<Pair<View, String>> participants) {
        if (view == null) {
            return;
        }
        // The pair uses the view's own transition name, which has to match the name used on the
        // target side of the transition.
        participants.add(new Pair<>(view, view.getTransitionName()));
    }
}
