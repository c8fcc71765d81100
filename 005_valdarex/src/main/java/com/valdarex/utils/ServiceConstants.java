/*
 * Holds the folder layout under VALDAREX_HOME and process-wide objects that startup code sets
 * through the static setters, along with helpers that use them. setTrayConfig must run before
 * loadConfig and displayMessage, since both dereference trayConfig. loadConfig builds the
 * configuration service, makes sure the upload hash file and the schemas folder exist, and reads
 * the service version. setInterval repeats a task on the calling thread.
 */
package com.valdarex.utils;

import com.valdarex.services.ConfiguracoesService;

import java.awt.TrayIcon;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceConstants {

  static final Logger logger = LoggerFactory.getLogger(ServiceConstants.class);
  public static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

  /**
   * VALDAREX_HOME overrides the base folder. Every path below is derived from it when the class
   * loads.
   */
  public static final String valdarexPath =
      System.getenv("VALDAREX_HOME") != null ? System.getenv("VALDAREX_HOME")
      : "C:/.valdarex";
  public static final String configPath = valdarexPath + "/config";
  public static final String tempPath = valdarexPath + "/temp";
  public static final String hashFilePath = configPath + "/uploadHash";
  public static final String hwidFilePath = configPath + "/hwid";
  public static final String schemasPath = configPath + "/schemas";
  public static final String sincronizacaoPath = configPath + "/sincronizacao";

  public static final String chromeDriverPath = valdarexPath + "/chrome";
  public static final String chromeDriver = chromeDriverPath + "/chromedriver.exe";

  public static TrayConfig trayConfig;
  public static Runtime runtime;
  public static ConfiguracoesService config;

  public static String VersaoDoServico;

  private static final Properties properties = new Properties();

  public static final String ICONE_VERDE = "verde";
  public static final String ICONE_AMARELO = "amarelo";
  public static final String ICONE_VERMELHO = "vermelho";
  public static final String ICONE_AZUL = "azul";
  public static final String ICONE_AZUL_ESCURO = "azul_escuro";


  public static void setRuntime(Runtime _runtime) {
    runtime = _runtime;
  }

  public static void setTrayConfig(TrayConfig _trayConfig) {
    trayConfig = _trayConfig;
  }

  /**
   * Drains the child's standard output on a new thread and logs each line, so the child does not
   * block on a full pipe. The thread ends when the stream closes; standard error is not read here.
   */
  public static void watch(final Process process) {
    new Thread(() -> {
      BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
      String line;
      try {
        while ((line = input.readLine()) != null) {
          logger.info(line);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }).start();
  }

  public static void loadConfig() throws Exception {
    config = new ConfiguracoesService();

    trayConfig.loadPopupAndClicks(true);

    File hashFile = new File(hashFilePath);
    if (!hashFile.exists()) {
      try {
        FileUtils.save(hashFile, "");
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    File schemasFolder = new File(ServiceConstants.schemasPath);
    // The bundled zip is extracted only when the folder is missing, so an existing folder, even an
    // incomplete one, is left as is.
    if (!schemasFolder.exists()) {
      FileUtils.exportResource("/static/schemas.zip", configPath);
      FileUtils.extractFolder(configPath + "/schemas.zip", true);
    }
    loadProperties();
    // If version.properties cannot be loaded, the error is only printed and VersaoDoServico stays
    // null.
    VersaoDoServico = properties.getProperty("version");
  }

  private static void loadProperties() {
    InputStream iStream = null;
    try {
      iStream = ServiceConstants.class.getResourceAsStream("/version.properties");
      if (iStream != null) {
        properties.load(iStream);
      } else {
        throw new IOException("File not found");
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        if (iStream != null) {
          iStream.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public static void setInterval(Callable<Void> fn) {
    setInterval(fn, 10);
  }

  /**
   * Blocks the calling thread: it calls fn, sleeps interval minutes (10 gives 600,000 ms) and
   * repeats, and an exception from fn is printed without ending the loop. The countdown is a no-op
   * scheduled 365 days out on the shared one-thread scheduler. Once it has fired, the loop ends
   * and the scheduler is shut down for all callers.
   */
  public static void setInterval(Callable<Void> fn, int interval) {
    final ScheduledFuture<?> countdown = scheduler.schedule(() -> {
    }, 365, TimeUnit.DAYS);
    while (true) {
      try {
        if (countdown.isDone()) {
          break;
        }
        try {
          fn.call();
        } catch (Exception e) {
          e.printStackTrace();
        }
        Thread.sleep(60 * 1000 * interval);
      } catch (InterruptedException e) {
        // A stopped thread ends here and leaves the shared scheduler to the other threads.
        Thread.currentThread().interrupt();
        return;
      }
    }
    scheduler.shutdown();
  }

  /**
   * Shows a tray notification with a fixed title and no message type icon.
   */
  public static void displayMessage(String mensagem) {
    trayConfig.trayIcon.displayMessage("OnContábil", mensagem, TrayIcon.MessageType.NONE);
  }

}
