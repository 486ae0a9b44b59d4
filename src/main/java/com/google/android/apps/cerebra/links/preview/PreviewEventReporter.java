package com.google.android.apps.cerebra.links.preview;

import unnamed.AnalyticsReporter;
import unnamed.Constants;

/**
 * Tracks one camera preview attempt for analytics: its stage (Constants.PREVIEW_EVENT_IDLE,
 * PREVIEW_EVENT_CONNECTING, PREVIEW_WAITING_ON_FIRST_FRAME, PREVIEW_FIRST_FRAME_RENDERED) and
 * when it started, when streaming began and when the first frame showed.
 */
public class PreviewEventReporter {
  public AnalyticsReporter analyticsReporter;
  public int state = Constants.PREVIEW_EVENT_IDLE;
  public long startTimeMs;
  public long pipelineInitTimeMs;
  public long firstFrameTimeMs;

  /** Back to idle, ready for the next attempt. */
  public final void reset() {
    state = Constants.PREVIEW_EVENT_IDLE;
    startTimeMs = 0;
    pipelineInitTimeMs = 0;
    firstFrameTimeMs = 0;
  }
}
