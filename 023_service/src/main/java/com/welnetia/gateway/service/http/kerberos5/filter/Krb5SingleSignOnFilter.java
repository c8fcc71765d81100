/*
 * Shrinks large Kerberos ticket-granting tickets on the way out and restores them on the way in.
 * When an outbound AS-REP carries a ticket cipher above the size threshold, filterWrite swaps the
 * ticket's encrypted part for a SHA-256 digest tagged with a private encryption type and stores
 * the reduced-to-original pair in a shared map. When an inbound TGS-REQ carries an AP-REQ whose
 * ticket has that type, messageReceived looks up the original and re-encodes the request with it.
 * Per-client lists bound how many entries each client keeps, and a scheduled task expires each
 * entry.
 */
package com.welnetia.gateway.service.http.kerberos5.filter;

import com.hazelcast.core.IList;
import com.hazelcast.core.ILock;
import com.hazelcast.core.IMap;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5ApReqMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5AsRepMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5EncryptedData;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5Message;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5PaData;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5PrincipalName;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5TgsReqMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5Ticket;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.service.collections.CollectionsFactory;
import org.welnetia.gateway.service.collections.MemoryCollectionsFactory;
import org.welnetia.gateway.util.Utils;
import org.welnetia.gateway.util.asn1.Asn1Utils;
import org.welnetia.gateway.util.der.DerId;
import org.welnetia.gateway.util.der.DerUtils;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.core.session.IoSessionEx;

public class Krb5SingleSignOnFilter extends IoFilterAdapter {
    /**
     * Padata type whose value holds an AP-REQ; only entries of this type in a TGS-REQ are
     * inspected.
     */
    private static final int AP_REQ_PADATA_TYPE = 1;

    /**
     * Encryption type placed on reduced tickets; an inbound ticket with this type marks one whose
     * encrypted part must be looked up in encryptedDataCache.
     */
    private static final int CACHED_ENCRYPTION_TYPE = 127;

    private final CollectionsFactory factory;
    /**
     * Maps each reduced encrypted part to the original it replaced; filled in filterWrite and read
     * in messageReceived.
     */
    private final IMap<Krb5EncryptedData, Krb5EncryptedData> encryptedDataCache;
    /**
     * Maps a realm to the name of a per-realm map, which in turn maps a client principal to the
     * name of that client's list of reduced encrypted parts.
     */
    private final IMap<String, String> realmCache;
    private final int cacheEntryExpiryHours;
    private final int tokenSizeThresholdBytes;
    private final int maxCacheEntriesPerClient;
    private final ScheduledExecutorService scheduler;

    /**
     * Package-private constructor using in-memory collections, a new single-thread scheduler, 10
     * entries per client, 8-hour expiry and a 2048-byte threshold.
     */
    Krb5SingleSignOnFilter() {
        this(new MemoryCollectionsFactory(),
                "default",
                Executors.newSingleThreadScheduledExecutor(),
                10,
                8,
                2048);
    }

    public Krb5SingleSignOnFilter(
            CollectionsFactory factory,
            String cacheName,
            ScheduledExecutorService scheduler,
            int maxCacheEntriesPerClient,
            int cacheEntryExpiryHours,
            int tokenSizeThresholdBytes) {

        this.factory = factory;
        this.scheduler = scheduler;
        // Both maps are derived from cacheName, so filters built with the same name and a shared
        // factory see the same entries.
        this.encryptedDataCache = factory.getMap(cacheName + ".cache");
        this.realmCache = factory.getMap(cacheName + ".lru");
        this.cacheEntryExpiryHours = cacheEntryExpiryHours;
        this.tokenSizeThresholdBytes = tokenSizeThresholdBytes;
        this.maxCacheEntriesPerClient = maxCacheEntriesPerClient;
    }

    @Override
    public void filterWrite(NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception {
        final Object message = writeRequest.getMessage();
        if (message instanceof Krb5Message) {
            final Krb5Message krb5Message = (Krb5Message) message;

            switch (krb5Message.getMsgType()) {
                case AS_REP:
                    IoSessionEx sessionEx = (IoSessionEx) session;
                    final Krb5AsRepMessage krb5AsRepMessage = (Krb5AsRepMessage) krb5Message;
                    final String clientRealm = krb5AsRepMessage.getCrealm();
                    final Krb5PrincipalName clientName = krb5AsRepMessage.getCname();

                    final Krb5Ticket originalTGT = krb5AsRepMessage.getTicket();
                    final Krb5EncryptedData originalEncPart = originalTGT.getEncPart();
                    final short[] originalCipher = originalEncPart.getCipher();

                    // Only ciphers longer than the threshold are replaced: with the default 2048,
                    // a 2049-entry cipher is cached and a 2048-entry one passes unchanged.
                    if (originalCipher.length > tokenSizeThresholdBytes) {
                        String originalRealm = originalTGT.getRealm();
                        Krb5PrincipalName originalSname = originalTGT.getSname();
                        Krb5Ticket reducedTGT = new Krb5Ticket();
                        Krb5EncryptedData reducedEncPart = new Krb5EncryptedData();

                        IoBufferAllocatorEx<?> allocator = sessionEx.getBufferAllocator();
                        // The extra 32 bytes leave room for the octet string's tag and length
                        // header around the cipher.
                        final ByteBuffer nioBuf = allocator.allocate(originalCipher.length + 32);
                        final IoBufferEx buf = allocator.wrap(nioBuf).setAutoExpander(allocator);
                        buf.skip(buf.remaining());
                        Asn1Utils.encodeOctetString(originalCipher, buf.buf());
                        // Digests the bytes remaining in buf after the cipher has been encoded
                        // into it as an octet string.
                        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                        sha256.update(buf.buf());
                        byte[] digest = sha256.digest();

                        // the digest of the original cipher stands in for it in the reduced ticket
                        short[] reducedCipher = new short[digest.length];
                        // Widens each signed digest byte to its unsigned value, e.g. byte -1
                        // becomes 255, so the reduced cipher holds 32 values from 0 to 255.
                        for (int i=0; i < digest.length; i++) {
                            reducedCipher[i] = (short) (digest[i] & 0xFF);
                        }
                        // Keeps the original key version number; only the etype and cipher differ
                        // from the original encrypted part.
                        reducedEncPart.setEtype(CACHED_ENCRYPTION_TYPE);
                        reducedEncPart.setKvno(originalEncPart.getKvno());
                        reducedEncPart.setCipher(reducedCipher);

                        reducedTGT.setRealm(originalRealm);
                        reducedTGT.setSname(originalSname);
                        reducedTGT.setEncPart(reducedEncPart);

                        // The reduced ticket holds only realm, server name and the reduced
                        // encrypted part, and it replaces the ticket in the message that continues
                        // down the chain.
                        krb5AsRepMessage.setTicket(reducedTGT);

                        String principalCacheName = realmCache.get(clientRealm);
                        if (principalCacheName == null) {
                            // A random hex suffix under the realm map's name gives the realm its
                            // own map of clients.
                            String newPrincipalCacheName = realmCache.getName() + "." + Utils.randomHexString(32);

                            // Using putIfAbsent() to get the name we want to use.
                            principalCacheName = realmCache.putIfAbsent(originalRealm, newPrincipalCacheName);
                            if (principalCacheName == null) {
                                // our cache name was successfully added to the map
                                principalCacheName = newPrincipalCacheName;
                            }

                            assert (principalCacheName != null);
                        }

                        IMap<Krb5PrincipalName, String> principalCache = factory.getMap(principalCacheName);

                        // Same get-then-putIfAbsent pattern one level down: a concurrent writer
                        // that wins the race supplies the name, so both end up using one list per
                        // client.
                        String cachedEntriesName = principalCache.get(clientName);
                        if (cachedEntriesName == null) {
                            String newCachedEntriesName = principalCache.getName() + "." + Utils.randomHexString(32);
                            cachedEntriesName = principalCache.putIfAbsent(clientName, newCachedEntriesName);
                            if (cachedEntriesName == null) {
                                cachedEntriesName = newCachedEntriesName;
                            }
                        }

                        final IList<Krb5EncryptedData> cachedEntries = factory.getList(cachedEntriesName);
                        // The lock is named after the list, so all writers for the same client
                        // serialize their add and trim.
                        ILock cachedEntriesLock = factory.getLock(cachedEntriesName);
                        try {
                            cachedEntriesLock.lock();
                            cachedEntries.add(reducedEncPart);

                            // Trims oldest first: with the default limit of 10, adding an 11th
                            // entry removes the one at index 0 and its mapping in
                            // encryptedDataCache.
                            while (cachedEntries.size() > maxCacheEntriesPerClient) {
                                Krb5EncryptedData entry = cachedEntries.remove(0);
                                encryptedDataCache.remove(entry);
                            }
                        } finally {
                            cachedEntriesLock.unlock();
                        }

                        // The reduced part is the key and the original is the value that
                        // messageReceived restores.
                        encryptedDataCache.put(reducedEncPart, originalEncPart);

                        final List<Krb5EncryptedData> capturedEntries = cachedEntries;
                        final Krb5EncryptedData capturedEncPart = reducedEncPart;
                        // Removes this entry from the client's list and from encryptedDataCache;
                        // if trimming already removed it, both removals find nothing.
                        Runnable expiration = new Runnable() {
                            @Override
                            public void run() {
                                synchronized (capturedEntries) {
                                    capturedEntries.remove(capturedEncPart);
                                }
                                encryptedDataCache.remove(capturedEncPart);
                            }
                        };
                        // Runs once after cacheEntryExpiryHours, 8 by default.
                        scheduler.schedule(expiration, cacheEntryExpiryHours, TimeUnit.HOURS);
                    }

                // AS_REP falls through here, so after any reduction the message is written on like
                // any other.
                default:
                    // no-op
            }
        }

        super.filterWrite(nextFilter, session, writeRequest);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception {
        if (message instanceof Krb5Message) {
            Krb5Message krb5Message = (Krb5Message) message;
            switch (krb5Message.getMsgType()) {
                case TGS_REQ:
                    IoSessionEx sessionEx = (IoSessionEx) session;
                    Krb5TgsReqMessage krb5TgsReqMessage = (Krb5TgsReqMessage) krb5Message;
                    // When padata is null the request passes through untouched.
                    List<Krb5PaData> padata = krb5TgsReqMessage.getPadata();
                    if (padata != null) {
                        // An explicit iterator lets an AP-REQ that refers to an unknown cached
                        // ticket be removed from the list in place.
                        Iterator<Krb5PaData> iterator = padata.iterator();
                        while (iterator.hasNext()) {
                            Krb5PaData padatum = iterator.next();
                            int padataType = padatum.getPadataType();
                            switch (padataType) {
                                case AP_REQ_PADATA_TYPE:
                                    short[] octets = padatum.getPadataValue();
                                    if (octets != null && octets.length > 0) {
                                        IoBufferAllocatorEx<?> allocator = sessionEx.getBufferAllocator();
                                        ByteBuffer nioBuf = allocator.allocate(octets.length + 32);
                                        IoBufferEx octetsBuf = allocator.wrap(nioBuf).setAutoExpander(allocator);
                                        octetsBuf.skip(octetsBuf.remaining());
                                        // Re-encodes the value as a DER octet string; the first
                                        // decodeIdAndLength below reads that wrapper's header.
                                        Asn1Utils.encodeOctetString(octets, octetsBuf.buf());

                                        DerId nextId = DerUtils.decodeIdAndLength(octetsBuf.buf());
                                        try {
                                            // Decoding continues only if more than 16 bytes remain
                                            // after the header; shorter values are passed on
                                            // unchanged.
                                            if (octetsBuf.remaining() > 16) {
                                                nextId = DerUtils.decodeIdAndLength(octetsBuf.buf());
                                                // APPLICATION, constructed, tag 14 is the AP-REQ tag
                                                // in Kerberos 5; other contents are left alone.
                                                if (nextId.matches(DerId.TagClass.APPLICATION, DerId.EncodingType.CONSTRUCTED, 14)) {
                                                    Krb5ApReqMessage krb5ApReqMessage = Krb5MessageDecodingState.decodeKrb5ApReq(octetsBuf.buf());

                                                    Krb5Ticket clientTGT = krb5ApReqMessage.getTicket();
                                                    Krb5EncryptedData clientEncPart = clientTGT.getEncPart();
                                                    int clientEncType = clientEncPart.getEtype();
                                                    if (clientEncType == CACHED_ENCRYPTION_TYPE) {
                                                        // The decoded encrypted part is the lookup key, so a
                                                        // hit depends on Krb5EncryptedData equality matching
                                                        // the instance stored by filterWrite.
                                                        Krb5EncryptedData originalEncPart = encryptedDataCache.get(clientTGT.getEncPart());
                                                        if (originalEncPart == null) {
                                                            // No original is cached (it expired, was trimmed or
                                                            // was never stored), so the AP-REQ padatum is
                                                            // dropped from the request.
                                                            iterator.remove();
                                                        } else {
                                                            clientTGT.setEncPart(originalEncPart);
                                                            // Re-encodes the whole AP-REQ with the original
                                                            // encrypted part and copies each byte as an unsigned
                                                            // value into the new padata value.
                                                            IoBufferEx replacementBuf = Krb5MessageEncoder.encode(allocator, krb5ApReqMessage);
                                                            short[] replacementOctets = new short[replacementBuf.remaining()];
                                                            for (int i=0; replacementBuf.hasRemaining(); i++) {
                                                                replacementOctets[i] = replacementBuf.getUnsigned();
                                                            }
                                                            padatum.setPadataValue(replacementOctets);
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (IllegalArgumentException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;

                                default:
                                    // no-op
                            }
                        }
                    }

                // TGS_REQ falls through here; every message, changed or not, continues to the next
                // filter.
                default:
                    // no-op
            }
        }

        super.messageReceived(nextFilter, session, message);
    }
}
