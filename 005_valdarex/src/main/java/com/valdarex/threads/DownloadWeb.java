/*
 * Polls on a recurring schedule for fiscal documents of one company and stores them in that
 * company's local synchronization folder. Each run reloads the company, builds a request covering
 * the last few days of authorized NFe entries, drains the queue named after the configured ID, and
 * only then posts the new request with AwsUtil.downloadRequest. Files asked for in one run
 * therefore arrive through the queue in a later run. Each queued message carries a Base64 ZIP,
 * either in its body or in an S3 object it points to. The ZIP is written to disk, extracted, and
 * its contents moved into the target folder.
 */
package com.valdarex.threads;

import com.amazonaws.services.sqs.model.Message;
import com.amazonaws.services.sqs.model.MessageAttributeValue;
import com.valdarex.models.Empresa;
import com.valdarex.services.EmpresasService;
import com.valdarex.utils.AwsUtil;
import com.valdarex.utils.FileUtils;
import com.valdarex.utils.ServiceConstants;
import com.valdarex.utils.SincronizacaoInfoUtil;
import com.valdarex.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadWeb implements Runnable {
    static final Logger logger = LoggerFactory.getLogger(DownloadNFe.class);
    /**
     * Reassigned on every scheduled run with a fresh lookup by CNPJ, so configuration changes take
     * effect on the next run.
     */
    private Empresa empresa;
    /**
     * Used only to pick the destination folder for a downloaded file, matched by the Empresa
     * attribute of the message rather than by the polling company.
     */
    private List<Empresa> empresasLocais;

    public DownloadWeb(Empresa _empresa, List<Empresa> _empresasLocais) {
        this.empresa = _empresa;
        this.empresasLocais = _empresasLocais;
    }

    @Override
    public void run() {
        // The whole cycle runs as a lambda handed to ServiceConstants.setInterval with 40; the
        // lambda's null return has no other use here.
        ServiceConstants.setInterval(()-> {
            this.empresa = EmpresasService.buscarPorCNPJ(this.empresa.getCNPJ());
            // Width of the date window. With dias 7 the request covers seven days before today
            // through today, both dates formatted dd/MM/yyyy.
            int dias = SincronizacaoInfoUtil.retornarDias(this.empresa.getCNPJ());

            var formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
            ArrayList<String> tiposDeArquivos = new ArrayList<>();
            tiposDeArquivos.add("NFe");

            ArrayList<String> movimentos = new ArrayList<>();
            movimentos.add("Entrada");

            // Only one type ("NFe") and one movement ("Entrada") are listed, so each run sends
            // exactly one request per configured folder.
            tiposDeArquivos.forEach((tipoDeArquivo) -> {
                for (String movimento : movimentos) {
                    JSONObject requestParams = new JSONObject();
                    requestParams.put("Authorization", ServiceConstants.config.getID());
                    requestParams.put("Empresa", this.empresa.getCNPJ());
                    requestParams.put("Modelo", tipoDeArquivo);
                    requestParams.put("Movimento", movimento);
                    requestParams.put("DataInicial", LocalDate.now().minusDays(dias).format(formatter));
                    requestParams.put("DataFinal",LocalDate.now().format(formatter));
                    requestParams.put("Situacao", "Autorizado");

                    // A company with no synchronization folder for this type gets no queue work
                    // and no request, though the sync info below is still recorded.
                    String diretorio = this.empresa.getConfiguracoesLocais().getDiretorio(tipoDeArquivo, "Sincronizacao");
                    if (diretorio != null) {
                        FileUtils.makeDirectories(diretorio);
                        AwsUtil.createQueue(ServiceConstants.config.getID());
                        logger.info("Efetuando busca para sincronização: " + this.empresa.getCNPJ());
                        // The queue is drained before the new request is posted, so files that are
                        // already waiting are stored before more are asked for.
                        processarMessagens();
                        logger.info("Busca realizada com os parametros: " + requestParams.toString());
                        AwsUtil.downloadRequest(requestParams.toString());
                    }
                }
                // Runs once per file type after the movement loop, whether or not a request was
                // sent.
                SincronizacaoInfoUtil.criarInfoSincronizacao(this.empresa.getCNPJ());
            });
            return null;
        }, 40);
    }

    public void processarMessagens() {
        List<Message> messages = AwsUtil.filesRequest(ServiceConstants.config.getID());
        for (Message message : messages) {
            String body = message.getBody();

            Map<String, MessageAttributeValue> attr = message.getMessageAttributes();
            // Both attributes must be present; a message missing either one throws and ends this
            // pass over the queue without deleting that message.
            String tipoDeArquivo = attr.get("Modelo").getStringValue();
            String empresaDoArquivo = attr.get("Empresa").getStringValue();

            if (Base64.isBase64(body)) {
                descompactarArquivo(body, tipoDeArquivo, empresaDoArquivo);
            } else {
                // Text that is not Base64 is treated as a reference. The first '{' through the
                // first '}' is parsed as JSON holding s3BucketName and s3Key.
                String part = body.substring(body.indexOf("{"), body.indexOf("}") + 1);
                JSONObject jsonObject = new JSONObject(part);
                String content = AwsUtil.readObjectFromS3(jsonObject.getString("s3BucketName"), jsonObject.getString("s3Key"));
                if (Base64.isBase64(content)) {
                    descompactarArquivo(content, tipoDeArquivo, empresaDoArquivo);
                }
            }

            // Deleted even when neither the body nor the S3 content was Base64, or when extraction
            // failed inside descompactarArquivo, so such messages are not retried.
            AwsUtil.deleteMessage(ServiceConstants.config.getID(), message);
        }
    }

    public void descompactarArquivo(String base64, String type, String empresaDoArquivo) {
        try {
            List<Empresa> filter = this.empresasLocais
                    .stream().filter(e -> e.getCNPJ().equals(empresaDoArquivo))
                    .collect(Collectors.toList());
            // If no local company has the CNPJ from the message, get(0) throws and the catch below
            // only logs the message text.
            String diretorio = filter.get(0).getConfiguracoesLocais().getDiretorio(type, "Sincronizacao");
            // The ZIP name is the MD5 of the current time's text form, placed directly inside the
            // synchronization folder.
            String fileName = diretorio + "/" + StringUtils.md5(new Date().toString()) + ".zip";
            InputStream is = new ByteArrayInputStream(Base64.decodeBase64(base64));
            File destFile = new File(fileName);
            FileOutputStream fos = new FileOutputStream(destFile);
            int inByte;
            while ((inByte = is.read()) != -1) {
                fos.write(inByte);
            }
            is.close();
            fos.close();

            // Extraction is expected to produce a "__tmp" folder beside the ZIP; that folder is
            // hidden and its contents are moved up into the synchronization folder.
            FileUtils.extractFolder(destFile.getAbsolutePath(), true);
            final File extractionFolder = new File(destFile.getParentFile().getAbsolutePath() + "/__tmp");
            FileUtils.hideFile(extractionFolder);
            move(extractionFolder, new File(diretorio));
        } catch (Exception ex) {
            logger.info(ex.getMessage());
        }
    }

    // Move recursivamente o conteúdo da pasta temporária, retirando "__tmp" do caminho
    private static boolean move(File sourceFile, File destFile) {
        // Directories are walked and their entries moved one by one to the same relative path, so
        // __tmp/a/b.xml becomes diretorio/a/b.xml. The emptied source folders stay in place.
        if (sourceFile.isDirectory()) {
            for (File file : Objects.requireNonNull(sourceFile.listFiles())) {
                move(file, new File(destFile, file.getName()));
            }

            return false;
        } else {
            try {
                // Creates any missing destination folders first. An existing file with the same
                // name is replaced, and an IOException skips only that one file.
                destFile.getParentFile().mkdirs();
                Files.move(Paths.get(sourceFile.getPath()), Paths.get(destFile.getPath()), StandardCopyOption.REPLACE_EXISTING);
                return true;
            } catch (IOException ignored) {
                return false;
            }
        }
    }
}
