package com.valdarex.services;

import com.valdarex.utils.FileUtils;
import com.valdarex.utils.ServiceConstants;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The desktop's settings: its ID (config/hwid, made on the first start) and config/config.properties
 * (site.url, arquivos.por.upload, pausa.nsu.ms, nfe.webservices, cte.distribuicao.url and the aws.*
 * keys).
 */
public class ConfiguracoesService {
	static final Logger errorLogger = LoggerFactory.getLogger("error");
	public static final String arquivoDeConfiguracoes = ServiceConstants.configPath + "/config.properties";
	/**
	 * Loaded when the class loads, so the static getSiteUrl works before any instance exists; the
	 * constructor reads the file again.
	 */
	private static Properties propriedades = ler();
	private String ID;

	public ConfiguracoesService() {
		propriedades = ler();
		File hwid = new File(ServiceConstants.hwidFilePath);
		try {
			// The ID is made once and kept in the file, so it stays the same across starts.
			if (!hwid.exists()) {
				FileUtils.save(hwid, UUID.randomUUID().toString());
			}
			// trim drops a trailing newline that an edited file may hold. If reading fails, ID
			// stays null.
			ID = FileUtils.readFile(hwid).trim();
		} catch (IOException e) {
			errorLogger.error(e.getMessage());
		}
	}

	static Properties ler() {
		Properties lidas = new Properties();
		File arquivo = new File(arquivoDeConfiguracoes);
		// A missing or unreadable file gives empty properties, so each getter returns its default.
		if (arquivo.exists()) {
			try (Reader reader = Files.newBufferedReader(arquivo.toPath(), StandardCharsets.UTF_8)) {
				lidas.load(reader);
			} catch (IOException e) {
				errorLogger.error(e.getMessage());
			}
		}
		return lidas;
	}

	public String getID() {
		return ID;
	}
	public static String getSiteUrl() {
		return propriedades.getProperty("site.url", "http://app.gestor-fiscal.example");
	}
	public String getApiUrl(String servico) {
		return getSiteUrl() + "/api/" + servico;
	}
	public int getQuantidadeDeArquivosPorUpload() {
		// A value that is not a number throws NumberFormatException.
		return Integer.parseInt(propriedades.getProperty("arquivos.por.upload", "50"));
	}
	/** Milliseconds a download thread sleeps once it has every document up to the last NSU. */
	public long getPausaAoAlcancarNSU() {
		// 3600000 ms is one hour.
		return Long.parseLong(propriedades.getProperty("pausa.nsu.ms", "3600000"));
	}
	/** A java-nfe web-service list (an .ini) to use instead of the one the library ships; null for that one. */
	public String getArquivoWebServiceNfe() {
		return propriedades.getProperty("nfe.webservices");
	}
	/** The CT-e distribution service of the tax authority. */
	public String getCTeDistribuicaoUrl() {
		return propriedades.getProperty("cte.distribuicao.url",
				"https://www1.cte.fazenda.gov.br/CTeDistribuicaoDFe/CTeDistribuicaoDFe.asmx");
	}
}
