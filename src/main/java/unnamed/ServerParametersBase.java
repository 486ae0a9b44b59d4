/*
 * Deprecated, stateless base class for annotated server-parameter holders.
 */
package unnamed;

@Deprecated
public class ServerParametersBase {

   public ServerParametersBase() {
   }
}
