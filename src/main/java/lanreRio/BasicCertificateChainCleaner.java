package lanreRio;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Rebuilds the presented chain into an ordered path from the first certificate up to a trusted
 * root. Certificates that sign nothing on the path are dropped.
 */
public final class BasicCertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {

    /**
     * Caps the number of links followed, so a looping or overlong chain ends in an exception
     * instead of spinning.
     */
    private static final int MAX_SIGNERS = 9;

    /** Index used to look up the trusted certificate that signed a given certificate. */
    private final TrustRootIndex trustRootIndex;

    public BasicCertificateChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override public List<Certificate> clean(List<Certificate> chain,
                                                   String hostname)
            throws SSLPeerUnverifiedException {

        // Works on a copy, so removing matched candidates leaves the caller's list alone. An empty
        // chain makes removeFirst throw.
        Deque<Certificate> queue = new ArrayDeque<>(chain);

        // Start the cleaned chain with the first certificate of the given chain.
        List<Certificate> result = new ArrayList<>();
        result.add(queue.removeFirst());
        boolean foundTrustAnchor = false;
        for (int c = 0 ; c < MAX_SIGNERS ; c++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate root = trustRootIndex.findByIssuerAndSignature(toVerify);
            if (root != null) {
                // A first certificate that is itself the trusted root is not added a second time.
                if (result.size() > 1 || !toVerify.equals(root)) {
                    result.add(root);
                }
                // If the cert is signed by itself, we've reached the top.
                if (verifySignature(root, root)) {
                    return result;
                }

                // A trusted intermediate already makes the chain acceptable. The loop keeps
                // climbing only to reach a self-signed root.
                foundTrustAnchor = true;
                continue;
            }

            // Search all remaining candidates for a match
            boolean foundIssuer = false;
            for (Iterator<Certificate> i = queue.iterator() ; i.hasNext() ; ) {
                X509Certificate candidate = (X509Certificate) i.next();
                // Only the first candidate that verifies is taken. It is removed so it can't be
                // matched again further up.
                if (verifySignature(toVerify, candidate)) {
                    i.remove();
                    result.add(candidate);
                    foundIssuer = true;
                    break;
                }
            }

            if (!foundIssuer) {
                // If we found a trust anchor in a previous iteration, that's all we need
                if (foundTrustAnchor) {
                    return result;
                }
                throw new SSLPeerUnverifiedException(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},
                        "") + toVerify);
            }

        }

        // Reached after MAX_SIGNERS links without a self-signed root or a dead end.
        throw new SSLPeerUnverifiedException(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},
                "") + result);
    }

    /**
     * Returns true if toVerify was signed by signingCert. This is easy to check if
     * signingCert's subject name and toVerify's issuer name match, but that
     * quick-check is vulnerable to name collisions so we need to also check
     * that signingCert's public key actually signed toVerify.
     */
    private boolean verifySignature(X509Certificate toVerify,
                                                      X509Certificate signingCert) {
        // The cheap name comparison runs first, so the costly signature check only runs on
        // candidates whose names match.
        if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
            return false;
        }
        try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
        }
        catch (GeneralSecurityException verifyFailed) {
            return false;
        }
    }

    /**
     * Equality rests on the index alone, so cleaners over equal indexes are interchangeable.
     */
    @Override public int hashCode() {
        return trustRootIndex.hashCode();
    }

    @Override public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof BasicCertificateChainCleaner
                && ((BasicCertificateChainCleaner) other).trustRootIndex.equals(this.trustRootIndex);
    }

}
