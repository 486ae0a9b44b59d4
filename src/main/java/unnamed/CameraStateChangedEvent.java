/*
 * Immutable package-private event wrapping a CameraState that may be null, with null-aware value
 * equality against any CameraStateBase; no toString override is defined.
 */
package unnamed;

final class CameraStateChangedEvent extends CameraStateBase {
     private final CameraState state;

     CameraStateChangedEvent(CameraState state) {
         // No null check, since equals and hashCode both handle a null state.
         this.state = state;
     }

     @Override
     final CameraState getState() {
         return this.state;
     }

     @Override
     public final boolean equals(Object obj) {
         if (obj == this) {
             return true;
         }
         if (!(obj instanceof CameraStateBase)) {
             return false;
         }
         CameraState cameraState = this.state;
         // Two events with null state are equal, matching hashCode, which maps null to 0 and so
         // returns 1000003.
         return cameraState == null ? ((CameraStateBase) obj).getState() == null : cameraState.equals(((CameraStateBase) obj).getState());
     }

     @Override
     public final int hashCode() {
         CameraState cameraState = this.state;
         return (cameraState == null ? 0 : cameraState.hashCode()) ^ 1000003;
     }
}
