/*
 * Encrypts and decrypts UTF-8 text with AES-GCM for an App Inventor screen, and passes every
 * binary value as Base64 text. GenerateStrongKey makes the secret, and both Encrypt and Decrypt
 * turn the password and that secret into a key through key(). The MyPassword flag is the only
 * state shared between calls, so a text decrypts only when the flag has the same setting as when
 * it was encrypted. Encrypt lays out its output as the IV followed by the ciphertext with its tag,
 * and Decrypt cuts the bytes apart in that same order.
 */
package com.tiziano1960.cryptoextension;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts text with AES-256 in GCM mode; keys, salts and ciphertexts are Base64
 * text. With MyPassword on, the secret is a random salt and the key is derived from the password
 * and that salt with PBKDF2; with it off, the secret is a random key itself and the password is
 * not used.
 */
public class cryptoextension implements Component {
   /**
    * Both the random key and the PBKDF2 output are 32 bytes (256 bits), so either path gives an
    * AES-256 key.
    */
   private static final int KEY_BYTES = 32;
   private static final int SALT_BYTES = 16;
   /**
    * Decrypt needs at least IV_BYTES + TAG_BITS / 8 = 12 + 16 = 28 bytes, because even an empty
    * text encrypts to its 16-byte tag.
    */
   private static final int IV_BYTES = 12;
   private static final int TAG_BITS = 128;
   /**
    * Changing ITERATIONS changes every key derived from a password, so texts encrypted before the
    * change then fail with the "another password" error.
    */
   private static final int ITERATIONS = 65536;
   private final SecureRandom random = new SecureRandom();
   /**
    * key() reads this flag on every call, so switching it between Encrypt and Decrypt makes the
    * same secret give a different key.
    */
   private boolean myPassword;
   
   public cryptoextension(ComponentContainer container) {
   }
   
   public void MyPassword(boolean myPassword) {
      this.myPassword = myPassword;
   }
   
   /**
    * A new random secret: a salt for the password with MyPassword on, a key with it off.
    */
   public String GenerateStrongKey(String password) {
      // A 16-byte salt is 24 Base64 characters and a 32-byte key is 44; the password argument
      // plays no part in the result.
      byte[] secret = new byte[myPassword?SALT_BYTES:KEY_BYTES];
      random.nextBytes(secret);
      return Base64.getEncoder().encodeToString(secret);
   }
   
   /**
    * The text encrypted under a new random IV, as Base64 of the IV followed by the ciphertext and
    * its tag.
    */
   public String Encrypt(String password, String secret, String text) throws GeneralSecurityException {
      // A fresh IV on every call makes the same text encrypt differently each time; GCM must not
      // reuse an IV with the same key.
      byte[] iv = new byte[IV_BYTES];
      random.nextBytes(iv);
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(Cipher.ENCRYPT_MODE, key(password, secret), new GCMParameterSpec(TAG_BITS, iv));
      byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
      // For example, "attack at dawn" is 14 bytes, which gives 14 + 16 = 30 bytes of ciphertext
      // and tag; with the 12-byte IV that is 42 bytes, or 56 Base64 characters.
      return Base64.getEncoder().encodeToString(ByteBuffer.allocate(IV_BYTES + encrypted.length).put(iv).put(encrypted).array());
   }
   
   /**
    * The text back from data that Encrypt made with the same password and secret.
    */
   public String Decrypt(String password, String secret, String data) throws GeneralSecurityException {
      byte[] bytes;
      try {
         bytes = Base64.getDecoder().decode(data);
      } catch(IllegalArgumentException notBase64) {
         // Input that is not Base64 becomes empty here, so it fails the length check below with
         // the same message as input that is too short.
         bytes = new byte[0];
      }
      if(bytes.length < IV_BYTES + TAG_BITS / 8) {
         throw new IllegalArgumentException("Decrypt: \"" + data + "\" is not an encrypted text");
      }
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      // The first 12 bytes are the IV, and doFinal gets the rest (ciphertext plus tag); it checks
      // the tag before it returns any text.
      cipher.init(Cipher.DECRYPT_MODE, key(password, secret), new GCMParameterSpec(TAG_BITS, bytes, 0, IV_BYTES));
      try {
         return new String(cipher.doFinal(bytes, IV_BYTES, bytes.length - IV_BYTES), StandardCharsets.UTF_8);
      } catch(AEADBadTagException wrongKey) {
         // A wrong key and altered data both fail the tag check, so both give this one message.
         throw new GeneralSecurityException("Decrypt: the text was encrypted with another password or salt/key", wrongKey);
      }
   }
   
   /**
    * The AES key: from password and salt with MyPassword on, else the secret itself.
    */
   private SecretKeySpec key(String password, String secret) throws GeneralSecurityException {
      byte[] secretBytes;
      try {
         secretBytes = Base64.getDecoder().decode(secret);
      } catch(IllegalArgumentException notBase64) {
         throw new IllegalArgumentException("\"" + secret + "\" is not a salt or key from GenerateStrongKey", notBase64);
      }
      if(myPassword) {
         // PBEKeySpec takes the key length in bits, here 32 * 8 = 256.
         PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), secretBytes, ITERATIONS, KEY_BYTES * 8);
         return new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded(), "AES");
      }
      // The decoded bytes are used as they are: 16, 24 or 32 bytes give AES-128, 192 or 256, and
      // any other length fails in cipher.init with an InvalidKeyException.
      return new SecretKeySpec(secretBytes, "AES");
   }
}
