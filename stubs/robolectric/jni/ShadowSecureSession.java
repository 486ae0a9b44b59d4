// Stand-in for the app's native library: SecureSession's native half (handshake proofs, AES-GCM through the JDK; see CameraCrypto).
package host.jni;

import com.google.android.apps.cerebra.links.camera.devices.SecureSession;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SecureSession.class)
public class ShadowSecureSession {
  private CameraCrypto.Session session;

  @Implementation
  protected void nativeDispose() {
    session = null;
  }

  @Implementation
  protected void nativeReset() {
    session = null;
  }

  /** The handshake packet: the phone nonce (16 bytes). */
  @Implementation
  protected byte[] nativeStartHandshake(byte[] pairingKey) {
    if (pairingKey == null || pairingKey.length != 32) {
      return null;
    }
    session = new CameraCrypto.Session(pairingKey, true);
    return session.start();
  }

  /** The phone's proof for COMPLETE_SECURE_CONNECTION; null when the camera's proof is wrong. */
  @Implementation
  protected byte[] nativeFinishHandshake(byte[] handshakePacket, byte[] masterAsyncKey) {
    return session == null ? null : session.finish(handshakePacket, masterAsyncKey);
  }

  /** Decrypts in place: the plain bytes start at offset and are length - 12 long. */
  @Implementation
  protected boolean nativeDecrypt(byte[] data, int offset, int length) {
    byte[] plain = session == null ? null : session.decrypt(data, offset, length);
    if (plain == null) {
      return false;
    }
    System.arraycopy(plain, 0, data, offset, plain.length);
    return true;
  }

  /** The encrypted message (ciphertext||12-byte tag), or null without session keys. */
  @Implementation
  protected byte[] nativeEncrypt(byte[] data, int offset, int length) {
    return session == null ? null : session.encrypt(data, offset, length);
  }
}
