/*
 * Finds, starts and interrupts threads by name, and decides after each download response whether a
 * worker should sleep or store its next NSU. Lookups scan the JVM's live threads, so a name only
 * counts as taken while that thread is alive. startThreadByName refuses to start a second live
 * thread with the same name. stopThreadByName only sets the interrupt flag, so the running code
 * must react to it.
 */
package com.valdarex.utils;

import com.valdarex.models.Empresa;
import com.valdarex.threads.DownloadCTe;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThreadUtils {
  final static Logger logger = LoggerFactory.getLogger(DownloadCTe.class);
  
  /**
   * Takes a snapshot of all live threads and returns the first with an equal name, or null. If two
   * live threads share a name, the map's order decides which one is returned.
   */
  public static Thread getThreadByName(String threadName) {
    for (Thread t : Thread.getAllStackTraces().keySet()) {
      if (t.getName().equals(threadName)) {
        return t;
      }
    }
    return null;
  }
  
  public static void checarPausaNaThread(String tipoDeNSU, Empresa empresa, JSONObject retorno) {
    try {
      if (retorno.has("ProximoNSU")) {
        int ultimoNSU = Integer.parseInt(retorno.getString("UltimoNSU"));
        int proximoNSU = Integer.parseInt(retorno.getString("ProximoNSU"));
        int nsuEmpresa = Integer.parseInt(empresa.getConfiguracoesLocais().getNSU(tipoDeNSU));
        // Example: stored 120 and UltimoNSU 120 makes the thread sleep. Stored 100 with ProximoNSU
        // 110 stores 110 and persists it. Non-numeric values throw NumberFormatException, which
        // this catch does not handle.
        if (nsuEmpresa >= ultimoNSU) {
          logger.info("Thread de downloads de " + tipoDeNSU + " do CNPJ " + empresa.getCNPJ()
              + " pausada por alcançar o NSU máximo.");
          Thread.sleep(ServiceConstants.config.getPausaAoAlcancarNSU());
        } else {
          empresa.getConfiguracoesLocais().setNSU(tipoDeNSU, proximoNSU);
          empresa.atualizarNSU();
        }
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
      // Restores the interrupt flag cleared by the cut-short sleep, so the caller's loop can still
      // see a stop request.
      Thread.currentThread().interrupt();
    }
  }
  
  public static void startThreadByName(String nome, Runnable runnable) {
    Thread valdaRex = ThreadUtils.getThreadByName(nome);
    if (valdaRex == null) {
      Thread thread = new Thread(runnable);
      thread.setName(nome);
      thread.start();
    } else {
      logger.debug("A thread " + nome + " já foi iniciada.");
    }
  }

  public static void stopThreadByName(String nome) {
    Thread thread = ThreadUtils.getThreadByName(nome);
    if (thread != null) {
      thread.interrupt();
    }
  }
}
