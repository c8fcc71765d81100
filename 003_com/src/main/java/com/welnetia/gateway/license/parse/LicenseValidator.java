package com.welnetia.gateway.license.parse;

import com.welnetia.gateway.license.manager.License;
import com.welnetia.gateway.license.manager.License.LicenseType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;
import java.time.LocalDate;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * Reads one licence file and checks its signature:
 * <pre>
 * &lt;license&gt;
 *   &lt;id/&gt; &lt;name/&gt; &lt;account/&gt; &lt;contact/&gt; &lt;email/&gt; &lt;expiration&gt;2027-12-31&lt;/expiration&gt; &lt;type&gt;ENTERPRISE&lt;/type&gt;
 *   &lt;signature&gt;Base64 SHA256withRSA signature of the seven values above, one a line&lt;/signature&gt;
 * &lt;/license&gt;
 * </pre>
 */
public class LicenseValidator {

    /**
     * The order is both the order of the signed text and the order of the License constructor's
     * arguments below.
     */
    private static final String[] FIELDS = {"id", "name", "account", "contact", "email", "expiration", "type"};

    private final File file;

    public LicenseValidator(File file) {
        this.file = file;
    }

    /**
     * Returns the licence the file holds once its signature verifies; throws otherwise.
     */
    public License parse() throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
        if (!"license".equals(root.getTagName())) {
            throw new IllegalArgumentException(file + ": not a license document");
        }
        String[] values = new String[FIELDS.length];
        StringBuilder signed = new StringBuilder();
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = text(root, FIELDS[i]);
            // Each value is trimmed, and every line, the last one too, ends in a newline, so seven
            // values give seven lines.
            signed.append(values[i]).append('\n');
        }
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(makerKey());
        signature.update(signed.toString().getBytes(StandardCharsets.UTF_8));
        // The MIME decoder skips line breaks and other characters outside Base64 in the signature
        // text.
        if (!signature.verify(Base64.getMimeDecoder().decode(text(root, "signature")))) {
            throw new GeneralSecurityException(file + ": license signature does not verify");
        }
        // Reached only after the signature verifies. A bad date throws DateTimeParseException; a
        // type other than the exact upper-case names throws IllegalArgumentException.
        return new License(values[0], values[1], values[2], values[3], values[4], LocalDate.parse(values[5]),
                LicenseType.valueOf(values[6]));
    }

    /**
     * The maker's public key that licences are signed with. It is not part of this repository, so no
     * licence verifies here and LicenseManager falls back to its default licence.
     */
    private PublicKey makerKey() throws GeneralSecurityException {
        throw new GeneralSecurityException(file + ": license not verified, the maker's license key is not in this build");
    }

    private String text(Element root, String name) {
        if (root.getElementsByTagName(name).getLength() == 0) {
            throw new IllegalArgumentException(file + ": license has no " + name);
        }
        // Takes the first element of that name anywhere under the root, not only a direct child.
        return root.getElementsByTagName(name).item(0).getTextContent().trim();
    }
}
