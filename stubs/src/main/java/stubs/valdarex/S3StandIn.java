/*
 * Stand-in for Amazon S3, which 005_valdarex reads sync bundles from (AwsUtil.readObjectFromS3)
 * and which can't be had here. A plain HTTP server on loopback (JDK com.sun.net.httpserver) that
 * serves path-style GET /bucket/key of the objects put into it; the tests put the objects, as the
 * backend that writes them would.
 */
package stubs.valdarex;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.codec.digest.DigestUtils;

public class S3StandIn {
	private final Map<String, byte[]> objetos = new ConcurrentHashMap<>();
	private final HttpServer server;

	public S3StandIn(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::atender);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public void put(String bucket, String key, byte[] conteudo) {
		objetos.put(bucket + "/" + key, conteudo);
	}

	private void atender(HttpExchange troca) throws IOException {
		// Only GET returns an object. HEAD or PUT get 404 NoSuchKey here, unlike S3, which answers
		// HEAD and stores a PUT.
		byte[] objeto = troca.getRequestMethod().equals("GET")
				? objetos.get(troca.getRequestURI().getPath().substring(1)) : null;
		byte[] resposta = objeto;
		if (objeto == null) {
			resposta = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message></Error>"
					.getBytes(StandardCharsets.UTF_8);
			troca.getResponseHeaders().set("Content-Type", "application/xml");
		} else {
			troca.getResponseHeaders().set("ETag", "\"" + DigestUtils.md5Hex(objeto) + "\"");
			troca.getResponseHeaders().set("Content-Type", "application/octet-stream");
		}
		troca.sendResponseHeaders(objeto == null ? 404 : 200, resposta.length);
		try (OutputStream saida = troca.getResponseBody()) {
			saida.write(resposta);
		}
	}
}
