package com.valdarex.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdarex.models.Empresa;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUtils {
  /**
   * Logs under the name "error" rather than under this class's name.
   */
  static final Logger errorLogger = LoggerFactory.getLogger("error");

  /**
   * Unknown JSON properties are skipped instead of failing the read, so JSON with extra fields
   * still maps onto the models.
   */
  public static ObjectMapper mapper = new ObjectMapper()
      .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

  /**
   * The md5 of the company's CNPJ and the file's text, so the same file kept for two companies is
   * uploaded for each. Null when the file can't be read.
   */
  public static String getFileHash(Empresa empresa, File arquivo) {
    try {
      // The CNPJ comes first with no separator, and the file text is decoded as UTF-8 before
      // hashing.
      return StringUtils.md5(empresa.getCNPJ() + readFile(arquivo));
    } catch (IOException e) {
      errorLogger.error(e.getMessage());
      return null;
    }
  }

  public static String readFile(File arquivo) throws IOException {
    // Reads the whole file into memory at once.
    return new String(Files.readAllBytes(arquivo.toPath()), StandardCharsets.UTF_8);
  }

  public static String readFile(String caminho) throws IOException {
    return readFile(new File(caminho));
  }

  /** Writes the text over the file, making its folder first. */
  public static void save(File arquivo, String conteudo) throws IOException {
    // The path is made absolute so a bare name like "a.txt" still has a parent; the relative form
    // would give null.
    makeDirectories(arquivo.getAbsoluteFile().getParent());
    Files.write(arquivo.toPath(), conteudo.getBytes(StandardCharsets.UTF_8));
  }

  public static void makeDirectories(String caminho) {
    // Missing parent folders are made too; an existing folder is left as it is and raises no
    // error.
    new File(caminho).mkdirs();
  }

  /**
   * Extracts the zip into the folder that holds it, entries keeping their paths, and deletes the
   * zip afterwards when apagarZip is true.
   */
  public static void extractFolder(String zip, boolean apagarZip) throws IOException {
    File arquivoZip = new File(zip);
    // Absolute and normalized, so the startsWith check below compares paths in the same form.
    Path pasta = arquivoZip.getAbsoluteFile().getParentFile().toPath().normalize();
    try (ZipInputStream entrada = new ZipInputStream(Files.newInputStream(arquivoZip.toPath()))) {
      for (ZipEntry item; (item = entrada.getNextEntry()) != null; ) {
        // An entry such as "../x" normalizes to a path outside the folder and is skipped.
        Path destino = pasta.resolve(item.getName()).normalize();
        if (!destino.startsWith(pasta)) {
          continue;
        }
        if (item.isDirectory()) {
          Files.createDirectories(destino);
        } else {
          // Parents are made here too, since a file entry may come before any entry for its
          // folder.
          Files.createDirectories(destino.getParent());
          // Copies only the current entry's bytes and leaves the zip stream open for the next
          // entry.
          Files.copy(entrada, destino, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    if (apagarZip) {
      // Runs after the try block has closed the stream, so the zip is no longer held open.
      Files.delete(arquivoZip.toPath());
    }
  }

  /** Marks the file hidden where the file system has that attribute (Windows); elsewhere nothing. */
  public static void hideFile(File arquivo) {
    try {
      Files.setAttribute(arquivo.toPath(), "dos:hidden", true);
    } catch (Exception e) {
      // no such attribute here, or no such file: the file stays as it is
    }
  }

  /** Copies a classpath resource, e.g. "/static/schemas.zip", into the folder under its own name. */
  public static void exportResource(String recurso, String pasta) throws IOException {
    try (InputStream entrada = FileUtils.class.getResourceAsStream(recurso)) {
      if (entrada == null) {
        throw new IOException("Recurso não encontrado: " + recurso);
      }
      makeDirectories(pasta);
      // The file keeps the resource's last path segment, e.g. "schemas.zip".
      Files.copy(entrada, new File(pasta, new File(recurso).getName()).toPath(),
          StandardCopyOption.REPLACE_EXISTING);
    }
  }
}
