package com.valdarex.services;

import br.com.swconsultoria.nfe.Nfe;
import br.com.swconsultoria.nfe.dom.ConfiguracoesNfe;
import br.com.swconsultoria.nfe.dom.Evento;
import br.com.swconsultoria.nfe.dom.enuns.ManifestacaoEnum;
import br.com.swconsultoria.nfe.exception.NfeException;
import br.com.swconsultoria.nfe.schema.envConfRecebto.TEnvEvento;
import br.com.swconsultoria.nfe.schema.envConfRecebto.TRetEnvEvento;
import br.com.swconsultoria.nfe.util.ManifestacaoUtil;

import com.valdarex.utils.ServiceConstants;

import java.time.LocalDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calls into java-nfe to send the recipient's manifest events.
 */
public class ArquivosFiscaisService {
	static final Logger logger = LoggerFactory.getLogger(ArquivosFiscaisService.class);

	/** Points java-nfe at the web-service list of the settings, when one is set. */
	public static ConfiguracoesNfe configurar(ConfiguracoesNfe configuracoes) {
		String webServices = ServiceConstants.config.getArquivoWebServiceNfe();
		if (webServices != null) {
			configuracoes.setArquivoWebService(webServices);
		}
		return configuracoes;
	}

	/**
	 * Sends the recipient's manifest event (situacao is its code, e.g. "210210") for the document
	 * key, signed with the certificate of the settings. Returns null when it could not be sent.
	 */
	public static TRetEnvEvento manifestarArquivo(String cnpj, ConfiguracoesNfe configuracoes, String chave, String situacao) {
		try {
			Evento evento = new Evento();
			evento.setChave(chave);
			// The service is sent the CNPJ as digits only, so the punctuation is stripped here.
			evento.setCnpj(cnpj.replaceAll("[^0-9]", ""));
			evento.setDataEvento(LocalDateTime.now());
			evento.setTipoManifestacao(ManifestacaoEnum.getTipo(situacao));
			TEnvEvento envEvento = ManifestacaoUtil.montaManifestacao(evento, configurar(configuracoes));
			// configurar changed configuracoes in place above, so this call uses the same
			// web-service list.
			TRetEnvEvento retorno = Nfe.manifestacao(configuracoes, envEvento, true);
			logger.info("Manifestação " + situacao + " da chave " + chave + ": " + retorno.getCStat() + " - " + retorno.getXMotivo());
			return retorno;
		} catch (NfeException e) {
			logger.info("Falha ao manifestar a chave " + chave + ": " + e.getMessage());
			return null;
		}
	}
}
