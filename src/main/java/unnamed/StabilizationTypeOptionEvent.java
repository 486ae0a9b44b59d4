/*
 * Base type for stabilization events, exposing the horizon-correction option they carry.
 */
package unnamed;

public abstract class StabilizationTypeOptionEvent {
    public abstract HorizonCorrectionOption getOption();
}
