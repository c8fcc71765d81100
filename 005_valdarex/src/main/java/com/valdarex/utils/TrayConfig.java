/*
 * Puts an icon in the system tray that shows service state through its image and tooltip, and
 * offers a popup menu that opens web pages or ends the JVM. The constructor shows the "amarelo"
 * image and a menu without click handlers. A later loadPopupAndClicks(true), once
 * ServiceConstants.config is set, adds the icon's own action that opens the local page. Page
 * opening prefers a browser found at fixed Windows paths and otherwise falls back to
 * Desktop.browse. Errors are reported as tray balloon messages.
 */
package com.valdarex.utils;

import java.awt.AWTException;
import java.awt.Desktop;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrayConfig {
  /**
   * Stays null when the tray is unsupported, so setTooltip, setIcon and loadPopupAndClicks then
   * throw NullPointerException.
   */
  public TrayIcon trayIcon;
  final static Logger logger = LoggerFactory.getLogger(TrayConfig.class);
  public TrayConfig() {
    if (SystemTray.isSupported()) {
      SystemTray tray = SystemTray.getSystemTray();
      
      trayIcon = new TrayIcon(getIcon("amarelo"), "Iniciando serviços Gestor Fiscal...", null);
      trayIcon.setImageAutoSize(true);

      // Passing false adds no icon listeners here, because the URL built from
      // ServiceConstants.config may not exist yet.
      loadPopupAndClicks(false);
      
      try {
        // If adding fails, the icon object still exists, so later setters work but nothing is
        // visible.
        tray.add(trayIcon);
      } catch (AWTException e) {
        System.err.println("Erro, TrayIcon não sera adicionado.");
      }
      
      ThreadPoolExecutor executor = (ThreadPoolExecutor)Executors.newCachedThreadPool();
      
    } else {
      System.err.println(SystemTray.getSystemTray());
      System.err.println("Recurso não disponível");
    }
  }
  
  /**
   * Each call replaces the popup menu but appends listeners. Calling it twice with true makes one
   * icon action open the page twice.
   */
  public void loadPopupAndClicks(boolean openDesktopOnClick) {
    if (openDesktopOnClick) {
      String url = getLocalUrl();
      // getLocalUrl is null while config is unset; the icon then gets only the logging mouse
      // listener.
      if (url != null) {
        trayIcon.addActionListener(webPageListener(url));
      }
      trayIcon.addMouseListener(getMouseListener());
    }
      
    PopupMenu popup = new PopupMenu("Menu de Ações");
    addOpenWebPageItem(popup, "Acessar Gestor Fiscal", "http://app.gestor-fiscal.example");
    addOpenWebPageItem(popup, "Visualizar Logs", "http://app.gestor-fiscal.example");
    addExitItem(popup);

    trayIcon.setPopupMenu(popup);    
  }

  private String getLocalUrl() {
    String url = null;
    if (ServiceConstants.config != null) {
      // Example: siteUrl S and ID 7 give "S/?desktop=7".
      url = ServiceConstants.config.getSiteUrl() + "/?desktop=" + ServiceConstants.config.getID();                  
    }
    return url;
  }

  private ActionListener webPageListener(String url) {
    return e -> {
      // Without BROWSE support the action does nothing, even when a listed browser executable
      // exists.
      if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
        try {
          AtomicReference<String> navegadorSelecionado = new AtomicReference<String>();          
          ArrayList<String> navegadores = new ArrayList<String>();
          navegadores.add("C:/Program Files (x86)/Google/Chrome/Application/chrome.exe");
          navegadores.add("C:/Program Files (x86)/Microsoft/Edge/Application/msedge.exe");
          navegadores.add("C:/Program Files/Mozilla Firefox/firefox.exe");
          navegadores.add(System.getProperty("user.home") + "/AppData/Local/Programs/Opera/launcher.exe");
          
          // O último navegador instalado da lista é o escolhido
          navegadores.forEach(navegador -> {
              File navegadorExe = new File(navegador);
              if (navegadorExe.exists()) {
                // Example: if both the Chrome and Firefox paths exist, Firefox is kept because it
                // is checked later.
                navegadorSelecionado.set(navegadorExe.getAbsolutePath());
              }
          });
          
          if (navegadorSelecionado.get() != null) {
            // The same three private-mode flags are passed to whichever browser was found.
            new ProcessBuilder(navegadorSelecionado.get(), "-incognito", "-private", "-inprivate", url).start();
          } else {
            Desktop.getDesktop().browse(new URI(url));
          }
          
        } catch (IOException | URISyntaxException ex) {
          // Failures to start the process or to parse the URL appear as a tray balloon instead of
          // escaping to the event thread.
          trayIcon.displayMessage("Ocorreu um erro", ex.getMessage(), TrayIcon.MessageType.ERROR);
        }
      }
    };
  }
  
  private MouseListener getMouseListener() {
    return new MouseListener() {
      // These handlers only log events. The popup menu itself is shown by the TrayIcon from
      // setPopupMenu.
      public void mouseClicked(MouseEvent e) {
        logger.info(new Date().toString() + " Tray Icon - Mouse clicked!");
      }

      public void mouseEntered(MouseEvent e) {
        logger.info(new Date().toString() + " Tray Icon - Mouse entered!");
      }

      public void mouseExited(MouseEvent e) {
        logger.info(new Date().toString() + " Tray Icon - Mouse exited!");
      }

      public void mousePressed(MouseEvent e) {
        logger.info(new Date().toString() + " Tray Icon - O Mouse foi pressionado!");
      }

      public void mouseReleased(MouseEvent e) {
        logger.info(new Date().toString() + " Tray Icon - O Mouse foi solto!");
        maybeShowPopup(e);
      }

      private void maybeShowPopup(MouseEvent e) {
        if (e.isPopupTrigger()) {
          logger.info("maybeShowPopup " + e.isPopupTrigger());
        }
      } 
    };
  }
  
  public void setTooltip(String tooltip) {
    trayIcon.setToolTip(tooltip);
  }
  private Image getIcon(String iconName) {
    // Images are loaded from the classpath under static/images by name, as "amarelo" in the
    // constructor.
    URL path = getClass().getClassLoader().getResource("static/images/" + iconName + ".png");
    return Toolkit.getDefaultToolkit().getImage(path);
  }
  
  public void setIcon(String iconName) {
    Image newImage = getIcon(iconName);
    trayIcon.setImage(newImage);
  }
  
  private void addOpenWebPageItem(PopupMenu popup, String label, String url) {
    MenuItem abrirLocal = new MenuItem(label);
    // A separator goes before every item, so the menu opens with one.
    popup.addSeparator();
    popup.add(abrirLocal);
    abrirLocal.addActionListener(webPageListener(url));
  }

  private void addExitItem(PopupMenu popup) {
    MenuItem sairItem = new MenuItem("Finalizar Serviços");
    popup.addSeparator();
    popup.add(sairItem);
    ActionListener exitListener = e -> {
      logger.info("Finalizando...");
      // Ends the whole JVM at once, without interrupting the named worker threads first.
      System.exit(0);
    };
    sairItem.addActionListener(exitListener);
  }
}
