// Stand-in for the app's native library: PairingKeyExchange's native half (ECDH P-256 through the JDK; see CameraCrypto).
package host.jni;

import com.google.android.apps.cerebra.links.camera.devices.PairingKeyExchange;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PairingKeyExchange.class)
public class ShadowPairingKeyExchange {
  private CameraCrypto.Pairing pairing;

  @Implementation
  protected void nativeDispose() {
    pairing = null;
  }

  /** This side's public key, 64 bytes X||Y. */
  @Implementation
  protected byte[] nativeStart() {
    pairing = new CameraCrypto.Pairing();
    return pairing.publicKey();
  }

  /** The 32-byte pairing key from the camera's public key; null if it is no P-256 point. */
  @Implementation
  protected byte[] nativeFinish(byte[] message) {
    return pairing == null ? null : pairing.finishAsPhone(message);
  }
}
