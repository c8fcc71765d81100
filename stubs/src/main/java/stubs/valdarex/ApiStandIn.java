/*
 * Stand-in for the fiscal web API that 005_valdarex talks to (its site.url + "/api/..."), which
 * can't be had here. A plain HTTP server on loopback (JDK com.sun.net.httpserver) that keeps, per
 * desktop ID (the Authorization header), the companies licensed to it and their pending manifests,
 * read from a JSON file: {"<desktop ID>": {"empresas": [...], "manifestos": {"<CNPJ>": [{"chave",
 * "situacao"}]}}}. It answers GET/PUT empresas, POST certificados, POST upload-v3-temporario and
 * GET/PUT desktop-manifesto, and keeps what it was sent.
 */
package stubs.valdarex;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiStandIn {
	private final JSONObject desktops;
	private final HttpServer server;
	/** Every document accepted by upload-v3-temporario, as sent. */
	public final List<JSONObject> recebidos = new CopyOnWriteArrayList<>();
	/** Every certificate list reported, per desktop: {"desktop", "certificados"}. */
	public final List<JSONObject> certificados = new CopyOnWriteArrayList<>();

	public ApiStandIn(JSONObject desktops, int port) throws IOException {
		this.desktops = desktops;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api/", this::atender);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** A desktop's data, as kept now; an empty one for an ID the API doesn't know. */
	public synchronized JSONObject desktop(String id) {
		return id != null && desktops.has(id) ? desktops.getJSONObject(id) : new JSONObject().put("empresas", new JSONArray());
	}

	private synchronized void atender(HttpExchange troca) throws IOException {
		String servico = troca.getRequestURI().getPath().substring("/api/".length());
		String metodo = troca.getRequestMethod();
		String id = troca.getRequestHeaders().getFirst("Authorization");
		JSONObject desktop = desktop(id);
		String corpo = new String(troca.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		JSONObject resposta = new JSONObject();
		int status = 200;
		if (servico.equals("empresas") && metodo.equals("GET")) {
			resposta.put("empresas", desktop.getJSONArray("empresas"));
		} else if (servico.equals("empresas") && metodo.equals("PUT")) {
			JSONObject nsu = new JSONObject(corpo);
			JSONObject empresa = empresa(desktop, nsu.getString("CNPJ"));
			if (empresa == null) {
				status = 404;
			} else {
				empresa.getJSONObject("ConfiguracoesLocais").put("NSU", nsu.getJSONObject("NSU"));
			}
		} else if (servico.equals("certificados") && metodo.equals("POST")) {
			JSONArray lista = new JSONArray(corpo);
			certificados.add(new JSONObject().put("desktop", id).put("certificados", lista));
			resposta.put("certificados", lista);
		} else if (servico.equals("upload-v3-temporario") && metodo.equals("POST")) {
			JSONArray aceitos = new JSONArray();
			JSONArray rejeitados = new JSONArray();
			for (Object item : new JSONObject(corpo).getJSONArray("xmls")) {
				JSONObject xml = (JSONObject) item;
				if (empresa(desktop, xml.getString("cnpj")) != null && !xml.optString("xml").isEmpty()) {
					recebidos.add(xml);
					aceitos.put(new JSONObject().put("hash", xml.getString("hash")));
				} else {
					rejeitados.put(new JSONObject().put("hash", xml.optString("hash"))
							.put("message", xml.optString("caminhoLocal") + ": empresa não autorizada para esta licença"));
				}
			}
			resposta.put("aceitos", aceitos).put("rejeitados", rejeitados);
		} else if (servico.equals("desktop-manifesto") && metodo.equals("GET")) {
			String cnpj = URLDecoder.decode(troca.getRequestURI().getRawQuery().replaceFirst("^CNPJ=", ""), StandardCharsets.UTF_8);
			JSONArray pendentes = new JSONArray();
			if (empresa(desktop, cnpj) != null) {
				for (Object item : manifestos(desktop, cnpj)) {
					JSONObject manifesto = (JSONObject) item;
					if (!manifesto.optBoolean("transmitido")) {
						pendentes.put(new JSONObject().put("chave", manifesto.get("chave")).put("situacao", manifesto.get("situacao")));
					}
				}
			}
			resposta.put("arquivos", pendentes);
		} else if (servico.equals("desktop-manifesto") && metodo.equals("PUT")) {
			JSONObject enviado = new JSONObject(corpo);
			status = 404;
			for (Object empresa : desktop.getJSONArray("empresas")) {
				for (Object item : manifestos(desktop, ((JSONObject) empresa).getString("CNPJ"))) {
					JSONObject manifesto = (JSONObject) item;
					if (manifesto.getString("chave").equals(enviado.getString("chave"))) {
						manifesto.put("situacao", enviado.getString("situacao")).put("transmitido", true);
						status = 200;
					}
				}
			}
		} else {
			status = 404;
		}
		byte[] bytes = resposta.toString().getBytes(StandardCharsets.UTF_8);
		troca.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		troca.sendResponseHeaders(status, bytes.length);
		try (OutputStream saida = troca.getResponseBody()) {
			saida.write(bytes);
		}
	}

	private static JSONObject empresa(JSONObject desktop, String cnpj) {
		for (Object empresa : desktop.getJSONArray("empresas")) {
			if (((JSONObject) empresa).getString("CNPJ").equals(cnpj)) {
				return (JSONObject) empresa;
			}
		}
		return null;
	}

	private static JSONArray manifestos(JSONObject desktop, String cnpj) {
		JSONObject manifestos = desktop.optJSONObject("manifestos");
		return manifestos != null && manifestos.has(cnpj) ? manifestos.getJSONArray(cnpj) : new JSONArray();
	}

	/** args: the JSON file of desktops, the port. */
	public static void main(String[] args) throws IOException {
		JSONObject desktops = new JSONObject(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8));
		ApiStandIn api = new ApiStandIn(desktops, Integer.parseInt(args[1]));
		System.out.println("API stand-in on 127.0.0.1:" + api.getPort());
	}
}
