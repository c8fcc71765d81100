/*
 * Base visitor for STOMP frames whose methods all do nothing by default and forward along a fixed
 * chain. Command-frame methods call visitCommand, server-frame methods call visitServer, and both
 * of those call visit, except visitConnect and visitDisconnect, which stop immediately. A subclass
 * overrides only the level it needs. For example, overriding visitServer alone sees CONNECTED,
 * DISCONNECTED, ERROR, MESSAGE and RECEIPT frames. P is a caller-supplied argument passed through
 * unchanged.
 */
package com.welnetia.gateway.jms.server.codec;

public abstract class StompMessageVisitor<P, E extends Throwable> {
    /**
     * Root of the chain. It is empty, so a visitor that overrides nothing ignores every frame.
     */
    public void visit(StompMessage stompMessage, P parameter) throws E {
    }

    public void visitCommand(StompCommandMessage stompCommandMessage, P parameter) throws E {
        visit(stompCommandMessage, parameter);
    }

    public void visitAbort(StompAbortMessage stompAbortMessage, P parameter) throws E {
        visitCommand(stompAbortMessage, parameter);
    }

    public void visitAck(StompAckMessage stompAckMessage, P parameter) throws E {
        visitCommand(stompAckMessage, parameter);
    }

    public void visitAcquire(StompAcquireMessage stompAcquireMessage, P parameter) throws E {
        visitCommand(stompAcquireMessage, parameter);
    }

    public void visitBegin(StompBeginMessage stompBeginMessage, P parameter) throws E {
        visitCommand(stompBeginMessage, parameter);
    }

    public void visitCommit(StompCommitMessage stompCommitMessage, P parameter) throws E {
        visitCommand(stompCommitMessage, parameter);
    }

    /**
     * Unlike the other command methods, this one does not forward. A visitor that overrides only
     * visitCommand or visit never sees CONNECT frames.
     */
    public void visitConnect(StompConnectMessage stompConnectMessage, P parameter) throws E {
    }

    public void visitCreate(StompCreateMessage stompCreateMessage, P parameter) throws E {
        visitCommand(stompCreateMessage, parameter);
    }

    public void visitDelete(StompDeleteMessage stompDeleteMessage, P parameter) throws E {
        visitCommand(stompDeleteMessage, parameter);
    }

    /**
     * Likewise stops here, so DISCONNECT is handled only by overriding this method directly.
     */
    public void visitDisconnect(StompDisconnectMessage stompDisconnectMessage, P parameter) throws E {
    }

    public void visitRelease(StompReleaseMessage stompReleaseMessage, P parameter) throws E {
        visitCommand(stompReleaseMessage, parameter);
    }

    public void visitSend(StompSendMessage stompSendMessage, P parameter) throws E {
        visitCommand(stompSendMessage, parameter);
    }

    public void visitSubscribe(StompSubscribeMessage stompSubscribeMessage, P parameter) throws E {
        visitCommand(stompSubscribeMessage, parameter);
    }

    public void visitUnsubscribe(StompUnsubscribeMessage stompUnsubscribeMessage, P parameter) throws E {
        visitCommand(stompUnsubscribeMessage, parameter);
    }

    public void visitServer(StompServerMessage stompServerMessage, P parameter) throws E {
        visit(stompServerMessage, parameter);
    }

    public void visitConnected(StompConnectedMessage stompConnectedMessage, P parameter) throws E {
        visitServer(stompConnectedMessage, parameter);
    }

    public void visitDisconnected(StompDisconnectedMessage stompDisconnectedMessage, P parameter) throws E {
        visitServer(stompDisconnectedMessage, parameter);
    }

    public void visitError(StompErrorMessage stompErrorMessage, P parameter) throws E {
        visitServer(stompErrorMessage, parameter);
    }

    /**
     * Reached from StompMessageMessage.accept, then continues to visitServer.
     */
    public void visitMessage(StompMessageMessage stompMessageMessage, P parameter) throws E {
        visitServer(stompMessageMessage, parameter);
    }

    public void visitReceipt(StompReceiptMessage stompReceiptMessage, P parameter) throws E {
        visitServer(stompReceiptMessage, parameter);
    }

}
