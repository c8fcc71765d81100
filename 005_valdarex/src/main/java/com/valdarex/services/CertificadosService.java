package com.valdarex.services;

import br.com.swconsultoria.certificado.Certificado;
import br.com.swconsultoria.certificado.CertificadoService;
import br.com.swconsultoria.certificado.exception.CertificadoException;

import com.valdarex.models.CertificadoOC;
import com.valdarex.utils.ServiceConstants;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The A1 certificates of this desktop: the .pfx/.p12 files in the "certificados" folder, each known
 * by the md5 of its bytes. A company names its certificate by that hash; its password comes from
 * the API.
 */
public class CertificadosService {
	static final Logger logger = LoggerFactory.getLogger(CertificadosService.class);
	public static final String certificadosPath = ServiceConstants.valdarexPath + "/certificados";
	private static Map<String, File> certificadosLocais = new HashMap<>();

	/** Reads the certificate files again and reports them to the API. */
	public static void setCertificadosLocais() {
		// This map is built fresh and swapped in at the end, so a removed file drops out.
		Map<String, File> encontrados = new HashMap<>();
		List<CertificadoOC> certificados = new ArrayList<>();
		// The extension is matched regardless of case, e.g. CERT.PFX.
		File[] arquivos = new File(certificadosPath).listFiles((pasta, nome) ->
				nome.toLowerCase().endsWith(".pfx") || nome.toLowerCase().endsWith(".p12"));
		// listFiles returns null when the folder is missing, and the API is then sent an empty
		// list.
		if (arquivos != null) {
			for (File arquivo : arquivos) {
				try {
					// The md5 of the bytes names the file, so a renamed file keeps its hash and
					// two copies share one entry.
					String hash = DigestUtils.md5Hex(Files.readAllBytes(arquivo.toPath()));
					encontrados.put(hash, arquivo);
					certificados.add(new CertificadoOC(arquivo.getName(), hash));
				} catch (IOException e) {
					// An unreadable file is skipped and is not reported to the API.
					logger.info("Falha ao ler o certificado " + arquivo + ": " + e.getMessage());
				}
			}
		}
		certificadosLocais = encontrados;
		HttpService.atualizarCertificados(certificados);
	}

	/** The certificate with this hash opened with the password, or null when this desktop lacks it. */
	public static Certificado getCertificado(String hash, String marca, String senha) throws CertificadoException {
		// Only files seen by the last setCertificadosLocais are found here.
		File arquivo = certificadosLocais.get(hash);
		if (arquivo == null) {
			logger.info("Certificado " + marca + " não encontrado nesta máquina.");
			return null;
		}
		try {
			return CertificadoService.certificadoPfxBytes(Files.readAllBytes(arquivo.toPath()), senha);
		} catch (IOException e) {
			throw new CertificadoException(e.getMessage(), e);
		}
	}
}
