/*
 * Supplies the Tink key template for authenticated encryption; the single AEAD entry yields
 * AES-256-GCM.
 */
package SyneRix;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.aead.AesGcmKeyManager;

/**
 * What AeadCipher encrypts with.
 */
class CryptoConfig {
    enum Templates {
        AEAD;

        KeyTemplate keyTemplate() {
            return AesGcmKeyManager.aes256GcmTemplate();
        }
    }
}
