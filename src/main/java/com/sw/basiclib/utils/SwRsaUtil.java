/*
 * Hybrid-encrypts a map for upload: a fresh AES key encrypts the map's JSON, the embedded RSA
 * public key encrypts that AES key, and both ciphertexts are returned Base64-encoded under "sign"
 * and "data".
 */
package com.sw.basiclib.utils;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import kotlin.jvm.JvmStatic;

public class SwRsaUtil {
    /**
     * Base64 of an X.509-encoded RSA public key, decoded with NO_WRAP on every call.
     */
    private static String publicKeyString ="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgEaYndDRe1IkBrlvGOXdduKe7Nhs3c0IpNWSg2pMCzB9VFta9KjbUX+QbpgZI5thz6f1q9yYgy/I0U4CzHuge5oKhSCo1ih//lYYsp3koF+oXo/2avGaYmG/Fefg5l7AFjiv0eWiLb4jVd61ZKIJFiGAEh8IJkEVhX9l6pS9y8GqekSBv5kyfU8suOQLL1DTR63kqqDd6ZYAY7lVtN8U9Tcr5X897rG3DvRLb0ooyY8beiACClKelTTTaEF44Tq6DTuCHeiaFmCzpX3um4ebqOIuQHjRSGIuJ42wyb6pOaYYvjgHs63KyVNmmnjj4B/s0E9UA5+e3RznQyPDa8f8MwIDAQAB";

    /**
     * A new random 128-bit AES key is generated per call, so encrypting the same map twice gives
     * different output. The puts come after every step that can throw, so the result holds either
     * both keys or, on any listed crypto exception, neither.
     */
    @JvmStatic
    public static HashMap<String, String> encrypt(HashMap hashMap){
        HashMap<String, String> resultMap = new HashMap<>();

        // 2.1 Base64解码公钥
        byte[] keyBytes = Base64.decode(publicKeyString, Base64.NO_WRAP);

        // 2.2 使用X509EncodedKeySpec和KeyFactory构建公钥
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = null;
        try {
            keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(keySpec);

            // 3.1 生成AES密钥
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(128);  // AES密钥长度: 128, 192或256位
            SecretKey aesKey = keyGenerator.generateKey();

            // 3.2 使用RSA公钥加密AES密钥
            Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // The receiver needs the matching private key to recover the AES key from sign, and
            // only with it can it decrypt data.
            byte[] encryptedAesKey = rsaCipher.doFinal(aesKey.getEncoded());

            // 4.1 使用AES密钥加密数据
            String  originalData = new Gson().toJson(hashMap);

            // Plain "AES" leaves mode and padding to the provider default, so the receiver must
            // decrypt with the same settings.
            Cipher aesCipher = Cipher.getInstance("AES");
            aesCipher.init(Cipher.ENCRYPT_MODE, aesKey);
            byte[] encryptedData = aesCipher.doFinal(originalData.getBytes(StandardCharsets.UTF_8));

            // 5. 将结果进行Base64编码
            String encryptedAesKeyBase64 = Base64.encodeToString(encryptedAesKey, Base64.NO_WRAP);
            String encryptedDataBase64 = Base64.encodeToString(encryptedData, Base64.NO_WRAP);

            resultMap.put("sign" , encryptedAesKeyBase64);
            resultMap.put("data" , encryptedDataBase64);

        } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException | InvalidKeyException | InvalidKeySpecException e) {
        }

        return resultMap;
    }


}
