/*
 * Decodes the header block of a STOMP commit frame into a StompCommitMessage, using a MINA
 * decoding state machine whose states are anonymous instances chained through fields. For each
 * header line, control cycles through AFTER_READ_HEADER_VALUE, READ_HEADER_NAME, whitespace
 * skipping and READ_HEADER_VALUE. A linefeed where a name would begin ends the block: the message
 * is written out, one more newline is required, and control passes to the terminator state. The
 * fields message, headerField and headerName carry state between steps.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.codec.StompCommitMessage;

import java.nio.ByteBuffer;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecException;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingStateMachine;
import org.apache.mina.filter.codec.statemachine.LinearWhitespaceSkippingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;

public abstract class StompCommitMessageDecodingState extends DecodingStateMachine {
  private static final byte LINEFEED = 0x0A;
  private static final byte T_BYTE = 0x74;
  private static final byte R_BYTE = 0x72;
  private static final byte X_BYTE = 0x78;
  private static final byte DASH_BYTE = 0x2D;

  /**
   * Names that get typed setters; a null headerField means the name is kept raw in headerName
   * instead.
   */
  private enum HeaderKind {
    TRANSACTION,
    RECEIPT
  }

  private StompCommitMessage message;
  private HeaderKind headerField;
  private ByteBuffer headerName;

  @Override
  protected DecodingState init() throws Exception {
    // Decoding starts as if a header line had just ended, so a frame with an empty header block
    // goes straight to emitting an empty message.
    return AFTER_READ_HEADER_VALUE;
  }

  @Override
  protected void destroy() throws Exception {
  }

  private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState((byte) ':') {

    @Override
    protected DecodingState finishDecode(IoBuffer product, ProtocolDecoderOutput out) throws Exception {

      // known header names are recognized by first byte and remaining length
      if (!product.hasRemaining()) {
        throw new ProtocolCodecException("Missing header name");
      }
      // The switch consumes the first byte, so for "transaction" (11 bytes) 10 remain and for
      // "receipt" (7 bytes) 6 remain; any name with the same first byte and length takes the typed
      // path.
      switch (product.get()) {
      case R_BYTE:
        switch (product.remaining()) {
        case 6: // receipt
          product.skip(6);
          headerField = HeaderKind.RECEIPT;
          return AFTER_READ_HEADER_NAME;
        default:
          break;
        }
        break;
      case T_BYTE:
        switch (product.remaining()) {
        case 10: // transaction
          product.skip(10);
          headerField = HeaderKind.TRANSACTION;
          return AFTER_READ_HEADER_NAME;
        default:
          break;
        }
        break;
      case X_BYTE:
        // For "x-foo" the get above leaves position 1, the peek sees the dash, skip(2) moves to 3,
        // and the skip(-1) below lands on 2, so the stored name is "foo".
        if (product.hasRemaining()) {
          // skip x-
          switch (product.get(product.position())) {
          case DASH_BYTE:
            product.skip(2);
            break;
          default:
            break;
          }
        }
        break;
      default:
        break;
      }
      // Steps back over the byte read by the switch, so an unmatched name such as "rx" is stored
      // whole from position 0.
      product.skip(-1);
      headerField = null;
      // The duplicate has its own position and limit, so moving product to its limit marks the
      // bytes consumed without shifting the stored name.
      headerName = product.buf().duplicate();
      product.position(product.limit());
      return AFTER_READ_HEADER_NAME;
    }
  };

  private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState() {

    @Override
    protected DecodingState finishDecode(int firstNonWhitespace) throws Exception {
      return READ_HEADER_VALUE;
    }
  };

  private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(LINEFEED) {

    @Override
    protected DecodingState finishDecode(IoBuffer product,
        ProtocolDecoderOutput out) throws Exception {

      if (message == null) {
        message = new StompCommitMessage();
      }

      if (headerField != null) {

        switch (headerField) {
        case TRANSACTION:
          ByteBuffer transactionValue = product.buf().duplicate();
          product.position(product.limit());
          message.setTransaction(transactionValue);
          break;
        case RECEIPT:
          ByteBuffer receiptValue = product.buf().duplicate();
          product.position(product.limit());
          message.setReceipt(receiptValue);
          break;
        }

      } else {

        // headerName is cleared after use, so each unknown header must set it again before its
        // value arrives.
        assert headerName != null;
        ByteBuffer eventualHeaderValue = product.buf().duplicate();
        product.position(product.limit());
        message.setHeader(headerName, eventualHeaderValue);
        headerName = null;

      }

      return AFTER_READ_HEADER_VALUE;
    }
  };

  private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {

    @Override
    protected DecodingState finishDecode(boolean nextLinefeed, ProtocolDecoderOutput out) throws Exception {
        // The message is also created here so that a frame with no headers still produces one. It
        // is nulled after writing so the next frame starts fresh, and it is written before the
        // terminator is read.
        if (nextLinefeed) {
            if (message == null) {
                message = new StompCommitMessage();
            }
            assert message != null;
            out.write(message);
            message = null;
            // zero length headers means terminal \n has been found
            return AFTER_READ_HEADERS;
          } else {
            return READ_HEADER_NAME;
          }
    }

  };

  private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState() {

    @Override
    protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
      // The byte after the header block must be a newline; anything else aborts with a
      // ProtocolDecoderException.
      if (b != '\n') {
        throw new ProtocolDecoderException("Expected newline after headers");
      } else {
        return READ_TERMINATOR;
      }
    }
  };

  private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();
}
