package com.valdarex;

import com.valdarex.services.EmpresasService;
import com.valdarex.utils.ServiceConstants;
import com.valdarex.utils.TrayConfig;

/**
 * Starts the tray agent: the tray icon, the settings of VALDAREX_HOME, then the companies thread,
 * which starts each licensed company's threads.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		ServiceConstants.setTrayConfig(new TrayConfig());
		// The settings are loaded before the companies thread starts, so the threads it starts
		// find them in place.
		ServiceConstants.loadConfig();
		new Thread(new EmpresasService()).start();
	}
}
