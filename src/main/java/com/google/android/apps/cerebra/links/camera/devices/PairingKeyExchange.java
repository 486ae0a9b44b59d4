package com.google.android.apps.cerebra.links.camera.devices;

import static com.google.common.base.Preconditions.checkState;

import com.google.android.apps.cerebra.links.shared.jni.JavaObjectProxy;
import com.google.android.apps.cerebra.links.shared.log.L;

import unnamed.HandshakeType;

/**
 * Represents an interface for the pairing key exchange.
 */
public class PairingKeyExchange extends JavaObjectProxy {

  // Handshake type used for pairing.
  public static final HandshakeType pairingProtocol = HandshakeType.HANDSHAKE_P256ECDH;

  private boolean started;
  private boolean nativeAvailable;

  /**
   * If the native library is missing, start() returns a zero-filled placeholder key instead of
   * calling native code, and finish() returns null.
   */
  public PairingKeyExchange() {
    try {
      nativeAllocate();
      nativeAvailable = true;
    } catch (UnsatisfiedLinkError e) {
      L.i("links.devices", "Native side unavailable, using fake keys");
    }
  }

  /**
   * Disposes the native object, if allocated.
   */
  public final void dispose() {
    // Idempotent: the flag is cleared, so an explicit dispose() followed by finalize() frees the
    // native object only once.
    if (nativeAvailable) {
      nativeDispose();
      nativeAvailable = false;
    }
  }

  @Override
  protected void finalize() {
    dispose();
  }

  @Override
  protected native void nativeAllocate();

  @Override
  protected native void nativeDispose();

  /**
   * Starts the pairing key exchange.
   */
  public final byte[] start() {
    started = true;

    // Without native support, returns 64 zero bytes.
    return nativeAvailable
        ? nativeStart()
        : new byte[64];
  }

  public static final HandshakeType HANDSHAKE_TYPE = pairingProtocol;

  /** This side's public key (64 bytes, P-256). */
  public final byte[] generatePublicKey() {
    return start();
  }

  /**
   * Finalizes the pairing key exchange.
   */
  public final byte[] finish(byte[] message) {
    // Throws unless start() was called first. Without native support, returns null.
    checkState(started);

    return nativeAvailable
        ? nativeFinish(message)
        : null;
  }

  private native byte[]nativeStart();
  private native byte[] nativeFinish(byte[] message);
}
