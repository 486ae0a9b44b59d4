// Stand-in for the app's native library (links_port_android_jni_native_library): its pairing, password and session crypto, for both ends (phone shadows and stand-in camera).
package host.jni;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The crypto behind the phone's native methods, with the camera's end of each exchange.
 *
 * <p>Wire formats (all numbers big-endian; HKDF = HKDF-SHA256, RFC 5869; HMAC = HMAC-SHA256):
 *
 * <p>1. Pairing (INITIATE_PAIRING, ECDH P-256): the phone sends SearchQuery.query = its public key,
 * 64 bytes X||Y (32 each). The camera replies PairingResponse.publicKey = its public key, same form.
 * Both: Z = ECDH x-coordinate (32 bytes); pairing key (32 bytes) = HKDF(ikm=Z, salt=phonePub||cameraPub,
 * info="pairing key"). Camera: {@code Pairing p = new Pairing(); reply = p.publicKey(); key = p.finish(phonePub)}.
 *
 * <p>2. Password pairing (SPAKE2 over P-256; phone = A uses M, camera = B uses N). Points travel as
 * 65 bytes 04||X||Y. w = SHA-256(UTF-8 password) mod n. M, N: try-and-increment hash to the curve:
 * for i = 0, 1, ...: x = SHA-256(label||byte i) mod p with label "SPAKE2 P-256 M" / "SPAKE2 P-256 N",
 * first x with x^3-3x+b a square; y = the even root. Phone: X = x*G + w*M, sent in
 * SpakeStartRequest.spakeMessage (INITIATE_ADDITIONAL_PAIRING). Camera: Y = y*G + w*N; reply
 * FwupdateUploadKeyResponse{data = Y, checksum = cB}. K = x*(Y - w*N) = y*(X - w*M).
 * TT = len(X)||X||len(Y)||Y||len(K)||K||len(w)||w (len = 4 bytes; w as 32 bytes).
 * Ke||KcA||KcB (32 bytes each) = HKDF(ikm=TT, salt=32 zero bytes, info="SPAKE2 keys").
 * cA = HMAC(KcA, TT), cB = HMAC(KcB, TT). The phone sends cA as NewPairingRequest.confirmation
 * (COMPLETE_ADDITIONAL_PAIRING); on a match both take Ke (32 bytes) as the pairing key.
 * Camera: {@code Spake2 s = new Spake2(false, pw); data = s.respond(X) [= Y]; checksum = s.proof();
 * key = s.confirm(cA)} (null: wrong password).
 *
 * <p>3. Secure session (INITIATE / COMPLETE_SECURE_CONNECTION), with the 32-byte pairing key:
 * phone sends ChunkAck.handshakeData = phone nonce (16 random bytes). Camera replies
 * SessionResponse{data = camera nonce (16 random bytes), extra = cameraProof (32 bytes) =
 * HMAC(pairingKey, "camera proof"||phoneNonce||cameraNonce)}. The phone checks it (no match: the phone
 * drops the link) and sends TimedRequest.payload = phoneProof = HMAC(pairingKey, "phone proof"||
 * phoneNonce||cameraNonce) in COMPLETE_SECURE_CONNECTION. Keys (AES-256) = HKDF(ikm=pairingKey,
 * salt=phoneNonce||cameraNonce, info="phone to camera" / "camera to phone"). Each message is
 * AES/GCM with a 12-byte tag: ciphertext||tag (12 bytes longer than the plain bytes), nonce =
 * 4 zero bytes||8-byte counter, one counter per direction starting at 0, +1 per message that
 * encrypts/decrypts (a failed decrypt does not count), no AAD.
 * Order: the phone decrypts EVERY message from the camera once it has checked cameraProof, so the
 * camera encrypts everything after its INITIATE reply (that reply itself goes plain: turn encryption
 * on only after sending it; its COMPLETE reply is encrypted, whatever its status); the phone's
 * COMPLETE request is plain, every phone message after the camera's COMPLETE reply is encrypted.
 * Camera, one Session per connection: {@code Session s = new Session(pairingKey, false);
 * byte[][] reply = s.respond(handshakeData); [data = reply[0], extra = reply[1]]
 * ok = s.checkPeerProof(payload); out = s.encrypt(plain); in = s.decrypt(received) [null: bad]}.
 */
public final class CameraCrypto {
  private static final SecureRandom RANDOM = new SecureRandom();

  private CameraCrypto() {}

  /** 1. ECDH P-256 pairing; one per exchange, either end. */
  public static final class Pairing {
    private final KeyPair keyPair;
    private final byte[] publicKey;

    public Pairing() {
      try {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"), RANDOM);
        keyPair = generator.generateKeyPair();
      } catch (GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
      publicKey = encode64(((ECPublicKey) keyPair.getPublic()).getW());
    }

    /** This end's public key, 64 bytes X||Y. */
    public byte[] publicKey() {
      return publicKey.clone();
    }

    /** The 32-byte pairing key from the phone's view; null if the peer's key is not a curve point. */
    public byte[] finishAsPhone(byte[] cameraPublic) {
      return finish(publicKey, cameraPublic, cameraPublic);
    }

    /** The 32-byte pairing key from the camera's view; null if the peer's key is not a curve point. */
    public byte[] finish(byte[] phonePublic) {
      return finish(phonePublic, publicKey, phonePublic);
    }

    private byte[] finish(byte[] phonePublic, byte[] cameraPublic, byte[] peer) {
      if (peer == null || peer.length != 64) {
        return null;
      }
      try {
        ECPoint point = new ECPoint(new BigInteger(1, Arrays.copyOfRange(peer, 0, 32)),
            new BigInteger(1, Arrays.copyOfRange(peer, 32, 64)));
        if (!Curve.onCurve(point)) {
          return null;
        }
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(keyPair.getPrivate());
        agreement.doPhase(KeyFactory.getInstance("EC")
            .generatePublic(new ECPublicKeySpec(point, Curve.SPEC)), true);
        return hkdf(agreement.generateSecret(), concat(phonePublic, cameraPublic),
            "pairing key", 32);
      } catch (GeneralSecurityException e) {
        return null;
      }
    }
  }

  /** 2. SPAKE2 over P-256; phone = A (M), camera = B (N). */
  public static final class Spake2 {
    private final boolean phone;
    private final BigInteger w;
    private final BigInteger secret;
    private final ECPoint message;
    private byte[] sessionKey;
    private byte[] ownProof;
    private byte[] peerProof;

    public Spake2(boolean phone, String password) {
      this.phone = phone;
      this.w = new BigInteger(1, sha256(password.getBytes(StandardCharsets.UTF_8))).mod(Curve.N);
      this.secret = randomScalar();
      this.message = Curve.add(Curve.multiply(Curve.G, secret),
          Curve.multiply(phone ? Curve.M : Curve.N_POINT, w));
    }

    /** This end's message, 65 bytes 04||X||Y. */
    public byte[] message() {
      return encode65(message);
    }

    /**
     * Takes the peer's message and derives the keys; returns this end's message, or null if the
     * peer's message is not a curve point.
     */
    public byte[] respond(byte[] peerMessage) {
      ECPoint peer = decode65(peerMessage);
      if (peer == null) {
        return null;
      }
      ECPoint unblinded = Curve.add(peer, Curve.negate(Curve.multiply(phone ? Curve.N_POINT : Curve.M, w)));
      ECPoint k = Curve.multiply(unblinded, secret);
      if (k == null) {
        return null;
      }
      byte[] x = phone ? encode65(message) : peerMessage;
      byte[] y = phone ? peerMessage : encode65(message);
      byte[] transcript = concat(lengthPrefixed(x), lengthPrefixed(y), lengthPrefixed(encode65(k)),
          lengthPrefixed(fixed32(w)));
      byte[] keys = hkdf(transcript, null, "SPAKE2 keys", 96);
      sessionKey = Arrays.copyOfRange(keys, 0, 32);
      byte[] proofA = hmac(Arrays.copyOfRange(keys, 32, 64), transcript);
      byte[] proofB = hmac(Arrays.copyOfRange(keys, 64, 96), transcript);
      ownProof = phone ? proofA : proofB;
      peerProof = phone ? proofB : proofA;
      return message();
    }

    /** This end's proof (phone: cA, camera: cB); null before respond. */
    public byte[] proof() {
      return ownProof == null ? null : ownProof.clone();
    }

    /** The 32-byte shared key if the peer's proof checks out, else null. */
    public byte[] confirm(byte[] proof) {
      if (peerProof == null || proof == null || !MessageDigest.isEqual(peerProof, proof)) {
        return null;
      }
      return sessionKey.clone();
    }
  }

  /** 3. The secure session of one connection, either end. */
  public static final class Session {
    private final byte[] pairingKey;
    private final boolean phone;
    private byte[] phoneNonce;
    private byte[] cameraNonce;
    private byte[] sendKey;
    private byte[] receiveKey;
    private long sendCounter;
    private long receiveCounter;

    public Session(byte[] pairingKey, boolean phone) {
      this.pairingKey = pairingKey.clone();
      this.phone = phone;
    }

    /** Phone: its handshake packet (phone nonce, 16 bytes). */
    public byte[] start() {
      phoneNonce = randomBytes(16);
      return phoneNonce.clone();
    }

    /**
     * Camera: takes the phone nonce and returns {camera nonce (SessionResponse.data, 16 bytes),
     * cameraProof (SessionResponse.extra, 32 bytes)}; the session keys are ready from here on.
     */
    public byte[][] respond(byte[] phoneHandshake) {
      phoneNonce = phoneHandshake.clone();
      cameraNonce = randomBytes(16);
      deriveKeys();
      return new byte[][] {cameraNonce.clone(), proof("camera proof")};
    }

    /**
     * Phone: takes the camera nonce and proof; returns phoneProof (32 bytes) for
     * COMPLETE_SECURE_CONNECTION, or null if the camera's proof does not match.
     */
    public byte[] finish(byte[] cameraHandshake, byte[] cameraProof) {
      if (phoneNonce == null) {
        return null;
      }
      cameraNonce = cameraHandshake.clone();
      if (!MessageDigest.isEqual(proof("camera proof"), cameraProof)) {
        cameraNonce = null;
        return null;
      }
      deriveKeys();
      return proof("phone proof");
    }

    /** Camera: whether the phone's COMPLETE_SECURE_CONNECTION payload proves the same pairing key. */
    public boolean checkPeerProof(byte[] phoneProof) {
      return cameraNonce != null && MessageDigest.isEqual(proof("phone proof"), phoneProof);
    }

    public boolean ready() {
      return sendKey != null;
    }

    /** Encrypts one outgoing message: ciphertext||12-byte tag; null before the keys are ready. */
    public byte[] encrypt(byte[] data, int offset, int length) {
      if (sendKey == null) {
        return null;
      }
      try {
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, sendKey, sendCounter);
        byte[] out = cipher.doFinal(data, offset, length);
        sendCounter++;
        return out;
      } catch (GeneralSecurityException e) {
        return null;
      }
    }

    public byte[] encrypt(byte[] plain) {
      return encrypt(plain, 0, plain.length);
    }

    /** Decrypts one incoming message (ciphertext||tag); the plain bytes, or null if it fails. */
    public byte[] decrypt(byte[] data, int offset, int length) {
      if (receiveKey == null || length < 12) {
        return null;
      }
      try {
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, receiveKey, receiveCounter);
        byte[] out = cipher.doFinal(data, offset, length);
        receiveCounter++;
        return out;
      } catch (GeneralSecurityException e) {
        return null;
      }
    }

    public byte[] decrypt(byte[] cipherText) {
      return decrypt(cipherText, 0, cipherText.length);
    }

    private byte[] proof(String label) {
      return hmac(pairingKey, concat(label.getBytes(StandardCharsets.UTF_8), phoneNonce, cameraNonce));
    }

    private void deriveKeys() {
      byte[] salt = concat(phoneNonce, cameraNonce);
      byte[] toCamera = hkdf(pairingKey, salt, "phone to camera", 32);
      byte[] toPhone = hkdf(pairingKey, salt, "camera to phone", 32);
      sendKey = phone ? toCamera : toPhone;
      receiveKey = phone ? toPhone : toCamera;
      sendCounter = 0;
      receiveCounter = 0;
    }

    private static Cipher cipher(int mode, byte[] key, long counter)
        throws GeneralSecurityException {
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      byte[] nonce = ByteBuffer.allocate(12).putInt(0).putLong(counter).array();
      cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(96, nonce));
      return cipher;
    }
  }

  /** P-256 point arithmetic on affine BigInteger coordinates; null is the point at infinity. */
  static final class Curve {
    static final ECParameterSpec SPEC;
    static final BigInteger P;
    static final BigInteger A;
    static final BigInteger B;
    static final BigInteger N;
    static final ECPoint G;
    static final ECPoint M;
    static final ECPoint N_POINT;

    static {
      try {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec("secp256r1"));
        SPEC = parameters.getParameterSpec(ECParameterSpec.class);
      } catch (GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
      P = ((ECFieldFp) SPEC.getCurve().getField()).getP();
      A = SPEC.getCurve().getA();
      B = SPEC.getCurve().getB();
      N = SPEC.getOrder();
      G = SPEC.getGenerator();
      M = hashToCurve("SPAKE2 P-256 M");
      N_POINT = hashToCurve("SPAKE2 P-256 N");
    }

    private Curve() {}

    static boolean onCurve(ECPoint point) {
      BigInteger x = point.getAffineX();
      BigInteger y = point.getAffineY();
      return x.signum() >= 0 && x.compareTo(P) < 0 && y.signum() >= 0 && y.compareTo(P) < 0
          && y.multiply(y).mod(P).equals(rhs(x));
    }

    private static BigInteger rhs(BigInteger x) {
      return x.pow(3).add(A.multiply(x)).add(B).mod(P);
    }

    private static ECPoint hashToCurve(String label) {
      for (int i = 0; ; i++) {
        BigInteger x = new BigInteger(1,
            sha256(concat(label.getBytes(StandardCharsets.UTF_8), new byte[] {(byte) i}))).mod(P);
        BigInteger rhs = rhs(x);
        BigInteger y = rhs.modPow(P.add(BigInteger.ONE).shiftRight(2), P);
        if (y.multiply(y).mod(P).equals(rhs)) {
          return new ECPoint(x, y.testBit(0) ? P.subtract(y) : y);
        }
      }
    }

    static ECPoint negate(ECPoint point) {
      return point == null ? null
          : new ECPoint(point.getAffineX(), P.subtract(point.getAffineY()).mod(P));
    }

    static ECPoint add(ECPoint p1, ECPoint p2) {
      if (p1 == null) {
        return p2;
      }
      if (p2 == null) {
        return p1;
      }
      BigInteger x1 = p1.getAffineX();
      BigInteger y1 = p1.getAffineY();
      BigInteger x2 = p2.getAffineX();
      BigInteger y2 = p2.getAffineY();
      BigInteger slope;
      if (x1.equals(x2)) {
        if (!y1.equals(y2) || y1.signum() == 0) {
          return null;
        }
        slope = x1.pow(2).multiply(BigInteger.valueOf(3)).add(A)
            .multiply(y1.shiftLeft(1).modInverse(P)).mod(P);
      } else {
        slope = y2.subtract(y1).multiply(x2.subtract(x1).modInverse(P)).mod(P);
      }
      BigInteger x3 = slope.pow(2).subtract(x1).subtract(x2).mod(P);
      BigInteger y3 = slope.multiply(x1.subtract(x3)).subtract(y1).mod(P);
      return new ECPoint(x3, y3);
    }

    static ECPoint multiply(ECPoint point, BigInteger k) {
      ECPoint result = null;
      for (int i = k.bitLength() - 1; i >= 0; i--) {
        result = add(result, result);
        if (k.testBit(i)) {
          result = add(result, point);
        }
      }
      return result;
    }
  }

  private static BigInteger randomScalar() {
    BigInteger k;
    do {
      k = new BigInteger(256, RANDOM);
    } while (k.signum() == 0 || k.compareTo(Curve.N) >= 0);
    return k;
  }

  static byte[] randomBytes(int n) {
    byte[] bytes = new byte[n];
    RANDOM.nextBytes(bytes);
    return bytes;
  }

  static byte[] fixed32(BigInteger value) {
    byte[] raw = value.toByteArray();
    byte[] out = new byte[32];
    int copy = Math.min(raw.length, 32);
    System.arraycopy(raw, raw.length - copy, out, 32 - copy, copy);
    return out;
  }

  static byte[] encode64(ECPoint point) {
    return concat(fixed32(point.getAffineX()), fixed32(point.getAffineY()));
  }

  static byte[] encode65(ECPoint point) {
    return concat(new byte[] {4}, encode64(point));
  }

  static ECPoint decode65(byte[] bytes) {
    if (bytes == null || bytes.length != 65 || bytes[0] != 4) {
      return null;
    }
    ECPoint point = new ECPoint(new BigInteger(1, Arrays.copyOfRange(bytes, 1, 33)),
        new BigInteger(1, Arrays.copyOfRange(bytes, 33, 65)));
    return Curve.onCurve(point) ? point : null;
  }

  static byte[] lengthPrefixed(byte[] bytes) {
    return ByteBuffer.allocate(4 + bytes.length).putInt(bytes.length).put(bytes).array();
  }

  static byte[] concat(byte[]... parts) {
    int length = 0;
    for (byte[] part : parts) {
      length += part.length;
    }
    ByteBuffer buffer = ByteBuffer.allocate(length);
    for (byte[] part : parts) {
      buffer.put(part);
    }
    return buffer.array();
  }

  static byte[] sha256(byte[] data) {
    try {
      return MessageDigest.getInstance("SHA-256").digest(data);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  static byte[] hmac(byte[] key, byte[] data) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(key, "HmacSHA256"));
      return mac.doFinal(data);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /** HKDF-SHA256 (RFC 5869); a null salt is 32 zero bytes. */
  static byte[] hkdf(byte[] ikm, byte[] salt, String info, int length) {
    byte[] prk = hmac(salt == null ? new byte[32] : salt, ikm);
    byte[] out = new byte[length];
    byte[] block = new byte[0];
    byte[] infoBytes = info.getBytes(StandardCharsets.UTF_8);
    for (int done = 0, i = 1; done < length; i++) {
      block = hmac(prk, concat(block, infoBytes, new byte[] {(byte) i}));
      int copy = Math.min(block.length, length - done);
      System.arraycopy(block, 0, out, done, copy);
      done += copy;
    }
    return out;
  }
}
