/*
 * Holds four int fields, each fixed at 1, sent along when a completed trailer is consumed.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;

@ModelMarker
class PlayMetrics {

    final int playTime = 1;
    final int videoLength = 1;
    final int completedView = 1;
    final int didDownload = 1;
}
