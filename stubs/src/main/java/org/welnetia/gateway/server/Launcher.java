/*
 * Stand-in for the missing gateway host: its launcher. main(config) reads one properties file, makes each
 * service it names through the ServiceFactorySpi of its type (java.util.ServiceLoader), hands it the host's
 * resources through its @Resource setters, then init and start; a shutdown hook stops and destroys them.
 *
 * The file's keys (<name> without dots; lists are separated by commas or spaces):
 *   io.threads = 4                                  I/O threads (default: the number of processors)
 *   configuration.<key> = value                     the gateway configuration handed to services, e.g. ssl.keystore,
 *                                                   ssl.keystore.password, ssl.truststore, ssl.truststore.password
 *                                                   (the SecurityContext's stores: PKCS12, or JKS by the .jks name),
 *                                                   feature.saml = true (the saml login module type)
 *   license.directory = licenses                    the licence folder (*.xml) LicenseManager reads at start, before the
 *                                                   services (default: licenses beside this file); without a licence
 *                                                   that verifies, the developer licence: at most 100 connections
 *   license.scan-interval = 24                      hours between its rescans of the folder
 *   management = true                               accepted sessions are accounted in each service's management
 *                                                   bean, shown through JMX (org.welnetia.gateway:type=service)
 *   realm.<realm>.jaas = <application>              a realm whose logins use that JAAS application
 *   realm.<realm>.login-module.<n>.type = gss       or instead the realm's own login modules, in the order of <n> (a number),
 *                                                   by gateway type (kerberos5, gss, saml; RealmLoginConfiguration), with
 *                                                   the key and trust stores and this file's folder as the config directory
 *   realm.<realm>.login-module.<n>.success = required   (default) requisite, sufficient or optional
 *   realm.<realm>.login-module.<n>.option.<key> = value an option of the module
 *   realm.<realm>.http-challenge-scheme = Negotiate the scheme of the realm's Authorization and 401 challenges
 *                                                   (default Basic; e.g. Application Token for saml)
 *   realm.<realm>.authorization-timeout = 30 minutes  how long a WebSocket login holds (revalidate extension)
 *   service.<name>.type = jms                       one service; services start in the order of their names
 *   service.<name>.accept = tcp://localhost:61613, ws://localhost:8001/jms
 *   service.<name>.connect = tcp://host:port
 *   service.<name>.accept-option.<key> = value      e.g. ws.inactivityTimeout = 30s (time values in ms),
 *                                                   http.realm = <realm> (a login through it guards a ws accept),
 *                                                   socks.mode = reverse (see ResourceAddressFactory)
 *   service.<name>.connect-option.<key> = value     the options of the connects, e.g. socks.mode = reverse
 *   service.<name>.property.<key> = value           a service property, e.g. env.java.naming.factory.initial
 *   service.<name>.property.nested.<list>.<n>.<key> = value
 *                                                   property <key> of the n-th nested set of list <list>
 *                                                   (e.g. topic); nested sets nest the same way
 */
package org.welnetia.gateway.server;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import com.welnetia.gateway.license.manager.LicenseManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.security.RealmContext;
import org.welnetia.gateway.security.SecurityContext;
import org.welnetia.gateway.security.auth.RealmLoginConfiguration;
import org.welnetia.gateway.server.context.resolve.DefaultServiceContext;
import org.welnetia.gateway.server.context.resolve.DefaultServiceProperties;
import org.welnetia.gateway.server.context.resolve.RealmsContext;
import org.welnetia.gateway.server.transport.IoWorkers;
import org.welnetia.gateway.server.transport.WsFrameFilter;
import org.welnetia.gateway.service.AcceptOptionsContext;
import org.welnetia.gateway.service.Service;
import org.welnetia.gateway.service.ServiceFactorySpi;
import org.welnetia.gateway.service.cluster.ClusterContext;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.gateway.transport.ws.extension.WebSocketExtensionFactorySpi;
import org.welnetia.gateway.util.Utils;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;

public final class Launcher {

    private static final Logger GATEWAY_STARTUP_LOGGER = LoggerFactory.getLogger("gateway.startup");

    private final SchedulerProvider schedulerProvider = new SchedulerProvider();
    private final List<Service> services = new ArrayList<>();
    private final List<DefaultServiceContext> contexts = new ArrayList<>();

    private Launcher() {
    }

    public static Logger getGatewayStartupLogger() {
        return GATEWAY_STARTUP_LOGGER;
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java " + Launcher.class.getName() + " <gateway.properties>");
            System.exit(2);
        }
        Launcher launcher = start(Paths.get(args[0]));
        Runtime.getRuntime().addShutdownHook(new Thread(launcher::stop, "gateway-shutdown"));
        Thread.currentThread().join();
    }

    /** Starts the services the file names; a failure stops those already started and is thrown. */
    public static Launcher start(Path configFile) throws Exception {
        Properties config = new Properties();
        try (InputStream in = Files.newInputStream(configFile)) {
            config.load(in);
        }
        config.putIfAbsent("license.directory", configFile.resolveSibling("licenses").toString());
        Launcher launcher = new Launcher();
        try {
            launcher.startServices(config, configFile.toAbsolutePath().getParent().toString());
        } catch (Exception e) {
            launcher.stop();
            throw e;
        }
        return launcher;
    }

    private void startServices(Properties config, String configDirectory) throws Exception {
        int ioThreads = Integer.parseInt(config.getProperty("io.threads", String.valueOf(Runtime.getRuntime().availableProcessors())));
        IoWorkers workers = new IoWorkers(schedulerProvider, ioThreads);
        LicenseManager licenseManager = new LicenseManager(Paths.get(config.getProperty("license.directory")).toFile(),
                config.getProperty("license.scan-interval"));
        workers.setLicense(licenseManager.loadLicenseAtStartup());
        licenseManager.initializeSchedulerProvider(schedulerProvider);

        Properties configuration = new Properties();
        subset(config, "configuration.").forEach(configuration::setProperty);
        SecurityContext securityContext = new SecurityContext(configuration);
        RealmLoginConfiguration loginConfiguration = new RealmLoginConfiguration(configuration, securityContext.getKeyStore(),
                securityContext.getTrustStore(), configDirectory);
        RealmsContext realmsContext = new RealmsContext();
        for (String realm : names(config, "realm.")) {
            String prefix = "realm." + realm + ".";
            List<String> modules = names(config, prefix + "login-module.");
            modules.sort(Comparator.comparing(Integer::valueOf));
            for (String module : modules) {
                String modulePrefix = prefix + "login-module." + module + ".";
                loginConfiguration.addLoginModule(realm, config.getProperty(modulePrefix + "type", "").trim(),
                        config.getProperty(modulePrefix + "success", "required").trim(), subset(config, modulePrefix + "option."));
            }
            realmsContext.addRealm(new RealmContext(realm, modules.isEmpty() ? config.getProperty(prefix + "jaas", realm) : realm,
                    Utils.parseTimeInterval(config.getProperty(prefix + "authorization-timeout"), TimeUnit.MILLISECONDS),
                    modules.isEmpty() ? null : loginConfiguration, config.getProperty(prefix + "http-challenge-scheme", "Basic").trim()));
        }
        Map<String, Object> resources = new HashMap<>();
        resources.put("schedulerProvider", schedulerProvider);
        resources.put("configuration", configuration);
        BridgeServiceFactory bridgeServiceFactory = new BridgeServiceFactory(resources);
        ResourceAddressFactory resourceAddressFactory = new ResourceAddressFactory();
        resources.put("bridgeServiceFactory", bridgeServiceFactory);
        resources.put("resourceAddressFactory", resourceAddressFactory);
        resources.put("ioWorkers", workers);
        resources.put("clusterContext", new ClusterContext());
        resources.put("realmsContext", realmsContext);
        resources.put("securityContext", securityContext);
        List<WebSocketExtensionFactorySpi> extensions = new ArrayList<>();
        for (WebSocketExtensionFactorySpi extension : ServiceLoader.load(WebSocketExtensionFactorySpi.class)) {
            injectResources(extension, resources);
            extensions.add(extension);
        }

        Map<String, ServiceFactorySpi> factories = new HashMap<>();
        for (ServiceFactorySpi factory : ServiceLoader.load(ServiceFactorySpi.class)) {
            for (String type : factory.getServiceTypes()) {
                factories.putIfAbsent(type, factory);
            }
        }

        for (String name : names(config, "service.")) {
            String prefix = "service." + name + ".";
            String type = config.getProperty(prefix + "type");
            ServiceFactorySpi factory = factories.get(type);
            if (factory == null) {
                throw new IllegalArgumentException(String.format("No service factory for type \"%s\" of service %s (known: %s)",
                        type, name, new TreeSet<>(factories.keySet())));
            }
            Service service = factory.newService(type);
            injectResources(service, resources);

            Map<String, Object> acceptOptions = new LinkedHashMap<>();
            acceptOptions.put("ws.inactivityTimeout", 0L);
            acceptOptions.put(WsFrameFilter.EXTENSIONS_OPTION, extensions);
            acceptOptions.put(WsFrameFilter.REALMS_OPTION, realmsContext);
            subset(config, prefix + "accept-option.").forEach((key, value) ->
                    acceptOptions.put(key, key.startsWith("ws.") && key.endsWith("Timeout") ? (Object) Utils.parseTimeInterval(value, TimeUnit.MILLISECONDS) : value));
            DefaultServiceContext context = new DefaultServiceContext(name, type, list(config.getProperty(prefix + "accept")),
                    list(config.getProperty(prefix + "connect")), properties(subset(config, prefix + "property.")),
                    new AcceptOptionsContext(acceptOptions), workers);
            context.setTransports(bridgeServiceFactory, resourceAddressFactory, new HashMap<>(subset(config, prefix + "connect-option.")));
            contexts.add(context);
            if (Boolean.parseBoolean(config.getProperty("management"))) {
                context.setManagementEnabled(name);
            }
            GATEWAY_STARTUP_LOGGER.info("Starting {} service {}", type, name);
            service.init(context);
            services.add(service);
            service.start();
        }
        GATEWAY_STARTUP_LOGGER.info("Gateway started ({} services)", services.size());
    }

    /** Calls each @Resource setter (of a service, transport acceptor or connector) with the resource of its name, or else of its parameter type. */
    public static void injectResources(Object service, Map<String, Object> resources) throws Exception {
        for (Method method : service.getClass().getMethods()) {
            Resource annotation = method.getAnnotation(Resource.class);
            if (annotation == null || method.getParameterCount() != 1) {
                continue;
            }
            Class<?> type = method.getParameterTypes()[0];
            Object resource = resources.get(annotation.name());
            if (!type.isInstance(resource)) {
                resource = resources.values().stream().filter(type::isInstance).findFirst().orElse(null);
            }
            if (resource == null) {
                GATEWAY_STARTUP_LOGGER.warn("No resource \"{}\" of type {} for {}", annotation.name(), type.getName(), service.getClass().getName());
                continue;
            }
            method.invoke(service, resource);
        }
    }

    /** Stops and destroys the started services, last first; one whose init failed is not stopped, its context is released. */
    public synchronized void stop() {
        for (int i = contexts.size() - 1; i >= 0; i--) {
            try {
                if (i < services.size()) {
                    services.get(i).stop();
                    services.get(i).destroy();
                }
            } catch (Exception e) {
                GATEWAY_STARTUP_LOGGER.warn("Error stopping " + services.get(i).getType() + " service", e);
            }
            contexts.get(i).dispose();
            GATEWAY_STARTUP_LOGGER.info("Stopped {}", contexts.get(i).getManagementBean());
        }
        services.clear();
        contexts.clear();
        schedulerProvider.shutdownNow();
    }

    /** The keys under the prefix, without it. */
    private static Map<String, String> subset(Properties config, String prefix) {
        Map<String, String> subset = new TreeMap<>();
        for (String key : config.stringPropertyNames()) {
            if (key.startsWith(prefix)) {
                subset.put(key.substring(prefix.length()), config.getProperty(key).trim());
            }
        }
        return subset;
    }

    /** The distinct <name>s of keys "<prefix><name>.<...>", sorted. */
    private static List<String> names(Properties config, String prefix) {
        return subset(config, prefix).keySet().stream().filter(key -> key.indexOf('.') > 0)
                .map(key -> key.substring(0, key.indexOf('.'))).distinct().collect(Collectors.toList());
    }

    private static List<String> list(String value) {
        if (value == null || value.trim().isEmpty()) {
            return Collections.emptyList();
        }
        return Arrays.stream(value.split("[,\\s]+")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    /** A property set: "nested.<list>.<n>.<key>" keys go to the n-th nested set of the list, the rest are simple. */
    private static DefaultServiceProperties properties(Map<String, String> entries) {
        DefaultServiceProperties properties = new DefaultServiceProperties();
        Map<String, Map<Integer, Map<String, String>>> nested = new TreeMap<>();
        entries.forEach((key, value) -> {
            String[] parts = key.split("\\.");
            int index = -1;
            if (parts[0].equals("nested")) {
                for (int i = 2; i < parts.length - 1 && index == -1; i++) {
                    index = parts[i].matches("\\d+") ? i : -1;
                }
            }
            if (index == -1) {
                properties.put(key, value);
                return;
            }
            String list = String.join(".", Arrays.asList(parts).subList(1, index));
            String rest = String.join(".", Arrays.asList(parts).subList(index + 1, parts.length));
            nested.computeIfAbsent(list, l -> new TreeMap<>()).computeIfAbsent(Integer.valueOf(parts[index]), n -> new TreeMap<>()).put(rest, value);
        });
        nested.forEach((list, sets) -> sets.values().forEach(set -> properties.addNested(list, properties(set))));
        return properties;
    }

}
