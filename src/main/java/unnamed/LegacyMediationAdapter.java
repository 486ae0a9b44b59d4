/*
 * Deprecated adapter contract: a cleanup method plus the classes used for extra and server
 * parameters.
 */
package unnamed;

@Deprecated
public interface LegacyMediationAdapter {

    void destroy();

    Class getAdditionalParametersType();

    Class getServerParametersType();
 }
