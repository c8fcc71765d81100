/*
 * Uploads valid fiscal XML files from a company's configured folders in batches, on a recurring
 * schedule, while the company is authorized. It walks each distinct folder recursively and skips
 * files whose hash already appears in the shared hash file. Each XML is then checked against its
 * schema, date, owner CNPJ and authorization. Hashes of invalid files, and hashes the server
 * reports as accepted, are appended to that hash file so those files are skipped later. Files that
 * the server rejects are only logged and are tried again on the next pass.
 */
package com.valdarex.threads;

import com.valdarex.models.Empresa;
import com.valdarex.services.EmpresasService;
import com.valdarex.services.HttpService;
import com.valdarex.utils.ArquivoFiscalUtil;
import com.valdarex.utils.FileUtils;
import com.valdarex.utils.ServiceConstants;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.XML;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UploadQueue implements Runnable {
    static final Logger logger = LoggerFactory.getLogger(UploadQueue.class);
    static final Logger errorLogger = LoggerFactory.getLogger("error");
    static final Logger schemaLogger = LoggerFactory.getLogger("schemas");

    /**
     * Never reset, so it grows across all folders and all scheduled runs of this instance.
     */
    int arquivosValidos = 0;
    /**
     * Refreshed by CNPJ at the start of every authorized run.
     */
    Empresa empresa;

    public UploadQueue(Empresa _empresa) {
        this.empresa = _empresa;
    }

    @Override
    public void run() {
        ServiceConstants.setInterval(()->{
            if (EmpresasService.checaAutorizacao(UploadQueue.this, this.empresa)) {
                this.empresa = EmpresasService.buscarPorCNPJ(this.empresa.getCNPJ());

                // Passing the list through a HashSet removes duplicate folder paths, so no folder
                // is scanned twice in one run; order is not kept.
                List<String> diretorios = new ArrayList<>(new HashSet<>(this.empresa.getConfiguracoesLocais().getDiretorios().lista()));
                diretorios.forEach(this::lerDiretorio);
            } else {
                logger.debug("Thread parada pois o CNPJ " + this.empresa.getCNPJ() + " não está autenticado para esta licença.");
            }

            return null;
        }, 5);
    }

    private void lerDiretorio(String _diretorio) {
        if(_diretorio != null && !_diretorio.isEmpty()) {
            File diretorio = new File(_diretorio);

            if (diretorio.exists() && diretorio.isDirectory()) {
                try {
                    Instant inicio = Instant.now();
                    // Capacity is the batch size, since the list is cleared after each upload and
                    // never holds more.
                    List<File> arquivos = new ArrayList<>(ServiceConstants.config.getQuantidadeDeArquivosPorUpload());
                    // Read once per folder. Hashes appended during this walk are not seen until
                    // the next pass, and matching is a plain substring search over the whole file.
                    String hashContent = FileUtils.readFile(ServiceConstants.hashFilePath);
                    // A first full walk only counts regular files; the second walk compares its
                    // running index with this count to detect the last file.
                    long total = Files.find(Paths.get(diretorio.getAbsolutePath()), Integer.MAX_VALUE, (filePath, fileAttr) -> fileAttr.isRegularFile()).count();
                    AtomicLong currentIndex = new AtomicLong();
                    Files.find(Paths.get(diretorio.getAbsolutePath()), Integer.MAX_VALUE, (filePath, fileAttr) -> fileAttr.isRegularFile()).forEach(path -> {
                        String caminhoDoArquivo = path.toAbsolutePath().toString();
                        File arquivo = new File(caminhoDoArquivo);

                        String mimeType = URLConnection.guessContentTypeFromName(arquivo.getName());
                        String hash = FileUtils.getFileHash(this.empresa, arquivo);

                        // Only files whose name maps to application/xml, that have a hash, and
                        // whose hash is not already recorded are validated; all others just
                        // advance the index.
                        if (mimeType != null && mimeType.equals("application/xml") && hash != null && !hashContent.contains(hash)) {
                            if(xmlValido(arquivo, caminhoDoArquivo)) {
                                logger.info("Adicionando arquivo: " + caminhoDoArquivo);
                                arquivosValidos++;
                                arquivos.add(arquivo);
                            } else {
                                // Recording an invalid file's hash keeps it from being parsed
                                // again on later passes.
                                try (FileWriter fw = new FileWriter(ServiceConstants.hashFilePath, true);
                                     BufferedWriter bw = new BufferedWriter(fw);
                                     PrintWriter out = new PrintWriter(bw)) {
                                    out.println(hash + "\n");
                                } catch (IOException e1) {
                                    errorLogger.error(e1.getMessage());
                                }
                            }
                        }

                        currentIndex.getAndIncrement();
                        // Sends when the batch is full or the last file is reached, and never
                        // sends an empty batch. With a batch size of 50 and 120 valid files,
                        // uploads happen at files 50, 100 and 120, the last one carrying 20 files.
                        if ((arquivos.size() == ServiceConstants.config.getQuantidadeDeArquivosPorUpload() || currentIndex.longValue() == total) && arquivos.size() > 0) {
                            JSONObject retornoUpload = HttpService.uploadDeArquivos(this.empresa, arquivos);
                            if (retornoUpload != null && retornoUpload.has("aceitos")) {
                                JSONArray arquivosAceitos = retornoUpload.getJSONArray("aceitos");
                                logger.info(arquivosAceitos.length() + " arquivos aceitos");

                                // Only hashes echoed back under "aceitos" are recorded, so the
                                // server decides which files count as done.
                                try (FileWriter fw = new FileWriter(ServiceConstants.hashFilePath, true);
                                     BufferedWriter bw = new BufferedWriter(fw);
                                     PrintWriter out = new PrintWriter(bw)) {
                                    for (int i = 0; i < arquivosAceitos.length(); i++) {
                                        JSONObject o = arquivosAceitos.getJSONObject(i);
                                        out.println(o.getString("hash"));
                                    }
                                } catch (IOException e1) {
                                    errorLogger.error(e1.getMessage());
                                }
                            }

                            // Rejected entries are logged but not recorded, so the same files are
                            // picked up and sent again on the next pass.
                            if (retornoUpload != null && retornoUpload.has("rejeitados")) {
                                JSONArray arquivosRejeitados = retornoUpload.getJSONArray("rejeitados");
                                for (int i = 0; i < arquivosRejeitados.length(); i++) {
                                    JSONObject o = arquivosRejeitados.getJSONObject(i);
                                    if (o.has("message")) {
                                        logger.info(o.getString("message"));
                                    }
                                }
                            }

                            arquivos.clear();
                            try {
                                // Pauses 15 seconds after every upload attempt, even when the
                                // response was null.
                                Thread.sleep(15000);
                            } catch (InterruptedException e1) {
                                errorLogger.error(e1.getMessage());
                            }
                        }
                    });

                    Instant fim = Instant.now();
                    long gap = ChronoUnit.SECONDS.between(inicio, fim);
                    logger.info(total + " arquivos lidos em " + gap + "s:");
                    // Reports the cumulative counter, not the count for this folder alone.
                    schemaLogger.info("Quantidade de arquivos válidos: " + arquivosValidos);
                } catch (IOException e) {
                    errorLogger.error(e.getMessage());
                }
            }
        }
    }

    private boolean xmlValido(File arquivo, String caminho) {

        boolean arquivoValido = false;

        try {
            // The file is parsed into JSON only to detect its schema and read fields; a parse
            // error is logged and the file counts as invalid.
            JSONObject arquivoJSON = XML.toJSONObject(FileUtils.readFile(arquivo));
            String schema = ArquivoFiscalUtil.getSchema(arquivoJSON);

            if(schema != null) {
                // The checks short-circuit in order: schema validation first, then the file date,
                // then whether the file belongs to the company's cleaned CNPJ, then authorization.
                // The first failure decides the result.
                arquivoValido = ArquivoFiscalUtil.validarContraSchema(arquivo, schema, caminho)
                        && ArquivoFiscalUtil.validarDataDoArquivo(arquivoJSON, schema, caminho)
                        && ArquivoFiscalUtil.pertenceCNPJ(arquivoJSON, schema, this.empresa.getCNPJLimpo(), caminho)
                        && ArquivoFiscalUtil.validarAutorizacaoDoArquivo(arquivoJSON, schema, caminho);
            }
        } catch (Exception e) {
            schemaLogger.error(e.getMessage());
        }

        return arquivoValido;
    }
}
