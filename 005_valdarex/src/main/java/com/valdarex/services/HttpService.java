/*
 * Sends JSON requests to the service API and returns the decoded JSON reply, or null on failure.
 * obterEmpresas and atualizarCertificados unwrap an array from the reply, and uploadDeArquivos
 * packs local XML files into one upload. Every call goes through request, which builds a fresh
 * client, adds the shared headers and authorisation from ServiceConstants.config, and switches the
 * tray icon to blue when the site answers or red when the connection is refused.
 */
package com.valdarex.services;

import com.valdarex.models.CertificadoOC;
import com.valdarex.models.Empresa;
import com.valdarex.utils.FileUtils;
import com.valdarex.utils.ServiceConstants;
import com.valdarex.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.json.JSONArray;
import org.json.JSONObject;

public class HttpService {
	/**
	 * Returns only the array under the "empresas" key; a failed request or a reply without that
	 * key gives null.
	 */
	public static JSONArray obterEmpresas() {
		String empresasService = "empresas";
		JSONObject retorno = get(ServiceConstants.config.getApiUrl(empresasService));
		JSONArray empresas = null;
		if(retorno != null && retorno.has(empresasService))
			empresas = (JSONArray) retorno.get(empresasService);
		return empresas;
	}
	public static JSONArray atualizarCertificados(List<CertificadoOC> certificados) {
		String certificadosService = "certificados";
		// The certificate list is sent as a JSON array string and the reply's "certificados" array
		// is returned, or null.
		String certificadosString = JSONObject.valueToString(certificados);
		JSONObject retorno = post(ServiceConstants.config.getApiUrl(certificadosService), 
				certificadosString);
		JSONArray certificadosArray = null;
		if(retorno != null && retorno.has(certificadosService))
			certificadosArray = (JSONArray) retorno.get(certificadosService);
		return certificadosArray;
	}

	public static JSONObject get(String url) {
		return get(url, null);
	}
	/**
	 * For GET the params are not sent; only POST and PUT build a body from them.
	 */
	public static JSONObject get(String url, Object params) {
		return request("GET", url, params);
	}
	public static JSONObject post(String url, Object params) {
		return request("POST", url, params);
	}
	public static JSONObject put(String url, Object params) {
		return request("PUT", url, params);
	}
	/**
	 * Any method other than GET, POST or PUT leaves request null, so nothing is sent and null is
	 * returned.
	 */
	private static JSONObject request(String method, String url, Object paramsObject) {
		JSONObject jsonResponse = null;
		// A new client is built and closed on each call, so no connection is reused between
		// requests.
		try (CloseableHttpClient httpClient = HttpClientBuilder.create().build();) {
			HttpRequestBase request = null;
			switch (method) {
				case "GET":
					request = new HttpGet(url);
					break;
				case "POST":
					HttpPost httpPost = new HttpPost(url);
					// POST and PUT call toString on the params, so they need a non-null object.
					StringEntity params = new StringEntity(paramsObject.toString(), "UTF-8");
					httpPost.setEntity(params);
					request = httpPost;
					break;
				case "PUT":
					HttpPut httpPut = new HttpPut(url);
					params = new StringEntity(paramsObject.toString(), "UTF-8");
					httpPut.setEntity(params);
					request = httpPut;
					break;
			}
			if(request != null) {
				request.addHeader("Content-Type", "application/json;charset=UTF-8");
				request.addHeader("User-Agent", "br.valdarex.gestor");
				request.addHeader("Service-Version", ServiceConstants.VersaoDoServico);
				ConfiguracoesService latestConfig = ServiceConstants.config;
				// Authorization is added only when the config exists and its ID is non-empty.
				if(latestConfig != null)
					if(latestConfig.getID()!=null && latestConfig.getID().length()>0)
						request.addHeader("Authorization", latestConfig.getID());
				CloseableHttpResponse httpResponse = httpClient.execute(request);
				jsonResponse = StringUtils.decodeJsonResponse(httpResponse);
				// A successful call to the site marks the server as online in the tray
				if(ServiceConstants.config != null && 
						url.startsWith(ConfiguracoesService.getSiteUrl())) {
					ServiceConstants.trayConfig.
							setTooltip("OnContábil - Gerenciamento Fiscal");
					ServiceConstants.trayConfig.setIcon("azul");
				}
			}
		} catch (IOException e) {
			// Only a refused connection turns the icon red; other IO errors just print the trace
			// and return null.
			if(e.getMessage().contains("Connection refused") && ServiceConstants.trayConfig != null) {
				ServiceConstants.trayConfig.setIcon("vermelho");
				ServiceConstants.trayConfig.setTooltip("O servidor OnContábil parece estar fora do ar...");
			}
			e.printStackTrace();
		}
		return jsonResponse;
	}
	/**
	 * Each file becomes an object with its hash, absolute path, company CNPJ and XML text; a file
	 * that throws IOException while hashed or read is left out, and the rest are still uploaded.
	 */
	public static JSONObject uploadDeArquivos(Empresa empresa, List<File> arquivo) {
		JSONArray xmls = new JSONArray();
		arquivo.forEach(_arquivo -> {
			try {
				JSONObject xmlObject = new JSONObject();
				xmlObject.put("hash", FileUtils.getFileHash(empresa, _arquivo));
				// Backslashes become forward slashes, e.g. C:\xml\a.xml is sent as C:/xml/a.xml.
				xmlObject.put("caminhoLocal", _arquivo.getAbsolutePath().replace("\\", "/"));
				xmlObject.put("cnpj", empresa.getCNPJ());
				xmlObject.put("xml", FileUtils.readFile(_arquivo));
				xmls.put(xmlObject);
			} catch (IOException e) {
				e.printStackTrace();
			}
		});
		return uploadDeArquivos(empresa, xmls);
	}
	public static JSONObject uploadDeArquivos(Empresa empresa, JSONArray xmls) {
		String uploadService = "upload-v3-temporario";
		JSONObject params = new JSONObject();
		params.put("xmls", xmls);
		// The whole batch goes in one POST as {"xmls": [...]}.
		return post(ServiceConstants.config.getApiUrl(uploadService), params);
	}
}
