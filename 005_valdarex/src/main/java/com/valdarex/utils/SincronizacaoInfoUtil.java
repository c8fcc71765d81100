/*
 * Records the time of the last sync for each CNPJ as a DateTime string in
 * sincronizacao/<cnpj>.txt, and retornarDias turns that time into a count of calendar days.
 */
package com.valdarex.utils;

import com.valdarex.services.CertificadosService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SincronizacaoInfoUtil {

  static final Logger logger = LoggerFactory.getLogger(CertificadosService.class);

  public static void criarInfoSincronizacao(String cnpj) {
    try {
      FileUtils.makeDirectories(ServiceConstants.sincronizacaoPath);
      File sincronizacaoFile = new File(ServiceConstants.sincronizacaoPath + "/" + cnpj + ".txt");
      sincronizacaoFile.createNewFile();
      FileUtils.save(sincronizacaoFile, new DateTime().toString());
    } catch (IOException ex) {
      logger.info("Falha ao criar arquivo de ultima sincronização.");
    }
  }

  /**
   * A missing file is first created with the current time. Days are counted between local dates,
   * so 23:59 to 00:01 the next day is 1. The same day gives 0, which is raised to 1, and a read
   * error gives 3.
   */
  public static int retornarDias(String cnpj) {
    File sincronizacaoFile = new File(ServiceConstants.sincronizacaoPath + "/" + cnpj + ".txt");
    if (!sincronizacaoFile.exists()) {
      criarInfoSincronizacao(cnpj);
    }
    try {
      String content =  new String(Files.readAllBytes(Paths.get(sincronizacaoFile.getAbsolutePath())));
      DateTimeZone timeZone = DateTimeZone.forID("America/Sao_Paulo");
      DateTime dataDoArquivo = DateTime.parse(content);
      DateTime dataAtual = new DateTime();
      int diferencaEmDias = Days.daysBetween(dataDoArquivo.toLocalDate(),dataAtual.toLocalDate()).getDays();
      return Math.max(diferencaEmDias, 1);
    } catch (IOException e) {
      logger.info("Falha ao ler arquivo de ultima sincronização."+e.getMessage());
    }
    return 3;
  }
}
