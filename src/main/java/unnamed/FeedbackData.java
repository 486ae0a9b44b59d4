package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Models a collection of feedback data.
 */
public class FeedbackData {
  /** The firmware version at the time of the feedback action. */
  public String firmwareVersion;
  /** The configuration environment at the time of the feedback action. */
  public String configEnvironment;
  /** The feedback topic. */
  public String feedbackTopic;
  /** The Moment ID for this feedback package. */
  public String momentId;
  /** The session ID. */
  public String sessionId;

  /** The list of attachments we actually attach. */
  public List<ProductBinaryData> attachments = new ArrayList<ProductBinaryData>();
  /**
   * Flag overrides included in the feedback data.
   */
  public Map<String, String> flagOverrides = new TreeMap<String, String>();

  /**
   * Get the attachments which we will add to the feedback report.
   */
  public List<ProductBinaryData> getAttachments() {
    // A read-only view of the current list. After setAttachments assigns a new list, an earlier
    // view no longer reflects it.
    return Collections.unmodifiableList(attachments);
  }

  /**
   * Checks whether both the moment ID and the session ID are set.
   */
  public boolean hasRequiredIds() {
    return (momentId != null && sessionId != null);
  }

  /**
   * Get the non-null feedback data values.
   */
  public List<ProductStringData> getDataItems() {
    // Items are added in a fixed order, and null fields are skipped.
    List<ProductStringData> dataItems = new ArrayList<ProductStringData>();
    if (null != firmwareVersion) {
      dataItems.add(ProductStringData.create("Firmware Version", firmwareVersion));
    }
    if (null != configEnvironment) {
      dataItems.add(ProductStringData.create("Configuration Environment", configEnvironment));
    }
    if (null != feedbackTopic) {
      dataItems.add(ProductStringData.create("Feedback Topic", feedbackTopic));
    }
    if (null != sessionId) {
      dataItems.add(ProductStringData.create("Session ID", sessionId));
    }
    if (null != momentId) {
      dataItems.add(ProductStringData.create("Moment ID", momentId));
    }
    // Entries follow the map's iteration order. That order is sorted by key for the default
    // TreeMap but may differ after setFlagOverrides.
    if (!flagOverrides.isEmpty()) {
      StringBuilder sb = new StringBuilder();
      for (Map.Entry<String, String> entry : flagOverrides.entrySet()) {
        sb.append(entry.getKey());
        sb.append("=");
        sb.append(entry.getValue());
        // The last entry also gets a separator: {a=1, b=2} becomes "a=1, b=2, ".
        sb.append(", ");
      }
      dataItems.add(ProductStringData.create("Flag Overrides", sb.toString()));
    }
    return Collections.unmodifiableList(dataItems);
  }

  /**
   * Sets the configuration environment of the client app.
   */
  public void setConfigEnvironment(String configEnvironment) {
    this.configEnvironment = configEnvironment;
  }

  /**
   * Sets the topic of the client app.
   */
  public void setFeedbackTopic(String feedbackTopic) {
    this.feedbackTopic = feedbackTopic;
  }

  /**
   * Sets the firmware version of the client app.
   */
  public void setFirmwareVersion(FirmwareVersion firmwareVersion) {
    // A null firmwareVersion throws NullPointerException here.
    this.firmwareVersion = firmwareVersion.toString();
  }

  /**
   * Sets the attachments on the feedback report, limited to a max byte size.
   */
  public void setAttachments(List<ProductBinaryData> attachments) {
    // Replaces the attachments rather than appending. A null list leaves none.
    this.attachments = new ArrayList<ProductBinaryData>();
    SizeCounter sizeCounter = new SizeCounter();
    if (attachments != null) {
      for (ProductBinaryData bundle : attachments) {
        // Counts the whole backing array, not just the remaining bytes. array() throws for buffers
        // without an accessible array.
        int attachmentSize = bundle.getDataBytes().array().length;
        // Greedy and inclusive: a file that does not fit is skipped, but later smaller ones can
        // still fit. With 6,000,000 bytes taken, 900,000 is skipped and 800,000 is added.
        if ((sizeCounter.totalBytes + attachmentSize <= 6817792L)) {
          sizeCounter.totalBytes += attachmentSize;
          this.attachments.add(bundle);
        } else {
          L.w("links.feedback",
              "File not added to feedback data: %s. Size limit exceeded. File size: %d.",
              bundle.getFileName(), attachmentSize);
        }
      }
    }
  }

  /**
   * Keeps the caller's map as given. It must not be null, because getDataItems calls isEmpty on
   * it.
   */
  public void setFlagOverrides(Map<String, String> flagOverrides) {
    this.flagOverrides = flagOverrides;
  }
}
