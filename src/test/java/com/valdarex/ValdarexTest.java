package com.valdarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.amazonaws.services.sqs.model.Message;
import com.amazonaws.services.sqs.model.ReceiveMessageRequest;
import com.valdarex.models.Empresa;
import com.valdarex.services.EmpresasService;
import com.valdarex.services.HttpService;
import com.valdarex.threads.UploadQueue;
import com.valdarex.utils.ArquivoFiscalUtil;
import com.valdarex.utils.FileUtils;
import com.valdarex.utils.ServiceConstants;
import com.valdarex.utils.ThreadUtils;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.XML;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The tray program as its Main starts it (see Ambiente), each thread seen at the stand-ins, and
 * the rules those threads rest on.
 */
class ValdarexTest {

	@BeforeAll
	static void iniciar() throws Exception {
		// Ambiente's own guard makes this harmless if another class has started the environment
		// already.
		Ambiente.iniciar();
	}

	/**
	 * Only the file name of caminhoLocal is kept, so a/saida/valida.xml and b/entrada/valida.xml
	 * both give valida.xml; the CNPJ filter tells them apart.
	 */
	private static List<String> enviados(String cnpj) {
		return Ambiente.api.recebidos.stream().filter(xml -> xml.getString("cnpj").equals(cnpj))
				.map(xml -> new File(xml.getString("caminhoLocal")).getName()).collect(Collectors.toList());
	}

	@Test
	void companyRefreshStartsTheThreadsOfEachLicensedCompany() throws Exception {
		// Waits for B's web download thread, then checks the other threads without waiting.
		Ambiente.esperar(() -> ThreadUtils.getThreadByName("DownloadWeb" + Ambiente.B) != null);
		// The order is part of the check: A must come before B.
		assertEquals(List.of(Ambiente.A, Ambiente.B), EmpresasService.getEmpresasLocais().stream()
				.map(Empresa::getCNPJ).collect(Collectors.toList()));
		assertTrue(ThreadUtils.getThreadByName("UploadQueue" + Ambiente.A) != null);
		assertTrue(ThreadUtils.getThreadByName("ManifestacaoDeArquivos" + Ambiente.A) != null);
		assertTrue(ThreadUtils.getThreadByName("UploadQueue" + Ambiente.B) != null);
		// a company with a certificate is not synchronized through the web; one without sends no manifest
		assertNull(ThreadUtils.getThreadByName("DownloadWeb" + Ambiente.A));
		assertNull(ThreadUtils.getThreadByName("ManifestacaoDeArquivos" + Ambiente.B));
		JSONObject relatado = Ambiente.api.certificados.get(0);
		assertEquals(Ambiente.DESKTOP, relatado.getString("desktop"));
		assertEquals("certificado.pfx", relatado.getJSONArray("certificados").getJSONObject(0).getString("nome"));
	}

	@Test
	void uploadSendsTheValidFilesAndKeepsTheirHashes() throws Exception {
		Ambiente.esperar(() -> enviados(Ambiente.A).contains("valida.xml") && enviados(Ambiente.B).contains("valida.xml"));
		assertFalse(enviados(Ambiente.A).contains("invalida.xml"));
		Empresa a = EmpresasService.buscarPorCNPJ(Ambiente.A);
		String hashes = FileUtils.readFile(ServiceConstants.hashFilePath);
		// The recorded hash is computed per company and file, so it is looked up with A and the
		// exact file.
		assertTrue(hashes.contains(FileUtils.getFileHash(a, Ambiente.caminho("a/saida/valida.xml").toFile())));
		// the invalid file is recorded too, so it is not validated again
		Ambiente.esperar(() -> FileUtils.readFile(ServiceConstants.hashFilePath)
				.contains(FileUtils.getFileHash(a, Ambiente.caminho("a/saida/invalida.xml").toFile())));

		// a second pass over the same folder sends the file no more
		Thread outra = new Thread(new UploadQueue(a), "segunda passada");
		// Daemon, so the extra pass cannot keep the JVM alive.
		outra.setDaemon(true);
		outra.start();
		// A second send can only show up as a second record, so this waits a fixed 3 s and then
		// requires exactly one record for the file.
		Thread.sleep(3000);
		assertEquals(1, Ambiente.api.recebidos.stream().filter(xml -> xml.getString("caminhoLocal")
				.equals(Ambiente.caminho("a/saida/valida.xml").toString())).count());

		// accented text reaches the API as written
		String nome = "<xNome>Comércio São João</xNome>";
		HttpService.uploadDeArquivos(a, new JSONArray().put(new JSONObject().put("hash", "acentos")
				.put("cnpj", Ambiente.A).put("caminhoLocal", "/acentos.xml").put("xml", nome)));
		assertTrue(Ambiente.api.recebidos.stream().anyMatch(xml -> xml.getString("xml").equals(nome)));
	}

	@Test
	void downloadWebUnzipsTheInlineAndTheS3BundlesThenRequestsTheNextOnes() throws Exception {
		File sincronizacao = Ambiente.caminho("b/sincronizacao").toFile();
		// Both bundles must be unzipped into company B's folder, B being the Empresa attribute on
		// the messages.
		Ambiente.esperar(() -> new File(sincronizacao, "nota-inline.xml").exists() && new File(sincronizacao, "nota-s3.xml").exists());

		String fifo = Ambiente.backend.getQueueUrl("Sincronizacao.fifo").getQueueUrl();
		// A 20-second long poll; only the first request is checked, for company B, this desktop,
		// NFe and Entrada.
		List<Message> pedidos = Ambiente.backend.receiveMessage(new ReceiveMessageRequest(fifo).withWaitTimeSeconds(20)).getMessages();
		JSONObject pedido = new JSONObject(pedidos.get(0).getBody());
		assertEquals(Ambiente.B, pedido.getString("Empresa"));
		assertEquals(Ambiente.DESKTOP, pedido.getString("Authorization"));
		assertEquals("NFe", pedido.getString("Modelo"));
		assertEquals("Entrada", pedido.getString("Movimento"));

		// the bundles read were deleted from the desktop's queue
		String fila = Ambiente.backend.getQueueUrl(Ambiente.DESKTOP).getQueueUrl();
		// With no message in flight, the two bundles received must have been deleted, not just
		// hidden; the attribute is a string.
		assertEquals("0", Ambiente.backend.getQueueAttributes(fila, List.of("ApproximateNumberOfMessagesNotVisible"))
				.getAttributes().get("ApproximateNumberOfMessagesNotVisible"));
	}

	@Test
	void manifestIsSentToTheTaxAuthorityAndReported() throws Exception {
		// Only the first event is checked, against the key and values below.
		Ambiente.esperar(() -> !Ambiente.sefaz.eventos.isEmpty());
		JSONObject evento = Ambiente.sefaz.eventos.get(0);
		assertEquals(Ambiente.CHAVE_MANIFESTO, evento.getString("chNFe"));
		assertEquals("210210", evento.getString("tpEvento"));
		assertEquals("12345678000190", evento.getString("CNPJ"));
		JSONObject manifesto = Ambiente.api.desktop(Ambiente.DESKTOP).getJSONObject("manifestos")
				.getJSONArray(Ambiente.A).getJSONObject(0);
		Ambiente.esperar(() -> manifesto.optBoolean("transmitido"));
		assertEquals("210210", manifesto.getString("situacao"));
	}

	@Test
	void certificateDownloadsSaveTheDocumentsAfterTheNsuAndMoveItOn() throws Exception {
		// Saved files are named by NSU with 15 zero-padded digits; the NFe counter must end at 2
		// and the CTe one at 1.
		Ambiente.esperar(() -> Ambiente.caminho("a/entrada/000000000000002.xml").toFile().exists()
				&& Ambiente.caminho("a/cte/000000000000001.xml").toFile().exists());
		assertTrue(FileUtils.readFile(Ambiente.caminho("a/entrada/000000000000001.xml").toFile())
				.contains("53261111111111000111550010000000051000000057"));
		Empresa a = EmpresasService.buscarPorCNPJ(Ambiente.A);
		Ambiente.esperar(() -> a.getConfiguracoesLocais().getNSU("NFe").equals("2")
				&& a.getConfiguracoesLocais().getNSU("CTe").equals("1"));
	}

	@Test
	void aCompanyTheApiDoesNotLicenseIsNotProcessed() throws Exception {
		Empresa c = FileUtils.mapper.readValue(Ambiente.api.desktop("outro-desktop").getJSONArray("empresas")
				.getJSONObject(0).toString(), Empresa.class);
		// C is licensed only for another desktop, so its upload thread must end by itself, sending
		// nothing and leaving C out of the local companies.
		ThreadUtils.startThreadByName("UploadQueue" + Ambiente.C, new UploadQueue(c));
		Ambiente.esperar(() -> ThreadUtils.getThreadByName("UploadQueue" + Ambiente.C) == null);
		assertTrue(enviados(Ambiente.C).isEmpty());
		assertNull(EmpresasService.buscarPorCNPJ(Ambiente.C));
	}

	@Test
	void schemaIsChosenByRootAndVersion() throws Exception {
		// The schema path follows from the root element and the version on its protocol or event
		// element; an unknown version such as 2.00 or an unknown root gives null.
		assertEquals("NFe/procNFe_v4.00.xsd", ArquivoFiscalUtil.getSchema(XML.toJSONObject(
				"<nfeProc><NFe/><protNFe versao=\"4.00\"/></nfeProc>")));
		assertEquals("NFe/procNFe_v3.10.xsd", ArquivoFiscalUtil.getSchema(XML.toJSONObject(
				"<nfeProc><NFe/><protNFe versao=\"3.10\"/></nfeProc>")));
		assertEquals("NFe/resNFe_v1.01.xsd", ArquivoFiscalUtil.getSchema(XML.toJSONObject("<resNFe versao=\"1.01\"/>")));
		assertEquals("NFe/procEventoNFe_v1.00.xsd", ArquivoFiscalUtil.getSchema(XML.toJSONObject(
				"<procEventoNFe><evento versao=\"1.00\"/></procEventoNFe>")));
		assertEquals("CTe/procCTe_v3.00.xsd", ArquivoFiscalUtil.getSchema(XML.toJSONObject(
				"<cteProc><CTe/><protCTe versao=\"3.00\"/></cteProc>")));
		assertNull(ArquivoFiscalUtil.getSchema(XML.toJSONObject("<nfeProc><NFe/><protNFe versao=\"2.00\"/></nfeProc>")));
		assertNull(ArquivoFiscalUtil.getSchema(XML.toJSONObject("<outro versao=\"4.00\"/>")));

		// the shipped schemas, unpacked by the start, tell the valid document from the invalid one
		assertTrue(ArquivoFiscalUtil.validarContraSchema(Ambiente.caminho("a/saida/valida.xml").toFile(), "NFe/procNFe_v4.00.xsd", "valida"));
		assertFalse(ArquivoFiscalUtil.validarContraSchema(Ambiente.caminho("a/saida/invalida.xml").toFile(), "NFe/procNFe_v4.00.xsd", "invalida"));
	}

	@Test
	void nsuMovesOnUntilTheLastOneThenTheThreadPauses() throws Exception {
		// company B, whose NSU no download thread moves
		Empresa b = FileUtils.mapper.readValue(Ambiente.api.desktop(Ambiente.DESKTOP).getJSONArray("empresas")
				.getJSONObject(1).toString(), Empresa.class);
		// Without ProximoNSU the NSU stays at 0.
		ThreadUtils.checarPausaNaThread("NFe", b, new JSONObject().put("UltimoNSU", "9"));
		assertEquals("0", b.getConfiguracoesLocais().getNSU("NFe"));

		// ProximoNSU 5 below UltimoNSU 9: the NSU moves to 5 and is stored by the API too.
		ThreadUtils.checarPausaNaThread("NFe", b, new JSONObject().put("UltimoNSU", "9").put("ProximoNSU", "5"));
		assertEquals("5", b.getConfiguracoesLocais().getNSU("NFe"));
		// the new NSU is kept by the API
		assertEquals("5", Ambiente.api.desktop(Ambiente.DESKTOP).getJSONArray("empresas").getJSONObject(1)
				.getJSONObject("ConfiguracoesLocais").getJSONObject("NSU").getString("NFe"));

		long inicio = System.currentTimeMillis();
		// ProximoNSU equal to UltimoNSU: the call pauses for at least the 300 ms of pausa.nsu.ms,
		// and the NSU stays 5.
		ThreadUtils.checarPausaNaThread("NFe", b, new JSONObject().put("UltimoNSU", "5").put("ProximoNSU", "5"));
		assertTrue(System.currentTimeMillis() - inicio >= 300);
		assertEquals("5", b.getConfiguracoesLocais().getNSU("NFe"));
	}
}
