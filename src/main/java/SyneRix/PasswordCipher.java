/*
 * Encrypts and decrypts strings with a symmetric key built straight from a password, returning
 * Base64 ciphertext or plain text, or null on any failure. Both methods bring the password to a
 * fixed length by truncating it or appending a TeldeNix string, convert it to key bytes, and build
 * the SecretKeySpec and Cipher from names given by TeldeNix. A round trip works only because
 * encrypt and decrypt apply the same length rule and the same names.
 */
package SyneRix;

import android.text.TextUtils;

import com.google.crypto.tink.subtle.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PasswordCipher {

    /**
     * 加密
     *
     * @param content  需要加密的内容
     * @param password 加密密码
     * @return Base64 编码的密文，失败时为 null
     */
    public static String encrypt(String content, String password) {
        try {
            // A null or empty password prints a message and returns null before any cipher work.
            if (TextUtils.isEmpty(password)) {
                System.out.print(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                return null;
            }
            // 密码截断或补齐到 16 个字符
            if (password.length() != 16) {
                // A 20-character password keeps only its first 16 characters.
                if (password.length() > 16) {
                    password = password.substring(0, 16);
                } else if (password.length() < 16) {
                    // For "secret" (6 characters) the loop appends the TeldeNix string 10 times.
                    int padLength = 16 - password.length();
                    for (int i = 0; i < padLength; i++) {
                        password = password + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                    }
                }
            }
            // The key length in bytes depends on the charset named here, not only on the
            // 16-character rule.
            byte[] raw = password.getBytes(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            // A null content throws here; the catch below turns that into a null result.
            byte[] encrypted = cipher.doFinal(content.getBytes(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")));
            return Base64.encode(encrypted);
        } catch (Exception e) {
            // Any setup or encryption failure prints a stack trace and falls through to return
            // null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解密
     *
     * @param content  待解密内容
     * @param password 解密密钥
     * @return 解密后的文本，失败时为 null
     */
    public static String decrypt(String content, String password) {
        try {

            // Unlike encrypt there is no empty check; a null password throws and is caught, giving
            // null.
            if (password.length() != 16) {
                if (password.length() > 16) {
                    password = password.substring(0, 16);
                } else if (password.length() < 16) {
                    int padLength = 16 - password.length();
                    for (int i = 0; i < padLength; i++) {
                        password = password + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                    }
                }
            }

            byte[] raw = password.getBytes(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            //先用base64解密
            byte[] encrypted1 = Base64.decode(content);
            // Failures of the final decryption step, such as a wrong password, print only the
            // exception text and return null, while setup failures reach the outer catch.
            try {
                byte[] original = cipher.doFinal(encrypted1);
                return new String(original, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
