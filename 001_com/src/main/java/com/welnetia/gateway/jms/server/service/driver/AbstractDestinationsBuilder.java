/*
 * Turns per-destination property sets into a DestinationFactory for one connection at a time, with
 * concrete subclasses deciding in buildDestinations which property sets to use. Each call picks a
 * connect URI and a destination name from the connection index, reads message, request and timing
 * settings, and chooses a latency timestamp header. Statistics collectors are shared through
 * statsMap by report name, so every destination that names the same report feeds one collector.
 * getStatistics exposes the collectors created by the buildDestination calls made so far.
 */
package com.welnetia.gateway.jms.server.service.driver;

import static com.welnetia.gateway.jms.server.service.driver.AbstractDriverClientService.LOGGER;
import static java.lang.String.format;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.welnetia.gateway.service.util.ServiceUtils.getOptionalIntProperty;
import static org.welnetia.gateway.service.util.ServiceUtils.getOptionalProperty;
import static org.welnetia.gateway.service.util.ServiceUtils.getRequiredProperty;
import static org.welnetia.gateway.util.Utils.asByteBuffer;
import static org.welnetia.gateway.util.Utils.parseDataSize;
import static org.welnetia.gateway.util.Utils.parseTimeInterval;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import org.welnetia.gateway.service.ServiceProperties;

import com.welnetia.gateway.jms.server.service.driver.StatisticsCollector.MeasurementTimestamp;

public abstract class AbstractDestinationsBuilder {

    /**
     * The KZTIME constant's name as a ByteBuffer, built once when the class loads and visible
     * within the package.
     */
    static final ByteBuffer KZTIME_AS_BB = asByteBuffer(MeasurementTimestamp.KZTIME.toString());

    /**
     * Copied into a list so that a URI can be picked by position.
     */
    protected final List<String> connectURIs;
    /**
     * Caps the per-destination count and divides the request frequency into the default offset.
     */
    protected final int connectionCount;
    protected final List<ServiceProperties> destinationProps;
    /**
     * One collector per report name; filled lazily by buildDestination and returned by
     * getStatistics.
     */
    protected final Map<String, StatisticsCollector> statsMap = new HashMap<>();
    
    /**
     * A shared ScheduledExecutorService handed to every destination built by this builder
     */
    private final ScheduledExecutorService scheduledExecutor;

    public AbstractDestinationsBuilder(Collection<String> connects, int connectionCount,
                                        List<ServiceProperties> destinationProps, ScheduledExecutorService sendMessageScheduledExecutor) {
        this.connectURIs = new ArrayList<>(connects);
        this.connectionCount = connectionCount;
        this.destinationProps = destinationProps;
        this.scheduledExecutor = sendMessageScheduledExecutor;
    }

    /** The destinations of one connection, as the subclass's ReceiveDestination or SendDestination. */
    public abstract Object buildDestinations(int connectionIndex);

    /**
     * Assembles one DestinationFactory from a destination's properties; connectionIndex is
     * zero-based, while the client index and destination index passed on are one-based.
     */
    protected DestinationFactory buildDestination(int connectionIndex, ServiceProperties destinationProperties, long interval) {
        final boolean isTraceEnabled = LOGGER.isTraceEnabled();
        final int clientIndex = connectionIndex + 1;
        
        // URIs are assigned round robin: with 2 URIs, connection index 5 uses URI 1.
        final String connectURI = connectURIs.get(connectionIndex % connectURIs.size());

        // name
        final String obsoleteNameBase = getOptionalProperty(destinationProperties, "name.base", null);
        // The old name.base property is rejected outright rather than ignored.
        if ( obsoleteNameBase != null ) {
            throw new IllegalStateException("The name.base property is no longer" +
                    " supported; instead you can just prepend the value to the" +
                    " mandatory name.format property value");
        }
        final String destinationFormat = getRequiredProperty(destinationProperties, "name.format");
        int destinationCount = getOptionalIntProperty(destinationProperties, "count", connectionCount);
        // A destination count above the connection count is clamped, and the clamped value is
        // written back into the properties, so later calls with the same properties read the
        // reduced count.
        if (destinationCount > connectionCount) {
            LOGGER.warn(String.format("Using destination count %d for destination %s", connectionCount, destinationFormat));
            destinationCount = connectionCount;
            destinationProperties.put("count", Integer.toString(destinationCount));
        }

        // Connections cycle through the destinations: with count 3, connection index 5 gives
        // destination index 3, which fills the %d-style slot in name.format.
        final int destinationIndex = (connectionIndex % destinationCount) + 1;
        final String destinationName = String.format(destinationFormat, destinationIndex);

        // messages
        final int destinationSize =
            parseDataSize(getOptionalProperty(destinationProperties, "size", "9"));
        // A message size of zero is allowed; only negative parsed sizes are rejected.
        if (destinationSize < 0) {
            throw new IllegalArgumentException(String.format("Invalid send.destination message size %d, must be greater than or equal to 0", destinationSize));
        }
        final String destinationType = getOptionalProperty(destinationProperties, "kind", "topic");
        final String requestControlName = getOptionalProperty(destinationProperties, "request.name", null);
        final String selectorFormat = getOptionalProperty(destinationProperties, "message.selector.format", null);
        long destinationControlFrequency = parseTimeInterval(getOptionalProperty(destinationProperties, "request.frequency", "6ms"), MILLISECONDS);
        // whole milliseconds per connection, at least 1ms
        int defaultOffset = (int)(destinationControlFrequency/connectionCount);
        // Integer division yields 0 once the connection count exceeds the frequency in
        // milliseconds (6ms over 10 connections), so the offset is raised to the 1ms floor.
        defaultOffset = defaultOffset == 0 ? 1 : defaultOffset ;
        final int destinationControlOffset = getOptionalIntProperty(destinationProperties, "request.offset", defaultOffset);
        boolean drain = Boolean.parseBoolean(getOptionalProperty(destinationProperties, "message.drain", "false"));

        final String measurementTimestamp = getOptionalProperty(destinationProperties, "measurement.timestamp", null);
        final MeasurementTimestamp timestampHeader;
        // Without an explicit header, destinations with a request name default to KZTIME and all
        // others to JMS_TIMESTAMP.
        if (measurementTimestamp == null) {
            if (requestControlName != null) {
                // request/response destinations default to KZTIME
                timestampHeader = MeasurementTimestamp.KZTIME;
            } else {
                timestampHeader = MeasurementTimestamp.JMS_TIMESTAMP;
            }
        } else {
            // set MeasurementTimestamp by its name
            timestampHeader = MeasurementTimestamp.valueOf(measurementTimestamp);
        }

        if (isTraceEnabled) {
            LOGGER.trace(format("[%d] Using meassage header %s for latency calculations", clientIndex,
                    timestampHeader.toString()));
        }

        if (requestControlName != null) {
            // For request/response destinations, JMS_TIMESTAMP measures response time and KZTIME
            // measures round trip; any other header is rejected here.
            switch (timestampHeader) {
            case JMS_TIMESTAMP:
                if (isTraceEnabled) {
                    LOGGER.trace(format("[%d] Measuring response time latency on request/response destination %s", clientIndex, destinationName));
                }
                break;

            case KZTIME:
                if (isTraceEnabled) {
                    LOGGER.trace(format("[%d] Measuring round trip latency on request/response destination %s", clientIndex, destinationName));
                }
                break;

            default:
                throw new IllegalArgumentException(format("[%d] Unimplemented timestamp header %s", clientIndex,
                        timestampHeader.toString()));
            }
        }
        
        // The collector class defaults to the one tied to the chosen timestamp header.
        final String statisticsClassName = getOptionalProperty(destinationProperties, "statistics.collectorClassName",
                timestampHeader.getStatisticsCollectorClassName());
        
        String reportName = getOptionalProperty(destinationProperties, "statistics.report.filename", null);
        // Without an explicit report name, the name follows the timestamp header, so JMS and
        // KZTIME measurements go to separate collectors by default.
        if (reportName == null) {
            switch (timestampHeader) {
            case JMS_TIMESTAMP:
                reportName = "frequency-statistics-jms";
                break;
                
            case KZTIME:
                reportName = "frequency-statistics-kztime";
                break;

            default:
                // nothing to do
                break;
            }
        }

        // The first destination naming a report creates and registers its collector; later ones
        // reuse it.
        StatisticsCollector statistics = statsMap.get(reportName);
        if ( statistics == null ) {
            statistics = loadStatisticsCollector(statisticsClassName);
            statistics.setReportName(reportName);
            statsMap.put(reportName, statistics);
            LOGGER.info("Loaded statistics collector: " + statistics.getClass().getName());
        } else {
            // Reusing a report name requires the same collector class, compared by fully qualified
            // name.
            if ( !statistics.getClass().getName().equals(statisticsClassName) ) {
                throw new IllegalArgumentException(
                        "Two different statistics collectors specified with the same name");
            }
        }
        
        // Counts how many full rounds of destinations precede this connection: with count 3, index
        // 5 is in group 2, which fills the selector format.
        final int destinationGroupIndex = (connectionIndex / destinationCount) + 1;
        final String selector = selectorFormat != null ? format(selectorFormat, destinationGroupIndex) : null;
        
        // Unless set, the maximum logged latency comes from the shared collector.
        final int maxLatency = getOptionalIntProperty(destinationProperties, "measurement.max.log", statistics.getMaximumLatency());
        
        final int maximumPendingSends = getOptionalIntProperty(destinationProperties, "maximum.pending.sends", 100);
        
        // The shared scheduled executor is handed to every factory built here.
        DestinationFactory destinationFactory = new DestinationFactory(
                 requestControlName, destinationControlFrequency, maxLatency,
                destinationControlOffset, destinationName, destinationSize, destinationType,
                selector, drain, statistics, timestampHeader, clientIndex, connectURI, interval, connectionCount,
                maximumPendingSends, scheduledExecutor);

        return destinationFactory;
    }

    
    /**
     * Returns the map's values view, so it reflects collectors added by later buildDestination
     * calls.
     */
    public Collection<StatisticsCollector> getStatistics() {
        return statsMap.values();
    }
    
    /**
     * Loads the class by name and creates it through its no-argument constructor; any exception,
     * including a failed cast, is logged and null is returned.
     */
    private StatisticsCollector loadStatisticsCollector(String statisticsClassName) {
        try {
            Class<?> statisticsClass = Class.forName(statisticsClassName);
            return (StatisticsCollector) statisticsClass.newInstance();
        } catch (Exception e) {
            LOGGER.error("ERROR loading stats class", e);
        }
        return null;
    }
    

}
