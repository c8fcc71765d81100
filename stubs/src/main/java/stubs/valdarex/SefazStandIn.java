/*
 * Stand-in for the tax authority's NF-e event service (NFeRecepcaoEvento4, SOAP 1.2) that java-nfe
 * sends 005_valdarex's manifest events to, which can't be had here. A plain HTTP server on
 * loopback (JDK com.sun.net.httpserver); java-nfe is pointed at it by a web-service list (.ini)
 * named in the program's settings (nfe.webservices). It registers each event of the batch
 * (key, type, CNPJ) and answers the batch (128) and each event (135, with a protocol number).
 */
package stubs.valdarex;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SefazStandIn {
	static final String NFE = "http://www.portalfiscal.inf.br/nfe";
	private final HttpServer server;
	private final AtomicLong protocolo = new AtomicLong(891000000000000L);
	/** Every event registered: {"chNFe", "tpEvento", "CNPJ", "nProt"}. */
	public final List<JSONObject> eventos = new CopyOnWriteArrayList<>();

	public SefazStandIn(int port) throws IOException {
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

	private void atender(HttpExchange troca) throws IOException {
		StringBuilder retornos = new StringBuilder();
		String idLote = "";
		int status = 200;
		try {
			DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
			fabrica.setNamespaceAware(true);
			Document pedido = fabrica.newDocumentBuilder().parse(troca.getRequestBody());
			idLote = texto((Element) pedido.getElementsByTagNameNS(NFE, "envEvento").item(0), "idLote");
			NodeList infEventos = pedido.getElementsByTagNameNS(NFE, "infEvento");
			for (int i = 0; i < infEventos.getLength(); i++) {
				Element infEvento = (Element) infEventos.item(i);
				JSONObject evento = new JSONObject()
						.put("chNFe", texto(infEvento, "chNFe"))
						.put("tpEvento", texto(infEvento, "tpEvento"))
						.put("CNPJ", texto(infEvento, "CNPJ"))
						.put("nProt", String.valueOf(protocolo.incrementAndGet()));
				eventos.add(evento);
				retornos.append("<retEvento versao=\"1.00\"><infEvento><tpAmb>1</tpAmb><verAplic>stand-in</verAplic>")
						.append("<cOrgao>91</cOrgao><cStat>135</cStat><xMotivo>Evento registrado e vinculado a NF-e</xMotivo>")
						.append("<chNFe>").append(evento.getString("chNFe")).append("</chNFe>")
						.append("<tpEvento>").append(evento.getString("tpEvento")).append("</tpEvento>")
						.append("<nSeqEvento>").append(texto(infEvento, "nSeqEvento")).append("</nSeqEvento>")
						.append("<dhRegEvento>").append(OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS)).append("</dhRegEvento>")
						.append("<nProt>").append(evento.getString("nProt")).append("</nProt></infEvento></retEvento>");
			}
		} catch (Exception e) {
			status = 500;
		}
		String resposta = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\"><soap:Body>"
				+ "<nfeResultMsg xmlns=\"http://www.portalfiscal.inf.br/nfe/wsdl/NFeRecepcaoEvento4\">"
				+ "<retEnvEvento versao=\"1.00\" xmlns=\"" + NFE + "\"><idLote>" + idLote + "</idLote><tpAmb>1</tpAmb>"
				+ "<verAplic>stand-in</verAplic><cOrgao>91</cOrgao><cStat>128</cStat><xMotivo>Lote de Evento Processado</xMotivo>"
				+ retornos + "</retEnvEvento></nfeResultMsg></soap:Body></soap:Envelope>";
		byte[] bytes = resposta.getBytes(StandardCharsets.UTF_8);
		troca.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
		troca.sendResponseHeaders(status, bytes.length);
		try (OutputStream saida = troca.getResponseBody()) {
			saida.write(bytes);
		}
	}

	private static String texto(Element pai, String nome) {
		NodeList nos = pai.getElementsByTagNameNS(NFE, nome);
		return nos.getLength() == 0 ? "" : nos.item(0).getTextContent();
	}
}
