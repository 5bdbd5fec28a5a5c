package lanreRio;

import java.security.cert.X509Certificate;

/**
 * Maps a certificate to the trusted one that issued it. The cleaner treats null as "no trusted
 * issuer".
 */
public interface TrustRootIndex {

    /** Returns the trusted certificate that signed {@code cert}. */
    public X509Certificate findByIssuerAndSignature(X509Certificate cert);

}
