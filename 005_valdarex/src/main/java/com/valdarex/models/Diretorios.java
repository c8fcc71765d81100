/*
 * Keeps a company's folder paths in a sorted map that Jackson fills from flat JSON properties and
 * writes back the same way; ConfiguracoesLocais and the named getters read single keys.
 */
package com.valdarex.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A company's folders, keyed by model and movement: "NFeEntrada", "NFeSaida", "NFeSincronizacao",
 * "CTeEntrada"...
 */
public class Diretorios {
	private final Map<String, String> diretorios = new TreeMap<>();

	/**
	 * Every JSON property that no other member claims lands here, so a new model-and-movement key
	 * needs no code change.
	 */
	@JsonAnySetter
	public void set(String chave, String diretorio) {
		diretorios.put(chave, diretorio);
	}
	@JsonAnyGetter
	public Map<String, String> getMapa() {
		return diretorios;
	}
	public String get(String chave) {
		return diretorios.get(chave);
	}
	public String getNFeEntrada() {
		return get("NFeEntrada");
	}
	public String getCTeEntrada() {
		return get("CTeEntrada");
	}
	/** Every folder set, in key order. */
	public List<String> lista() {
		List<String> lista = new ArrayList<>();
		// A key that is present with a null or empty path adds nothing to the list.
		diretorios.values().stream().filter(d -> d != null && !d.isEmpty()).forEach(lista::add);
		return lista;
	}
}
