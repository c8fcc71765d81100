package com.valdarex.models;

/**
 * A certificate found on this desktop, as reported to the API: its file name and the hash that
 * companies name it by.
 */
public class CertificadoOC {
	private final String nome;
	private final String hash;

	/**
	 * Both values are kept as given; the hash is the md5 hex of the file's bytes, from
	 * CertificadosService.
	 */
	public CertificadoOC(String nome, String hash) {
		this.nome = nome;
		this.hash = hash;
	}
	public String getNome() {
		return nome;
	}
	public String getHash() {
		return hash;
	}
}
