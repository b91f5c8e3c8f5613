package com.sw.basiclib.analysis.csj_active;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okio.ByteString;

/**
 * The encoding the app and its server share for request bodies and encrypted answers:
 * Base64( iv(12 bytes) || AES-128-GCM(utf-8 text) ), with a fresh random iv per message and the
 * shared key below. A request body is {"data": encrypt(json)}; an answer's data field
 * (CryptoBean, DataResult&lt;String&gt;) is encrypt(json of a BodyResult / Result).
 */
public class CryptoOffsiteUtils {
    private static final byte[] KEY = "sw-basiclib-2024".getBytes(StandardCharsets.UTF_8);
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private static volatile CryptoOffsiteUtils instance;
    private final SecureRandom random = new SecureRandom();

    public static CryptoOffsiteUtils getInstance() {
        if (instance == null) {
            synchronized (CryptoOffsiteUtils.class) {
                if (instance == null) instance = new CryptoOffsiteUtils();
            }
        }
        return instance;
    }

    /**
     * The request body for the given JSON: {"data": encrypt(json)}.
     */
    public HashMap<String, Object> encryptMap(String json) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", encrypt(json));
        return map;
    }

    public String encrypt(String text) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return ByteString.of(out).base64();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    /**
     * The text encrypt() sealed; null for null. Throws IllegalArgumentException for data that is
     * not such a message (wrong key, altered or not Base64).
     */
    public String decrypt(String data) {
        if (data == null) return null;
        ByteString bytes = ByteString.decodeBase64(data);
        if (bytes == null || bytes.size() <= IV_LENGTH) {
            throw new IllegalArgumentException("not an encrypted message");
        }
        byte[] all = bytes.toByteArray();
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"),
                    new GCMParameterSpec(TAG_BITS, all, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("decrypt failed", e);
        }
    }
}
