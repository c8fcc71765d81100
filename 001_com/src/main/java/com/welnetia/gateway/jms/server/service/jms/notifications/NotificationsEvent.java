/*
 * Pairs one notification message with one device token and holds results filled in afterwards: a
 * canonical token, and an error code with its description. The message and token are fixed at
 * construction; the other fields stay null until their setters run.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications;

public class NotificationsEvent {

    private final NotificationsMessage message;
    private final String deviceToken;
    private String canonicalDeviceToken;  // This is only used to store the result from Firebase
    private NotificationsErrorCode errorCode;
    private String errorDescription;

    public NotificationsEvent(NotificationsMessage message, String deviceToken) {
        assert message != null;
        assert deviceToken != null;
        this.message = message;
        this.deviceToken = deviceToken;
    }

    public void setCanonicalDeviceToken(String canonicalDeviceToken) {
        this.canonicalDeviceToken = canonicalDeviceToken;
    }

    public String getCanonicalDeviceToken() {
        return this.canonicalDeviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public NotificationsMessage getMessage() {
        return message;
    }

    public NotificationsErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    /**
     * Sets the code and the description as a pair, so neither is left over from an earlier call.
     */
    public void setError(NotificationsErrorCode errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

}
