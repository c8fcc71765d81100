package com.valdarex.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;
import java.util.TreeMap;

/**
 * A company's settings on this desktop: its folders and the last NSU fetched per document model.
 */
public class ConfiguracoesLocais {
	@JsonProperty("Diretorios")
	private Diretorios diretorios = new Diretorios();
	/**
	 * TreeMap keeps the models in key order, so the NSU map sent to the API is sorted.
	 */
	@JsonProperty("NSU")
	private Map<String, String> nsu = new TreeMap<>();

	public Diretorios getDiretorios() {
		return diretorios;
	}
	/** The folder of a model and movement, e.g. ("NFe", "Sincronizacao"); null when none is set. */
	public String getDiretorio(String modelo, String movimento) {
		return diretorios.get(modelo + movimento);
	}
	/** The stored NSU of a model, "0" when none was fetched yet. */
	public String getNSU(String tipoDeNSU) {
		return nsu.getOrDefault(tipoDeNSU, "0");
	}
	public void setNSU(String tipoDeNSU, int valor) {
		nsu.put(tipoDeNSU, String.valueOf(valor));
	}
	/**
	 * Returns the live map, not a copy; Empresa.atualizarNSU sends it as it stands.
	 */
	public Map<String, String> getNSUs() {
		return nsu;
	}
}
