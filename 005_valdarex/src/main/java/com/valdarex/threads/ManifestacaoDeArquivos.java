/*
 * Runs on a recurring schedule and, while the company is authorized for the license, sends pending
 * manifestation events to SEFAZ. It asks the backend "desktop-manifesto" API for the files
 * awaiting manifestation and sends an event for each file key. When the event returns a result,
 * the new situation is reported back through ManifestoDeArquivo.transmitir.
 */
package com.valdarex.threads;

import br.com.swconsultoria.certificado.Certificado;
import br.com.swconsultoria.certificado.exception.CertificadoException;
import br.com.swconsultoria.nfe.dom.ConfiguracoesNfe;
import br.com.swconsultoria.nfe.dom.enuns.AmbienteEnum;
import br.com.swconsultoria.nfe.dom.enuns.EstadosEnum;
import br.com.swconsultoria.nfe.schema.envConfRecebto.TRetEnvEvento;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.valdarex.models.Empresa;
import com.valdarex.models.ManifestoDeArquivo;
import com.valdarex.services.ArquivosFiscaisService;
import com.valdarex.services.CertificadosService;
import com.valdarex.services.EmpresasService;
import com.valdarex.services.HttpService;
import com.valdarex.utils.FileUtils;
import com.valdarex.utils.ServiceConstants;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.apache.http.client.utils.URIBuilder;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ManifestacaoDeArquivos implements Runnable {
    static final Logger logger = LoggerFactory.getLogger(DownloadNFe.class);
    /**
     * Replaced with a fresh lookup by CNPJ before every authorized run.
     */
    private Empresa empresa;

    public ManifestacaoDeArquivos(Empresa _empresa) {
        this.empresa = _empresa;
    }

    @Override
    public void run() {
        ServiceConstants.setInterval(()->{
            // When not authorized, the run only logs at debug level, and the schedule keeps
            // firing.
            if(EmpresasService.checaAutorizacao(ManifestacaoDeArquivos.this, this.empresa)) {
                this.empresa = EmpresasService.buscarPorCNPJ(this.empresa.getCNPJ());
                manifestarArquivos();
            } else {
                logger.debug("Thread parada pois o CNPJ " + this.empresa.getCNPJ() + " não está autenticado para esta licença.");
            }

            return null;
        });
    }

    private void manifestarArquivos() {
        try {
            // The certificate comes from the company's stored hash, brand and password. A null
            // result skips the whole run without logging.
            Certificado certificado = CertificadosService
                    .getCertificado(
                            empresa.getHashDoCertificado(),
                            empresa.getMarcaDoCertificado(),
                            empresa.getSenhaDoCertificado()
                    );

            if(certificado != null) {
                // Configuration is fixed to the DF state and the production environment, with
                // schemas read from the NFe folder under schemasPath.
                ConfiguracoesNfe configuracoes = ConfiguracoesNfe.criarConfiguracoes(
                        EstadosEnum.DF,
                        AmbienteEnum.PRODUCAO,
                        certificado,
                        ServiceConstants.schemasPath + "/NFe"
                );

                URI uri = new URIBuilder(ServiceConstants.config.getApiUrl("desktop-manifesto"))
                        .setParameter("CNPJ", this.empresa.getCNPJ())
                        .build();

                // The response must hold an "arquivos" array; it is re-serialized and mapped with
                // Jackson into ManifestoDeArquivo objects.
                JSONObject retornoPendentes = HttpService.get(uri.toString());
                String manifestosPendentesJSON = retornoPendentes.getJSONArray("arquivos").toString();

                List<ManifestoDeArquivo> manifestosPendentes = FileUtils.mapper.readValue(
                        manifestosPendentesJSON,
                        new TypeReference<List<ManifestoDeArquivo>>() {
                        });

                manifestosPendentes.forEach(manifestoPendente -> {
                    // Descarta o primeiro caractere da situação pendente
                    String situacao = manifestoPendente.getSituacao().substring(1);

                    // The trimmed situation is the event sent for this key; a four-character
                    // value, for example, is sent as its last three characters.
                    TRetEnvEvento retorno = ArquivosFiscaisService.manifestarArquivo(empresa.getCNPJ(), configuracoes, manifestoPendente.getChave(), situacao);

                    // A null return leaves the manifest untouched, so the backend keeps listing it
                    // and it is retried on a later run.
                    if(retorno != null) {
                        manifestoPendente.setSituacao(situacao);
                        manifestoPendente.transmitir();
                    }
                });
            }
        } catch (URISyntaxException | JsonProcessingException | CertificadoException e) {
            e.printStackTrace();
        }
    }
}
