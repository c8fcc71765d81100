/*
 * Fetches a company's CT-e documents by building the SOAP request by hand rather than through
 * java-nfe. Only baixar is overridden, so the scheduling, authorisation, certificate and NSU
 * handling all come from DownloadNFe. The reply is parsed as a namespace-aware DOM, each
 * compressed document is decoded and saved, and the two NSUs come back in the JSON shape
 * DownloadNFe expects.
 */
package com.valdarex.threads;

import br.com.swconsultoria.certificado.Certificado;
import br.com.swconsultoria.certificado.CertificadoService;
import br.com.swconsultoria.nfe.util.XmlNfeUtil;

import com.valdarex.models.Empresa;
import com.valdarex.utils.FileUtils;
import com.valdarex.utils.ServiceConstants;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * DownloadNFe for CT-e: the CT-e distribution service (SOAP 1.2 over TLS with the company's
 * certificate, at cte.distribuicao.url of the settings), its documents saved into the CTe
 * "Entrada" folder.
 */
public class DownloadCTe extends DownloadNFe {
    /**
     * The docZip lookup and texto match only elements in this namespace.
     */
    static final String CTE = "http://www.portalfiscal.inf.br/cte";

    public DownloadCTe(Empresa _empresa) {
        super(_empresa, "CTe");
    }

    @Override
    protected JSONObject baixar(Certificado certificado, String nsu, String pasta) throws Exception {
        String url = ServiceConstants.config.getCTeDistribuicaoUrl();
        // The NSU is zero-padded to 15 digits, e.g. "42" becomes "000000000000042". The default
        // "0" gives fifteen zeros, and a non-numeric NSU throws NumberFormatException.
        String envelope = "<soap12:Envelope xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\"><soap12:Body>"
                + "<cteDistDFeInteresse xmlns=\"http://www.portalfiscal.inf.br/cte/wsdl/CTeDistribuicaoDFe\"><cteDadosMsg>"
                + "<distDFeInt versao=\"1.00\" xmlns=\"" + CTE + "\"><tpAmb>1</tpAmb><cUFAutor>53</cUFAutor>"
                + "<CNPJ>" + empresa.getCNPJLimpo() + "</CNPJ><distNSU><ultNSU>" + String.format("%015d", Long.parseLong(nsu))
                + "</ultNSU></distNSU></distDFeInt></cteDadosMsg></cteDistDFeInteresse></soap12:Body></soap12:Envelope>";
        // The client is built from the company's certificate so that the TLS connection presents
        // it.
        HttpClient cliente = CertificadoService.getHttpsClient(certificado, url);
        PostMethod post = new PostMethod(url);
        post.setRequestEntity(new StringRequestEntity(envelope, "application/soap+xml", "UTF-8"));
        cliente.executeMethod(post);
        DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
        fabrica.setNamespaceAware(true);
        // The body is read as a string and turned back into UTF-8 bytes for the parser, and the
        // connection is released only after that read.
        Document resposta = fabrica.newDocumentBuilder().parse(new ByteArrayInputStream(
                post.getResponseBodyAsString().getBytes(StandardCharsets.UTF_8)));
        post.releaseConnection();
        logger.info("Distribuição de CTe do CNPJ " + empresa.getCNPJ() + ": " + texto(resposta, "cStat") + " - " + texto(resposta, "xMotivo"));
        NodeList docs = resposta.getElementsByTagNameNS(CTE, "docZip");
        for (int i = 0; i < docs.getLength(); i++) {
            Element doc = (Element) docs.item(i);
            // Each docZip carries its NSU as an attribute and Base64 gzip content; the MIME
            // decoder skips line breaks inside the Base64.
            FileUtils.save(new File(pasta, doc.getAttribute("NSU") + ".xml"),
                    XmlNfeUtil.gZipToXml(Base64.getMimeDecoder().decode(doc.getTextContent())));
        }
        JSONObject nsus = new JSONObject();
        nsus.put("UltimoNSU", texto(resposta, "maxNSU"));
        nsus.put("ProximoNSU", texto(resposta, "ultNSU"));
        return nsus;
    }

    /**
     * Returns the text of the first element with this local name in the CT-e namespace, or null
     * when the reply has none.
     */
    private static String texto(Document documento, String elemento) {
        NodeList nos = documento.getElementsByTagNameNS(CTE, elemento);
        return nos.getLength() == 0 ? null : nos.item(0).getTextContent();
    }
}
