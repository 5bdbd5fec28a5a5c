/*
 * Provides authenticated encryption of strings through one shared instance that getInstance
 * creates on first use. The constructor registers the Tink configuration, then builds a keyset
 * manager that keeps its keyset in SharedPreferences named from TeldeNix strings plus the package
 * name, protected by a master key URI ending in the resolved alias, and keeps the resulting Aead
 * primitive. encrypt turns UTF-8 text into Base64 ciphertext, and decrypt reverses it only when
 * given the same associated data.
 */
package SyneRix;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AeadFactory;
import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.subtle.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Wraps  Tink {@link com.google.crypto.tink.Aead} for AEAD.
 * <p> 直接使用Tink
 * <p>初始化：
 * {@link AeadCipher#getInstance(Context)}
 * <p>AEAD encrypt/decrypt:
 * {@link AeadCipher#encrypt(String, String)}
 * {@link AeadCipher#decrypt(String, String)}
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class AeadCipher {
    /**
     * The primitive built from the stored keyset, used by both encrypt and decrypt.
     */
    private final Aead aead;
    private static final String FIRST_STRING = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    private static final String SECOND_STRING = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    private final String packageName;
    private static AeadCipher instance;

    /**
     * Synchronized so that concurrent first calls build only one instance; on later calls the
     * Context argument is ignored and the cached instance is returned.
     */
    public static synchronized AeadCipher getInstance(Context c) throws GeneralSecurityException, IOException {
        if (instance == null) {
            instance = new AeadCipher(c);
        }
        return instance;
    }

    private AeadCipher(Context c) throws GeneralSecurityException, IOException {
        // Registration runs before the keyset manager is built, so the key types its template
        // names are available when the primitive is created.
        TinkConfig.register();
        packageName = c.getPackageName();

        String keyAlias = KeyAliases.resolve(KeyAliases.MASTER_KEY);
        // 密钥集保存在按包名区分的 SharedPreferences 中，并由 Android Keystore 主密钥保护
        aead = AeadFactory.getPrimitive(new AndroidKeysetManager.Builder()
                .withKeyTemplate(CryptoConfig.Templates.AEAD.keyTemplate())
                .withSharedPref(c, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + c.getPackageName(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + c.getPackageName())
                .withMasterKeyUri(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + keyAlias)
                .build()
                .getKeysetHandle());
    }

    /**
     *
     *
     * @param plainText Data to encrypt
     * @return 加密后的数据
     * @throws GeneralSecurityException sth failed
     */
    public String encrypt(String plainText, String associateData) throws GeneralSecurityException {
        // Empty and null associated data both pass null, so a value encrypted with "" decrypts
        // with null and the reverse.
        byte[] ciphertext = aead.encrypt(plainText.getBytes(StandardCharsets.UTF_8), TextUtils.isEmpty(associateData) ? null : associateData.getBytes(StandardCharsets.UTF_8));
        return Base64.encode(ciphertext);
    }

    /**
     * @param cipherText Data to decrypt
     * @return Decrypted data
     * @throws GeneralSecurityException sth failed
     */
    public String decrypt(String cipherText, String associateData) throws GeneralSecurityException {
        // Expects the Base64 text produced by encrypt; a tag or associated-data mismatch makes
        // aead.decrypt throw GeneralSecurityException.
        byte[] bytes = Base64.decode(cipherText, Base64.DEFAULT);
        ByteBuffer byteBuffer = ByteBuffer.wrap(aead.decrypt(bytes, TextUtils.isEmpty(associateData) ? null : associateData.getBytes(StandardCharsets.UTF_8)));
        return StandardCharsets.UTF_8.decode(byteBuffer).toString();
    }
}
