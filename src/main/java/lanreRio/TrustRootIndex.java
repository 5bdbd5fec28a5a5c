package lanreRio;

import java.security.cert.X509Certificate;

public interface J6ymYof_petconnect_2 {

    /** Returns the trusted certificate that signed {@code cert}. */
    public X509Certificate findByIssuerAndSignature(X509Certificate cert);

}
