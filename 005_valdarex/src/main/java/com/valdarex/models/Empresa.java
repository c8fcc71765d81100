package com.valdarex.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.valdarex.services.HttpService;
import com.valdarex.utils.ServiceConstants;

import org.json.JSONObject;

/**
 * A company licensed for this desktop, as the API lists it under "empresas".
 */
public class Empresa {
	@JsonProperty("CNPJ")
	private String cnpj;
	@JsonProperty("NomeFantasia")
	private String nomeFantasia;
	@JsonProperty("HashDoCertificado")
	private String hashDoCertificado;
	@JsonProperty("MarcaDoCertificado")
	private String marcaDoCertificado;
	@JsonProperty("SenhaDoCertificado")
	private String senhaDoCertificado;
	/**
	 * Starts out empty, so getDiretorio and getNSU still work when the API omits this field.
	 */
	@JsonProperty("ConfiguracoesLocais")
	private ConfiguracoesLocais configuracoesLocais = new ConfiguracoesLocais();

	public String getCNPJ() {
		return cnpj;
	}
	/**
	 * Keeps the digits only, e.g. "12.345.678/0001-90" becomes "12345678000190". This is the form
	 * the tax services are sent.
	 */
	public String getCNPJLimpo() {
		return cnpj == null ? null : cnpj.replaceAll("[^0-9]", "");
	}
	public String getNomeFantasia() {
		return nomeFantasia;
	}
	public String getHashDoCertificado() {
		return hashDoCertificado;
	}
	public String getMarcaDoCertificado() {
		return marcaDoCertificado;
	}
	public String getSenhaDoCertificado() {
		return senhaDoCertificado;
	}
	public ConfiguracoesLocais getConfiguracoesLocais() {
		return configuracoesLocais;
	}

	/** Sends the company's NSU counters back to the API, which keeps them for the next start. */
	public void atualizarNSU() {
		JSONObject params = new JSONObject();
		params.put("CNPJ", cnpj);
		params.put("NSU", configuracoesLocais.getNSUs());
		HttpService.put(ServiceConstants.config.getApiUrl("empresas"), params);
	}
}
