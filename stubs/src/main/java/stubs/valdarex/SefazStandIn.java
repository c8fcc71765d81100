/*
 * Stand-in for the tax authority's services that 005_valdarex uses, which can't be had here: the
 * NF-e event service (NFeRecepcaoEvento4) that java-nfe sends manifest events to, and the NF-e and
 * CT-e distribution services (NFeDistribuicaoDFe, CTeDistribuicaoDFe). A plain SOAP server on
 * loopback (JDK com.sun.net.httpserver); the program is pointed at it by its settings
 * (nfe.webservices, a java-nfe web-service list; cte.distribuicao.url). It registers each event of
 * a batch (key, type, CNPJ) and answers the batch (128) and each event (135, with a protocol
 * number); it hands out the documents put into it for a CNPJ, in NSU order, 50 at a time.
 */
package stubs.valdarex;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SefazStandIn {
	static final String NFE = "http://www.portalfiscal.inf.br/nfe";
	static final String CTE = "http://www.portalfiscal.inf.br/cte";
	private final Map<String, List<String[]>> documentos = new HashMap<>();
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

	/** Puts a document in the distribution service for the CNPJ (modelo "nfe" or "cte"); its NSU is the next one. */
	public synchronized void documento(String modelo, String cnpj, String schema, String xml) {
		documentos.computeIfAbsent(modelo + cnpj, k -> new ArrayList<>()).add(new String[] {schema, xml});
	}

	private synchronized void atender(HttpExchange troca) throws IOException {
		String resposta;
		String envelope = "http://www.w3.org/2003/05/soap-envelope";
		int status = 200;
		try {
			DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
			fabrica.setNamespaceAware(true);
			Document pedido = fabrica.newDocumentBuilder().parse(troca.getRequestBody());
			envelope = pedido.getDocumentElement().getNamespaceURI();
			// Requests are told apart by their content, not their path, so one address serves all
			// three services; anything that is neither an event batch nor an NF-e query is
			// answered as a CT-e query, while the real services each sit at their own address.
			if (pedido.getElementsByTagNameNS(NFE, "envEvento").getLength() > 0) {
				resposta = "<nfeResultMsg xmlns=\"http://www.portalfiscal.inf.br/nfe/wsdl/NFeRecepcaoEvento4\">"
						+ eventos(pedido) + "</nfeResultMsg>";
			} else if (pedido.getElementsByTagNameNS(NFE, "distDFeInt").getLength() > 0) {
				resposta = "<nfeDistDFeInteresseResponse xmlns=\"http://www.portalfiscal.inf.br/nfe/wsdl/NFeDistribuicaoDFe\">"
						+ "<nfeDistDFeInteresseResult>" + distribuicao(pedido, "nfe", NFE, "1.01")
						+ "</nfeDistDFeInteresseResult></nfeDistDFeInteresseResponse>";
			} else {
				resposta = "<cteDistDFeInteresseResponse xmlns=\"http://www.portalfiscal.inf.br/cte/wsdl/CTeDistribuicaoDFe\">"
						+ "<cteDistDFeInteresseResult>" + distribuicao(pedido, "cte", CTE, "1.00")
						+ "</cteDistDFeInteresseResult></cteDistDFeInteresseResponse>";
			}
		} catch (Exception e) {
			// Any failure, such as a body that isn't XML, gives status 500 with an empty Body,
			// where a SOAP 1.2 service sends a Fault.
			status = 500;
			resposta = "";
		}
		byte[] bytes = ("<soap:Envelope xmlns:soap=\"" + envelope + "\"><soap:Body>" + resposta + "</soap:Body></soap:Envelope>")
				.getBytes(StandardCharsets.UTF_8);
		troca.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
		troca.sendResponseHeaders(status, bytes.length);
		try (OutputStream saida = troca.getResponseBody()) {
			saida.write(bytes);
		}
	}

	private String eventos(Document pedido) {
		StringBuilder retornos = new StringBuilder();
		String idLote = texto(pedido.getDocumentElement(), NFE, "idLote");
		NodeList infEventos = pedido.getElementsByTagNameNS(NFE, "infEvento");
		for (int i = 0; i < infEventos.getLength(); i++) {
			Element infEvento = (Element) infEventos.item(i);
			JSONObject evento = new JSONObject()
					.put("chNFe", texto(infEvento, NFE, "chNFe"))
					.put("tpEvento", texto(infEvento, NFE, "tpEvento"))
					.put("CNPJ", texto(infEvento, NFE, "CNPJ"))
					.put("nProt", String.valueOf(protocolo.incrementAndGet()));
			// Every event is registered and answered 135, with tpAmb 1 and cOrgao 91 fixed; the
			// real event service first checks the signature, the key and the event, rejects what
			// fails with its own codes, and answers in the request's environment.
			eventos.add(evento);
			retornos.append("<retEvento versao=\"1.00\"><infEvento><tpAmb>1</tpAmb><verAplic>stand-in</verAplic>")
					.append("<cOrgao>91</cOrgao><cStat>135</cStat><xMotivo>Evento registrado e vinculado a NF-e</xMotivo>")
					.append("<chNFe>").append(evento.getString("chNFe")).append("</chNFe>")
					.append("<tpEvento>").append(evento.getString("tpEvento")).append("</tpEvento>")
					.append("<nSeqEvento>").append(texto(infEvento, NFE, "nSeqEvento")).append("</nSeqEvento>")
					.append("<dhRegEvento>").append(agora()).append("</dhRegEvento>")
					.append("<nProt>").append(evento.getString("nProt")).append("</nProt></infEvento></retEvento>");
		}
		return "<retEnvEvento versao=\"1.00\" xmlns=\"" + NFE + "\"><idLote>" + idLote + "</idLote><tpAmb>1</tpAmb>"
				+ "<verAplic>stand-in</verAplic><cOrgao>91</cOrgao><cStat>128</cStat><xMotivo>Lote de Evento Processado</xMotivo>"
				+ retornos + "</retEnvEvento>";
	}

	/** The documents of the CNPJ after the NSU asked for, at most 50, gzipped. */
	private String distribuicao(Document pedido, String modelo, String ns, String versao) throws IOException {
		Element raiz = pedido.getDocumentElement();
		List<String[]> todos = documentos.getOrDefault(modelo + texto(raiz, ns, "CNPJ"), List.of());
		// Only ultNSU is read. A query by consNSU or consChNFe has no ultNSU, so it fails here
		// with status 500, though the real distribution services answer both kinds.
		int ultimo = Integer.parseInt(texto(raiz, ns, "ultNSU"));
		StringBuilder lote = new StringBuilder();
		int nsu = ultimo;
		// No query is turned away for coming too often, as the real service does with cStat 656.
		while (nsu < todos.size() && nsu < ultimo + 50) {
			String[] documento = todos.get(nsu++);
			ByteArrayOutputStream zip = new ByteArrayOutputStream();
			try (GZIPOutputStream gzip = new GZIPOutputStream(zip)) {
				gzip.write(documento[1].getBytes(StandardCharsets.UTF_8));
			}
			lote.append("<docZip NSU=\"").append(String.format("%015d", nsu)).append("\" schema=\"").append(documento[0])
					.append("\">").append(Base64.getEncoder().encodeToString(zip.toByteArray())).append("</docZip>");
		}
		boolean achou = nsu > ultimo;
		return "<retDistDFeInt versao=\"" + versao + "\" xmlns=\"" + ns + "\"><tpAmb>1</tpAmb><verAplic>stand-in</verAplic>"
				+ "<cStat>" + (achou ? "138" : "137") + "</cStat><xMotivo>" + (achou ? "Documento localizado" : "Nenhum documento localizado")
				+ "</xMotivo><dhResp>" + agora() + "</dhResp><ultNSU>" + String.format("%015d", nsu) + "</ultNSU>"
				+ "<maxNSU>" + String.format("%015d", todos.size()) + "</maxNSU>"
				+ (achou ? "<loteDistDFeInt>" + lote + "</loteDistDFeInt>" : "") + "</retDistDFeInt>";
	}

	private static String agora() {
		return OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
	}

	private static String texto(Element pai, String ns, String nome) {
		NodeList nos = pai.getElementsByTagNameNS(ns, nome);
		return nos.getLength() == 0 ? "" : nos.item(0).getTextContent();
	}
}
