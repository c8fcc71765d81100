package com.valdarex;

import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration;
import com.amazonaws.services.sqs.AmazonSQS;
import com.amazonaws.services.sqs.AmazonSQSClientBuilder;
import com.amazonaws.services.sqs.model.CreateQueueRequest;
import com.amazonaws.services.sqs.model.MessageAttributeValue;
import com.amazonaws.services.sqs.model.SendMessageRequest;
import com.valdarex.utils.ServiceConstants;

import java.awt.SystemTray;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Comparator;
import java.util.concurrent.Callable;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.codec.digest.DigestUtils;
import org.elasticmq.NodeAddress;
import org.elasticmq.rest.sqs.SQSRestServerBuilder;
import org.json.JSONObject;

import stubs.valdarex.ApiStandIn;
import stubs.valdarex.S3StandIn;
import stubs.valdarex.SefazStandIn;

/**
 * Starts once per test JVM what the tray program runs against, all on loopback: Xvfb (display :47,
 * which the build gives the tests) with trayer as the system tray, the API, S3 and tax-authority
 * stand-ins, ElasticMQ for SQS; writes VALDAREX_HOME (settings, desktop ID, certificate, company
 * folders with their documents); puts two sync bundles in the desktop's queue, one inline and one
 * through S3, and documents for company A in the tax authority's distribution; then starts the
 * program as its Main does.
 * The certificate (src/test/resources/valdarex/certificado.pfx, password senha123) was made with
 * openssl req -x509 and subjectAltName=otherName:2.16.76.1.3.3;UTF8:12345678000190, the CNPJ
 * java-nfe reads.
 */
final class Ambiente {
	/**
	 * Written to config/hwid and also used as the name of the desktop's SQS queue; the tests
	 * expect it back as the Authorization of sync requests.
	 */
	static final String DESKTOP = "desktop-teste";
	static final String A = "12345678000190";
	static final String B = "98765432000110";
	static final String C = "11111111000111";
	static final String CHAVE_MANIFESTO = "53261198765432000110550010000000421000000427";
	/**
	 * Taken from the program's own ServiceConstants, so the files written below land under the
	 * path Main is given.
	 */
	static final Path HOME = Paths.get(ServiceConstants.valdarexPath);

	/**
	 * Set once by iniciar and read by the tests afterwards.
	 */
	static ApiStandIn api;
	static S3StandIn s3;
	static SefazStandIn sefaz;
	static AmazonSQS backend;
	private static boolean iniciado;

	static synchronized void iniciar() throws Exception {
		if (iniciado) {
			return;
		}
		// Set before any step runs, so a failure partway is not retried by a later call, which
		// could otherwise start a second display or a second Main.
		iniciado = true;
		iniciarTela();
		if (Files.exists(HOME)) {
			try (Stream<Path> caminhos = Files.walk(HOME)) {
				// Reverse order puts each path after everything beneath it, for example
				// HOME/a/saida/valida.xml before HOME/a/saida, so every directory is already empty
				// when File.delete reaches it.
				caminhos.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		// Kept in a variable because its MD5 also fills @HASH@ in api.json below.
		byte[] certificado = recurso("certificado.pfx");
		escrever(HOME.resolve("certificados/certificado.pfx"), certificado);
		escrever(HOME.resolve("config/hwid"), DESKTOP.getBytes(StandardCharsets.UTF_8));

		// One day back, so the documents carry a past date; the xxx pattern writes the offset as
		// +hh:mm.
		String data = OffsetDateTime.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"));
		// Company A's outgoing folder gets a 4.00 document and a 4.01 one; the tests expect the
		// first to pass schema validation and the second to fail it.
		documento("a/saida/valida.xml", "4.00", "53261112345678000190550010000000011000000013", A, B, data);
		documento("a/saida/invalida.xml", "4.01", "53261112345678000190550010000000021000000024", A, B, data);
		documento("b/entrada/valida.xml", "4.00", "53261111111111000111550010000000031000000035", C, B, data);
		documento("c/saida/valida.xml", "4.00", "53261111111111000111550010000000041000000046", C, B, data);

		api = new ApiStandIn(new JSONObject(new String(recurso("api.json"), StandardCharsets.UTF_8)
				.replace("@HOME@", HOME.toString()).replace("@HASH@", DigestUtils.md5Hex(certificado))), 0);
		s3 = new S3StandIn(0);
		sefaz = new SefazStandIn(0);
		int portaSqs;
		// Port 0 makes the OS pick a free port, which is read and then released for ElasticMQ;
		// another process could take it in the gap before the server binds.
		try (ServerSocket livre = new ServerSocket(0)) {
			portaSqs = livre.getLocalPort();
		}
		// waitUntilStarted blocks until the server is up, so the queue calls below do not race its
		// startup.
		SQSRestServerBuilder.withInterface("127.0.0.1").withPort(portaSqs)
				.withServerAddress(new NodeAddress("http", "127.0.0.1", portaSqs, "")).start().waitUntilStarted();
		String sefazUrl = "http://127.0.0.1:" + sefaz.getPort();
		escrever(HOME.resolve("config/webservices.ini"), ("[NFe_AN_P]\nRecepcaoEvento_4.00=" + sefazUrl + "/NFeRecepcaoEvento4\n"
				+ "NFeDistribuicaoDFe_1.01=" + sefazUrl + "/NFeDistribuicaoDFe\n").getBytes(StandardCharsets.UTF_8));
		// Two NFe documents from C to A in the distribution for A's CNPJ, plus the CTe below; the
		// download test expects them as a/entrada 1 and 2 and a/cte 1, with the first key in the
		// first file.
		for (String chave : new String[] {"53261111111111000111550010000000051000000057", "53261111111111000111550010000000061000000068"}) {
			sefaz.documento("nfe", "12345678000190", "procNFe_v4.00.xsd", xml("4.00", chave, C, A, data));
		}
		sefaz.documento("cte", "12345678000190", "procCTe_v3.00.xsd",
				"<cteProc versao=\"3.00\" xmlns=\"http://www.portalfiscal.inf.br/cte\"><CTe/><protCTe versao=\"3.00\"/></cteProc>");
		// pausa.nsu.ms=300 is the pause the NSU test measures as at least 300 ms.
		escrever(HOME.resolve("config/config.properties"), String.join("\n",
				"site.url=http://127.0.0.1:" + api.getPort(),
				"pausa.nsu.ms=300",
				"nfe.webservices=" + HOME.resolve("config/webservices.ini"),
				"cte.distribuicao.url=" + sefazUrl + "/CTeDistribuicaoDFe",
				"aws.access.key.id=teste",
				"aws.secret.key=teste",
				"aws.region=elasticmq",
				"aws.sqs.endpoint=http://127.0.0.1:" + portaSqs,
				"aws.s3.endpoint=http://127.0.0.1:" + s3.getPort(), "").getBytes(StandardCharsets.UTF_8));

		backend = AmazonSQSClientBuilder.standard()
				.withEndpointConfiguration(new EndpointConfiguration("http://127.0.0.1:" + portaSqs, "elasticmq"))
				.withCredentials(new AWSStaticCredentialsProvider(new BasicAWSCredentials("teste", "teste"))).build();
		// The FIFO queue the program posts its next-bundle requests to; content-based
		// deduplication lets messages be sent without a deduplication ID.
		backend.createQueue(new CreateQueueRequest("Sincronizacao.fifo")
				.addAttributesEntry("FifoQueue", "true").addAttributesEntry("ContentBasedDeduplication", "true"));
		String fila = backend.createQueue(DESKTOP).getQueueUrl();
		// The inline bundle: the message body is the Base64 zip itself.
		backend.sendMessage(pacote(fila, zipBase64("nota-inline.xml")));
		// The second bundle's Base64 zip is stored in S3, and its message carries only a JSON
		// array naming the pointer class, the bucket and the key.
		s3.put("sincronizacao", "pacote-s3.zip", zipBase64("nota-s3.xml").getBytes(StandardCharsets.UTF_8));
		backend.sendMessage(pacote(fila, "[\"software.amazon.payloadoffloading.PayloadS3Pointer\","
				+ "{\"s3BucketName\":\"sincronizacao\",\"s3Key\":\"pacote-s3.zip\"}]"));

		// Started last, once every file, port, queue and message is in place.
		Main.main(new String[0]);
	}

	/**
	 * Xvfb on :47 and trayer in it, unless that display runs already; both end once this JVM has
	 * ended (not in a shutdown hook: AWT would see its display go and exit with an error).
	 */
	private static void iniciarTela() throws Exception {
		// An existing socket for display :47 means a display is running already, so none is
		// started.
		if (!new File("/tmp/.X11-unix/X47").exists()) {
			// The script waits for Xvfb's socket before starting trayer, then polls this JVM's pid
			// each second with kill -0 and kills both once that fails; output is discarded so a
			// full pipe cannot block them.
			new ProcessBuilder("bash", "-c", "Xvfb :47 -screen 0 640x480x24 -nolisten tcp & x=$!; "
					+ "while [ ! -e /tmp/.X11-unix/X47 ]; do sleep 0.1; done; "
					+ "DISPLAY=:47 trayer --edge top --widthtype pixel --width 120 & t=$!; "
					+ "while kill -0 " + ProcessHandle.current().pid() + "; do sleep 1; done; kill $t $x; wait")
					.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		}
		// Blocks until AWT reports a system tray.
		esperar(SystemTray::isSupported);
	}

	/**
	 * Polls every 200 ms until the condition holds, and fails after 60 s; an exception from the
	 * condition ends the wait at once.
	 */
	static void esperar(Callable<Boolean> condicao) throws Exception {
		long fim = System.currentTimeMillis() + 60000;
		while (!condicao.call()) {
			if (System.currentTimeMillis() > fim) {
				throw new AssertionError("esperou 60 s em vão");
			}
			Thread.sleep(200);
		}
	}

	/**
	 * The attributes tag the bundle as an NFe bundle of company B; the test expects the unzipped
	 * files in b/sincronizacao.
	 */
	private static SendMessageRequest pacote(String fila, String corpo) {
		return new SendMessageRequest(fila, corpo)
				.addMessageAttributesEntry("Modelo", new MessageAttributeValue().withDataType("String").withStringValue("NFe"))
				.addMessageAttributesEntry("Empresa", new MessageAttributeValue().withDataType("String").withStringValue(B));
	}

	private static String zipBase64(String nome) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The stream is closed before toByteArray, so the zip is complete when it is encoded.
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry(nome));
			zip.write(("<resNFe versao=\"1.01\" xmlns=\"http://www.portalfiscal.inf.br/nfe\"/>").getBytes(StandardCharsets.UTF_8));
		}
		return Base64.getEncoder().encodeToString(bytes.toByteArray());
	}

	private static void documento(String nome, String versao, String chave, String emit, String dest, String data) throws IOException {
		escrever(HOME.resolve(nome), xml(versao, chave, emit, dest, data).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Plain text replacement of the @…@ markers in the template; a marker left out stays in the
	 * output.
	 */
	private static String xml(String versao, String chave, String emit, String dest, String data) throws IOException {
		return new String(recurso("procNFe.xml"), StandardCharsets.UTF_8).replace("@VERSAO@", versao)
				.replace("@CHAVE@", chave).replace("@EMIT@", emit).replace("@DEST@", dest).replace("@DATA@", data);
	}

	static Path caminho(String nome) {
		return HOME.resolve(nome);
	}

	private static byte[] recurso(String nome) throws IOException {
		try (InputStream entrada = Ambiente.class.getResourceAsStream("/valdarex/" + nome)) {
			// A missing resource gives a null stream here, which ends in a NullPointerException.
			return entrada.readAllBytes();
		}
	}

	private static void escrever(Path caminho, byte[] conteudo) throws IOException {
		// Parent folders are created first, because the wipe above removed the whole tree.
		Files.createDirectories(caminho.getParent());
		Files.write(caminho, conteudo);
	}
}
