// Stand-in for the app's native library: SPAKE2's native half (SPAKE2 over P-256, phone side; see CameraCrypto).
package host.jni;

import com.google.android.apps.cerebra.links.camera.devices.SPAKE2;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SPAKE2.class)
public class ShadowSPAKE2 {
  private CameraCrypto.Spake2 spake2;

  @Implementation
  protected void nativeDispose() {
    spake2 = null;
  }

  @Implementation
  protected void nativeStartExchange(String password) {
    spake2 = new CameraCrypto.Spake2(true, password);
  }

  /** This side's message X = x*G + w*M, 65 bytes. */
  @Implementation
  protected byte[] nativeGenerateMessage() {
    return spake2 == null ? null : spake2.message();
  }

  /** Takes the camera's message Y; returns the phone's proof cA (null if Y is no curve point). */
  @Implementation
  protected byte[] nativeDeriveProof(byte[] message) {
    return spake2 == null || spake2.respond(message) == null ? null : spake2.proof();
  }

  /** Checks the camera's proof cB; the shared 32-byte key, or null (wrong password). */
  @Implementation
  protected byte[] nativeAuthenticateProof(byte[] message) {
    return spake2 == null ? null : spake2.confirm(message);
  }
}
