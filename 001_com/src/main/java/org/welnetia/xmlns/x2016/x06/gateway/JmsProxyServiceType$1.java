package org.welnetia.xmlns.x2016.x06.gateway;

class JmsProxyServiceType$1 {
	// Loads a class by name, reporting a missing class as NoClassDefFoundError
	static Class class$(final String className) throws Throwable {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException e) {
			// initCause keeps the ClassNotFoundException as the cause of the error.
			throw new NoClassDefFoundError().initCause(e);
		}
	}

	static Class class$org$welnetia$xmlns$x2016$x06$gateway$JmsProxyServiceType;
}
