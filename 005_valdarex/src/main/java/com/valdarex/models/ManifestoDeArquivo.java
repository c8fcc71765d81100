package com.valdarex.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.valdarex.services.HttpService;
import com.valdarex.utils.ServiceConstants;

import org.json.JSONObject;

/**
 * A recipient's manifest of a document, as the API lists it under "desktop-manifesto": the
 * document key and its situation (the event code, marked pending by a first character).
 */
public class ManifestoDeArquivo {
	/**
	 * These field names are lower case, unlike Empresa's, to match the API's JSON.
	 */
	@JsonProperty("chave")
	private String chave;
	@JsonProperty("situacao")
	private String situacao;

	public String getChave() {
		return chave;
	}
	public String getSituacao() {
		return situacao;
	}
	/**
	 * Set the new situation first, because transmitir sends whatever is stored here.
	 */
	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

	/** Reports the manifest's new situation to the API. */
	public void transmitir() {
		JSONObject params = new JSONObject();
		params.put("chave", chave);
		params.put("situacao", situacao);
		HttpService.put(ServiceConstants.config.getApiUrl("desktop-manifesto"), params);
	}
}
