package com.google.android.apps.cerebra.links.camera.devices;

import com.google.android.apps.cerebra.links.shared.jni.JavaObjectProxy;
import com.google.android.apps.common.proguard.UsedByNative;

import javax.inject.Inject;

@UsedByNative
public class SPAKE2 extends JavaObjectProxy {
  @Inject
  public SPAKE2() {
    nativeAllocate();
  }

  /**
   * Generates an outbound pairing message.
   */
  public final byte[] startExchange(String password) {
    // The password must be set on the native side before the outbound message is generated.
    nativeStartExchange(password);
    return nativeGenerateMessage();
  }

  public final byte[] deriveProof(byte[] message) {
    return nativeDeriveProof(message);
  }

  /**
   * Authenticates a peer's pairing proof.
   */
  public final byte[] authenticateProof(byte[] message) {
    return nativeAuthenticateProof(message);
  }

  /** The confirmation to send back for the peer's exchange data. */
  public final byte[] computeConfirmation(byte[] peerData) {
    return deriveProof(peerData);
  }

  /** The shared key once the peer's checksum checks out; null when the passwords differ. */
  public final byte[] deriveKey(byte[] peerChecksum) {
    return authenticateProof(peerChecksum);
  }

  @Override
  protected native void nativeAllocate();

  @Override
  protected native void nativeDispose();

  @Override
  protected void finalize() {
    // There is no public dispose. The native object lives until this object is finalized.
    nativeDispose();
  }

  private native byte[]nativeGenerateMessage();
  private native byte[] nativeDeriveProof(byte[] message);
  private native byte[]nativeAuthenticateProof(byte[] message);
  private native void nativeStartExchange(String password);
}
