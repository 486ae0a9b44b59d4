/*
 * Server parameter set with one optional string field, which stays null when the server does not
 * supply it.
 */
package unnamed;

public final class ServerParameters extends ServerParametersBase {

   @Parameter(
      name = "parameter",
      required = false
   )
   public String serverParameter = null;

}
