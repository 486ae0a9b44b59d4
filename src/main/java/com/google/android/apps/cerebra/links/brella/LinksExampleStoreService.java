/*
 * Serves training examples from the local moment database when the federated-learning runtime
 * starts a query. After onCreate injects the executor, database and analytics reporter, startQuery
 * reports the query and decodes the serialized criteria into a DeviceStatusEvent. It then builds
 * the feature extractor list from the criteria's payload and answers the callback with either a
 * MomentExampleIterator over the metadata DAO or an empty iterator. Neither parse helper throws on
 * malformed protobuf bytes: each logs, reports a failure event tagged with the collection name,
 * and falls back to the message's default instance.
 */
package com.google.android.apps.cerebra.links.brella;

import com.google.android.apps.cerebra.links.db.moment.MomentDatabase;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import unnamed.CameraEventConverter;
import unnamed.EmptyExampleIterator;
import unnamed.LinksExampleStoreCallback;
import unnamed.MomentExampleIterator;
import unnamed.SaliencyFeatureExtractor;
import unnamed.FeatureExtractorList;
import unnamed.FeatureExtractor;
import unnamed.LabelFeatureExtractor;
import unnamed.DeviceStatusEvent;
import unnamed.IndexedTimestamp;
import unnamed.CameraEvent;
import unnamed.Constants;
import unnamed.AnalyticsReporter;
import unnamed.MomentRequests;
import unnamed.ExampleStoreService;
import unnamed.ExampleStoreQueryCallback;
import unnamed.ProtoAny;
import unnamed.GeneratedMessageLite;
import unnamed.ProtoBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.AnalyticsEvent;
import unnamed.DeviceState;
import unnamed.DeviceInfo2;
import unnamed.NetworkInfo2;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class LinksExampleStoreService extends ExampleStoreService {

  @Inject public ListeningExecutorService executorService;
  @Inject public MomentDatabase momentDatabase;
  @Inject public AnalyticsReporter analyticsReporter;

  @Override
  public final void onCreate() {
    // super.onCreate runs first, then the component injects the fields; startQuery relies on these
    // fields being set.
    super.onCreate();
    ((LinksExampleStoreCallback) MomentRequests.getComponent(getApplicationContext())).inject(this);
  }

  @Override
  public final void startQuery(
      String collectionName,
      byte[] criteria,
      byte[] resumptionToken,
      ExampleStoreQueryCallback callback) {
    L.i("links.brella", "startQuery called on collection '%s'", collectionName);

    // The analytics event carries only the collection name, placed in the device-info
    // example-store key.
    DeviceState event =
        (DeviceState)
            ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                .setDeviceInfo(
                    ((ProtoBuilder) DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType())
                        .setExampleStoreKey(collectionName))
                .build();
    analyticsReporter.report(
        event, AnalyticsEvent.APP_BRELLA_EXAMPLE_SERVICE_START_QUERY, /* extra= */ null);

    // Malformed criteria do not abort the query; parseCriteria returns the default instance
    // instead.
    DeviceStatusEvent brellaCriteria = parseCriteria(criteria, analyticsReporter, collectionName);

    FeatureExtractorList featureExtractorList;
    // An empty payload selects the two default extractors; otherwise each CameraEvent in the
    // payload becomes one extractor, in payload order, with no deduplication.
    if (brellaCriteria.payload.isEmpty()) {
      L.i(
          "links.brella",
          "No FeatureBuilder(s) configured. Using default of"
              + " [CurationFeatureBuilder, UserInteractionFeatureBuilder]");

      // If no feature builders are configured, use the default features.
      featureExtractorList =
          new FeatureExtractorList(Arrays.asList(new SaliencyFeatureExtractor(), new LabelFeatureExtractor()));
    } else {
      List<FeatureExtractor> extractors = new ArrayList<>();
      for (CameraEvent cameraEvent : (List<CameraEvent>) brellaCriteria.payload) {
        extractors.add(CameraEventConverter.fromEvent(cameraEvent));
      }
      featureExtractorList = new FeatureExtractorList(extractors);
    }

    // Every extractor must meet its minimum version, else no examples are served.
    boolean allFeaturesExtractable = true;
    // Stops at the first extractor whose version is below its minVersion; for example, version 2
    // with minVersion 3 makes the whole query serve the empty iterator, even if other extractors
    // pass.
    for (FeatureExtractor featureExtractor : featureExtractorList.extractors) {
      if (featureExtractor.getVersion() < featureExtractor.minVersion) {
        allFeaturesExtractable = false;
        break;
      }
    }

    // parseResumptionToken is evaluated only in this branch, so a bad token is reported only when
    // a MomentExampleIterator is built.
    if (allFeaturesExtractable) {
      callback.reportSuccess(
          new MomentExampleIterator(
              momentDatabase.getMetadataDao(),
              executorService,
              parseResumptionToken(resumptionToken, analyticsReporter, collectionName),
              brellaCriteria,
              featureExtractorList,
              analyticsReporter));
    } else {
      // A failed version gate still calls reportSuccess, with an EmptyExampleIterator rather than
      // an error.
      callback.reportSuccess(new EmptyExampleIterator());
    }
  }

  /**
   * Decodes the token as an IndexedTimestamp; on InvalidProtocolBufferException it logs, reports
   * APP_BRELLA_PARSE_RESUMPTION_FAILED and returns IndexedTimestamp.DEFAULT_INSTANCE to the
   * iterator.
   */
  private static IndexedTimestamp parseResumptionToken(
      byte[] resumptionToken, AnalyticsReporter analyticsReporter, String collectionName) {
    IndexedTimestamp token = IndexedTimestamp.DEFAULT_INSTANCE;
    try {
      token =
          (IndexedTimestamp)
              GeneratedMessageLite.parseFrom(IndexedTimestamp.DEFAULT_INSTANCE, resumptionToken);
    } catch (InvalidProtocolBufferException e) {
      L.e("links.brella", e, "Failed to parse IteratorResumptionToken.");
      DeviceState event =
          (DeviceState)
              ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                  .setDeviceInfo(
                      ((ProtoBuilder) DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType())
                          .setExampleStoreKey(collectionName))
                  .build();
      analyticsReporter.report(
          event, AnalyticsEvent.APP_BRELLA_PARSE_RESUMPTION_FAILED, /* extra= */ null);
    }
    return token;
  }

  /**
   * Unwraps the criteria in stages: the bytes must parse as a protobuf Any, the Any's type URL
   * must equal the IteratorCriteria URL exactly, and its value must parse as a DeviceStatusEvent.
   * Each of the three failures reports APP_BRELLA_PARSE_CRITERIA_FAILED with its own cache-status
   * label (parse-any-proto, unknown-type-url, parse-it-proto) and leaves the result at the default
   * instance.
   */
  private static DeviceStatusEvent parseCriteria(
      byte[] serializedCriteria, AnalyticsReporter analyticsReporter, String collectionName) {
    DeviceStatusEvent criteria = DeviceStatusEvent.DEFAULT_INSTANCE;
    ProtoAny any;
    try {
      any = (ProtoAny) GeneratedMessageLite.parseFrom(ProtoAny.DEFAULT_INSTANCE, serializedCriteria);
    } catch (InvalidProtocolBufferException e) {
      L.e("links.brella", e, "Failed to parse Any criteria.");
      DeviceState event =
          (DeviceState)
              ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                  .setDeviceInfo(
                      ((ProtoBuilder) DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType())
                          .setExampleStoreKey(collectionName))
                  .setNetworkInfo(
                      ((ProtoBuilder) NetworkInfo2.DEFAULT_INSTANCE.newBuilderForType())
                          .setCacheStatus("parse-any-proto"))
                  .build();
      analyticsReporter.report(
          event, AnalyticsEvent.APP_BRELLA_PARSE_CRITERIA_FAILED, /* extra= */ null);
      // This return is required: after the catch, any is not definitely assigned, so the type-URL
      // check below could not compile without it.
      return criteria;
    }
    // Exact string match; a URL with a different prefix or message name goes to the
    // unknown-type-url branch without any attempt to parse the value.
    if (!"type.googleapis.com/wear.links.brella.IteratorCriteria".equals(any.typeUrl)) {
      L.e(
          "links.brella",
          "Failed to parse IteratorCriteria. Unknown type url: %s",
          any.typeUrl);
      DeviceState event =
          (DeviceState)
              ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                  .setDeviceInfo(
                      ((ProtoBuilder) DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType())
                          .setExampleStoreKey(collectionName))
                  .setNetworkInfo(
                      ((ProtoBuilder) NetworkInfo2.DEFAULT_INSTANCE.newBuilderForType())
                          .setCacheStatus("unknown-type-url"))
                  .build();
      analyticsReporter.report(
          event, AnalyticsEvent.APP_BRELLA_PARSE_CRITERIA_FAILED, /* extra= */ null);
    } else {
      try {
        criteria =
            (DeviceStatusEvent)
                GeneratedMessageLite.parseFrom(DeviceStatusEvent.DEFAULT_INSTANCE, any.value);
      } catch (InvalidProtocolBufferException e) {
        L.e("links.brella", e, "Failed to parse IteratorCriteria.");
        DeviceState event =
            (DeviceState)
                ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                    .setDeviceInfo(
                        ((ProtoBuilder) DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType())
                            .setExampleStoreKey(collectionName))
                    .setNetworkInfo(
                        ((ProtoBuilder) NetworkInfo2.DEFAULT_INSTANCE.newBuilderForType())
                            .setCacheStatus("parse-it-proto"))
                    .build();
        analyticsReporter.report(
            event, AnalyticsEvent.APP_BRELLA_PARSE_CRITERIA_FAILED, /* extra= */ null);
      }
    }
    return criteria;
  }
}
