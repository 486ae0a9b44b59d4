package com.google.android.apps.cerebra.links.camera.devices;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import com.google.android.apps.cerebra.links.shared.jni.JavaObjectProxy;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.proguard.UsedByNative;

import java.nio.ByteBuffer;

import javax.inject.Inject;

import unnamed.DeviceRequestUtil;
import unnamed.RequestEnvelope;
import unnamed.RequestType2;

@UsedByNative
public class SecureSession extends JavaObjectProxy {
  /**
   * A pairing key must be set before attempting to start the handshake.
   */
  public byte[] pairingKey;

  private boolean handshakeStarted;
  private boolean handshakeFinished;
  public boolean encrypted;

  @Inject
  public SecureSession() {
    nativeAllocate();
  }

  public final boolean isEstablished() {
    // Both conditions are required. encrypted is public and is set independently of the handshake
    // flags.
    return handshakeFinished && encrypted;
  }

  /**
   * Resets the session. This completely resets the handshake related
   * flags. Without a reset, the handshake will only proceed if it is
   * in the pre-handshake state.
   */
  public final void reset() {
    handshakeStarted = false;
    handshakeFinished = false;
    encrypted = false;
    nativeReset();
  }

  @Override
  protected native void nativeAllocate();

  @Override
  protected native void nativeDispose();

  @Override
  protected void finalize() {
    nativeDispose();
  }

  private native byte[] nativeStartHandshake(byte[] pairingKey);

  /**
   * Starts or initializes the secure session.
   *
   * @return a handshake packet to be sent to the session peer.
   */
  public final byte[] startHandshake() {
    // Only one handshake per reset. A second call throws until reset() is called.
    checkState(!handshakeStarted);
    byte[] handshakePacket = null;
    // With no key, returns null and leaves the session not started, so the call can be retried
    // once a key is set.
    if (pairingKey == null) {
      L.i("links.devices", "No pairing key, not starting secure handshake");
    } else {
      handshakePacket = nativeStartHandshake(pairingKey);
      handshakeStarted = (handshakePacket != null);
    }
    return handshakePacket;
  }

  private native void nativeReset();

  /**
   * Finishes the handshake. Returns null if the handshake could not be finished.
   */
  public final byte[] finishHandshake(byte[] handshakePacket, byte[] masterAsyncKey) {
    checkState(handshakeStarted);

    checkNotNull(handshakePacket);
    checkNotNull(masterAsyncKey);
    // The handshake packet must be exactly 16 bytes and the key exactly 32 bytes. Otherwise
    // checkArgument throws.
    checkArgument(handshakePacket.length == 16);
    checkArgument(masterAsyncKey.length == 32);

    byte[] validationKey = nativeFinishHandshake(handshakePacket, masterAsyncKey);
    if (validationKey != null) {
      // On failure, handshakeStarted stays true, so another attempt needs reset() first.
      handshakeFinished = true;
    }
    return validationKey;
  }

  /** Finishes the handshake with the camera's client key (16 bytes) and salt (32 bytes). */
  public final byte[] deriveSessionKey(byte[] clientKey, byte[] salt) {
    return finishHandshake(clientKey, salt);
  }

  private native byte[] nativeFinishHandshake(byte[] handshakePacket, byte[] masterAsyncKey);

  /**
   * Decrypts the packet in the buffer (if the handshake has
   * completed). If successfully decrypted, the backing array holds
   * the decrypted bytes and the limit excludes the trailing 12 bytes.
   *
   * @return whether the message was successfully decrypted.
   */
  public final boolean decrypt(ByteBuffer message) {
    checkNotNull(message);
    checkArgument(message.hasArray());

    boolean success = true;

    // Before the handshake finishes, the buffer is left untouched and the call reports success.
    if (handshakeFinished) {
      if (message.remaining() < 12) {
        success = false;
        L.e("links.devices",
            "Incoming buffer too small to be encrypted (%d < %d)",
            message.remaining(),
            12);
      } else {
        success = nativeDecrypt(
            message.array(),
            message.arrayOffset() + message.position(),
            message.remaining());

        if (success) {
          // Drops the 12-byte trailer. For example, 40 remaining bytes become 28 bytes of
          // plaintext.
          message.limit(message.limit() - 12);
        }
      }
    }

    return success;
  }

  private native boolean nativeDecrypt(byte[] data, int offset, int length);

  /**
   * Returns an encrypted message.
   */
  public final ByteBuffer encryptMessage(RequestEnvelope msg) {
    checkNotNull(msg);
    // Once encrypted, only messages passing isNotSecureConnectionStep are allowed. Before that,
    // only pairing-related messages are allowed.
    if (encrypted) {
      if (!DeviceRequestUtil.isNotSecureConnectionStep(msg)) {
        L.e(
            "links.devices",
            RequestType2.forNumber(msg.payloadCase) + " not allowed when secure session is established");
        return null;
      }
    } else if (!DeviceRequestUtil.isPairingRelated(msg)) {
      L.e(
          "links.devices",
          RequestType2.forNumber(msg.payloadCase) + " not allowed when secure session is not established");
      return null;
    }
    ByteBuffer buffer = DeviceRequestUtil.toByteBuffer(msg);
    // Pairing messages sent before encryption go out as plaintext.
    if (!encrypted) {
      return buffer;
    }
    checkArgument(buffer.hasArray());

    // Encrypts the bytes from arrayOffset up to position. The encoded data is expected to end at
    // the buffer's position, not its limit.
    byte[] encryptedBytes = nativeEncrypt(buffer.array(), buffer.arrayOffset(), buffer.position());
    if (encryptedBytes == null) {
      L.e("links.devices", "Failed to encrypt message");
      return null;
    }

    buffer = ByteBuffer.wrap(encryptedBytes);
    // Puts position at the end so the result follows the same convention as the plaintext buffer.
    buffer.position(buffer.limit());

    return buffer;
  }

  private native byte[] nativeEncrypt(byte[] data, int offset, int length);
}
