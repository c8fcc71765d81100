/*
 * Keeps an in-memory list of the companies authorised for this licence and starts each company's
 * worker threads. run schedules a repeating task that reloads local certificates through
 * CertificadosService and then fetches the company list through HttpService. When the fetched list
 * differs from the cached one, the cache is replaced and threads are started for every company.
 * Threads are named by runnable class plus CNPJ, so checaAutorizacao can find and stop a company's
 * thread once the company is no longer in the cache.
 */
package com.valdarex.services;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.valdarex.models.Empresa;
import com.valdarex.threads.DownloadCTe;
import com.valdarex.threads.DownloadNFe;
import com.valdarex.threads.DownloadWeb;
import com.valdarex.threads.ManifestacaoDeArquivos;
import com.valdarex.threads.UploadQueue;
import com.valdarex.utils.FileUtils;
import com.valdarex.utils.ServiceConstants;
import com.valdarex.utils.ThreadUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmpresasService implements Runnable {
	static final Logger logger = LoggerFactory.getLogger(CertificadosService.class);
	static final Logger errorLogger = LoggerFactory.getLogger("error");
	/**
	 * Shared cache, null until the first fetch returns a list; replaced as a whole, never edited
	 * in place.
	 */
	private static List<Empresa> empresasLocais;
	public static Empresa buscarPorCNPJ(String cnpj) {
		return buscarPorCNPJ(empresasLocais, cnpj);
	}
	/**
	 * Linear scan that keeps going after a hit, so with duplicate CNPJs the last match wins;
	 * returns null for a null list or when nothing matches.
	 */
	public static Empresa buscarPorCNPJ(List<Empresa> lista, String cnpj) {
		Empresa empresa = null;
		if(lista != null) {
			for (Empresa e : lista) {
				if(e.getCNPJ().equals(cnpj)) {
					empresa = e;
				}
			}
		}
		return empresa;
	}

	@Override
	public void run() {
		// Certificates are refreshed before companies on every tick; 10 is passed to setInterval
		// as the repeat argument.
		ServiceConstants.setInterval(() -> {
			CertificadosService.setCertificadosLocais();
			atualizarEmpresasLocais();
			return null;
		}, 10);
	}
	
	public static List<Empresa> getEmpresasLocais() {
		return empresasLocais;
	}
	private void atualizarEmpresasLocais() {
		try {
			JSONArray empresasResponse = HttpService.obterEmpresas();
			// A null response (request failure or no "empresas" key) leaves the cache and running
			// threads untouched.
			if(empresasResponse != null) {
				List<Empresa> empresas = FileUtils.mapper.readValue(empresasResponse.toString(), 
						new TypeReference<List<Empresa>>() {});

				// Lists are compared through their JSON serialisation, so any change to any field
				// of any company counts as a change and restarts the thread setup for all of them.
				if(!JSONObject.valueToString(empresas).equals(JSONObject.valueToString(empresasLocais))) {
					if(empresas.isEmpty()) {
						logger.info("======== NÃO HÁ EMPRESAS AUTENTICADAS PARA ESTA LICENÇA ========");
					}else {
						logger.info("======== EMPRESAS AUTENTICADAS PARA ESTA LICENÇA ========");
						// Only on the first load, while the cache is still null; e.g. 1 gives "1
						// empresa autenticada", 3 gives "3 empresas autenticadas".
						if(empresasLocais == null)
							ServiceConstants.displayMessage(empresas.size() + " empresa" + 
									(empresas.size() > 1 ? "s" : "") + " autenticada" + 
											(empresas.size() > 1 ? "s" : "") + " para esta máquina.");
					}
					empresasLocais = empresas;
					empresasLocais.forEach(empresa -> {
						logger.info(empresa.getCNPJ() + " - " + empresa.getNomeFantasia() 
						+ " - " + empresa.getHashDoCertificado());
						iniciarThreadsDaEmpresa(empresa);
					});
				} else {
					logger.debug("======== NÃO HOUVERAM ALTERAÇÕES NAS EMPRESAS ========");
				}
			}
		} catch (JsonProcessingException e) {
			errorLogger.error(e.getMessage());
		}
	}
	/**
	 * With a certificate hash, NF-e and CT-e downloads start only when their input directory is
	 * set, while manifestation always starts; a company with directories always gets an upload
	 * queue, plus web download only when it has no hash.
	 */
	private void iniciarThreadsDaEmpresa(Empresa empresa) {
		String hash = empresa.getHashDoCertificado();
		if(hash != null) {
			if(empresa.getConfiguracoesLocais().getDiretorios().getNFeEntrada() != null)
				iniciarThread(empresa, new DownloadNFe(empresa));
			if(empresa.getConfiguracoesLocais().getDiretorios().getCTeEntrada() != null)
				iniciarThread(empresa, new DownloadCTe(empresa));
			iniciarThread(empresa, new ManifestacaoDeArquivos(empresa));
		}
		if(!empresa.getConfiguracoesLocais().getDiretorios().lista().isEmpty()) {
			if(hash == null)
				iniciarThread(empresa, new DownloadWeb(empresa, getEmpresasLocais()));
			iniciarThread(empresa, new UploadQueue(empresa));
		}
	}
	private void iniciarThread(Empresa empresa, Runnable runnable) {
		iniciarThread(empresa, runnable, null);
	}
	private void iniciarThread(Empresa empresa, Runnable runnable, String nameAppend) {
		// Name is class simple name plus CNPJ, e.g. "UploadQueue" followed by the CNPJ;
		// checaAutorizacao rebuilds the same name to find the thread.
		String nome = runnable.getClass().getSimpleName() + empresa.getCNPJ();
		if(nameAppend != null)
			nome += nameAppend;
		ThreadUtils.startThreadByName(nome, runnable);
	}
	/**
	 * Meant to be called from a running worker: if the company's CNPJ is gone from the cache, the
	 * thread registered under that worker's name is stopped and false is returned.
	 */
	public static boolean checaAutorizacao(Runnable thread, Empresa empresa) {
		Empresa empresa1 = buscarPorCNPJ(empresa.getCNPJ());
		boolean autorizacao = empresa1 != null;
		String nomeDaThread = thread.getClass().getSimpleName() + empresa.getCNPJ();
		if(!autorizacao && ThreadUtils.getThreadByName(nomeDaThread) != null) {
			logger.info("A Thread " + nomeDaThread + " foi parada pois a empresa foi desautorizada para esta licença.");
			ThreadUtils.stopThreadByName(nomeDaThread);
		}
		return autorizacao;
	}
}
