/*
 * Repeatedly downloads one company's documents for one model. Each round checks that the company
 * is still authorised, reloads it by CNPJ, opens its certificate and asks for the documents after
 * its stored NSU. Subclasses replace only baixar, as DownloadCTe does; the folder choice by model
 * and the hand-off of the returned NSUs to ThreadUtils are shared.
 */
package com.valdarex.threads;

import br.com.swconsultoria.certificado.Certificado;
import br.com.swconsultoria.nfe.Nfe;
import br.com.swconsultoria.nfe.dom.ConfiguracoesNfe;
import br.com.swconsultoria.nfe.dom.enuns.AmbienteEnum;
import br.com.swconsultoria.nfe.dom.enuns.ConsultaDFeEnum;
import br.com.swconsultoria.nfe.dom.enuns.EstadosEnum;
import br.com.swconsultoria.nfe.dom.enuns.PessoaEnum;
import br.com.swconsultoria.nfe.schema.retdistdfeint.RetDistDFeInt;
import br.com.swconsultoria.nfe.util.XmlNfeUtil;

import com.valdarex.models.Empresa;
import com.valdarex.services.ArquivosFiscaisService;
import com.valdarex.services.CertificadosService;
import com.valdarex.services.EmpresasService;
import com.valdarex.utils.FileUtils;
import com.valdarex.utils.ServiceConstants;
import com.valdarex.utils.ThreadUtils;

import java.io.File;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * For a company with a certificate: every 10 minutes fetches from the tax authority's distribution
 * service the documents after the company's NSU and saves them into its "Entrada" folder.
 */
public class DownloadNFe implements Runnable {
    static final Logger logger = LoggerFactory.getLogger(DownloadNFe.class);
    /**
     * Not final, because each round replaces it with the company fetched again, so the NSU,
     * certificate and folders follow the API.
     */
    protected Empresa empresa;
    /**
     * Serves both as the key of the stored NSU and as the folder-key prefix, e.g. "NFe" gives
     * "NFeEntrada".
     */
    private final String modelo;

    public DownloadNFe(Empresa _empresa) {
        this(_empresa, "NFe");
    }

    protected DownloadNFe(Empresa _empresa, String _modelo) {
        this.empresa = _empresa;
        this.modelo = _modelo;
    }

    @Override
    public void run() {
        ServiceConstants.setInterval(() -> {
            // checaAutorizacao is given this runnable along with the company; a failed check here
            // only logs at debug level and skips the download.
            if (EmpresasService.checaAutorizacao(this, this.empresa)) {
                this.empresa = EmpresasService.buscarPorCNPJ(this.empresa.getCNPJ());
                baixarArquivos();
            } else {
                logger.debug("Thread parada pois o CNPJ " + this.empresa.getCNPJ() + " não está autenticado para esta licença.");
            }
            return null;
        });
    }

    private void baixarArquivos() throws Exception {
        Certificado certificado = CertificadosService.getCertificado(empresa.getHashDoCertificado(),
                empresa.getMarcaDoCertificado(), empresa.getSenhaDoCertificado());
        // A null certificate means this desktop lacks the company's file, and the round then
        // leaves the NSU as it was.
        if (certificado != null) {
            String pasta = empresa.getConfiguracoesLocais().getDiretorio(modelo, "Entrada");
            FileUtils.makeDirectories(pasta);
            JSONObject retorno = baixar(certificado, empresa.getConfiguracoesLocais().getNSU(modelo), pasta);
            // The returned NSUs go to ThreadUtils with the model and company; nothing in this
            // class writes them back to the company.
            ThreadUtils.checarPausaNaThread(modelo, empresa, retorno);
        }
    }

    /**
     * Saves each document after the NSU into the folder as NSU.xml and returns "UltimoNSU" (the
     * last NSU the service holds) and "ProximoNSU" (the one to ask from next).
     */
    protected JSONObject baixar(Certificado certificado, String nsu, String pasta) throws Exception {
        // The state and environment are fixed to DF and production; configurar may swap in the
        // web-service list from the settings.
        ConfiguracoesNfe configuracoes = ArquivosFiscaisService.configurar(ConfiguracoesNfe.criarConfiguracoes(
                EstadosEnum.DF, AmbienteEnum.PRODUCAO, certificado, ServiceConstants.schemasPath + "/NFe"));
        RetDistDFeInt retorno = Nfe.distribuicaoDfe(configuracoes, PessoaEnum.JURIDICA, empresa.getCNPJLimpo(),
                ConsultaDFeEnum.NSU, nsu);
        logger.info("Distribuição de NFe do CNPJ " + empresa.getCNPJ() + ": " + retorno.getCStat() + " - " + retorno.getXMotivo());
        // A reply without documents has no lot, and this check keeps such rounds from failing.
        if (retorno.getLoteDistDFeInt() != null) {
            for (RetDistDFeInt.LoteDistDFeInt.DocZip doc : retorno.getLoteDistDFeInt().getDocZip()) {
                // Files are named by NSU, so fetching the same NSU again overwrites the earlier
                // file.
                FileUtils.save(new File(pasta, doc.getNSU() + ".xml"), XmlNfeUtil.gZipToXml(doc.getValue()));
            }
        }
        JSONObject nsus = new JSONObject();
        nsus.put("UltimoNSU", retorno.getMaxNSU());
        nsus.put("ProximoNSU", retorno.getUltNSU());
        return nsus;
    }
}
