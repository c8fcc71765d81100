/*
 * Visitor base in which every method is a no-op by default. Each specific visit method forwards to
 * a group method, visitCommand for client commands or visitServer for server messages, and that
 * method forwards to the catch-all visit. A subclass can therefore override at the level of one
 * kind, of a group, or of all messages. visitConnect and visitDisconnect do nothing and forward
 * nowhere.
 */
package com.welnetia.gateway.jms.server.message;

public abstract class JmsMessageVisitor<P, E extends Throwable> {
	/**
	 * Catch-all at the end of every forwarding chain; it does nothing unless overridden.
	 */
	public void visit(JmsMessage message, P param) throws E {

	}

	public void visitCommand(JmsCommandMessage message, P param) throws E {
		visit(message, param);
	}
	public void visitAbort(JmsAbortMessage message, P param) throws E {
		visitCommand(message, param);
	}
	public void visitAck(JmsAckMessage message, P param) throws E {
		visitCommand(message, param);
	}
	public void visitAcquire(JmsAcquireMessage message, P param) throws E {
		visitCommand(message, param);
	}
	public void visitBegin(JmsBeginMessage message, P param) throws E {
		visitCommand(message, param);
	}
	public void visitCommit(JmsCommitMessage message, P param) throws E {
		visitCommand(message, param);
	}
	/**
	 * Does not forward to visitCommand or visit, so overriding either of those never reaches
	 * connect messages. visitDisconnect behaves the same way.
	 */
	public void visitConnect(JmsConnectMessage message, P param) throws E {

	}
	public void visitCreate(JmsCreateMessage message, P param) throws E {
		visitCommand(message, param);
	}
	public void visitDelete(JmsDeleteMessage message, P param) throws E {
		visitCommand(message, param);
	}
	public void visitDisconnect(JmsDisconnectMessage message, P param) throws E {

	}
	public void visitRelease(JmsReleaseMessage message, P param) throws E {
		visitCommand(message, param);
	}
	public void visitSend(JmsSendMessage message, P param) throws E {
		visitCommand(message, param);
	}
	public void visitSubscribe(JmsSubscribeMessage message, P param) throws E {
		visitCommand(message, param);
	}
	public void visitUnsubscribe(JmsUnsubscribeMessage message, P param) throws E {
		visitCommand(message, param);
	}


	/**
	 * Group method for server-to-client kinds (connected, disconnected, error, message, receipt),
	 * which forward here before reaching visit.
	 */
	public void visitServer(JmsServerMessage message, P param) throws E {
		visit(message, param);
	}
	public void visitConnected(JmsConnectedMessage message, P param) throws E {
		visitServer(message, param);
	}
	public void visitDisconnected(JmsDisconnectedMessage message, P param) throws E {
		visitServer(message, param);
	}
	public void visitError(JmsErrorMessage message, P param) throws E {
		visitServer(message, param);
	}
	public void visitMessage(JmsMessageMessage message, P param) throws E {
		visitServer(message, param);
	}
	public void visitReceipt(JmsReceiptMessage message, P param) throws E {
		visitServer(message, param);
	}
}
