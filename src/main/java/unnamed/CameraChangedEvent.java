/*
 * Immutable package-private event holding one non-null camera, compared by value with any
 * CameraChangedBase via getState().
 */
package unnamed;

final class CameraChangedEvent extends CameraChangedBase {
     private final CameraState3 camera;

     /**
      * The null check makes a non-null camera an invariant that equals and hashCode rely on.
      */
     CameraChangedEvent(CameraState3 camera) {
         if (camera == null) {
             throw new NullPointerException("Null camera");
         }
         this.camera = camera;
     }

     @Override
     public final CameraState3 getState() {
         return this.camera;
     }

     @Override
     public final String toString() {
         String str = "CameraChangedEvent{camera=";
         String valueOf = String.valueOf(this.camera);
         return new StringBuilder(String.valueOf(valueOf).length() + 27).
                 append(str).append(valueOf).append("}").toString();
     }

     @Override
     public final boolean equals(Object obj) {
         if (obj == this) {
             return true;
         }
         if (obj instanceof CameraChangedBase) {
             return this.camera.equals(((CameraChangedBase) obj).getState());
         }
         return false;
     }

     @Override
     public final int hashCode() {
         // XORing with 1000003 keeps the hash tied to camera alone, matching equals; a camera
         // hashing to 0 yields 1000003.
         return this.camera.hashCode() ^ 1000003;
     }
}
