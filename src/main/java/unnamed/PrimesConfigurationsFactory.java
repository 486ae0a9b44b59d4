// Dagger factory (Primes): the Primes module configuration from the component's 28 inputs: the set of sinks, twelve
// sets of module configs (crash, memory, timer, network, package, then seven more), and fifteen optional overrides,
// one per configuration slot of FixedModuleConfig in its order. An override that is present wins; otherwise a slot
// takes the first member of its set, if any.
package unnamed;

import com.google.common.base.Optional;
import dagger.internal.Factory;
import java.util.Iterator;
import java.util.Set;
import javax.inject.Provider;

public final class PrimesConfigurationsFactory implements Factory {
  private final Provider sinksProvider;
  private final Provider[] setProviders;
  private final Provider[] overrideProviders;

  public PrimesConfigurationsFactory(Provider sinksProvider, Provider crashSet, Provider memorySet, Provider timerSet,
      Provider networkSet, Provider packageSet, Provider extraSet, Provider cpuSet, Provider frameSet,
      Provider logSet, Provider threadSet, Provider powerSet, Provider appStartSet, Provider timerOverride,
      Provider memoryOverride, Provider networkOverride, Provider storageOverride, Provider extraOverride,
      Provider crashOverride, Provider cpuOverride, Provider frameOverride, Provider logOverride,
      Provider threadOverride, Provider powerOverride, Provider appStartOverride, Provider leakOverride,
      Provider systemOverride, Provider samplingOverride) {
    this.sinksProvider = sinksProvider;
    // In FixedModuleConfig's slot order: timer, memory, network, storage (package), extra, crash, cpu, frame, log,
    // thread, power, app start; leak, system and sampling have no set.
    this.setProviders = new Provider[] {timerSet, memorySet, networkSet, packageSet, extraSet, crashSet, cpuSet,
        frameSet, logSet, threadSet, powerSet, appStartSet, null, null, null};
    this.overrideProviders = new Provider[] {timerOverride, memoryOverride, networkOverride, storageOverride,
        extraOverride, crashOverride, cpuOverride, frameOverride, logOverride, threadOverride, powerOverride,
        appStartOverride, leakOverride, systemOverride, samplingOverride};
  }

  @Override
  public final Object get() {
    Optional[] slots = new Optional[15];
    for (int i = 0; i < slots.length; i++) {
      slots[i] = slot(overrideProviders[i], setProviders[i]);
    }
    // The network slot is read as a NetworkConfig: an enabled network monitor sends each event in its own batch.
    if (slots[2].isPresent() && slots[2].get() instanceof NetworkMonitorConfig) {
      slots[2] = ((NetworkMonitorConfig) slots[2].get()).enabled ? Optional.of(new NetworkConfig(1)) : Optional.absent();
    }
    return new FixedModuleConfig(sink((Set<?>) sinksProvider.get()), slots[0], slots[1], slots[2], slots[3], slots[4],
        slots[5], slots[6], slots[7], slots[8], slots[9], slots[10], slots[11], slots[12], slots[13], slots[14]);
  }

  private static Optional slot(Provider override, Provider set) {
    Optional value = (Optional) override.get();
    if (value != null && value.isPresent()) {
      return value;
    }
    if (set != null) {
      Iterator<?> members = ((Set<?>) set.get()).iterator();
      if (members.hasNext()) {
        return Optional.of(members.next());
      }
    }
    return Optional.absent();
  }

  /** One sink as it is; several get every event in turn; none discards events. */
  private static AdConfig sink(Set<?> sinks) {
    if (sinks.isEmpty()) {
      return AdConfig.DEFAULT;
    }
    if (sinks.size() == 1) {
      return (AdConfig) sinks.iterator().next();
    }
    return event -> {
      for (Object sink : sinks) {
        ((AdConfig) sink).send(event);
      }
    };
  }
}
