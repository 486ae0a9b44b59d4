/*
 * Starts or stops on-device federated training as an app Initializer. initialize registers a
 * trace, and only if the eligibility checker passes does it build an ExampleStoreFactory for the
 * application context. The training flag then picks one of two branches. Each branch reports a
 * started analytics event, then configures the factory for the configured population name, with
 * success and failure listeners that run on the injected executor and receive this object and the
 * population name.
 */
package com.google.android.apps.cerebra.links.brella;

import android.content.Context;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AnalyticsReporter;
import unnamed.BooleanConfig;
import unnamed.BrellaDisableFailureListener;
import unnamed.BrellaDisableSuccessListener;
import unnamed.BrellaEnableFailureListener;
import unnamed.BrellaEnableSuccessListener;
import unnamed.ExampleStoreFactory;
import unnamed.HatsEligibilityChecker;
import unnamed.Initializer;
import unnamed.TraceArgs;
import unnamed.TraceEvent;
import unnamed.Tracer;
import unnamed.AnalyticsEvent;
import unnamed.DeviceState;
import com.google.common.util.concurrent.ListeningExecutorService;

public class BrellaInitializer implements Initializer {
  @ApplicationContext @Inject public Context context;

  @Inject @Named("brellaPopulationName") public BooleanConfig brellaPopulationName;
  @Inject @Named("enableBrellaTraining") public BooleanConfig enableBrellaTraining;

  @Inject public HatsEligibilityChecker gmsCoreUtil;

  @Inject public ListeningExecutorService executorService;
  @Inject public AnalyticsReporter analyticsReporter;

  @Inject
  public BrellaInitializer() {}

  @Override
  public final int getPriority() {
    return 12000;
  }

  @Override
  public final void initialize() {
    // Registered before the eligibility check, so the trace is set up even on devices where
    // nothing else happens.
    Tracer.register("brella", new TraceArgs("printExamples", (byte) 0));
    HatsEligibilityChecker hec = gmsCoreUtil;
    // When the check fails, initialize returns without reporting any analytics event.
    if (hec.checkEligibility()) {
      ExampleStoreFactory factory =
          new ExampleStoreFactory(context);

      String populationName = brellaPopulationName.getValue();

      if (enableBrellaTraining.isEnabled()) {
        analyticsReporter.report(
            DeviceState.DEFAULT_INSTANCE,
            AnalyticsEvent.APP_BRELLA_ENABLE_FL_STARTED,
            /* extra= */ null);

        // Enable path: the population name, then a batch size of 1, then listeners that receive
        // the same population name read above.
        factory.setPopulationName(populationName)
                .setBatchSize(1)
                .addSuccessListener(executorService, new BrellaEnableSuccessListener(this, populationName))
                .addFailureListener(executorService, new BrellaEnableFailureListener(this, populationName));
      } else {
        analyticsReporter.report(
            DeviceState.DEFAULT_INSTANCE,
            AnalyticsEvent.APP_BRELLA_DISABLE_FL_STARTED,
            /* extra= */ null);

        factory.setPopulationName(populationName)
                .disable()
                .addSuccessListener(executorService, new BrellaDisableSuccessListener(this, populationName))
                .addFailureListener(executorService, new BrellaDisableFailureListener(this, populationName));
      }
    }
  }
}
